/*
 * Timeline step that applies one secondary effect of the phase's current move, picked by
 * effectIndex, to a battling creo. procedure first compares the battle result's stored chance for
 * this slot and side with the move's inflict chance at effectIndex. If that check fails, or the
 * effect has no case, it advances the sequence's timer index and resumes. Otherwise it branches on
 * the effect. Direct effects and boon removals act at once and resume without advancing. Condition
 * and boon grants hand off to ConditionAcquired or BoonAcquired with EffectFinishListener, and a
 * forced switch hands off to ForceSwitchCreoItem with BattleEndListener.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sequences.Battle.BoonAcquired;
import dratalor.evocreo.sequences.Battle.ConditionAcquired;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;
import java.util.Iterator;

public class EffectInflictItem extends TimeLineItem {
  private final boolean isOpponent;
  private final int slotIndex;
  private final CreoBaseInfoPanel infoPanel;
  private final CreoBattleSprite sprite;
  private final int effectIndex;
  final BattlePhase3 phase;

  public EffectInflictItem( final BattlePhase3 battlePhase3, final CreoBattleSprite sprite, final int slotIndex, final int effectIndex, final CreoBaseInfoPanel infoPanel, final boolean isOpponent ) {
    super();
    phase = battlePhase3;
    this.slotIndex = slotIndex;
    this.effectIndex = effectIndex;
    this.infoPanel = infoPanel;
    this.sprite = sprite;
    this.isOpponent = isOpponent;
  }

  @Override
  public void procedure() {
    sprite.getCreo();
    // The effect is skipped when the stored value is above the move's chance: stored 0.4 against
    // chance 0.25 skips, while 0.25 against 0.25 applies. The side comes from isPlayer(phase), not
    // from the isOpponent field.
    if ( !( BattlePhase3.getBattleScene( phase ).getBattleResult().getEffectInflictChance( slotIndex, BattlePhase3.isPlayer( phase ) ) <= Moves.getEffectInflictChance( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex] ) ) {
      phase.mBattlePhaseSequence.setTimerI( phase.mBattlePhaseSequence.getTimerI() + 1 );
      phase.mBattlePhaseSequence.unpauseTimeline();
      return;
    }
    // This is logged before any case runs, so a forced switch that later turns out impossible is
    // still recorded.
    BattlePhase3.getContext( phase ).mAnalyticsAttributes.put( "Opponent Effect Acquired", Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex].toString() );
    // Created for every effect but used only by the random-condition and opponent-boon cases.
    final EffectFinishListener effectFinishListener = new EffectFinishListener( this );
    // Shared by the three boon-removal cases to pass the chosen keys to deleteBoons.
    final ArrayList<EBoons> list = new ArrayList<EBoons>();
    switch ( Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex] ) {
      case FLINCH:
      case FULL_TRAP:
      case TRAP:
      case HESITATE: {
        CreoMethodsEffects.addEffect( sprite.getCreo(), Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex], BattlePhase3.getMove( phase ) );
        // Only these four effects and the boon removals set mEffectNeedText; LEECH, MOVE_ABSORB
        // and DAMAGE leave it unchanged.
        phase.mEffectNeedText = Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex];
        phase.mBattlePhaseSequence.unpauseTimeline();
        break;
      }
      case LEECH:
      case MOVE_ABSORB:
      case DAMAGE: {
        CreoMethodsEffects.addEffect(  sprite.getCreo(),  Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex], BattlePhase3.getMove( phase ) );
        phase.mBattlePhaseSequence.unpauseTimeline();
        break;
      }
      case FORCE_SWITCH: {
        // A switch needs the target to be free of both TRAP and FULL_TRAP and to be allowed to
        // switch on the side opposite the mover. If any check fails, the timer advances and the
        // timeline resumes.
        if ( !BattlePhase3.getTargetCreo( phase ).mEffects.containsKey( EEffects.TRAP ) && !BattlePhase3.getTargetCreo( phase ).mEffects.containsKey( EEffects.FULL_TRAP ) && BattlePhase3.canSwitch( phase, BattlePhase3.getTargetCreo( phase ), !BattlePhase3.isPlayer( phase ) ) ) {
          // On the switch paths the timeline is not resumed here; ForceSwitchCreoItem gets this
          // listener, and the battle continues from its onFinish.
          final BattleEndListener battleEndListener = new BattleEndListener( this );
          if ( BattlePhase3.getBattleScene( phase ).isNPCBattle() || BattlePhase3.getBattleScene( phase ).isMultiplayer() ) {
            // The replacement is drawn from the side opposite the mover; null means none is
            // available, so the effect is dropped.
            final Creo randomCreo = BattlePhase3.getBattleScene( phase ).getBattleResult().getRandomCreo( !BattlePhase3.isPlayer( phase ) );
            if ( randomCreo != null ) {
              new ForceSwitchCreoItem( true, !BattlePhase3.isPlayer( phase ), BattlePhase3.shouldAnimate( phase ), BattlePhase3.getTargetCreo( phase ), randomCreo, BattlePhase3.getContext( phase ), battleEndListener ).procedure();
            }
            else {
              phase.mBattlePhaseSequence.setTimerI( phase.mBattlePhaseSequence.getTimerI() + 1 );
              phase.mBattlePhaseSequence.unpauseTimeline();
            }
          }
          else if ( !BattlePhase3.isPlayer( phase ) ) {
            // Reached in a wild battle when the wild creo's move hits the player; the literal true
            // equals !isPlayer here because isPlayer is false.
            final Creo randomCreo2 = BattlePhase3.getBattleScene( phase ).getBattleResult().getRandomCreo( !BattlePhase3.isPlayer( phase ) );
            if ( randomCreo2 != null ) {
              new ForceSwitchCreoItem( true, true, BattlePhase3.shouldAnimate( phase ), BattlePhase3.getTargetCreo( phase ), randomCreo2, BattlePhase3.getContext( phase ), battleEndListener ).procedure();
            }
            else {
              phase.mBattlePhaseSequence.setTimerI( phase.mBattlePhaseSequence.getTimerI() + 1 );
              phase.mBattlePhaseSequence.unpauseTimeline();
            }
          }
          else {
            // In a wild battle the forced switch ends the battle (see BattleEndListener)
            new ForceSwitchCreoItem( false, false, BattlePhase3.shouldAnimate( phase ), BattlePhase3.getTargetCreo( phase ), BattlePhase3.getTargetCreo( phase ), BattlePhase3.getContext( phase ), battleEndListener ).procedure();
          }
        }
        else {
          phase.mBattlePhaseSequence.setTimerI( phase.mBattlePhaseSequence.getTimerI() + 1 );
          phase.mBattlePhaseSequence.unpauseTimeline();
        }
        break;
      }
      case RANDOM_CONDITION: {
        // Index 0 is kept only when the creo already holds index 1's condition: with [A, B] and B
        // absent, B is applied.
        EConditions randomCondition = BattlePhase3.getBattleScene( phase ).getBattleResult().getRandomCondition( BattlePhase3.isPlayer( phase ) )[0];
        if ( !sprite.getCreo().mConditions.containsKey( BattlePhase3.getBattleScene( phase ).getBattleResult().getRandomCondition( BattlePhase3.isPlayer( phase ) )[1] ) ) {
          randomCondition = BattlePhase3.getBattleScene( phase ).getBattleResult().getRandomCondition( BattlePhase3.isPlayer( phase ) )[1];
        }
        // The timeline is not resumed in this case; the listener passed to ConditionAcquired is
        // its only route to advancing and resuming.
        new ConditionAcquired( sprite, infoPanel, randomCondition, BattlePhase3.isPlayer( phase ), BattlePhase3.shouldAnimate( phase ), BattlePhase3.getContext( phase ), effectFinishListener );
        break;
      }
      case OPP_POWER: {
        // The side flag is the inverse of isOpponent, and these three cases are the only place
        // that field is read.
        new BoonAcquired( sprite, infoPanel, EBoons.POWER, !isOpponent, BattlePhase3.shouldAnimate( phase ), BattlePhase3.getContext( phase ), effectFinishListener );
        break;
      }
      case OPP_AGILITY: {
        new BoonAcquired( sprite, infoPanel, EBoons.AGILITY, !isOpponent, BattlePhase3.shouldAnimate( phase ), BattlePhase3.getContext( phase ), effectFinishListener );
        break;
      }
      case OPP_FOCUS: {
        new BoonAcquired( sprite, infoPanel, EBoons.FOCUS, !isOpponent, BattlePhase3.shouldAnimate( phase ), BattlePhase3.getContext( phase ), effectFinishListener );
        break;
      }
      case REMOVE_ONE_BOON: {
        // Which boon is removed depends on the key set's iteration order, not on any ranking.
        final Iterator<EBoons> iterator = BattlePhase3.getTargetCreo( phase ).mBoons.keySet().iterator();
        if ( iterator.hasNext() ) {
          list.add( iterator.next() );
          CreoMethodsEffects.deleteBoons( BattlePhase3.getTargetCreo( phase ), list );
          phase.mEffectNeedText = Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex];
        }
        // With no boons, nothing is removed and no text is set, but the timeline still resumes
        // without advancing.
        phase.mBattlePhaseSequence.unpauseTimeline();
        break;
      }
      case REMOVE_TWO_BOON: {
        final Iterator<EBoons> iterator2 = BattlePhase3.getTargetCreo( phase ).mBoons.keySet().iterator();
        if ( iterator2.hasNext() ) {
          list.add( iterator2.next() );
          // A creo with only one boon loses just that one.
          if ( iterator2.hasNext() ) {
            list.add( iterator2.next() );
          }
          CreoMethodsEffects.deleteBoons( BattlePhase3.getTargetCreo( phase ), list );
          phase.mEffectNeedText = Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex];
        }
        phase.mBattlePhaseSequence.unpauseTimeline();
        break;
      }
      case REMOVE_ALL_BOON: {
        // Keys are copied into the list first and deleted in one call after the loop, so the key
        // set is not changed while it is being iterated.
        for ( final EBoons boonKey : BattlePhase3.getTargetCreo( phase ).mBoons.keySet() ) {
          list.add( boonKey );
        }
        CreoMethodsEffects.deleteBoons( BattlePhase3.getTargetCreo( phase ), list );
        // Unlike the one- and two-boon cases, the text is set even when the creo had no boons.
        phase.mEffectNeedText = Moves.getEffects( BattlePhase3.getMove( phase ), BattlePhase3.getContext( phase ) )[effectIndex];
        phase.mBattlePhaseSequence.unpauseTimeline();
        break;
      }
      default: {
        // Effects with no case here are handled the same way as a failed chance check.
        phase.mBattlePhaseSequence.setTimerI( phase.mBattlePhaseSequence.getTimerI() + 1 );
        phase.mBattlePhaseSequence.unpauseTimeline();
        break;
      }
    }
  }
}
