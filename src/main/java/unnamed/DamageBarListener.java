/*
 * Callback for the health bar animation started by ConditionDamageItem; when it finishes, the
 * battle timeline resumes so the next item can run.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class DamageBarListener
extends OnStatusUpdateListener {
    final ConditionDamageItem damageItem;

    DamageBarListener(ConditionDamageItem damageItem) {
        this.damageItem = damageItem;
    }

    @Override
    public void onFinish() {
        this.damageItem.phase.mBattlePhaseSequence.unpauseTimeline();
    }

}
