/*
 * Ends the approach walk. It clears the static IS_NPC_WALKING flag, stops the sprite facing DOWN,
 * hides it and detaches it. It drops the sprite from the NPC map loader's sprite list and then
 * resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class ApproachNpcListener extends OnStatusUpdateListener {
    final ApproachNpcTimeLine owner;
    private final NPCWorldSprite sprite;

    ApproachNpcListener(ApproachNpcTimeLine owner, NPCWorldSprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        sprite.stopAnimation(EDirections.DOWN);
        sprite.setVisible(false);
        sprite.remove();
        GeneralInteractCutscene.getContext(this.owner.cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(sprite);
        // Resuming last means the next timeline item already finds the sprite gone.
        owner.cutscene.unpauseTimeline();
    }
}
