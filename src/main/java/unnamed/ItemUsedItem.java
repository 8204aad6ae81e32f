/*
 * Shows the message that the player used the capture item, and resumes the capture timeline
 * through ItemUsedListener when the text finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class ItemUsedItem extends TimeLineItem {

    final CaptureItemSequence sequence;

    public ItemUsedItem(CaptureItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The message reads player name, localized "used" phrase, item name and "!", with spacing
        // only from the localized string.
        CaptureItemSequence.getScene(sequence)
                .showText(CaptureItemSequence.getContext(sequence).mSaveManager.PLAYER_NAME +
                                  CaptureItemSequence.getContext(sequence).mLanguageManager
                                          .getString("used") +
                                  CaptureItemSequence.getLinkItem(sequence).getName() +
                                  "!",
                          new ItemUsedListener(this));
    }

}
