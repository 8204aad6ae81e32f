/*
 * A grouped-list row for one item that updates its ItemScene when the row is activated. Nothing
 * happens unless the scene reports the item as owned. The row then records its item type on the
 * scene and branches on the parent scene type. In battle or world scenes it shows action buttons
 * with a usable flag, the description and the icon. At a vendor it either reports that the item is
 * not for sale or opens the sell flow, passing along the count from the shared counts map.
 */
package unnamed;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.ItemScene;

import java.util.TreeMap;

public class ItemListItem extends GroupListItem {
    final ItemScene itemScene;

    private final Item item;

    private final EItem_Type itemType;

    /**
     * Raw map read by item ID, with the value cast to Integer in the sell flow, so it must hold an
     * entry for every sellable item shown.
     */
    private final TreeMap itemCounts;

    public ItemListItem(ItemScene scene, GroupList.GroupListStyle style, EvoCreoMain main,
                        Item item, EItem_Type curType, TreeMap counts) {
        super(style, main);
        this.itemScene = scene;
        this.item = item;
        this.itemType = curType;
        this.itemCounts = counts;
    }

    @Override
    public void onActivate() {
        if (ItemScene.isItemOwned(this.itemScene, this.item)) {
            ItemScene.setItemType(this.itemScene, this.itemType);
            // Any parent scene type other than these three only records the item type.
            switch (ItemScene.getParentSceneType(this.itemScene)) {
                case BATTLE:
                case WORLD:
                    ItemScene.clearActionPanel(this.itemScene);
                    // The flag controls whether the item can be used from this list
                    switch (this.item.getItemType()) {
                        // Key items pass true only for these four IDs; every other key item passes
                        // false.
                        case KEY:
                            switch (this.item.getItemID()) {
                                case SONIC_WARD:
                                case CREO_DEVOLVER:
                                case SUPPORT_CUBE:
                                case EXP_CUBE:
                                    ItemScene.showActionButtons(this.itemScene, this.item, this.itemType, true);
                                    break;
                                default:
                                    ItemScene.showActionButtons(this.itemScene, this.item, this.itemType, false);
                                    break;
                            }
                            break;
                        default:
                            // Non-key items pass true unless they are one of these two rocks.
                            switch (this.item.getItemID()) {
                                case SHINY_ROCK:
                                case LUMINOUS_ROCK:
                                    ItemScene.showActionButtons(this.itemScene, this.item, this.itemType, false);
                                    break;
                                default:
                                    ItemScene.showActionButtons(this.itemScene, this.item, this.itemType, true);
                                    break;
                            }
                            break;
                    }
                    ItemScene.showDescription(this.itemScene, this.item);
                    ItemScene.showItemIcon(this.itemScene, this.item);
                    break;
                case VENDOR:
                    // Runs on every vendor activation, before the cost check, including for items
                    // that cannot be sold.
                    this.itemScene.resetVendor();
                    // A negative cost marks an item that cannot be sold
                    if (this.item.getCost() < 0) {
                        ItemScene.showInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("VendorNotForSale"));
                    } else {
                        ItemScene.showInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("Sell") + this.item.getName() + "?");
                        ItemScene.showConfirmButtons(this.itemScene, this.item, this.itemType, ItemScene.getVendorScene(this.itemScene));
                        ItemScene.slideButtons(this.itemScene, true);
                        // The vendor scene is added to the main stage and shown before it receives
                        // the item and its owned count.
                        this.itemScene.mSceneMainStage.addActor(ItemScene.getVendorScene(this.itemScene));
                        ItemScene.getVendorScene(this.itemScene).setVisible(true);
                        ItemScene.getVendorScene(this.itemScene).setItem(this.item, (Integer)this.itemCounts.get(this.item.getItemID()));
                        // Called after setItem, so the value 1 applies to the item just set.
                        ItemScene.getVendorScene(this.itemScene).updateCount(1);
                    }
                    break;
            }
        }
    }
}
