/*
 * Finish handler for an item-interaction timeline. It refreshes the prime gemma count, turns
 * world-scene control back on, and then unpauses and deletes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.ItemInteractSequence;

public class ItemInteractTimeLineHandler extends TimeLineHandler {
    private final EvoCreoMain main;
    final ItemInteractSequence sequence;

    /**
     * The context argument goes to the superclass, and main is stored only to turn control back
     * on; the gemma update uses the sequence's own context.
     */
    public ItemInteractTimeLineHandler(ItemInteractSequence sequence, String id, boolean cacheable, EvoCreoMain context, EvoCreoMain main) {
        super(id, cacheable, context);
        this.sequence = sequence;
        this.main = main;
    }

    @Override
    public void onFinish() {
        ItemInteractSequence.getContext(sequence).updatePrimeGemmaCount();
        main.mSceneManager.mWorldScene.enableControl();
        ItemInteractSequence.getTimeLine(sequence).unpauseTimeline();
        ItemInteractSequence.getTimeLine(sequence).deleteTimeline();
    }
}
