/*
 * Final step of the Back option. After the slide, it calls the world scene's onBackButtonPressed,
 * so this option ends in the same routine as other back presses.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldOptionsScene;

class BackButtonSlideListener extends OnStatusUpdateListener {

    final BackButtonTouchListener touchListener;

    BackButtonSlideListener(BackButtonTouchListener backButtonTouchListener) {
        touchListener = backButtonTouchListener;
    }

    @Override
    public void onFinish() {
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mWorldScene.onBackButtonPressed();
    }
}
