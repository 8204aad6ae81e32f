/*
 * Timeline item that scans the attacking move's effects. If any of them is recoil, high recoil or
 * sacrifice, it shows a matching damage message for the attacker and lets the text's listener
 * resume the timeline. A lookup table indexed by enum ordinal is built once and cached in a static
 * field; it turns each effect into a case number for the switch. With no such effect, the sequence
 * is jumped to its end and resumed without any text.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class RecoilTextItem extends TimeLineItem {

    // Lazily built map from effect ordinal to switch case index
    private static int[] effectsSwitchMap;
    final BattlePhase2 battlePhase;


    public RecoilTextItem(BattlePhase2 battlePhase) {
        this.battlePhase = battlePhase;
    }

    /**
     * Returns the table indexed by EEffects ordinal, building it on the first call and caching it
     * for later calls. Each listed effect gets a fixed case number, and any effect not listed
     * keeps the default 0, which the switch in procedure sends to its default branch. Only the
     * values 13, 14 and 15, stored for HIGH_RECOIL, RECOIL and SACRIFICE, have cases there, so the
     * other entries do not change what this class shows.
     */
    static int[] getEffectsSwitchMap() {
        int[] iArr = effectsSwitchMap;
        // There is no locking, so concurrent first calls may each build an equal table, and the
        // last assignment is the one kept.
        if (iArr == null) {
            // Sized from the runtime enum, so every ordinal has a slot, including ordinals of
            // constants not listed below.
            iArr = new int[EEffects.values().length];
            // Each store sits in its own try block, so a NoSuchFieldError skips only that one
            // entry instead of aborting the whole build; the error is thrown if the running
            // EEffects lacks that constant.
            try {
                iArr[EEffects.CONDITION_HEAL.ordinal()] = 17;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[EEffects.CURE_ALL_COND.ordinal()] = 36;
            } catch (NoSuchFieldError e2) {
            }
            try {
                iArr[EEffects.CURE_BLEED.ordinal()] = 26;
            } catch (NoSuchFieldError e3) {
            }
            try {
                iArr[EEffects.CURE_BLIND.ordinal()] = 27;
            } catch (NoSuchFieldError e4) {
            }
            try {
                iArr[EEffects.CURE_BURN.ordinal()] = 25;
            } catch (NoSuchFieldError e5) {
            }
            try {
                iArr[EEffects.CURE_CHILL.ordinal()] = 30;
            } catch (NoSuchFieldError e6) {
            }
            try {
                iArr[EEffects.CURE_CONFUSION.ordinal()] = 28;
            } catch (NoSuchFieldError e7) {
            }
            try {
                iArr[EEffects.CURE_FEAR.ordinal()] = 31;
            } catch (NoSuchFieldError e8) {
            }
            try {
                iArr[EEffects.CURE_ONE_COND.ordinal()] = 34;
            } catch (NoSuchFieldError e9) {
            }
            try {
                iArr[EEffects.CURE_PARALYZE.ordinal()] = 32;
            } catch (NoSuchFieldError e10) {
            }
            try {
                iArr[EEffects.CURE_POISON.ordinal()] = 24;
            } catch (NoSuchFieldError e11) {
            }
            try {
                iArr[EEffects.CURE_SLEEP.ordinal()] = 33;
            } catch (NoSuchFieldError e12) {
            }
            try {
                iArr[EEffects.CURE_TWO_COND.ordinal()] = 35;
            } catch (NoSuchFieldError e13) {
            }
            try {
                iArr[EEffects.CURE_VULNERABILITY.ordinal()] = 29;
            } catch (NoSuchFieldError e14) {
            }
            try {
                iArr[EEffects.DAMAGE.ordinal()] = 6;
            } catch (NoSuchFieldError e15) {
            }
            try {
                iArr[EEffects.FIRST_STRIKE.ordinal()] = 12;
            } catch (NoSuchFieldError e16) {
            }
            try {
                iArr[EEffects.FLINCH.ordinal()] = 1;
            } catch (NoSuchFieldError e17) {
            }
            try {
                iArr[EEffects.FORCE_SWITCH.ordinal()] = 7;
            } catch (NoSuchFieldError e18) {
            }
            try {
                iArr[EEffects.FULL_HEAL.ordinal()] = 38;
            } catch (NoSuchFieldError e19) {
            }
            try {
                iArr[EEffects.FULL_TRAP.ordinal()] = 3;
            } catch (NoSuchFieldError e20) {
            }
            try {
                iArr[EEffects.HESITATE.ordinal()] = 8;
            } catch (NoSuchFieldError e21) {
            }
            try {
                iArr[EEffects.HIGH_CRITICAL.ordinal()] = 11;
            } catch (NoSuchFieldError e22) {
            }
            try {
                iArr[EEffects.HIGH_RECOIL.ordinal()] = 13;
            } catch (NoSuchFieldError e23) {
            }
            try {
                iArr[EEffects.LEECH.ordinal()] = 4;
            } catch (NoSuchFieldError e24) {
            }
            try {
                iArr[EEffects.LOW_LOYALTY.ordinal()] = 45;
            } catch (NoSuchFieldError e25) {
            }
            try {
                iArr[EEffects.MOVE_ABSORB.ordinal()] = 5;
            } catch (NoSuchFieldError e26) {
            }
            try {
                iArr[EEffects.MULTI_HIT.ordinal()] = 16;
            } catch (NoSuchFieldError e27) {
            }
            try {
                iArr[EEffects.NONE.ordinal()] = 46;
            } catch (NoSuchFieldError e28) {
            }
            try {
                iArr[EEffects.ONE_HIT_KO.ordinal()] = 10;
            } catch (NoSuchFieldError e29) {
            }
            try {
                iArr[EEffects.OPP_AGILITY.ordinal()] = 40;
            } catch (NoSuchFieldError e30) {
            }
            try {
                iArr[EEffects.OPP_FOCUS.ordinal()] = 41;
            } catch (NoSuchFieldError e31) {
            }
            try {
                iArr[EEffects.OPP_POWER.ordinal()] = 39;
            } catch (NoSuchFieldError e32) {
            }
            try {
                iArr[EEffects.RANDOM_BOON.ordinal()] = 37;
            } catch (NoSuchFieldError e33) {
            }
            try {
                iArr[EEffects.RANDOM_CONDITION.ordinal()] = 9;
            } catch (NoSuchFieldError e34) {
            }
            try {
                iArr[EEffects.RECOIL.ordinal()] = 14;
            } catch (NoSuchFieldError e35) {
            }
            try {
                iArr[EEffects.REMOVE_ALL_BOON.ordinal()] = 44;
            } catch (NoSuchFieldError e36) {
            }
            try {
                iArr[EEffects.REMOVE_ONE_BOON.ordinal()] = 42;
            } catch (NoSuchFieldError e37) {
            }
            try {
                iArr[EEffects.REMOVE_TWO_BOON.ordinal()] = 43;
            } catch (NoSuchFieldError e38) {
            }
            try {
                iArr[EEffects.SACRIFICE.ordinal()] = 15;
            } catch (NoSuchFieldError e39) {
            }
            try {
                iArr[EEffects.SELF_BURN.ordinal()] = 19;
            } catch (NoSuchFieldError e40) {
            }
            try {
                iArr[EEffects.SELF_CHILL.ordinal()] = 20;
            } catch (NoSuchFieldError e41) {
            }
            try {
                iArr[EEffects.SELF_CONFUSE.ordinal()] = 18;
            } catch (NoSuchFieldError e42) {
            }
            try {
                iArr[EEffects.SELF_POISON.ordinal()] = 21;
            } catch (NoSuchFieldError e43) {
            }
            try {
                iArr[EEffects.SELF_SWITCH.ordinal()] = 23;
            } catch (NoSuchFieldError e44) {
            }
            try {
                iArr[EEffects.SELF_VULNERABLE.ordinal()] = 22;
            } catch (NoSuchFieldError e45) {
            }
            try {
                iArr[EEffects.TRAP.ordinal()] = 2;
            } catch (NoSuchFieldError e46) {
            }
            effectsSwitchMap = iArr;
        }
        return iArr;
    }

    @Override
    public void procedure() {
        boolean show = false;
        String result = null;
        // Every effect slot is checked and nothing ends the loop early, so when several match, the
        // last match decides the message; a move with SACRIFICE then RECOIL shows the recoil
        // message.
        for (EEffects move1Effect : Moves.getEffects(battlePhase.mAttackersMove, BattlePhase2.getContext(battlePhase))) {
            // For example, RECOIL maps to 14 and shares its case with HIGH_RECOIL, while DAMAGE
            // maps to 6 and falls to the default branch.
            switch (getEffectsSwitchMap()[move1Effect.ordinal()]) {
                case 13 /* HIGH_RECOIL */:
                case 14 /* RECOIL */:
                    result = BattlePhase2.getUserCreo(battlePhase).getName() + BattlePhase2.getLanguages(battlePhase).getString("recoil_dmg");
                    show = true;
                    break;
                case 15 /* SACRIFICE */:
                    result = BattlePhase2.getUserCreo(battlePhase).getName() + BattlePhase2.getLanguages(battlePhase).getString("sacrifice_dmg");
                    show = true;
                    break;
                default:
                    break;
            }
        }
        // On the foe's turn the foe prefix goes in front of the attacker's name.
        if (!BattlePhase2.isPlayerTurn(battlePhase)) {
            result = BattlePhase2.getFoeString(battlePhase) + result;
        }
        // The text's listener resumes the timeline when the message finishes, so this path returns
        // without unpausing here.
        if (show) {
            BattlePhase2.getScene(battlePhase).showText(result, BattlePhase2.isFirstAttack(battlePhase), new RecoilTextListener(this));
            return;
        }
        // With no recoil or sacrifice effect, the timer is moved to the end before unpausing, so
        // the timeline resumes at its end.
        battlePhase.mBattlePhaseSequence.setTimerToEnd();
        battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
