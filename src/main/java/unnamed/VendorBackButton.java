/*
 * Back button for the vendor screen. After the base activation it hands control to the scene's own
 * back handling.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.VendorScene;

public class VendorBackButton extends MenuButton {
    final VendorScene scene;

    public VendorBackButton(VendorScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // This uses the same handler as the device back key, so both leave the vendor the same
        // way.
        scene.onBackButtonPressed();
    }

}
