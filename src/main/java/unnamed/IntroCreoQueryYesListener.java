/*
 * Touch callback owned by an IntroCreoDialogueProcedure: any touch release resumes the timeline
 * held in the owner's introQuery field.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class IntroCreoQueryYesListener extends OnTouchListener {
    final IntroCreoDialogueProcedure owner;

    IntroCreoQueryYesListener(IntroCreoDialogueProcedure owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int releaseButton) {
        owner.introQuery.unpauseTimeline();
    }
}
