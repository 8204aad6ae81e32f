/*
 * Runs when the step-aside walk ends. It clears the static walking flag, turns the NPC opposite
 * the player's current facing so the two face each other, and resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class NpcStepAsideListener extends OnStatusUpdateListener {
    final NpcStepAsideTimeLine owner;

    NpcStepAsideListener(NpcStepAsideTimeLine owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        GeneralInteractCutscene.getNpcSprite(this.owner.cutscene).setDirection(GeneralInteractCutscene.getPlayerSprite(this.owner.cutscene).getDirection().opposite());
        owner.cutscene.unpauseTimeline();
    }
}
