/*
 * Button that clears the vendor item scene's selection. It tells the item scene to reset its
 * vendor state and removes the highlight from its scrolling list.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.VendorItemScene;

public class VendorResetButton extends MenuButton {
    final VendorItemScene scene;

    public VendorResetButton(VendorItemScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        // The vendor reset runs first and the list highlight is cleared after it.
        VendorItemScene.getItemScene(scene).resetVendor();
        VendorItemScene.getItemScene(scene).mScrollListRect.clearHighlight();
    }
}
