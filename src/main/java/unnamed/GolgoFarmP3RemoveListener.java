/*
 * Arrival callback for GolgoFarmP3AstarWalkRemove: it resumes the timeline, calls remove() on the
 * Golgo sprite, drops the sprite from the world scene's NPC sprite list and clears the shared
 * walking flag.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class GolgoFarmP3RemoveListener extends OnStatusUpdateListener {
    final GolgoFarmP3AstarWalkRemove owner;

    GolgoFarmP3RemoveListener(GolgoFarmP3AstarWalkRemove owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.cutscene.unpauseTimeline();
        GolgoFarmIntroCutsceneP3.getGolgoSprite(owner.cutscene).remove();
        // Taking the sprite out of the NPC map loader's list as well means that list no longer
        // holds it after remove().
        GolgoFarmIntroCutsceneP3.getContext(owner.cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(GolgoFarmIntroCutsceneP3.getGolgoSprite(owner.cutscene));
        AstarPathMap.IS_NPC_WALKING = false;
    }
}
