/*
 * Timeline step that shows a localized message made of the Creo's name, the "gained" string, the
 * amount in the phase's mEXPGain, and the "exp_pts" string. It must run after the item that sets
 * mEXPGain. When the message finishes, LevelUpCheckListener decides whether a level-up follows or
 * the timeline resumes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

public class ExpGainTextItem extends TimeLineItem {
    final BattlePhase5 phase;
    private final Creo creo;
    private final CreoPlayerInfoPanel infoPanel;


    public ExpGainTextItem(BattlePhase5 aPhase5, Creo aCreo, CreoPlayerInfoPanel aPlayerInfoPanel) {
        this.phase = aPhase5;
        this.creo = aCreo;
        this.infoPanel = aPlayerInfoPanel;
    }

    @Override public void procedure() {
        final String text = this.creo.getName() +
                BattlePhase5.h(this.phase).getString("gained") +
                this.phase.mEXPGain +
                BattlePhase5.h(this.phase).getString("exp_pts");
        BattlePhase5.c(this.phase).showText(text, BattlePhase5.f(this.phase), new LevelUpCheckListener(this, this.creo, this.infoPanel));
    }
}
