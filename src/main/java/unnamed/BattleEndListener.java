/*
 * Runs after a forced switch completes. It either ends a wild battle or rebuilds the round at
 * Phase2 and deletes both the current and parent timelines.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.Phase2;

class BattleEndListener extends OnStatusUpdateListener {
  final EffectInflictItem owner;

  BattleEndListener( EffectInflictItem owner ) {
    this.owner = owner;
  }

  @Override
  public void onFinish() {
    // A wild battle where the player's move forced the switch ends outright; NPC and multiplayer
    // battles, and switches forced by the wild creo, continue through Phase2.
    if (BattlePhase3.isPlayer( owner.phase ) && !BattlePhase3.getBattleScene(owner.phase).isNPCBattle() && !BattlePhase3.getBattleScene(owner.phase).isMultiplayer()) {
      BattlePhase3.getBattleScene(owner.phase).finishWildBattle();
    } else {
      new Phase2(BattlePhase3.shouldAnimate(owner.phase), Phase1.getListener(), BattlePhase3.getContext(owner.phase));
      owner.phase.mBattlePhaseSequence.deleteTimeline();
      BattlePhase3.getParentSequence(owner.phase).deleteTimeline();
    }
  }
}
