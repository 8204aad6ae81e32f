/*
 * Battle menu button that switches to the item scene through an ItemSceneSwitchSequence. Like the
 * creo button, it skips super.onActivate.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;

public class ItemButton extends MenuButton {
    final BattleScene battleScene;

    public ItemButton(BattleScene scene, ButtonStyle buttonStyle, EvoCreoMain mainContext) {
        super(buttonStyle, mainContext);
        this.battleScene = scene;
    }

    @Override
    public void onActivate() {
        // Three false flags and a final true are passed on to the scene switch. No reference to it
        // is kept.
        new ItemSceneSwitchSequence(this, this.mMainContext.mSceneManager.mItemScene, this.mMainContext, false, false, false, true);
    }
}
