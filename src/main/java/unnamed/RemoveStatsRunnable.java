/*
 * Empties the level-up stats background of its child labels and then detaches it from its parent,
 * undoing the panel that LevelUpStatsItem built and attached.
 */
package unnamed;

import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class RemoveStatsRunnable implements Runnable{

    final LevelUPItem levelUpItem;

    public RemoveStatsRunnable(LevelUPItem pLevelUpItem) {
        levelUpItem = pLevelUpItem;
    }

    @Override
    public void run() {
        levelUpItem.mLVLupStatsBackground.clear();
        levelUpItem.mLVLupStatsBackground.remove();
    }

}
