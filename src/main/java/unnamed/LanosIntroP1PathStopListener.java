/*
 * Stops the sibling's walk animation facing down once its registered path ends. It leaves the
 * timeline paused, because the player's A* listener resumes it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class LanosIntroP1PathStopListener extends OnStatusUpdateListener {
    final LanosIntroP1PathItem owner;

    LanosIntroP1PathStopListener(LanosIntroP1PathItem owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        LanosIntroCutsceneP1.getSiblingSprite(owner.cutscene).stopAnimation(EDirections.DOWN);
    }
}
