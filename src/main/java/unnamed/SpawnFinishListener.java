/*
 * Completion callback for CutsceneSpriteSpawnItem's summon that resumes the owning cutscene's
 * paused timeline once the summon finishes.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SpawnFinishListener extends OnStatusUpdateListener {
    final CutsceneSpriteSpawnItem owner;

    SpawnFinishListener(CutsceneSpriteSpawnItem owner) {

        this.owner = owner;
    }

    @Override
    public
    void onFinish() {
        this.owner.cutscene.unpauseTimeline();
    }
}
