/*
 * Second tutor step: checks that the player can pay the total price. If the money is short, the
 * vendor's purchase error is shown and the timeline jumps to its end, so TutorLearnItem neither
 * teaches nor charges anything.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TutorSequence;

public class TutorTraitItem extends TimeLineItem {
    final TutorSequence sequence;
    private final int totalCost;

    public TutorTraitItem(TutorSequence sequence, int totalCost) {
        this.sequence = sequence;
        this.totalCost = totalCost;
    }

    @Override
    public void procedure() {
        EvoCreoMain context = TutorSequence.getContext(this.sequence);
        if (context.mSaveManager.PLAYER_MONEY >= this.totalCost) {
            TutorSequence.getTimeLine(this.sequence).unpauseTimeline();
            return;
        }
        context.mSceneManager.mNotificationScene.setBaseText(context.mLanguageManager.getString("VendorScenePurchaseError"), false, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(int position) {
                TutorSequence.getTimeLine(sequence).setTimerToEnd();
                TutorSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
    }
}
