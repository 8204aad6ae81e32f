/*
 * The data of one key item, read by KeyItemLoader: only its price, which is negative for the key
 * items that cannot be sold.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.Items.EItem_ID;

public class KeyItemData {
    private final EItem_ID mItemID;
    private final int mCost;

    public KeyItemData(EItem_ID pItemID, int pCost) {
        mItemID = pItemID;
        mCost = pCost;
    }

    public EItem_ID getItemID() {
        return mItemID;
    }

    public int getCost() {
        return mCost;
    }
}
