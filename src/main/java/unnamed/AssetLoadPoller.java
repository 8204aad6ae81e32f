/*
 * Timer task that polls the asset manager. When no assets remain queued, it cancels itself and
 * posts a BattleAssetsLoader to the libGDX application thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.scene.WorldScene;

import java.util.TimerTask;

public class AssetLoadPoller extends TimerTask {

    final WorldScene scene;

    public AssetLoadPoller(WorldScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (WorldScene.getContext(scene).mAssetManager.getQueuedAssets() == 0) {
            // Cancelling stops later timer runs, so this poller posts the loader at most once.
            cancel();
            Gdx.app.postRunnable(new BattleAssetsLoader(this));
        }
    }
}
