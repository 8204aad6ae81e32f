/*
 * Sells the linked item to a vendor when the button is activated. It reads the quantity chosen in
 * the item scene's vendor, credits the player's money with the vendor's cost when that cost is
 * positive, and lowers or removes the item's count in whichever save-manager inventory map matches
 * its type. It then refreshes the wallet display, the item list and the info text, and resets the
 * vendor.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.ItemScene;

/**
 * Holds the scene, the item's type and the item, so the sell step knows which inventory map to
 * change and which key to use.
 */
public class SellItemButton extends MenuTextButton {
    final ItemScene itemScene;
    private final EItem_Type itemType;
    private final Item item;

    public SellItemButton(ItemScene itemScene, String text, TextButton.TextButtonStyle style, EvoCreoMain pMainContext, EItem_Type pItemType, Item pLinkItem) {
        super(text, style, pMainContext);
        this.itemScene = itemScene;
        this.itemType = pItemType;
        this.item = pLinkItem;
    }

    /**
     * Order matters here: the inventory changes before the wallet, list and info text are
     * refreshed, so the display always shows the state after the sale.
     */
    @Override
    public void onActivate() {
        super.onActivate();
        // The quantity is read once and reused both for the vendor count update and for every
        // inventory subtraction below.
        final int itemCount = ItemScene.getVendorScene(itemScene).getItemCount();
        ItemScene.getVendorScene(itemScene).updateCount(itemCount);
        SaveManager mSaveManager = ItemScene.getMainContext(itemScene).mSaveManager;
        // A cost of zero or below adds nothing. For example, a cost of 120 raises the money by
        // 120, while a cost of -5 leaves it unchanged.
        mSaveManager.PLAYER_MONEY = (mSaveManager.PLAYER_MONEY + ((ItemScene.getVendorScene(itemScene).getItemCost() > 0) ? ItemScene.getVendorScene(itemScene).getItemCost() : 0));
        // Each case uses the map for its own type. A type outside these five cases leaves every
        // map untouched, even though the money was already credited above.
        switch (itemType) {
            case LINK:
                // A count above the sold quantity is reduced, so holding 5 and selling 3 stores 2.
                // Holding 3 or fewer while selling 3 removes the entry, so no zero or negative
                // count is kept.
                if (ItemScene.getMainContext(itemScene).mSaveManager.CAUGHT_ITEMS.get(this.item.getItemID()) > itemCount) {
                    ItemScene.getMainContext(itemScene).mSaveManager.CAUGHT_ITEMS.put(this.item.getItemID(), ItemScene.getMainContext(itemScene).mSaveManager.CAUGHT_ITEMS.get(this.item.getItemID()) - itemCount);
                } else {
                    ItemScene.getMainContext(itemScene).mSaveManager.CAUGHT_ITEMS.remove(this.item.getItemID());
                }
                break;
            case HEALTH:
                if (ItemScene.getMainContext(itemScene).mSaveManager.HEALTH_ITEMS.get(this.item.getItemID()) > itemCount) {
                    ItemScene.getMainContext(itemScene).mSaveManager.HEALTH_ITEMS.put(this.item.getItemID(), ItemScene.getMainContext(itemScene).mSaveManager.HEALTH_ITEMS.get(this.item.getItemID()) - itemCount);
                } else {
                    ItemScene.getMainContext(itemScene).mSaveManager.HEALTH_ITEMS.remove(this.item.getItemID());
                }
                break;
            case KEY:
                if (ItemScene.getMainContext(itemScene).mSaveManager.KEY_ITEMS.get(this.item.getItemID()) > itemCount) {
                    ItemScene.getMainContext(itemScene).mSaveManager.KEY_ITEMS.put(this.item.getItemID(), ItemScene.getMainContext(itemScene).mSaveManager.KEY_ITEMS.get(this.item.getItemID()) - itemCount);
                } else {
                    ItemScene.getMainContext(itemScene).mSaveManager.KEY_ITEMS.remove(this.item.getItemID());
                }
                break;
            case GENERAL:
                if (ItemScene.getMainContext(itemScene).mSaveManager.GENERAL_ITEMS.get(this.item.getItemID()) > itemCount) {
                    ItemScene.getMainContext(itemScene).mSaveManager.GENERAL_ITEMS.put(this.item.getItemID(), ItemScene.getMainContext(itemScene).mSaveManager.GENERAL_ITEMS.get(this.item.getItemID()) - itemCount);
                } else {
                    ItemScene.getMainContext(itemScene).mSaveManager.GENERAL_ITEMS.remove(this.item.getItemID());
                }
                break;
            case TOME:
                if (ItemScene.getMainContext(itemScene).mSaveManager.MOVE_ITEMS.get(this.item.getItemID()) > itemCount) {
                    ItemScene.getMainContext(itemScene).mSaveManager.MOVE_ITEMS.put(this.item.getItemID(), ItemScene.getMainContext(itemScene).mSaveManager.MOVE_ITEMS.get(this.item.getItemID()) - itemCount);
                } else {
                    ItemScene.getMainContext(itemScene).mSaveManager.MOVE_ITEMS.remove(this.item.getItemID());
                }
                break;
        }

        ItemScene.getVendorScene(itemScene).updateWallet();
        itemScene.refreshList();
        ItemScene.setInfoText(itemScene, ItemScene.getMainContext(itemScene).mLanguageManager.getString("VendorSceneSell"), true);
        itemScene.resetVendor();
    }
}
