/*
 * Ends Golgo's A* walk. It clears the NPC-walking flag set by WalkToCellTimelineItem, detaches
 * Golgo, drops it from the world's NPC sprite list, hides it and resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class RemoveNpcAfterWalkListener extends OnStatusUpdateListener {
    final WalkToCellTimelineItem parent;

    RemoveNpcAfterWalkListener(WalkToCellTimelineItem parent)   {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // The static flag is reset before anything else here, so it does not stay raised once this
        // walk is over.
        AstarPathMap.IS_NPC_WALKING = false;
        GolgoCreoReceiveCutscene.getGolgoNpc(this.parent.cutscene).remove();
        GolgoCreoReceiveCutscene.getContext(this.parent.cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(GolgoCreoReceiveCutscene.getGolgoNpc(this.parent.cutscene));
        GolgoCreoReceiveCutscene.getGolgoNpc(this.parent.cutscene).setVisible(false);
        this.parent.cutscene.unpauseTimeline();    }
}
