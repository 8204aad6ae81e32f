/*
 * A general item (gemmas, stones, eggs, and creo items at a vendor), backed by its
 * GeneralItemData. A gemma's element is the element whose bias it raises.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

public class GeneralItem extends Item {
    public GeneralItem(EItem_ID pItemID, EvoCreoMain pContext) {
        super(pItemID, pContext);
    }

    /** NONE for items without data or without an element. */
    public EElements getElement() {
        GeneralItemData data = mContext.getGeneralItemList(mItemID);
        return data != null ? data.getElement() : EElements.NONE;
    }
}
