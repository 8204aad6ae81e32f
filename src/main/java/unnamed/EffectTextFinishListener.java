/*
 * Callback given to showText by EffectTextTimeLineItem; when the message finishes, onFinish
 * resumes the battle timeline through the item's phase.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class EffectTextFinishListener extends OnStatusUpdateListener {
    final EffectTextTimeLineItem owner;

    EffectTextFinishListener(final EffectTextTimeLineItem this$0){
        this.owner = this$0;
    }

    @Override
    public void onFinish(){
      this.owner.phase.mBattlePhaseSequence.unpauseTimeline();
    }
}
