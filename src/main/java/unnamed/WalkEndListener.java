/*
 * Called when the player reaches the cell beside Golgo. It stops the walk animation facing right
 * and resumes the cutscene timeline, reaching the cutscene through two parent links back to
 * GolgoFarmP1Opening.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class WalkEndListener extends OnStatusUpdateListener {
    final ExclaimFinishListener3 parent;

    WalkEndListener(ExclaimFinishListener3 parent)  {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        GolgoFarmIntroCutsceneP1.getPlayerSprite(this.parent.parent.cutscene).stopAnimation(EDirections.RIGHT);
        this.parent.parent.cutscene.unpauseTimeline();
    }
}
