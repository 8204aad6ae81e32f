/*
 * The only tutor step when the lead Creo has missed nothing below its level: a short note, and the
 * timeline ends once it is tapped.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TutorSequence;

public class TutorSkipItem extends TimeLineItem {
    final TutorSequence sequence;

    public TutorSkipItem(TutorSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        EvoCreoMain context = TutorSequence.getContext(this.sequence);
        String text = TutorSequence.getCreo(this.sequence).getName() + context.mLanguageManager.getString("TutorNothing");
        context.mSceneManager.mNotificationScene.setBaseText(text, false, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(int position) {
                TutorSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
    }
}
