/*
 * Timeline step that works out the experience one recipient Creo earns, splits it evenly among the
 * listed Creo that still have HP, applies it with a loyalty increase of 7, and then either
 * animates the player's EXP bar or just refreshes the info panel. The amount awarded is left in
 * the phase's mEXPGain, where ExpGainTextItem later reads it. Every branch ends by resuming the
 * phase timeline, either directly or through ExpBarFinishListener2 once the bar animation ends.
 */
package unnamed;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.util.Equations.ExperienceEquation;

import java.util.ArrayList;
import java.util.List;

public class ExpDistributionItem extends TimeLineItem {
    final BattlePhase5 phase;
    private final List creoList;
    private final Creo source;
    private final Creo recipient;
    private final CreoPlayerInfoPanel infoPanel;
    public ExpDistributionItem(BattlePhase5 aPhase5, List aCreoList, Creo aSource, Creo aRecipient, CreoPlayerInfoPanel aPlayerInfoPanel) {
        this.phase = aPhase5;
        this.creoList = aCreoList;
        this.source = aSource;
        this.recipient = aRecipient;
        this.infoPanel = aPlayerInfoPanel;
    }

    @Override
    public void procedure() {
        final int expToDistribute = ExperienceEquation.getExpDistribution(this.creoList, this.source, this.recipient, BattlePhase5.c(this.phase), BattlePhase5.g(this.phase));
        // Doubles the amount only when pushCode is non-null and equals the DOUBLE_EXP reward's
        // string, so 40 becomes 80; a null pushCode leaves it at 40.
        int expToDistribute1 = (BattlePhase5.g(this.phase).pushCode != null) ? (BattlePhase5.g(this.phase).pushCode.equals(EPromo_Reward.DOUBLE_EXP.toString())) ? (expToDistribute * 2) : expToDistribute : expToDistribute;
        final List<Creo> activeCreos = new ArrayList<Creo>();
        // Only Creo with HP above zero count as sharers.
        for (int i = 0, size = this.creoList.size(); i < size; i++) {
            final Creo creo = (Creo)this.creoList.get(i);
            if (creo.mCurrentHP > 0) {
                activeCreos.add(creo);
            }
        }
        // With no surviving Creo nothing is awarded; the sequence skips to its next item and
        // resumes at once.
        if (activeCreos.size() == 0) {
            this.phase.mBattlePhaseSequence.setTimerToNextItem();
            this.phase.mBattlePhaseSequence.unpauseTimeline();
        } else {
            if (this.recipient.mAltColor.equals(BattleSpriteAssetManager.EAltColor.HIVE)){
                expToDistribute1 /= 2;
            }
            // Integer division drops any remainder, so 80 shared by 3 survivors gives 26 each; a
            // recipient at level 100 always gets 0.
            this.phase.mEXPGain = ((this.recipient.mCurrentLevel == 100) ? 0 : 1) * (expToDistribute1 / activeCreos.size());
            CreoMethodsExperience.setExperience(this.recipient, this.phase.mEXPGain);
            CreoMethodsEffects.setLoyalty(this.recipient, 7);
            // The bar animates only when the recipient is the Creo on the player's battle sprite
            // and BattlePhase5.f is true; the listener then resumes the timeline after the
            // animation ends.
            if (BattlePhase5.c(this.phase).getPlayerCreoSprite().getCreo().equals(this.recipient) && BattlePhase5.f(this.phase)){
                this.infoPanel.setEXPBarLength(this.recipient.mEXPGainedFromCurrentLevel, new ExpBarFinishListener2(this));
            }
            else {
                this.infoPanel.updateCreoInfo();
                this.phase.mBattlePhaseSequence.unpauseTimeline();
            }
        }
    }
}
