/*
 * Runs when the fade to the loading scene completes; it resumes the timeline and makes the world
 * stage's root invisible so that it is not drawn.
 */
package unnamed;

import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

class TMXSwitchMapFadeOutRunnable implements Runnable {
    final TMXSwitchMapFadeOutStep step;

    TMXSwitchMapFadeOutRunnable(TMXSwitchMapFadeOutStep step) {
        this.step = step;
    }

    public void run() {
        if (TMXSwitchMapSequence.getExitName(this.step.sequence) != null) {
            // When there is an exit name, it is shown as the loading message and the timeline
            // resumes through unpauseTimeline(2.0f) instead of the no-argument call.
            TMXSwitchMapSequence.getContext(this.step.sequence).mSceneManager.mLoadingScene.setMessage(TMXSwitchMapSequence.getExitName(this.step.sequence));
            TMXSwitchMapSequence.getTimeLine(this.step.sequence).unpauseTimeline(2.0f);
        } else {
            TMXSwitchMapSequence.getTimeLine(this.step.sequence).unpauseTimeline();
        }
        TMXSwitchMapSequence.getWorldScene(this.step.sequence).mSceneMainStage.getRoot().setVisible(false);
    }
}
