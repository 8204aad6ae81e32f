/*
 * Applies the sprite changes for one finished loop of the evolution animation, on the render
 * thread. It first handles the case where frameIndex exceeds loopCount by exactly one, and it
 * always hides the old sprite. When the shared touched flag marks the evolution as cancelled, it
 * swaps the sprites back, plays a short closing animation on the image and runs the
 * cancelled-evolution item.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.util.Helper.AnimationHelper;

class EvolutionLoopRunnable implements Runnable {
    final EvolutionLoopListener owner;
    private final int frameIndex;
    private final int loopCount;
    private final CreoBattleSprite oldSprite;
    private final CreoBattleSprite newSprite;
    private final AnimatedImage image;

    EvolutionLoopRunnable(final EvolutionLoopListener owner, final int frameIndex, final int loopCount,
                          final CreoBattleSprite oldSprite, final CreoBattleSprite newSprite, final AnimatedImage image) {
        this.owner = owner;
        this.frameIndex = frameIndex;
        this.loopCount = loopCount;
        this.oldSprite = oldSprite;
        this.newSprite = newSprite;
        this.image = image;
    }

    @Override
    public void run() {
        // For example, frameIndex 3 and loopCount 2 give 1, so the cancel actor and the old sprite
        // leave the stage; 4 and 2 skip this step.
        if (this.frameIndex - this.loopCount == 1) {
            this.owner.owner.actor.removeListener(this.owner.owner.item.cancelListener);
            this.owner.owner.actor.setVisible(false);
            this.owner.owner.actor.remove();
            this.oldSprite.setVisible(false);
            this.oldSprite.remove();
        }
        this.oldSprite.setVisible(false);
        if (this.owner.owner.touched) {
            // Evolution was cancelled: restore the original creo
            this.owner.owner.actor.removeListener(this.owner.owner.item.cancelListener);
            // Clearing actions stops whatever is still running on both sprites before the old one
            // is reset to DEFAULT_SCALE and shown again.
            this.newSprite.clearActions();
            this.newSprite.setVisible(false);
            this.oldSprite.setVisible(true);
            this.oldSprite.clearActions();
            this.oldSprite.setScale(BattleSprite.DEFAULT_SCALE);
            this.oldSprite.flash(FlashSprite.EFlash_Color.WHITE, 1.0f, false);
            final int[] constantTime = {5, 6};
            final int n = 15;
            if (this.image != null) {
                this.image.stop();
                // Replays frames 5 and 6 with timing from AnimationHelper.constantTime(2, 15);
                // ImageRemoveListener then takes the image off the stage.
                this.image.play(AnimationHelper.constantTime(constantTime.length, n), constantTime, 0, new ImageRemoveListener(this));
            }
            EvolutionSequenceItem.cancelledEvolutionItem(this.owner.owner.item, this.oldSprite.getCreo()).procedure();
            this.owner.owner.actor.remove();
            this.owner.owner.actor.setVisible(false);
            this.newSprite.remove();
        }
    }
}
