/*
 * Finishes a capture attempt in the battle timeline. On success it unlocks and increments
 * achievements, grants capture XP, adds the wild Creo and shows the caught text. On failure it
 * hands control to the sequence's status listener. The outcome of adding the Creo is kept in a
 * field, which CaptureResultListener3 reads once the caught text ends.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoPullParser.ERarity;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;
import dratalor.evocreo.util.AchievementHelper;

public class CaptureSuccessItem extends TimeLineItem {

    /**
     * Set by procedure before the caught text is shown and read later by CaptureResultListener3;
     * true selects the added-to-party message.
     */
    boolean added;
    final CaptureItemSequence sequence;

    public CaptureSuccessItem(CaptureItemSequence sequence){
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The wild Creo is taken from the scene's opponent sprite before the branch, so both the
        // achievement checks and addCreo use the same object.
        Creo wildCreo = CaptureItemSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo();
        if(CaptureItemSequence.isCaptureSuccess(this.sequence)) {
            AchievementHelper.unlockAchievement("CgkIx_f3wM0UEAIQBQ", CaptureItemSequence.getContext(this.sequence));
            AchievementHelper.incrementAchievement("CgkIx_f3wM0UEAIQEA", CaptureItemSequence.getContext(this.sequence));
            // A third achievement is unlocked only when the caught Creo's rarity is PRIME.
            if(wildCreo.getCreoData(CaptureItemSequence.getContext(this.sequence)).getRarity().equals(ERarity.PRIME)){
                AchievementHelper.unlockAchievement("CgkIx_f3wM0UEAIQAg", CaptureItemSequence.getContext(this.sequence));
            }
            /** Apply XP to the player based on the Level and the CatchRate*/
            CaptureItemSequence.getScene(this.sequence).mPlayerXPSprite.applyCaptureXP(CaptureItemSequence.getOpponentSprite(this.sequence).getCreo().mCurrentLevel, (float)CaptureItemSequence.getOpponentSprite(this.sequence).getCreo().getCatchRate(CaptureItemSequence.getContext(this.sequence)) / 250);
            // In the XP call above, the catch rate is cast to float before dividing, so a rate of
            // 125 gives 0.5 rather than 0.
            added = CreoMethodsEffects.addCreo(wildCreo, CaptureItemSequence.getContext(this.sequence));
            CaptureItemSequence.getScene(this.sequence).showText(CaptureItemSequence.getContext(this.sequence).mLanguageManager.getString("CaughtCreo") + wildCreo.getName() + "!", new CaptureResultListener3(this, wildCreo));
        }else{
            // On a failed capture no XP, achievement or text is produced here; the sequence's
            // status listener takes over through onAltProcedure.
            CaptureItemSequence.getStatusListener(this.sequence).onAltProcedure();
        }
    }
}
