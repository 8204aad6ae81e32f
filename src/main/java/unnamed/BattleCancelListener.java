package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Status listener whose cancel path advances the battle scene's cycle counter and queues its
 * refresh runnable; finishing does nothing.
 */
public class BattleCancelListener extends OnStatusUpdateListener {
    final BattleScene battleScene;

    public BattleCancelListener(BattleScene scene) {
        this.battleScene = scene;
    }

    @Override
    public void onCancel() {
        // mCycle is raised before the refresh is queued, so the refresh runs with the new count.
        this.battleScene.mCycle++;
        // postRunnable runs the refresh later on the libGDX application thread, not on the
        // caller's thread.
        Gdx.app.postRunnable(BattleScene.getRefreshRunnable(this.battleScene));
    }

    @Override
    public void onFinish() {
    }
}
