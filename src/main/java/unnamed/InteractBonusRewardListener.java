/*
 * Touch callback for the bonus reward box: any release unpauses the cutscene's timeline so it
 * continues.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class InteractBonusRewardListener extends OnTouchListener {

    final InteractBonusRewardItem item;

    InteractBonusRewardListener(InteractBonusRewardItem item){
        this.item = item;
    }

    @Override
    public void onTouchReleased(int a_choice) {
        this.item.cutscene.unpauseTimeline();
    }
}
