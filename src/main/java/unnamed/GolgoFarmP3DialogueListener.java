/*
 * Touch callback for GolgoFarmP3Dialogue: on release it stops the player sprite's animation facing
 * right, matching the direction the dialogue step set, and then resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class GolgoFarmP3DialogueListener extends OnTouchListener {
    final GolgoFarmP3Dialogue owner;

    GolgoFarmP3DialogueListener(GolgoFarmP3Dialogue owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int releaseButton) {
        GolgoFarmIntroCutsceneP3.getPlayerSprite(owner.cutscene).stopAnimation(EDirections.RIGHT);
        owner.cutscene.unpauseTimeline();
    }
}
