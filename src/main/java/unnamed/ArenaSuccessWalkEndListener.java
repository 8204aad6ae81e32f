/*
 * Last link of the walk chain. Once the third path finishes, it resumes the cutscene timeline,
 * found through three parent links back to the shared step.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class ArenaSuccessWalkEndListener extends OnStatusUpdateListener {
    final ArenaSuccessWalkStep3Listener parentListener;

    ArenaSuccessWalkEndListener(ArenaSuccessWalkStep3Listener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onFinish() {
        parentListener.parentListener.parentListener.parentItem.owner.step.arenaCutscene.unpauseTimeline();
    }
}
