/*
 * Tears down one damage indicator: hands its label back to the indicator's label pool, detaches
 * the indicator's group and strips its children and actions, then tells an optional listener that
 * the indicator has finished.
 */
package unnamed;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.util.battle.DamageIndicator;

public class DamageIndicatorCleanup implements Runnable {
    final DamageIndicator indicator;
    private final ShiftLabel label;
    private final OnStatusUpdateListener listener;

    public DamageIndicatorCleanup(final DamageIndicator indicator, final ShiftLabel label, final OnStatusUpdateListener listener) {
        this.indicator = indicator;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public void run() {
        DamageIndicator.getLabelPool(this.indicator).free(this.label);
        DamageIndicator.getIndicatorGroup(this.indicator).remove();
        DamageIndicator.getIndicatorGroup(this.indicator).clearChildren();
        DamageIndicator.getIndicatorGroup(this.indicator).clearActions();
        // The listener is optional and is told only after the group has been emptied, so it sees
        // the indicator already removed.
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
