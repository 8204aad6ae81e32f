/*
 * Items option handler. It puts the item scene in non-world mode with setWorldItemScene(false),
 * disables the options scene's touch, and starts an ItemSceneLoadSequence.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class ItemSceneTouchListener extends OnTouchListener {

    final WorldOptionsScene scene;

    public ItemSceneTouchListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        WorldOptionsScene.getContext(scene).mSceneManager.mItemScene.setWorldItemScene(false);
        scene.disableTouch();
        // The flags passed are false, false, false and true. The Creo, CreoPedia, Map and
        // PlayerInfo options pass the same four values.
        new ItemSceneLoadSequence(this, WorldOptionsScene.getContext(scene).mSceneManager.mItemScene, WorldOptionsScene.getContext(scene), false, false, false, true);
    }
}
