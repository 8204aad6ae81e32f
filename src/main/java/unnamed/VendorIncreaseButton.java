/*
 * Plus button for the vendor purchase quantity. It raises the quantity by one only if an item is
 * selected, the quantity is below 100, and the player's money covers the new quantity. The
 * quantity and total displays are then updated.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.VendorScene;

public class VendorIncreaseButton extends MenuButton {
    final VendorScene scene;

    public VendorIncreaseButton(VendorScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // With a cost of 30, a quantity of 2 and 90 money, the new total of 30 × 3 = 90 is
        // affordable, so the quantity becomes 3. The next press needs 120 and is refused.
        if (VendorScene.getSelectedItem(scene) != null && VendorScene.getQuantity(scene) < 100
                && mMainContext.mSaveManager.PLAYER_MONEY >= VendorScene.getSelectedItem(scene).getCost()
                * (VendorScene.getQuantity(scene) + 1)) {
            VendorScene.setQuantity(scene, VendorScene.getQuantity(scene) + 1);
            VendorScene.updateQuantity(scene);
            VendorScene.updateTotal(scene);
        }
    }
}
