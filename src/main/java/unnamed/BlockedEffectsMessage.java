/*
 * Builds and shows the battle message listing which trap, leech or damage effects did not reach a
 * creo. For each effect it names the move stored under that effect in the acting creo's
 * mEffectsMove map. It runs as a BattlePhase4 timeline item. When the creo still has HP and at
 * least one such effect is listed, the text goes to the scene together with the phase's
 * mUnpauseSequence. Otherwise the phase's battle sequence is unpaused directly, so the timeline
 * does not stay stopped.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

import java.util.ArrayList;
import java.util.Iterator;

public class BlockedEffectsMessage extends TimeLineItem {
	final BattlePhase4 phase;
    private final Creo creo;
    /**
     * Raw list of EEffects values; only TRAP, LEECH and DAMAGE entries reach the message, and
     * their order sets the order of the move names.
     */
    private final ArrayList effects;//ArrayList<EEffects>
    /**
     * When false, the phase's foe string is put in front of the text.
     */
    private final boolean isPlayer;
    
    public BlockedEffectsMessage(final BattlePhase4 battlePhase4, final Creo creo, final ArrayList effects, final boolean isPlayer) {
        this.phase = battlePhase4;
        this.creo = creo;
        this.effects = effects;
        this.isPlayer = isPlayer;
    }
    
    @Override
    public void procedure() {
        String text = null;
        // A creo at zero or less HP gets no message, and the else branch only resumes the
        // timeline.
        if (this.creo.mCurrentHP > 0) {
            // Collects the listed effects this message reports, keeping their order and any
            // duplicates; every other EEffects value is dropped.
            final ArrayList array = new ArrayList();//ArrayList<EEffects>
            final Iterator<EEffects> iterator = this.effects.iterator();
            while (iterator.hasNext()) {
                switch (iterator.next()) {
                    case TRAP:
                        array.add(EEffects.TRAP);
                        break;
                    case LEECH:
                        array.add(EEffects.LEECH);
                        break;
                    case DAMAGE:
                        array.add(EEffects.DAMAGE);
                        break;
                }
            }
            if (array.size() > 1) {
                text = this.creo.getName() + BlockedEffectsMessage.this.phase.mRes.getString("no_effect_by");
                // Joins the move names into one phrase. For [TRAP, LEECH, DAMAGE], index 0 appends
                // with no separator, index 1 adds comma_space and index 2 adds comma_and_space.
                // With two effects, index 1 adds and_doubleSpace instead.
                for (int i = 0; i < array.size(); ++i) {
                    String str;
                    if (i < array.size() - 1 && i != 0) {
                        str = String.valueOf(text) + BlockedEffectsMessage.this.phase.mRes.getString("comma_space");
                    }
                    else if (i == array.size() - 1 && array.size() > 2) {
                        str = String.valueOf(text) + BlockedEffectsMessage.this.phase.mRes.getString("comma_and_space");
                    }
                    else if (i == array.size() - 1 && array.size() == 2) {
                        str = String.valueOf(text) + BlockedEffectsMessage.this.phase.mRes.getString("and_doubleSpace");
                    }
                    else {
                        str = text;
                    }
                    text = String.valueOf(str) + Moves.getName(BattlePhase4.getActor(this.phase).mEffectsMove.get(array.get(i)));
                }
                text = String.valueOf(text) + "!";
            }
            else if (array.size() == 1) {
                // Fails fast when the actor has no move stored for the single effect, with a
                // message naming that effect, the map's size and its first key.
                if (BattlePhase4.getActor(this.phase).mEffectsMove.get(array.get(0)) == null) {
                    throw new NullPointerException("Effect that should be removed: " + array.get(0) + ". Effect on the attacker; Size: " + BattlePhase4.getActor(this.phase).mEffectsMove.size() + " effect: " + (BattlePhase4.getActor(this.phase).mEffectsMove.keySet().iterator().hasNext() ? ((EEffects) BattlePhase4.getActor(this.phase).mEffectsMove.keySet().iterator().next()) : null));
                }
                // Here array holds only TRAP, LEECH or DAMAGE, so one of these cases always sets
                // text; TRAP gets its own no_trap_by wording.
                switch ((EEffects) array.get(0)) {
                    case TRAP: {
                        text = this.creo.getName() + BlockedEffectsMessage.this.phase.mRes.getString("no_trap_by") + Moves.getName(BattlePhase4.getActor(this.phase).mEffectsMove.get(array.get(0))) + "!";
                        break;
                    }
                    case DAMAGE:
                    case LEECH: {
                        text = this.creo.getName() + BlockedEffectsMessage.this.phase.mRes.getString("no_effect_by") + Moves.getName(BattlePhase4.getActor(this.phase).mEffectsMove.get(array.get(0))) + "!";
                        break;
                    }
                }
            }
            if (!this.isPlayer) {
                text = String.valueOf(BattlePhase4.getFoeString(this.phase)) + text;
            }
            // An empty array means nothing reportable, so no text is shown and the sequence is
            // resumed instead.
            if (array.size() > 0) {
                BattlePhase4.getScene(this.phase).showText(text, BattlePhase4.isFirstPhase(this.phase), this.phase.mUnpauseSequence);
            }
            else {
                this.phase.mBattlePhaseSequence.unpauseTimeline();
            }
        }
        else {
            this.phase.mBattlePhaseSequence.unpauseTimeline();
        }
    }
}
