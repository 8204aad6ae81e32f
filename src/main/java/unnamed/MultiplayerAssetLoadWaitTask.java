/*
 * Waits for the asset manager queue to empty before a multiplayer battle starts. The first run
 * that sees zero queued assets cancels itself and posts MultiplayerBattleIntroRunnable to the
 * render thread, passing the parties, slot count and opponent user.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.BattleScene;

import java.util.TimerTask;

public class MultiplayerAssetLoadWaitTask extends TimerTask {
    final BattleScene scene;
    private final Creo[] playerCreos;
    private final Creo[] oppCreos;
    private final int count;
    private final GoogleUser user;

    public MultiplayerAssetLoadWaitTask(final BattleScene scene0, final Creo[] playerCreos, final Creo[] oppCreos, final int count, final GoogleUser user) {
        super();
        this.scene = scene0;
        this.playerCreos = playerCreos;
        this.oppCreos = oppCreos;
        this.count = count;
        this.user = user;
    }

    @Override
    public void run() {
        if (BattleScene.getContext(this.scene).mAssetManager.getQueuedAssets() == 0) {
            // Cancelling before posting prevents repeat runs from posting the intro twice.
            this.cancel();
            Gdx.app.postRunnable(new MultiplayerBattleIntroRunnable(this, this.playerCreos, this.oppCreos, this.count, this.user));
        }
    }
}
