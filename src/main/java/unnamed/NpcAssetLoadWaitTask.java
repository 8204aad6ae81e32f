/*
 * Waits for the asset manager queue to empty before an NPC battle starts. The first run that sees
 * zero queued assets cancels the task and posts NpcBattleIntroRunnable to the render thread,
 * passing the parties, slot count and NPC.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.scene.BattleScene;

import java.util.TimerTask;

public class NpcAssetLoadWaitTask extends TimerTask {
    final BattleScene scene;
    private final Creo[] playerCreos;
    private final Creo[] oppCreos;
    private final int count;
    private final NPC npc;

    public NpcAssetLoadWaitTask(final BattleScene scene0, final Creo[] playerCreos, final Creo[] oppCreos, final int count, final NPC npc) {
        super();
        this.scene = scene0;
        this.playerCreos = playerCreos;
        this.oppCreos = oppCreos;
        this.count = count;
        this.npc = npc;
    }

    @Override
    public void run() {
        if (BattleScene.getContext(this.scene).mAssetManager.getQueuedAssets() == 0) {
            // Cancelling before posting prevents later timer runs from posting the intro a second
            // time.
            this.cancel();
            Gdx.app.postRunnable(new NpcBattleIntroRunnable(this, this.playerCreos, this.oppCreos, this.count, this.npc));
        }
    }
}
