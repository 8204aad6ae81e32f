/*
 * An item of the bag or of a vendor, named by its EItem_ID. Name and description come from the id
 * (the description from the language file under the id's name), and the price from the data
 * table of the id's type; a negative price marks an item that cannot be sold. The subclasses add
 * what their type needs, and those that act on a creo do so in doAction.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public class Item {
    /** Price of every tome; tomes have no data table of their own. */
    public static final int TOME_COST = 1500;
    /** Price reported for an item without data: it cannot be sold. */
    public static final int NOT_FOR_SALE = -1;

    protected final EItem_ID mItemID;
    protected final EvoCreoMain mContext;

    public Item(EItem_ID pItemID, EvoCreoMain pContext) {
        mItemID = pItemID;
        mContext = pContext;
    }

    public EItem_ID getItemID() {
        return mItemID;
    }

    public EItem_Type getItemType() {
        return mItemID.mItemType;
    }

    public String getName() {
        return WordUtil.IDNameCaps(mItemID.toString());
    }

    /** The language text under the id's name, or BUG_TEXT when there is none. */
    public String getItemDescription() {
        String description = mContext.mLanguageManager.getString(mItemID.toString());
        return description != null ? description : mContext.mLanguageManager.getString("BUG_TEXT");
    }

    public int getCost() {
        if (mItemID.mItemType == null) {
            return NOT_FOR_SALE;
        }
        switch (mItemID.mItemType) {
            case LINK:
                LinkItemData linkData = mContext.getCaughtItemList(mItemID);
                return linkData != null ? linkData.getCost() : NOT_FOR_SALE;
            case HEALTH:
                HealthItemData healthData = mContext.getHealthItemList(mItemID);
                return healthData != null ? healthData.getCost() : NOT_FOR_SALE;
            case KEY:
                KeyItemData keyData = mContext.getKeyItemList(mItemID);
                return keyData != null ? keyData.getCost() : NOT_FOR_SALE;
            case GENERAL:
            case CREO:
                GeneralItemData generalData = mContext.getGeneralItemList(mItemID);
                return generalData != null ? generalData.getCost() : NOT_FOR_SALE;
            case TOME:
                return TOME_COST;
            default:
                return NOT_FOR_SALE;
        }
    }

    /** Applies the item; plain items have nothing to apply. */
    public void doAction() {
    }
}
