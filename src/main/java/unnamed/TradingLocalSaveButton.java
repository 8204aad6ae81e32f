/*
 * Chooses local save for trading. It stores LOCAL as the scene's save option, loads the party from
 * that option, adds the trade animation to the background, resets the prompt text and closes the
 * options menu.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingLocalSaveButton extends MenuTextButton {
    final TradingScene scene;

    public TradingLocalSaveButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        // Unlike the cloud save button, this one runs the base activation first.
        super.onActivate();
        // The option is stored on the scene before loading, and that same field is what
        // loadPartyFor receives.
        this.scene.mSaveOption = ESaveOption.LOCAL;
        TradingScene.loadPartyFor(this.scene, this.scene.mSaveOption);
        TradingScene.backgroundOf(this.scene).addActor(TradingScene.tradeAnimationOf(this.scene));
        this.scene.resetText();
        TradingScene.optionsMenuOf(this.scene).removeOptions();
    }
}
