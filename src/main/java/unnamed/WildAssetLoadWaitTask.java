/*
 * Waits for the asset manager queue to empty before a wild battle starts. The first run that sees
 * zero queued assets cancels itself and posts WildBattleIntroRunnable to the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.scene.BattleScene;

import java.util.TimerTask;

public class WildAssetLoadWaitTask extends TimerTask {
    final BattleScene scene;
    private final Creo[] playerCreos;
    private final Creo creo;

    public WildAssetLoadWaitTask(final BattleScene scene0, final Creo[] playerCreos, final Creo creo) {
        super();
        this.scene = scene0;
        this.playerCreos = playerCreos;
        this.creo = creo;
    }

    @Override
    public void run() {
        if (BattleScene.getContext(this.scene).mAssetManager.getQueuedAssets() == 0) {
            // Cancelling before posting ensures the intro is posted only once.
            this.cancel();
            Gdx.app.postRunnable(new WildBattleIntroRunnable(this, this.playerCreos, this.creo));
        }
    }
}
