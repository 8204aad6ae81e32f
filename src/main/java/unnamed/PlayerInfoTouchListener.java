/*
 * Player-info option handler. On release it disables the options scene's touch and starts a
 * PlayerInfoLoadSequence for the player-info scene, with switch flags false, false, false, true.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class PlayerInfoTouchListener extends OnTouchListener {

    final WorldOptionsScene scene;

    public PlayerInfoTouchListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        scene.disableTouch();
        new PlayerInfoLoadSequence(this, WorldOptionsScene.getContext(scene).mSceneManager.mPlayerInfoScene, WorldOptionsScene.getContext(scene), false, false, false, true);
    }
}
