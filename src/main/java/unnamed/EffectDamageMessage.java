/*
 * Shows the text for an effect acting in BattlePhase4: either the actor absorbing from the target,
 * or the actor taking damage from the move stored under the effect. The text goes to the scene
 * along with the phase's mUnpauseSequence.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

/**
 * 
 * In Phase4; Request the scene to display a message about an absorbing or damaging effect
 *
 */
public class EffectDamageMessage extends TimeLineItem {
	final BattlePhase4 phase;
    private final EEffects effect;
    
    public EffectDamageMessage(final BattlePhase4 battlePhase4, final EEffects effect) {
        this.phase = battlePhase4;
        this.effect = effect;
    }
    
    @Override
    public void procedure() {
        String str = null;
        // LEECH and MOVE_ABSORB share the absorb wording, and only DAMAGE looks up a move name
        // from the actor's mEffectsMove map.
        switch (effect) {
            case LEECH:
            case MOVE_ABSORB: {
                str = BattlePhase4.getActor(phase).getName() + phase.mRes.getString("absorb_from") + BattlePhase4.getTarget(phase).getName() + "!";
                break;
            }
            case DAMAGE:{
                str = BattlePhase4.getActor(phase).getName() + phase.mRes.getString("dmg_by") + Moves.getName(BattlePhase4.getActor(phase).mEffectsMove.get(effect)) + "!";
                break;
            }
            default:
                break;
        }

        String text;
        // Whether the foe prefix applies is read from the phase, not from either creo.
        if (!BattlePhase4.isPlayer(phase)) {
            text = String.valueOf(BattlePhase4.getFoeString(phase)) + str;
        } else {
            text = str;
        }
        BattlePhase4.getScene(phase).showText(text, BattlePhase4.isFirstPhase(phase), phase.mUnpauseSequence);
    }
}
