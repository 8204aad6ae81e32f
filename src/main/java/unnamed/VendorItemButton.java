/*
 * List row for one vendor item. Pressing it toggles the selection. A second press on the same row
 * clears the quantity and highlight. Pressing a new row selects its item and checks whether the
 * player can afford one. If so, the quantity is set to 1 and the total and description are shown;
 * if not, an error message is shown and the selected item is cleared.
 */
package unnamed;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.VendorScene;

public class VendorItemButton extends GroupListItem {
    final VendorScene scene;
    /**
     * The item this row stands for. It is fixed when the row is built and is never changed.
     */
    private final Item item;

    public VendorItemButton(VendorScene scene, GroupList.GroupListStyle groupListStyle, EvoCreoMain context, Item item) {
        super(groupListStyle, context);
        this.scene = scene;
        this.item = item;
    }

    @Override
    public void onActivate() {
        // The check compares with the row already selected. A repeat press goes to the reset
        // branch and does not select again.
        if (scene.mSelectedButton != null && scene.mSelectedButton.equals(this)) {
            VendorScene.resetQuantity(scene);
            VendorScene.clearHighlight2(scene);
        } else {
            // The row is marked as selected before the money check. After a failed purchase
            // attempt, the next press on this row takes the reset branch.
            scene.mSelectedButton = this;
            VendorScene.setSelectedItem(scene, item);
            // With 50 money and a cost of 60 the check fails, so no quantity is set and the error
            // text is shown.
            if (VendorScene.getContext(scene).mSaveManager.PLAYER_MONEY
                    >= VendorScene.getSelectedItem(scene).getCost()) {
                VendorScene.setQuantity(scene, 1);
                VendorScene.updateQuantity(scene);
                VendorScene.updateTotal(scene);
                // The description is followed by how many of this item the player already holds,
                // found by item ID.
                VendorScene.getBaseText(scene).setText(
                        item.getItemDescription()
                                + "(QTY: "
                                + VendorScene.getItemCount(scene, item.getItemID()) + ")");
            } else {
                VendorScene.getBaseText(scene)
                        .setText(
                                (VendorScene.getContext(scene).mLanguageManager
                                        .getString("VendorScenePurchaseError")));
                // The row stays marked as selected, but the item is cleared. The quantity and
                // purchase buttons check for a null item and do nothing.
                VendorScene.setSelectedItem(scene, (Item) null);
            }
        }
    }
}
