/*
 * Runs when a condition or boon sequence finishes: advances the battle sequence's timer index by
 * one, then resumes the paused timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class EffectFinishListener extends OnStatusUpdateListener {
  final EffectInflictItem owner;

  EffectFinishListener( EffectInflictItem owner ) {
    this.owner = owner;
  }

  @Override
  public void onFinish() {
    this.owner.phase.mBattlePhaseSequence.setTimerI( this.owner.phase.mBattlePhaseSequence.getTimerI() + 1 );
    this.owner.phase.mBattlePhaseSequence.unpauseTimeline();
  }
}
