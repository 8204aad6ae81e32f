/*
 * Callbacks around the player's jump onto the creature. At the start, they freeze the creature's z
 * updates and pose. At the finish, they mark the player as gliding, restore z updates, set the
 * creature's pose from the player's direction again and resume the timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

class AbilityFlyJumpListener extends OnStatusUpdateListener {
    final AbilityFlyJumpItem item;
    private final CreoWorldSprite sprite;

    AbilityFlyJumpListener(AbilityFlyJumpItem item, CreoWorldSprite creoWorldSprite) {
        this.item = item;
        this.sprite = creoWorldSprite;
    }

    @Override
    public void onStart() {
        // Z updates stay off during the jump so the creature's draw order is not recomputed
        // meanwhile.
        this.sprite.setDisableZUpdater(true);
        this.sprite.stopAnimation(AbilityFlySequence.getSprite(this.item.sequence).getDirection());
        // Only when the player faces down is the creature brought to the front of the draw order.
        if (AbilityFlySequence.getSprite(this.item.sequence).getDirection().equals(EDirections.DOWN)) {
            this.sprite.toFront();
        }
    }

    @Override
    public void onFinish() {
        AbilityFlySequence.getSprite(this.item.sequence).setIsGliding(true);
        this.sprite.setDisableZUpdater(false);
        this.sprite.stopAnimation(AbilityFlySequence.getSprite(this.item.sequence).getDirection());
        // Reapplies the player sprite's own current direction now that gliding is on.
        AbilityFlySequence.getSprite(this.item.sequence).setDirection(AbilityFlySequence.getSprite(this.item.sequence).getDirection());
        AbilityFlySequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
