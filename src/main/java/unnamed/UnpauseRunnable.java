/*
 * Final action of the fade sequence: resumes the fade item's cutscene timeline when it runs.
 */
package unnamed;

class UnpauseRunnable implements Runnable {
    final NpcFadeOutItem fadeItem;

    UnpauseRunnable(NpcFadeOutItem npcFadeOutItem) {
        this.fadeItem = npcFadeOutItem;
    }

    @Override
    public void run() {
        this.fadeItem.cutscene.unpauseTimeline();
    }
}
