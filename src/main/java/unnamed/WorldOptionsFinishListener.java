/*
 * Completion listener that gives control back to the world scene when world options close. It
 * clears the world scene's menu-transition flag, removes the overlay screen, and turns control and
 * touch back on.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class WorldOptionsFinishListener extends OnStatusUpdateListener {
    final WorldOptionsScene scene;

    public WorldOptionsFinishListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onFinish() {
        // The transition flag is cleared first, then the overlay is removed, and input is turned
        // back on last.
        WorldOptionsScene.getContext(scene).mSceneManager.mWorldScene.mMenuTransitioning = false;
        WorldOptionsScene.getContext(scene).mSceneManager.mWorldScene.setOverlayScreen(null, true);
        WorldOptionsScene.getContext(scene).mSceneManager.mWorldScene.enableControl();
        WorldOptionsScene.getContext(scene).mSceneManager.mWorldScene.enableTouch();
    }
}
