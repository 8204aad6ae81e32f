/*
 * Drives the end of an evolution animation played on an AnimatedImage. Each finished loop hands
 * work to EvolutionLoopRunnable on the render thread. The final finish completes the evolution
 * unless the owning EvolutionAnimItem's touched flag is set; in that case the runnable's cancel
 * branch handles it. The touched flag, the owner's actor and its item's cancelListener are state
 * that both classes read.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

class EvolutionLoopListener extends AnimatedImageListener {
    final EvolutionAnimItem owner;
    private final CreoBattleSprite newSprite;
    private final CreoBattleSprite oldSprite;
    private final Creo.EEvolution_Type evolutionType;
    private final EvoCreoMain context;

    EvolutionLoopListener(final EvolutionAnimItem owner, final CreoBattleSprite newSprite,
                          final CreoBattleSprite oldSprite, final Creo.EEvolution_Type evolutionType,
                          final EvoCreoMain context) {
        this.owner = owner;
        this.newSprite = newSprite;
        this.oldSprite = oldSprite;
        this.evolutionType = evolutionType;
        this.context = context;
    }

    @Override
    public void onAnimationLoopFinish(final AnimatedImage image, final int frame, final int loopIndex) {
        // Posting through Gdx.app.postRunnable runs the sprite changes on the render thread. The
        // runnable's frameIndex receives loopIndex here, and its loopCount receives frame.
        Gdx.app.postRunnable(new EvolutionLoopRunnable(this, loopIndex, frame, this.oldSprite, this.newSprite, image));
    }

    @Override
    public void onFrameChange(final AnimatedImage animatedImage, final int n, final int n2) {
    }

    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        if (animatedImage != null) {
            animatedImage.remove();
            animatedImage.setVisible(false);
        }
        // Completion runs only when the evolution was not cancelled; EvolutionLoopRunnable
        // restores the cancelled case instead.
        if (!this.owner.touched) {
            EvolutionSequenceItem.getScene(this.owner.item).setCurrentCreo(this.newSprite);
            this.newSprite.flash(FlashSprite.EFlash_Color.WHITE, 1.0f, false);
            // procedure() is called directly rather than queued, so the evolve item's work runs
            // before the cancel actor is detached.
            EvolutionSequenceItem.evolveCreoItem(this.owner.item, this.oldSprite.getCreo(), this.newSprite.getCreo(), this.evolutionType, this.context).procedure();
            if (this.owner.actor != null && this.owner.actor.hasParent()) {
                this.owner.actor.removeListener(this.owner.item.cancelListener);
                this.owner.actor.setVisible(false);
                this.owner.actor.remove();
            }
        }
    }
}
