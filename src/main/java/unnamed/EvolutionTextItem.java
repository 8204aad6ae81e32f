/*
 * A timeline step that shows the given text in a new BaseText on the evolution scene's text box
 * and reveals that box; a touch release, handled by EvolvingTextTouchListener, moves on.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.text.BaseText;

public class EvolutionTextItem extends TimeLineItem {

    final EvolutionSequenceItem item;
    private final String text;
    private final Creo creo;

    public EvolutionTextItem(EvolutionSequenceItem item, String text, Creo creo){
        this.item = item;
        this.text = text;
        this.creo = creo;
    }

    @Override
    public void procedure() {
        new BaseText(4, 7, 20, 20, EvolutionSequenceItem.getEvolutionScene(item).mBaseText.getSpriteBox(), EvolutionSequenceItem.getEvolutionScene(item), text, item.mContext, new EvolvingTextTouchListener(this, creo));
        // showBoxY is called on the scene's own mBaseText, whose sprite box the new text was
        // placed in.
        EvolutionSequenceItem.getEvolutionScene(this.item).mBaseText.showBoxY();
    }
}
