package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

/**
 * Resumes the query dialogue item's cutscene timeline when the held text is released, whatever
 * touch index fired.
 */
class QueryDialogueListener extends OnTouchListener {
    final QueryDialogueItem queryItem;

    QueryDialogueListener(QueryDialogueItem queryDialogueItem) {
        this.queryItem = queryDialogueItem;
    }

    @Override
    public void onTouchReleased(int index) {
        this.queryItem.cutscene.unpauseTimeline();
    }
}
