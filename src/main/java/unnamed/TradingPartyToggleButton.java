/*
 * Toggle button for one party creo in the trading scene. Activating it untoggles the button of the
 * currently selected creo, if the scene's button map has one. It then either makes this creo the
 * selection and shows the DEFAULT prompt, or, if this creo was already selected, clears the
 * selection and resets the text. Either way the options menu is closed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingPartyToggleButton extends ToggleButton {
    final TradingScene scene;
    private final Creo creo;

    public TradingPartyToggleButton(TradingScene scene, Button.ButtonStyle style, EvoCreoMain main, Creo creo) {
        super(style, main);
        this.scene = scene;
        this.creo = creo;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // A selected creo with no entry in the map is skipped, so nothing is untoggled.
        if(TradingScene.toggleButtonMapOf(this.scene).get(this.scene.mPartySelectedCreo) != null) {
            ((ToggleButton)TradingScene.toggleButtonMapOf(this.scene).get(this.scene.mPartySelectedCreo)).setToggle(false);
        }

        // Selecting the already selected creo deselects it
        if(!this.creo.equals(this.scene.mPartySelectedCreo)) {
            // Example: tapping creo A while B is selected untoggles B and selects A; tapping A
            // again leaves nothing selected.
            this.scene.mPartySelectedCreo = this.creo;
            TradingScene.optionsMenuOf(this.scene).removeOptions();
            this.scene.queryText((String)null, TradingPrompt.DEFAULT);
        } else {
            this.scene.mPartySelectedCreo = null;
            this.scene.resetText();
            TradingScene.optionsMenuOf(this.scene).removeOptions();
        }

    }
}
