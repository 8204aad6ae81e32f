/*
 * Fade-in completion callback: resumes the map-switch timeline and then calls FadeTransition.reset
 * on the shared transition that both fade steps use.
 */
package unnamed;

import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

class TMXSwitchMapFadeInRunnable implements Runnable {
    final TMXSwitchMapFadeInStep step;

    TMXSwitchMapFadeInRunnable(TMXSwitchMapFadeInStep step) {
        this.step = step;
    }

    public void run() {
        TMXSwitchMapSequence.getTimeLine(this.step.sequence).unpauseTimeline();
        FadeTransition.reset();
    }
}
