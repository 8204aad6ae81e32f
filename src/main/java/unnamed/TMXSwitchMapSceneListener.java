/*
 * Load callbacks for the new TMXScene: background progress triggers a GC call and is forwarded to
 * the sequence's status listener, and completion sends onStart to that listener before the
 * map-switch timeline resumes.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

class TMXSwitchMapSceneListener extends OnStatusUpdateListener {
    final TMXSwitchMapLoadStep step;

    TMXSwitchMapSceneListener(TMXSwitchMapLoadStep step) {
        this.step = step;
    }

    public void onBackground() {
        TMXSwitchMapSequence.getContext(this.step.sequence).mFacade.GC();
        if (TMXSwitchMapSequence.getStatusListener(this.step.sequence) != null) {
            TMXSwitchMapSequence.getStatusListener(this.step.sequence).onBackground();
        }
    }

    public void onFinish() {
        if (TMXSwitchMapSequence.getStatusListener(this.step.sequence) != null) {
            TMXSwitchMapSequence.getStatusListener(this.step.sequence).onStart();
        }
        // With an exit name, the loading message shown by the fade-out runnable is hidden and the
        // timeline resumes through unpauseTimeline(0.5f); without one, it resumes through the
        // no-argument call.
        if (TMXSwitchMapSequence.getExitName(this.step.sequence) != null) {
            TMXSwitchMapSequence.getContext(this.step.sequence).mSceneManager.mLoadingScene.hideMessage();
            TMXSwitchMapSequence.getTimeLine(this.step.sequence).unpauseTimeline(0.5f);
            return;
        }
        TMXSwitchMapSequence.getTimeLine(this.step.sequence).unpauseTimeline();
    }
}
