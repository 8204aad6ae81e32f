/*
 * Called when the player's A* walk ends. It stops the player's animation facing left, toward the
 * NPC the player stopped beside at x + 1. It then unpauses the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class LanosIntroP1AStarStopListener extends OnStatusUpdateListener {
    final LanosIntroP1PathItem owner;

    LanosIntroP1AStarStopListener(LanosIntroP1PathItem owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        LanosIntroCutsceneP1.getPlayerSprite(owner.cutscene).stopAnimation(EDirections.LEFT);
        owner.cutscene.unpauseTimeline();
    }
}
