/*
 * Touch callback for the reward box: any release unpauses the cutscene's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class InteractRewardListener extends OnTouchListener {

    final InteractRewardItem item;

    InteractRewardListener(InteractRewardItem item){
        this.item = item;
    }

    @Override
    public void onTouchReleased(int a_choice) {
        this.item.cutscene.unpauseTimeline();
    }
}
