/*
 * A timeline step that adds the found item to the save data by its ID. It then shows a message
 * built from a localized prefix and the item's name. The listener unpauses the timeline on touch
 * release.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.sequences.World.ItemDiscoverSequence;

public class ItemDiscoverMessageItem extends TimeLineItem {
    final ItemDiscoverSequence sequence;
    private final Item item;

    public ItemDiscoverMessageItem(ItemDiscoverSequence sequence, Item item) {
        this.sequence = sequence;
        this.item = item;
    }

    @Override
    public void procedure() {
        ItemDiscoverSequence.getContext(sequence).mSaveManager.addItem(item.getItemID());

        // No space is added between the parts: with a prefix of "You found " and the name
        // "Potion", the text is "You found Potion!".
        String text = ItemDiscoverSequence.getContext(sequence).mLanguageManager.getString("You_found") + item.getName() + "!";
        ItemDiscoverSequence.getContext(sequence).mSceneManager.mNotificationScene.setBaseWorldText(text,new ItemDiscoverMessageListener(this));
    }
}
