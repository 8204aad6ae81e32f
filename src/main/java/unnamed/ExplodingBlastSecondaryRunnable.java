/*
 * Runs once per explosion. It takes a pooled blast particle, places it under the explosion, and
 * plays it with a listener that recycles both images. It then shows multi-hit damage and counts
 * the hit on the owning timer task.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingBlastAnimation;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class ExplodingBlastSecondaryRunnable implements Runnable {
    final ExplodingBlastTimerTask outer;
    private final int jitter;
    private final int[] positions;
    private final AnimatedImage image;

    ExplodingBlastSecondaryRunnable(ExplodingBlastTimerTask explodingBlastTimerTask, int jitter, int[] positions, AnimatedImage image) {
        this.outer = explodingBlastTimerTask;
        this.jitter = jitter;
        this.positions = positions;
        this.image = image;
    }

    @Override
    public void run() {
        AnimatedImage particle = ExplodingBlastAnimation.getBlast(outer.animation).getAnimatedImage();

        particle.setScale(ExplodingBlastAnimation.getScale(outer.animation));

        if (!particle.hasParent()) {
            outer.animation.mScene.mMidground.addActor(particle);
        }

        particle.setVisible(true);

        // A positive jitter puts the particle at the defender's z-index; otherwise it goes in
        // front.
        if (jitter > 0) {
            particle.setZIndex(outer.animation.mDefendingBattleSprite.getZIndex());
        } else {
            particle.toFront();
        }

        // Centred horizontally on the explosion image's scaled centre, and placed vertically at
        // the defender's Y shifted by the same jitter.
        particle.setPosition(positions[0] + (image.getWidth() * image.getScaleX() * .5f) - particle.getWidth() * particle.getScaleX() * .5f, outer.animation.mDefendingBattleSprite.getY() + jitter);
        ExplodingBlastAnimation.getBlast(outer.animation).play(0, new ExplodingBlastFinishListener(this, image, particle));

        if (ExplodingBlastAnimation.isMultiHit(outer.animation)) {
            if (BattlePhase2.mDisplayDamage) {
                // completed is read before it is raised, so the first hit shows entry 0 of the
                // damage list.
                outer.animation.mScene.mDamageIndicator.displayDamage(outer.animation.mDefendingBattleSprite, (float[]) ExplodingBlastAnimation.getMultiHitDamage(outer.animation).get(outer.completed), .5f, false);
            }
        }

        // The timer task finishes the move once this count reaches the hit count.
        outer.completed++;
    }
}
