/*
 * Battle menu button that switches to the creo scene through a CreoSceneSwitchSequence. Unlike the
 * move button, it does not call super.onActivate.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;

public class CreoSceneButton extends MenuButton {
    final BattleScene battleScene;

    public CreoSceneButton(BattleScene scene, ButtonStyle buttonStyle, EvoCreoMain mainContext) {
        super(buttonStyle, mainContext);
        this.battleScene = scene;
    }

    @Override
    public void onActivate() {
        // The sequence is built here with three false flags and a final true. No reference to it
        // is kept.
        new CreoSceneSwitchSequence(this, this.mMainContext.mSceneManager.mCreoScene, this.mMainContext, false, false, false, true);
    }
}
