/*
 * CreoPedia option handler. On release it disables the options scene's touch and starts a
 * CreoPediaLoadSequence for the CreoPedia scene, with switch flags false, false, false, true.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class CreoPediaTouchListener extends OnTouchListener {

    final WorldOptionsScene scene;

    public CreoPediaTouchListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        scene.disableTouch();
        new CreoPediaLoadSequence(this, WorldOptionsScene.getContext(scene).mSceneManager.mCreoPediaScene, WorldOptionsScene.getContext(scene), false, false, false, true);
    }
}
