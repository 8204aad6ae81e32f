/*
 * Runs after the select box is hidden for answer 0. It gives control back to the world scene,
 * makes the player free for encounters again and deletes the cutscene, reaching it through two
 * owner links.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.OdlareCreoRewardCutsceneP2;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class OdlareRewardP2HideSelectListener extends OnStatusUpdateListener {
    final OdlareRewardP2QueryTouchListener owner;

    OdlareRewardP2HideSelectListener(OdlareRewardP2QueryTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        OdlareCreoRewardCutsceneP2.getContext(owner.owner.cutscene).mSceneManager.mWorldScene.enableControl();
        OdlareCreoRewardCutsceneP2.getPlayerSprite(owner.owner.cutscene).setIsFreeForEncounter(true);
        owner.owner.cutscene.delete();
    }
}
