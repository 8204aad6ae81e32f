/*
 * Completes a NpcWalkPathItem walk. It lowers the walking flag, hides the NPC, detaches its sprite
 * and drops it from the world scene's NPC sprite list. It then resumes the timeline unless the
 * item already did so at the start.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class NpcWalkFinishListener2 extends OnStatusUpdateListener{

    final NpcWalkPathItem owner;
    private final boolean unpauseFirst;

    NpcWalkFinishListener2(NpcWalkPathItem owner, boolean unpauseFirst) {
        this.owner = owner;
        this.unpauseFirst = unpauseFirst;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        owner.npcSprite.setVisible(false);
        owner.npcSprite.remove();
        FinalShadowHiveCutscene.getContext(owner.cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(owner.npcSprite);
        if (!unpauseFirst) {
            owner.cutscene.unpauseTimeline();
        }
    }

    @Override
    public void onAltProcedure() {

    }
}
