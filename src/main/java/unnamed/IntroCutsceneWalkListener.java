/*
 * Finish callback for IntroCutsceneWalkItem. It clears the shared walking flag and stops the
 * player facing right and the sibling, now to the player's right, facing left, so they face each
 * other. It then resumes the intro timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class IntroCutsceneWalkListener extends OnStatusUpdateListener {
    final IntroCutsceneWalkItem owner;

    IntroCutsceneWalkListener(IntroCutsceneWalkItem owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING =false;
        IntroCutscene.getPlayerSprite(owner.cutscene).stopAnimation(EDirections.RIGHT);
        IntroCutscene.getSiblingSprite(owner.cutscene).stopAnimation(EDirections.LEFT);
        owner.cutscene.unpauseTimeline();
    }
}
