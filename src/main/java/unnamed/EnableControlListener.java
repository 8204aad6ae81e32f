/*
 * Runs after the select box closes on choice 0. It gives control back to the world scene, makes
 * the player sprite free for encounters again, and deletes the cutscene instead of resuming its
 * timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class EnableControlListener extends OnStatusUpdateListener {
    final QueryChoiceListener owner;

    EnableControlListener(QueryChoiceListener owner) {

        this.owner = owner;
    }

    @Override
    public
    void onFinish() {
        RouhCemetaryCutsceneP2.getContext(this.owner.owner.cutscene).mSceneManager.mWorldScene.enableControl();
        RouhCemetaryCutsceneP2.getPlayerSprite(this.owner.owner.cutscene).setIsFreeForEncounter(true);
        this.owner.owner.cutscene.delete();
    }
}
