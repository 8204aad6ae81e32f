/*
 * Handles the player's answer to the reward query. Index 0 hides the select box, and that box's
 * listener then restores control and deletes the cutscene. Index 1 unpauses the timeline, hides
 * the box without a listener and triggers the creo return. Any other index does neither, but every
 * index still hides the creo info and the world text box.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.OdlareCreoRewardCutsceneP2;
import dratalor.evocreo.handler.OnTouchListener;

class OdlareRewardP2QueryTouchListener extends OnTouchListener {
    final OdlareRewardP2QueryItem owner;

    OdlareRewardP2QueryTouchListener(OdlareRewardP2QueryItem owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int index) {
        switch (index) {
            case 0:
                OdlareCreoRewardCutsceneP2.getContext(owner.cutscene).mSceneManager.mNotificationScene.hideSelectBox(new OdlareRewardP2HideSelectListener(this));
                break;
            case 1:
                owner.cutscene.unpauseTimeline();
                OdlareCreoRewardCutsceneP2.getContext(owner.cutscene).mSceneManager.mNotificationScene.hideSelectBox(null);
                OdlareCreoRewardCutsceneP2.triggerReturnCreo(owner.cutscene);
                break;
        }
        OdlareCreoRewardCutsceneP2.getContext(owner.cutscene).mSceneManager.mNotificationScene.hideCreoInfo();
        OdlareCreoRewardCutsceneP2.getContext(owner.cutscene).mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
    }
}
