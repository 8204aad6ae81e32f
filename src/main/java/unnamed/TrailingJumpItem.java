/*
 * Last mount step: the player jumps onto the ridden sprite. While in the air the sprite keeps its
 * z order and the player's shadow fades; on landing the player is riding, the mount bobs, and the
 * timeline resumes.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class TrailingJumpItem extends TimeLineItem {
    final AbilityRideSequence sequence;

    public TrailingJumpItem(AbilityRideSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        final PlayerWorldSprite player = AbilityRideSequence.getSprite(this.sequence);
        final CreoWorldSprite rideSprite = this.sequence.mRidingCreoSprite;
        player.setTrailingCreo(rideSprite);
        player.jump(rideSprite.getLocationTiles()[0], 8, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                rideSprite.setDisableZUpdater(true);
                player.hideShadow(true, 0.65f);
                rideSprite.stopAnimation(player.getDirection());
            }

            @Override
            public void onFinish() {
                player.setIsRiding(true);
                rideSprite.registerBob(1.0f);
                rideSprite.setDisableZUpdater(false);
                player.setDirection(rideSprite.getDirection());
                AbilityRideSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
    }
}
