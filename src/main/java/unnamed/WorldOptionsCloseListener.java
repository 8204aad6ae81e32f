/*
 * Runs once the back-key slide has finished. It clears the world scene's overlay with null, then
 * re-enables the world's control and touch input.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldOptionsScene;

class WorldOptionsCloseListener extends OnStatusUpdateListener {

    final BackKeyListener keyListener;

    WorldOptionsCloseListener(BackKeyListener backKeyListener) {
        keyListener = backKeyListener;
    }

    @Override
    public void onFinish() {
        // The overlay is cleared first, so input comes back only after the options overlay is
        // gone.
        WorldOptionsScene.getContext(keyListener.scene).mSceneManager.mWorldScene.setOverlayScreen(null, true);
        WorldOptionsScene.getContext(keyListener.scene).mSceneManager.mWorldScene.enableControl();
        WorldOptionsScene.getContext(keyListener.scene).mSceneManager.mWorldScene.enableTouch();
    }
}
