/*
 * Button that opens the item scene from the vendor. It marks the item scene as a world item scene,
 * disables touch, and starts a scene-switch sequence to it. The sequence has no load progress, no
 * entry or exit fade, and skips the exit animation.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.VendorScene;

public class VendorOpenItemSceneButton extends MenuTextButton {
    final VendorScene scene;

    public VendorOpenItemSceneButton(VendorScene scene, String text, TextButton.TextButtonStyle textButtonStyle, EvoCreoMain context) {
        super(text, textButtonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The world flag is set before the switch, so the item scene is already marked when it is
        // built during loading.
        VendorScene.getContext(scene).mSceneManager.mItemScene.setWorldItemScene(true);
        // Touch stays off during the switch, so the player cannot press anything while the scenes
        // change.
        VendorScene.getContext(scene).mSceneManager.disableTouch();
        // The new sequence is not stored in any field.
        new VendorItemSceneLoadSequence(this, VendorScene.getContext(scene).mSceneManager.mItemScene,
                VendorScene.getContext(scene), false, false, false, true);
    }
}
