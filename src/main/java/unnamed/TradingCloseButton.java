/*
 * Button that ends the trade on the trading scene, passing false to endTradeFor, and then
 * broadcasts a status through the facade.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingCloseButton extends MenuTextButton {
    final TradingScene scene;

    public TradingCloseButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        TradingScene.endTradeFor(this.scene, false);
        // This is the same status pair that the reset and clear selection buttons send.
        this.scene.mContext.mFacade.broadcastStatus('D', 'T');
    }
}
