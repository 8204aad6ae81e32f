/*
 * A timeline step that starts loading the evolution scene through EvolutionLoadSequence, passing
 * the booleans false, false, true, true straight on to SceneSwitchLoadSequence.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

public class EvolutionLoadItem extends TimeLineItem {

    final EvolutionSequenceItem item;

    public EvolutionLoadItem(EvolutionSequenceItem item) {
        this.item = item;
    }

    @Override
    public void procedure() {
        /** Load the evolution scene. */
        new EvolutionLoadSequence(this, EvolutionSequenceItem.getEvolutionScene(this.item), item.mContext, false, false, true, true);
    }
}
