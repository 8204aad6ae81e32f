/*
 * Counts down the acting creo's condition timers and announces any conditions that wore off. The
 * cured list comes from CreoMethodsEffects and is turned into one message from the phase
 * resources, which is shown through the scene. Every path ends in exactly one unpauseTimeline
 * call, either directly or through CureMessageListener once the text finishes.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class CureMessageItem
extends TimeLineItem {
    /**
     * Package-visible so CureMessageListener can reach the phase's sequence.
     */
    final BattlePhase4 phase;

    public CureMessageItem(BattlePhase4 battlePhase) {
        this.phase = battlePhase;
    }

    @Override
    public void procedure() {
        // An actor at zero HP or below keeps its timers untouched, and the timeline resumes at
        // once.
        if (BattlePhase4.getActor(this.phase).mCurrentHP > 0) {
            ArrayList<EConditions> curedConditions = CreoMethodsEffects.updateConditionTimer(BattlePhase4.getActor(this.phase));
            // The info panel is refreshed only when something was actually cured.
            if (curedConditions.size() > 0) {
                BattlePhase4.getActorInfoPanel(this.phase).updateCreoInfo();
            }
            String message = null;
            // Two or more cures share one generic line rather than naming each condition.
            if (curedConditions.size() > 1) {
                message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("cured_cond");
            } else if (curedConditions.size() == 1) {
                switch (curedConditions.get(0)) {
                    case SLEEP: {
                        message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("no_sleep");
                        break;
                    }
                    case VULNERABLE: {
                        message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("no_vulnerable");
                        break;
                    }
                    default: {
                        // Other conditions are named from the enum constant through IDNameCaps and
                        // followed by an exclamation mark.
                        message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("no_longer") + WordUtil.IDNameCaps(curedConditions.get(0).toString()) + "!";
                    }
                }
            }
            if (curedConditions.size() > 0) {
                if (!BattlePhase4.isPlayer(this.phase)) {
                    // Foe-side messages get the foe prefix in front of the whole sentence.
                    message = BattlePhase4.getFoeString(this.phase) + message;
                }
                BattlePhase4.getScene(this.phase).showText(message, BattlePhase4.isFirstPhase(this.phase), new CureMessageListener(this));
            } else {
                // With nothing cured no text is shown, so the timeline has to be resumed here or
                // it stays paused.
                this.phase.mBattlePhaseSequence.unpauseTimeline();
            }
        } else {
            this.phase.mBattlePhaseSequence.unpauseTimeline();
        }
    }

}
