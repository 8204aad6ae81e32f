/*
 * Forwards the end of a status update to the listener held by the given ConditionPreventedText, so
 * that item's own listener learns the text is done.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionPreventedText;

public class ConditionPreventedTextListener extends OnStatusUpdateListener {

    final ConditionPreventedText text;

    public ConditionPreventedTextListener(ConditionPreventedText text){
        this.text = text;
    }

    @Override
    public void onFinish(){
        ConditionPreventedText.getListener(this.text).onFinish();
    }
}
