/*
 * Finish callback for a custom sequence: when the sequence reports it is done, the owning
 * cutscene's timeline is unpaused.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class InteractCustomSequenceListener extends OnStatusUpdateListener {

    final InteractCustomSequenceItem item;

    InteractCustomSequenceListener(InteractCustomSequenceItem item){
        this.item = item;
    }

    @Override
    public void onFinish() {
        this.item.cutscene.unpauseTimeline();
    }
}
