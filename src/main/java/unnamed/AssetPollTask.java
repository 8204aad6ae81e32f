/*
 * A polling timer task that waits until the asset manager's queue is empty, then hands off to
 * AssetLoadedRunnable on the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

import java.util.TimerTask;

class AssetPollTask extends TimerTask {
    final SceneLoadAssetsItem item;

    AssetPollTask(SceneLoadAssetsItem sceneloadassetsitem)
    {
        item = sceneloadassetsitem;
    }

    @Override
    public void run()
    {
        if (SceneSwitchLoadSequence.getContext(item.sequence).mAssetManager.getQueuedAssets() == 0)
        {
            // Cancelled before posting, so a later tick cannot post AssetLoadedRunnable a second
            // time.
            this.cancel();
            Gdx.app.postRunnable(new AssetLoadedRunnable(this));
        }
    }
}
