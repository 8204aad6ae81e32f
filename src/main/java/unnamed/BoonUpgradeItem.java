/*
 * Boon counterpart of ConditionUpgradeItem. procedure runs a BoonTextItem at once with the creo,
 * the boon and battlePhase.mBoonUpgrade, and BoonUpgradeListener unpauses the sequence when it
 * finishes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sequences.Battle.TimelineItems.BoonTextItem;

public class BoonUpgradeItem extends TimeLineItem {
    final BattlePhase3 battlePhase;
    private final Creo creo;
    private final EBoons boon;

    public BoonUpgradeItem(BattlePhase3 battlePhase, Creo creo, EBoons boonName) {
        this.battlePhase = battlePhase;
        this.creo = creo;
        this.boon = boonName;
    }

    @Override
    public void procedure() {
        // Nothing follows the call, so the item relies entirely on its listener to resume the
        // timeline.
        new BoonTextItem(this.creo, this.boon, battlePhase.mBoonUpgrade, BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), new BoonUpgradeListener(this)).procedure();
    }
}
