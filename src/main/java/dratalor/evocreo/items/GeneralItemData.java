/*
 * The data of one general item, read by GeneralItemLoader: its price and, for gemmas, the element
 * whose bias it raises (NONE otherwise).
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;

public class GeneralItemData {
    private final EItem_ID mItemID;
    private final int mCost;
    private final EElements mElement;

    public GeneralItemData(EItem_ID pItemID, int pCost, EElements pElement) {
        mItemID = pItemID;
        mCost = pCost;
        mElement = pElement;
    }

    public EItem_ID getItemID() {
        return mItemID;
    }

    public int getCost() {
        return mCost;
    }

    public EElements getElement() {
        return mElement;
    }
}
