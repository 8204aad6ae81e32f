/*
 * Last step of the fade sequence: resumes the owning timeline's cutscene once the fade-in has
 * completed.
 */
package unnamed;

class ResumeTimelineRunnable implements Runnable {
    final FadeCutsceneNpcsTimeLine owner;

    ResumeTimelineRunnable(FadeCutsceneNpcsTimeLine owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.cutscene.unpauseTimeline();
    }
}
