/*
 * Shows the battle message for a move's side effect, then resumes the battle timeline. procedure
 * reads the effect kind from the phase's mEffectNeedText and builds the sentence from the
 * participant names, a move name and keyed strings. It hands that sentence to showText together
 * with an EffectTextFinishListener, whose onFinish unpauses mBattlePhaseSequence. When no effect
 * is set, the timeline is unpaused at once, so every path ends in an unpause, either now or after
 * the text.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

public class EffectTextTimeLineItem extends TimeLineItem {
    /**
     * Source of the names, strings and timeline used below; it has package access so
     * EffectTextFinishListener can reach mBattlePhaseSequence through it.
     */
    final BattlePhase3 phase;
    /**
     * When true, the bare names are used with no prefixes.
     */
    private final boolean isEnemy;

    public EffectTextTimeLineItem(BattlePhase3 this$0, final boolean isEnemy){
        this.phase = this$0;
        this.isEnemy = isEnemy;
    }

    @Override
    public void procedure()
    {
        String mOwnerName;
        String mCompetitorName;
        String mOwnerGenderName;
        String mCompetitorGenderName;
        // The name pair and the gender-name pair both start from getName() of the same two
        // objects; the gender pair only differs once the j prefix is added below.
        mOwnerName = BattlePhase3.h(this.phase).getName();
        mCompetitorName = BattlePhase3.g(this.phase).getName();
        mOwnerGenderName = BattlePhase3.h(this.phase).getName();
        mCompetitorGenderName = BattlePhase3.g(this.phase).getName();

        // For a non-enemy item each name gets a prefix: the i result for the plain names and the j
        // result for the gender names, so prefix P and name N give PN.
        if (!this.isEnemy)
        {
            mOwnerName = BattlePhase3.i(this.phase) + mOwnerName;
            mCompetitorName = BattlePhase3.i(this.phase) + mCompetitorName;
            mOwnerGenderName = BattlePhase3.j(this.phase) + mOwnerGenderName;
            mCompetitorGenderName = BattlePhase3.j(this.phase) + mCompetitorGenderName;
        }
        String mText;
        // A null effect skips the message entirely and resumes the timeline straight away.
        if (this.phase.mEffectNeedText != null)
        {
            switch (this.phase.mEffectNeedText)
            {
                // The flinch, trap and hesitate messages put the competitor's name first, followed
                // by one or two keyed strings; no separator is added here.
                case FLINCH:
                    mText = (mCompetitorName + BattlePhase3.k(this.phase).getString("is") + BattlePhase3.k(this.phase).getString("flinching"));
                    break;
                case TRAP:
                    mText = mCompetitorName + BattlePhase3.k(this.phase).getString("was_trapped");
                    break;
                case FULL_TRAP:
                    mText = mCompetitorName + BattlePhase3.k(this.phase).getString("is_comp_trapped");
                    break;
                case HESITATE:
                    mText = mCompetitorName + BattlePhase3.k(this.phase).getString("is") + BattlePhase3.k(this.phase).getString("hesitating");
                    break;
                // Every cure case is built as the move name from f, then the keyed cure text, then
                // the owner's gender name, then "!". It also issues the info refresh through m
                // before the message is shown.
                case CURE_POISON:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_poison") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_BURN:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_burn") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_BLEED:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_bleed") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_BLIND:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_blind") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_CONFUSION:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_confusion") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_VULNERABILITY:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_vulnerability") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_CHILL:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_chill") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_FEAR:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_fear") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_PARALYZE:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_paralyze") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_SLEEP:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_sleep") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_ONE_COND:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_condition") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_TWO_COND:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_some_condition") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                case CURE_ALL_COND:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("cure_all_condition") + mOwnerGenderName + "!";
                    BattlePhase3.m(this.phase).updateCreoInfo();
                    break;
                // Boon removal follows the cure pattern but targets the competitor: it uses the
                // competitor's gender name and refreshes through l instead of m.
                case REMOVE_ONE_BOON:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("remove_boon") + mCompetitorGenderName + "!";
                    BattlePhase3.l(this.phase).updateCreoInfo();
                    break;
                case REMOVE_TWO_BOON:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("remove_some_boon") + mCompetitorGenderName + "!";
                    BattlePhase3.l(this.phase).updateCreoInfo();
                    break;
                case REMOVE_ALL_BOON:
                    mText = Moves.getName(BattlePhase3.f(this.phase)) + BattlePhase3.k(this.phase).getString("remove_all_boon") + mCompetitorGenderName + "!";
                    BattlePhase3.l(this.phase).updateCreoInfo();
                    break;
                // Any other effect yields an empty string, which is still passed to showText, so
                // the timeline still waits for that call's finish callback.
                default:
                    mText = "";
                    break;
            }
            // The listener keeps this item so that onFinish can reach phase and unpause its
            // sequence after the message ends.
            BattlePhase3.b(this.phase).showText(mText, BattlePhase3.e(this.phase), new EffectTextFinishListener(this));
        } else {
            this.phase.mBattlePhaseSequence.unpauseTimeline();
        }
    }
}
