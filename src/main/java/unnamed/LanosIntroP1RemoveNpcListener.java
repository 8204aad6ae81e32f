/*
 * When the NPC's walk ends, clears the global walking flag and removes the sprite from the scene
 * and from the NPC loader's sprite list.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class LanosIntroP1RemoveNpcListener extends OnStatusUpdateListener {
    final LanosIntroP1MoveNpcItem owner;

    LanosIntroP1RemoveNpcListener(LanosIntroP1MoveNpcItem owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        LanosIntroCutsceneP1.getSecondNpcSprite(owner.cutscene).remove();
        LanosIntroCutsceneP1.getContext(owner.cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(LanosIntroCutsceneP1.getSecondNpcSprite(owner.cutscene));
        // The timeline resumes only after the flag reset and both removals, so later steps never
        // find the NPC still listed.
        owner.cutscene.unpauseTimeline();
    }
}
