/*
 * Minus button for the vendor purchase quantity. It lowers the quantity by one when an item is
 * selected and the quantity is above 1, then updates the quantity and total displays.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.VendorScene;

public class VendorDecreaseButton extends MenuButton {
    final VendorScene scene;

    public VendorDecreaseButton(VendorScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The lower bound of 1 means the quantity goes no lower than what the item button first
        // sets.
        if (VendorScene.getSelectedItem(scene) != null && VendorScene.getQuantity(scene) > 1) {
            VendorScene.setQuantity(scene, VendorScene.getQuantity(scene) - 1);
            VendorScene.updateQuantity(scene);
            VendorScene.updateTotal(scene);
        }
    }
}
