/*
 * Takes the same steps as the local save button, but with CLOUD as the save option and without
 * calling the base onActivate first.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingCloudSaveButton extends MenuTextButton {
    final TradingScene scene;

    public TradingCloudSaveButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        this.scene.mSaveOption = ESaveOption.CLOUD;
        TradingScene.loadPartyFor(this.scene, this.scene.mSaveOption);
        // The trade animation actor is attached to the background here, so it is in place before
        // any trade plays.
        TradingScene.backgroundOf(this.scene).addActor(TradingScene.tradeAnimationOf(this.scene));
        this.scene.resetText();
        TradingScene.optionsMenuOf(this.scene).removeOptions();
    }
}
