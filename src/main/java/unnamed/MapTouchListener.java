/*
 * Map option handler. On release it disables the options scene's touch and starts a
 * MapLoadSequence for the map scene, with switch flags false, false, false, true.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class MapTouchListener extends OnTouchListener {

    final WorldOptionsScene scene;

    public MapTouchListener(WorldOptionsScene scene) {
        this.scene = scene;
    }


    @Override
    public void onTouchReleased() {
        scene.disableTouch();
        new MapLoadSequence(this, WorldOptionsScene.getContext(scene).mSceneManager.mMapScene, WorldOptionsScene.getContext(scene), false, false, false, true);
    }
}
