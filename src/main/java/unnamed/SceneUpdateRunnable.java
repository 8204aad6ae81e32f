/*
 * Runnable that starts the next turn of the held battle scene through BattleScene.beginTurnOf each
 * time it is run.
 */
package unnamed;

import dratalor.evocreo.scene.BattleScene;

public class SceneUpdateRunnable implements Runnable {
    final BattleScene scene;

    public SceneUpdateRunnable(BattleScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        BattleScene.beginTurnOf(this.scene);
    }
}
