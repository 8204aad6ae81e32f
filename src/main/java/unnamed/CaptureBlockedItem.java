/*
 * Shows the message that the NPC blocked the capture item, and resumes the capture timeline
 * through CaptureBlockedListener when the text finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class CaptureBlockedItem extends TimeLineItem {

    final CaptureItemSequence sequence;

    public CaptureBlockedItem(CaptureItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The message reads NPC name, localized "blocked" phrase, item name and "!".
        CaptureItemSequence.getScene(sequence)
                .showText(CaptureItemSequence.getScene(sequence).getNPC().getName() +
                                  CaptureItemSequence.getContext(sequence).mLanguageManager
                                          .getString("blocked") +
                                  CaptureItemSequence.getLinkItem(sequence).getName() +
                                  "!",
                          new CaptureBlockedListener(this));
    }

}
