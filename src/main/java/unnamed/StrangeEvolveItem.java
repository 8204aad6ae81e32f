/*
 * Timeline step that tells the player an evolution was stopped. The message wraps the creo's
 * display name in the localized Strange_evolve and stopped_evolve strings. The timeline moves on
 * only through StrangeEvolveTouchListener, when the player releases a touch on the text.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.text.BaseText;

public class StrangeEvolveItem extends TimeLineItem {
    final EvolutionSequenceItem sequenceItem;
    private final Creo creo;

    public StrangeEvolveItem(final EvolutionSequenceItem sequenceItem, final Creo creo) {
        this.sequenceItem = sequenceItem;
        this.creo = creo;
    }

    @Override
    public void procedure() {
        final String string = EvolutionSequenceItem.getLanguage(this.sequenceItem).getString("Strange_evolve") + this.creo.getName() + EvolutionSequenceItem.getLanguage(this.sequenceItem).getString("stopped_evolve");
        // The text reuses the scene's existing text box sprite and appears once showBoxY is
        // called.
        new BaseText(4.0f, 7.0f, 20.0f, 20.0f, EvolutionSequenceItem.getScene(this.sequenceItem).mBaseText.getSpriteBox(), EvolutionSequenceItem.getScene(this.sequenceItem), string, this.sequenceItem.mContext, new StrangeEvolveTouchListener(this));
        EvolutionSequenceItem.getScene(this.sequenceItem).mBaseText.showBoxY();
    }
}
