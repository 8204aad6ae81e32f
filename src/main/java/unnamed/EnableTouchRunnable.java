/*
 * Re-enables touch input on the notification scene, reached through the context of the given
 * LevelUPItem, whenever this runnable is run.
 */
package unnamed;

import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class EnableTouchRunnable implements Runnable {

    final LevelUPItem levelUpItem;

    public EnableTouchRunnable(LevelUPItem pLevelUpItem) {
        levelUpItem = pLevelUpItem;
    }

    @Override
    public void run() {
        LevelUPItem.getContext(levelUpItem).mSceneManager.mNotificationScene.enableTouch();
    }

}
