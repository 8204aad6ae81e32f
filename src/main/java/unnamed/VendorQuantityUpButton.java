/*
 * Plus button for the selected vendor item's quantity. It adds one to the count only while an item
 * is selected and the count is below the stock, then refreshes the count and the cost shown.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.VendorItemScene;

public class VendorQuantityUpButton extends MenuButton {
    final VendorItemScene scene;

    public VendorQuantityUpButton(VendorItemScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // With a stock of 3 and a count of 3 the test fails and nothing changes, so the count
        // never goes above the stock.
        if (scene.mSelectedItem != null && VendorItemScene.getCount(scene) < VendorItemScene.getStock(scene)) {
            VendorItemScene.setCount(scene, VendorItemScene.getCount(scene) + 1);
            VendorItemScene.refreshCount(scene, VendorItemScene.getCount(scene));
            VendorItemScene.refreshCountAndCost(scene, VendorItemScene.getCount(scene));
        }
    }
}
