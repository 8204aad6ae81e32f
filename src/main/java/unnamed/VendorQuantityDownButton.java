/*
 * Minus button for the selected vendor item's quantity. It lowers the count by one and refreshes
 * the count and cost shown.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.VendorItemScene;

public class VendorQuantityDownButton extends MenuButton {
    final VendorItemScene scene;

    public VendorQuantityDownButton(VendorItemScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        // The count only goes down while it is above 1. A count of 2 becomes 1, and a count of 1
        // stays 1, so the quantity never drops below one.
        if (scene.mSelectedItem != null && VendorItemScene.getCount(scene) > 1) {
            VendorItemScene.setCount(scene, VendorItemScene.getCount(scene) - 1);
            VendorItemScene.refreshCount(scene, VendorItemScene.getCount(scene));
            VendorItemScene.refreshCountAndCost(scene, VendorItemScene.getCount(scene));

        }
    }
}
