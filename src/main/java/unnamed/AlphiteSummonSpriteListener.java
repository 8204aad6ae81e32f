/*
 * Resumes the Alphite cutscene's timeline once the summoned sprite's summon reports that it has
 * finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class AlphiteSummonSpriteListener extends OnStatusUpdateListener {
    final AlphiteSummonSpriteItem parentItem;

    AlphiteSummonSpriteListener(AlphiteSummonSpriteItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onFinish() {
        parentItem.cutscene.unpauseTimeline();
    }
}
