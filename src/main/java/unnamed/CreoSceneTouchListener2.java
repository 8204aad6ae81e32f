/*
 * Creo option handler. On release it disables the options scene's touch and starts a
 * CreoSceneLoadSequence aimed at the Creo scene, with switch flags false, false, false, true.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class CreoSceneTouchListener2 extends OnTouchListener {

    final WorldOptionsScene scene;

    public CreoSceneTouchListener2(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        scene.disableTouch();
        new CreoSceneLoadSequence(this, WorldOptionsScene.getContext(scene).mSceneManager.mCreoScene, WorldOptionsScene.getContext(scene), false, false, false, true);
    }
}
