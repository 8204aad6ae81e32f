/*
 * Shows the evolution message in a new BaseText that reuses the scene's text box sprite, then
 * slides the box in. Releasing a touch on the message resumes the evolution timeline through
 * UnpauseTimelineTouchListener.
 */
package unnamed;

import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.text.BaseText;

class EvolveTextRunnable implements Runnable {
    final CreoEvolveItem owner;
    private final String text;

    EvolveTextRunnable(final CreoEvolveItem owner, final String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        new BaseText(4.0f, 7.0f, 20.0f, 20.0f, EvolutionSequenceItem.getScene(this.owner.sequenceItem).mBaseText.getSpriteBox(), EvolutionSequenceItem.getScene(this.owner.sequenceItem), this.text, this.owner.sequenceItem.mContext, new UnpauseTimelineTouchListener(this));
        EvolutionSequenceItem.getScene(this.owner.sequenceItem).mBaseText.showBoxY();
    }
}
