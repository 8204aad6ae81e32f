/*
 * Forwards the end of a status update to the status listener held by the given ConditionTextItem,
 * so the item learns its text has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionTextItem;

public class ConditionTextListener extends OnStatusUpdateListener {

    final ConditionTextItem item;

    public ConditionTextListener(ConditionTextItem item){
        this.item = item;
    }

    @Override
    public void onFinish(){
        ConditionTextItem.getStatusListener(this.item).onFinish();
    }
}
