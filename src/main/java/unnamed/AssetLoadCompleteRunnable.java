package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Completion step queued by AssetLoadWaitTask. On the application thread it gets the battle assets
 * and then notifies the optional listener.
 */
class AssetLoadCompleteRunnable implements Runnable {
    final AssetLoadWaitTask task;
    private final OnStatusUpdateListener listener;

    AssetLoadCompleteRunnable(AssetLoadWaitTask assetLoadWaitTask, OnStatusUpdateListener listener) {
        this.task = assetLoadWaitTask;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The battle assets are fetched before onFinish, so the listener runs after the loaded
        // assets have been taken.
        BattleScene.getContext(this.task.battleScene).mAssetManager.mBattleAssets.getAssets();
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
