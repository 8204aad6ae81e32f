/*
 * Polls the asset manager from a timer thread; once no assets remain queued, it cancels itself and
 * posts CreoAssetPreloadRunnable to run on the libGDX render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

import java.util.TimerTask;

public class AssetLoadTimerTask extends TimerTask {

    final EvolutionSequenceItem item;

    public AssetLoadTimerTask(EvolutionSequenceItem item){
        this.item = item;
    }

    @Override
    public void run() {
        if(this.item.mContext.mAssetManager.getQueuedAssets()==0){
            this.cancel();
            Gdx.app.postRunnable(new CreoAssetPreloadRunnable(this));
        }
    }
}
