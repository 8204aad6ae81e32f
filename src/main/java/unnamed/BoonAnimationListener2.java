/*
 * Resumes the owning item's battle timeline when the boon animation finishes, without advancing
 * its timer index.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BoonAnimationListener2 extends OnStatusUpdateListener {
  final BoonInflictItem owner;

  BoonAnimationListener2( BoonInflictItem owner ) {
    this.owner = owner;
  }

  @Override
  public void onFinish() {
    this.owner.phase.mBattlePhaseSequence.unpauseTimeline();
  }
}
