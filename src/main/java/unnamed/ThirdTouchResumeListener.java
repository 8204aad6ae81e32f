/*
 * Touch callback that resumes the timeline of the RouhCemeteryNpcTalk's cutscene on any touch
 * release, ignoring the pointer.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ThirdTouchResumeListener extends OnTouchListener {
    final RouhCemeteryNpcTalk owner;

    ThirdTouchResumeListener(RouhCemeteryNpcTalk owner) {

        this.owner = owner;
    }

    @Override
    public
    void onTouchReleased(int pointer) {
        this.owner.cutscene.unpauseTimeline();
    }
}
