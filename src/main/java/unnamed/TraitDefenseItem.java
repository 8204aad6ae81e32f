/*
 * Plays the trait-defense animation on the foe sprite and then runs the battle phase's faint item.
 * When isFirstAttack is false, the animation is skipped and the faint item runs at once.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class TraitDefenseItem extends TimeLineItem {
    final BattlePhase2 battlePhase;

    public TraitDefenseItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        if (!BattlePhase2.isFirstAttack(this.battlePhase)) {
            BattlePhase2.createFaintItem(this.battlePhase).procedure();
        } else {
            GeneralBattleAnim.traitDefenseAnim(BattlePhase2.getFoeSprite(this.battlePhase), new TraitDefenseAnimListener(this));
        }
    }
}
