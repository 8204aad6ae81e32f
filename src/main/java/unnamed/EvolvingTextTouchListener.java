/*
 * On a touch release after the evolution text, resumes the evolution timeline and then shows the
 * Creo's name followed by the is_evolving string in a new BaseText on the same box.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.text.BaseText;

class EvolvingTextTouchListener extends OnTouchListener {
    final EvolutionTextItem outer;
    private final Creo creo;

    EvolvingTextTouchListener(EvolutionTextItem evolutionTextItem, Creo creo) {
        this.outer = evolutionTextItem;
        this.creo = creo;
    }

    @Override
    public void onTouchReleased() {
        EvolutionSequenceItem.getTimeline(this.outer.item).unpauseTimeline();
        // Unpausing comes first, so the timeline is already moving when the evolving message
        // appears.
        new BaseText(4, 7, 20, EvolutionSequenceItem.getEvolutionScene(this.outer.item).mBaseText.getSpriteBox(), EvolutionSequenceItem.getEvolutionScene(this.outer.item), this.creo.getName() + EvolutionSequenceItem.getLanguagesManager(outer.item).getString("is_evolving"), this.outer.item.mContext);
    }
}
