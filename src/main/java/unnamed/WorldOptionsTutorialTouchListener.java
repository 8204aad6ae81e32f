/*
 * Starts the tutorial from the world options screen. On touch release it disables the screen's
 * touch and begins a scene switch to the tutorial scene.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class WorldOptionsTutorialTouchListener extends OnTouchListener {
    final WorldOptionsScene scene;

    public WorldOptionsTutorialTouchListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        // Touch is turned off before the switch starts, so a second release cannot start another
        // switch.
        scene.disableTouch();
        new WorldOptionsTutorialLoadSequence(this, WorldOptionsScene.getContext(scene).mSceneManager.mTutorialScene, WorldOptionsScene.getContext(scene),
                false,
                false,
                false,
                true);
    }
}
