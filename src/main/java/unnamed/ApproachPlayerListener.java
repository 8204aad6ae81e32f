/*
 * Runs when the player reaches the chosen cell. If faceTarget is set, the NPC stops facing the
 * player's cell. The player always stops facing the NPC's cell, and then the cutscene timeline
 * resumes. Both directions come from getDirectionToNextTile, using the other sprite's location
 * cell at index 2.
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class ApproachPlayerListener extends OnStatusUpdateListener {
    final ApproachPlayerTimeLine owner;
    private final boolean faceTarget;
    private final NPCWorldSprite sprite;

    ApproachPlayerListener(ApproachPlayerTimeLine owner, boolean faceTarget, NPCWorldSprite sprite) {
        this.owner = owner;
        this.faceTarget = faceTarget;
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        if (this.faceTarget) {
            this.sprite.stopAnimation(EDirections.getDirectionToNextTile(GeneralInteractCutscene.getTMXMapLoader(this.owner.cutscene).mCellLocation.get(GeneralInteractCutscene.getPlayerSprite(this.owner.cutscene).getLocationTiles()[2]), this.sprite));
        }
        GeneralInteractCutscene.getPlayerSprite(this.owner.cutscene).stopAnimation(EDirections.getDirectionToNextTile(GeneralInteractCutscene.getTMXMapLoader(this.owner.cutscene).mCellLocation.get(this.sprite.getLocationTiles()[2]), GeneralInteractCutscene.getPlayerSprite(this.owner.cutscene)));
        owner.cutscene.unpauseTimeline();
    }
}
