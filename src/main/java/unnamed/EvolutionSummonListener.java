/*
 * At animation start, lifts the summoned sprite to z-index 100. At finish, sets it as the
 * evolution scene's current Creo and resumes the item's timeline.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class EvolutionSummonListener implements IBattleAnimationListener {
    final EvolutionSummonItem outer;
    private final CreoBattleSprite sprite;

    EvolutionSummonListener(EvolutionSummonItem evolutionSummonItem, CreoBattleSprite creoBattleSprite) {
        this.outer = evolutionSummonItem;
        this.sprite = creoBattleSprite;
    }

    @Override
    public void onAnimationStart() {
        sprite.setZIndex(100);
    }

    @Override
    public void onAnimationFinish() {
        // The current Creo is set before the timeline resumes, so it is already in place when the
        // next step runs.
        EvolutionSequenceItem.getEvolutionScene(this.outer.item).setCurrentCreo(this.sprite);
        EvolutionSequenceItem.getTimeline(this.outer.item).unpauseTimeline();
    }
}
