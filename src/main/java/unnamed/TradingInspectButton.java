/*
 * Opens the creo info scene on the selected party creo. It untoggles that creo's button and closes
 * the options menu. It then sets the info scene to return to the trading scene, to show the party
 * list with the selected creo, and to turn move switching off. Finally it clears the selection and
 * starts TradingInspectSequence.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingInspectButton extends MenuTextButton {
    final TradingScene scene;

    public TradingInspectButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        if(TradingScene.toggleButtonMapOf(this.scene).get(this.scene.mPartySelectedCreo) != null) {
            ((ToggleButton)TradingScene.toggleButtonMapOf(this.scene).get(this.scene.mPartySelectedCreo)).setToggle(false);
        }

        TradingScene.optionsMenuOf(this.scene).removeOptions();
        this.scene.mContext.mSceneManager.mCreoInfoScene.setPreviousScene(this.scene);
        this.scene.mContext.mSceneManager.mCreoInfoScene.setCreo(TradingScene.partyListOf(this.scene), this.scene.mPartySelectedCreo);
        this.scene.mContext.mSceneManager.mCreoInfoScene.setSwitchMoves(false);
        // The selection is cleared only after setCreo has read it; clearing it earlier would pass
        // null as the creo.
        this.scene.mPartySelectedCreo = null;
        // The flags match those of the view creo button: false, false, false, true.
        new TradingInspectSequence(this, this.scene.mContext.mSceneManager.mCreoInfoScene, this.scene.mContext, false, false, false, true);
    }

}
