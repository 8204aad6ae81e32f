/*
 * When its status update finishes, shows a damage readout over the acting creature's sprite, using
 * the value array it was built with.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

class DamageIndicatorListener extends OnStatusUpdateListener {
    private final float[] indicatorValues;
    final EffectDamageTimeLineItem context;

    DamageIndicatorListener(EffectDamageTimeLineItem context, float[] mIndicatorValues) {
        this.context = context;
        // The array is stored, not copied, so changes the caller makes before onFinish runs will
        // be displayed.
        this.indicatorValues = mIndicatorValues;
    }

    @Override
    public void onFinish() {
        BattlePhase4.getScene(context.phase).mDamageIndicator.displayDamage(BattlePhase4.getActorSprite(context.phase), indicatorValues, true);
    }
}
