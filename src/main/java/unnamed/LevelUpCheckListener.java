/*
 * Runs when the experience message ends and branches on whether the Creo can level up. If it can,
 * a LevelUPItem is built with the same info panel and phase sequence and run, and resuming the
 * timeline is left to it. Otherwise the phase timeline resumes here.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

class LevelUpCheckListener extends OnStatusUpdateListener {
    final ExpGainTextItem item;
    private final Creo creo;
    private final CreoPlayerInfoPanel infoPanel;

    LevelUpCheckListener(ExpGainTextItem i, Creo creo, CreoPlayerInfoPanel playerInfoPanel) {
        this.item = i;
        this.creo = creo;
        this.infoPanel = playerInfoPanel;
    }

    @Override public void onFinish() {
        if (CreoMethodsExperience.canLevelUp(this.creo, BattlePhase5.g(this.item.phase))) {
            // procedure is called directly on a new LevelUPItem instead of adding the item to a
            // timeline.
            new LevelUPItem(this.creo, this.infoPanel, BattlePhase5.g(this.item.phase), BattlePhase5.f(this.item.phase), this.item.phase.mBattlePhaseSequence).procedure();
        } else {
            this.item.phase.mBattlePhaseSequence.unpauseTimeline();
        }
    }
}
