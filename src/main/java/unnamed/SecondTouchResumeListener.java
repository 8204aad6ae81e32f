/*
 * On any touch release, resumes the cutscene timeline held by its CreoRecruitProcedure, ignoring
 * the pointer value passed in.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class SecondTouchResumeListener extends OnTouchListener {
    final CreoRecruitProcedure owner;

    SecondTouchResumeListener(CreoRecruitProcedure owner) {

        this.owner = owner;
    }

    @Override
    public
    void onTouchReleased(int pointer) {
        this.owner.cutscene.unpauseTimeline();
    }
}
