/*
 * Shows the found-item dialogue for the sequence's item. Resuming the timeline is left to
 * FoundItemTouchListener, which unpauses it when a touch is released.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.ItemInteractSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class FoundItemMessageItem extends TimeLineItem{

    final ItemInteractSequence interactSequence;

    public FoundItemMessageItem (ItemInteractSequence pItemInteractSequence) {
        super();
        this.interactSequence = pItemInteractSequence;
    }


    @Override
    public void procedure() {
        // The "!" is appended to the raw ID text before WordUtil.IDNameCaps formats it, and the
        // result follows the localized You_found string.
        String dialogWorld = new StringBuilder().append(ItemInteractSequence.getContext(this.interactSequence).mLanguageManager.getString("You_found")).append(WordUtil.IDNameCaps(ItemInteractSequence.getItemID(interactSequence).toString() + "!")).toString();
        ArrayList<String> tempText = new ArrayList<>();
        tempText.add(dialogWorld);
        ItemInteractSequence.getContext(this.interactSequence).mSceneManager.mNotificationScene.setDialogueWorldText(tempText,new FoundItemTouchListener(this));
    }
}
