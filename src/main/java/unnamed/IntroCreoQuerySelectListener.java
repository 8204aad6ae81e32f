/*
 * Finish callback passed to hideSelectBox for a 0 answer. It re-enables world control, marks the
 * player sprite free for encounters again and deletes the query cutscene, so the query ends
 * without starting the Golgo cutscene.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCreoQuery;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class IntroCreoQuerySelectListener extends OnStatusUpdateListener {
    final IntroCreoQueryTouchListener owner;

    IntroCreoQuerySelectListener(IntroCreoQueryTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        IntroCreoQuery.getContext(owner.owner.query).mSceneManager.mWorldScene.enableControl();
        IntroCreoQuery.getPlayerSprite(owner.owner.query).setIsFreeForEncounter(true);
        owner.owner.query.delete();
    }
}
