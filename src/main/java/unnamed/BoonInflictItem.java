/*
 * Timeline step that may give a boon to a battling creo and then resumes the paused battle
 * sequence. procedure compares the battle result's stored boon chance for this slot and side with
 * inflictChance, and applies the boon only if the creo's boon is not already full. On success it
 * records analytics, stores the addBoon result in the phase's mBoonUpgrade and refreshes the info
 * panel. It then either resumes at once or animates and lets BoonAnimationListener2 resume. On
 * failure it advances the sequence's timer index by one before resuming, which the success path
 * never does.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class BoonInflictItem extends TimeLineItem {
  private final CreoBaseInfoPanel infoPanel;
  private final boolean isOpponent;
  private final int slotIndex;
  private final EBoons boon;
  private final CreoBattleSprite sprite;
  private final float inflictChance;
  final BattlePhase3 phase;

  public BoonInflictItem( final BattlePhase3 battlePhase3,
                          final CreoBattleSprite sprite2,
                          final int slotIndex,
                          final boolean isOpponent,
                          final float inflictChance,
                          final EBoons boon,
                          final CreoBaseInfoPanel infoPanel ) {
    super();
    phase = battlePhase3;
    sprite = sprite2;
    this.slotIndex = slotIndex;
    this.isOpponent = isOpponent;
    this.inflictChance = inflictChance;
    this.boon = boon;
    this.infoPanel = infoPanel;
  }

  @Override
  public void procedure() {
    final Creo creo = sprite.getCreo();
    // Success needs the stored value at or below inflictChance: 0.3 against 0.5 passes, 0.6 fails,
    // and equality counts as success.
    if ( BattlePhase3.getBattleScene( phase ).getBattleResult().getBoonInflictChance( slotIndex, isOpponent ) <= inflictChance
         && !CreoMethodsEffects.isBoonFull( creo, boon ) ) {
      BattlePhase3.getContext( phase ).mAnalyticsAttributes.put( "Boon Acquired", boon.toString() );
      // The turn count is looked up by the phase's isPlayer flag, not by isOpponent, which only
      // selects the inflict chance.
      phase.mBoonUpgrade = CreoMethodsEffects.addBoon( creo,
                                                       boon,
                                                       BattlePhase3.getBattleScene( phase ).getBattleResult()
                                                                      .getBoonTurnCount(
                                                                      BattlePhase3.isPlayer( phase ),
                                                                      boon ) );
      final EBoons upgradeBoon = CreoMethodsEffects.upgradeBoon( creo, boon );
      infoPanel.updateCreoInfo();
      // Without animation no listener is attached, so the timeline must be unpaused here.
      if ( !BattlePhase3.shouldAnimate( phase ) ) {
        phase.mBattlePhaseSequence.unpauseTimeline();
        return;
      }
      upgradeBoon
                      .doAnimation( sprite, BattlePhase3.getContext( phase ),
                                    new BoonAnimationListener2( this ) );
      return;
    }
    else {
      phase.mBattlePhaseSequence.setTimerI( phase.mBattlePhaseSequence.getTimerI() + 1 );
      phase.mBattlePhaseSequence.unpauseTimeline();
    }
  }
}
