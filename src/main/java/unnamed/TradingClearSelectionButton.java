/*
 * Clears the current party selection. It untoggles the selected creo's button if the map has one,
 * sets the selection to null, broadcasts a status through the facade, resets the prompt text and
 * closes the options menu.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingClearSelectionButton extends MenuTextButton {
    final TradingScene scene;

    public TradingClearSelectionButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        if(TradingScene.toggleButtonMapOf(this.scene).get(this.scene.mPartySelectedCreo) != null) {
            ((ToggleButton)TradingScene.toggleButtonMapOf(this.scene).get(this.scene.mPartySelectedCreo)).setToggle(false);
        }

        // The selection is nulled only after the button lookup, because the lookup uses it as the
        // map key.
        this.scene.mPartySelectedCreo = null;
        this.scene.mContext.mFacade.broadcastStatus('D', 'T');
        this.scene.resetText();
        TradingScene.optionsMenuOf(this.scene).removeOptions();
    }
}
