package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;

import java.util.TimerTask;

/**
 * TimerTask that waits for the asset manager's queue to empty. While assets are still queued, a
 * run does nothing. On the first run that finds zero queued assets, it cancels itself and passes
 * completion to the application thread.
 */
public class AssetLoadWaitTask extends TimerTask {
    final BattleScene battleScene;
    private final OnStatusUpdateListener listener;

    public AssetLoadWaitTask(BattleScene scene, OnStatusUpdateListener listener) {
        this.battleScene = scene;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (BattleScene.getContext(this.battleScene).mAssetManager.getQueuedAssets() == 0) {
            // cancel() stops later runs of this task, so the completion runnable is queued only
            // once.
            cancel();
            // The completion is posted with Gdx.app.postRunnable, so it runs on the libGDX
            // application thread, not on the timer thread.
            Gdx.app.postRunnable(new AssetLoadCompleteRunnable(this, this.listener));
        }
    }
}
