/*
 * Announces a discovered item: control is disabled, an item object of the subclass that matches
 * the ID's type is built, and a one-item timeline carrying it is started.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.ItemDiscoverTimeLineHandler;
import unnamed.ItemDiscoverMessageItem;

public class ItemDiscoverSequence {
    protected static final String TAG = "ItemDiscoverSequence";
    private EvoCreoMain mContext;
    private TimeLineHandler timeLine;

    // Accessors used by the sequence's timeline items.
    public static TimeLineHandler getTimeLine(ItemDiscoverSequence sequence) {
        return sequence.timeLine;
    }

    public static EvoCreoMain getContext(ItemDiscoverSequence sequence) {
        return sequence.mContext;
    }

    public ItemDiscoverSequence(EItem_ID itemID,EvoCreoMain context) {
        mContext = context;
        mContext.mSceneManager.mWorldScene.disableControl();
        Item item;
        // LINK gives a LinkItem and HEALTH gives a HealthItem. KEY, NONE and any other type fall
        // back to the plain Item, so a type newly added to the enum gets the base class until it
        // has a case here.
        switch (itemID.mItemType) {
            case LINK:
                item = new LinkItem(itemID,mContext);
                break;
            case HEALTH:
                item = new HealthItem(itemID,mContext);
                break;
            case KEY:
            case NONE:
            default:
                item = new Item(itemID, mContext);
                break;
        }
        // The item object is handed to the timeline item and is not stored on the sequence.
        timeLine = new ItemDiscoverTimeLineHandler(this,TAG,false,context);
        timeLine.add(createItemAction(item));
        timeLine.start();
    }

    private TimeLineItem createItemAction(Item item) {
        return new ItemDiscoverMessageItem(this,item);
    }
}
