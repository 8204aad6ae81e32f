/*
 * Cancels a vendor transaction. It resets the item scene's vendor and clears the scroll list's
 * highlight, so no item stays marked as selected once the sale is abandoned.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.ItemScene;

public class VendorCancelButton extends MenuTextButton {
    final ItemScene itemScene;

    public VendorCancelButton(ItemScene itemScene, String text, TextButton.TextButtonStyle style, EvoCreoMain pMainContext) {
        super(text, style, pMainContext);
        this.itemScene = itemScene;
    }

    @Override
    public void onActivate() {
        itemScene.resetVendor();
        itemScene.mScrollListRect.clearHighlight();
    }
}
