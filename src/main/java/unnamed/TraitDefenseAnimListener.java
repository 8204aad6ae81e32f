/*
 * Completion callback for the trait-defense animation. Nothing happens at start, and when the
 * animation ends a new faint item is created and run directly.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class TraitDefenseAnimListener implements IBattleAnimationListener {
    final TraitDefenseItem defenseItem;

    TraitDefenseAnimListener(TraitDefenseItem traitDefenseItem) {
        defenseItem = traitDefenseItem;
    }

    public void onAnimationStart() {
    }

    public void onAnimationFinish() {
        BattlePhase2.createFaintItem(defenseItem.battlePhase).procedure();
    }
}
