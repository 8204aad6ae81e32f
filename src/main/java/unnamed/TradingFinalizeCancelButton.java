/*
 * Button that clears the trading selection, broadcasts a status through the facade, restores the
 * prompt text and closes the options menu.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingFinalizeCancelButton extends MenuTextButton {
    final TradingScene scene;

    public TradingFinalizeCancelButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        // The selection is cleared and the status sent before the text is reset and the options
        // menu is removed.
        TradingScene.clearSelectionFor(this.scene);
        this.scene.mContext.mFacade.broadcastStatus('D', 'T');
        this.scene.resetText();
        TradingScene.optionsMenuOf(this.scene).removeOptions();
    }
}
