/*
 * When the trait-activation text finishes, unpauses the owning battle phase's timeline so the
 * sequence continues.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class TraitActivateListener extends OnStatusUpdateListener {
    final TraitActivateItem traitItem;

    TraitActivateListener(TraitActivateItem traitActivateItem) {
        traitItem = traitActivateItem;
    }

    public void onFinish() {
        traitItem.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
