/*
 * Touch callback that resumes the timeline of its CreoRecruitProcedure's cutscene whenever a touch
 * is released, whatever pointer is reported.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class TouchResumeListener extends OnTouchListener {
    final CreoRecruitProcedure owner;

    TouchResumeListener(CreoRecruitProcedure owner) {

        this.owner = owner;
    }

    @Override
    public
    void onTouchReleased(int pointer) {
        this.owner.cutscene.unpauseTimeline();
    }
}
