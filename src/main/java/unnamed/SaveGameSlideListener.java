/*
 * Second step of the save chain. After the menu slide finishes, it starts a SaveGameTask2 with the
 * main context taken from the options scene.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldOptionsScene;

class SaveGameSlideListener extends OnStatusUpdateListener {

    final SaveGameTouchListener touchListener;

    SaveGameSlideListener(SaveGameTouchListener saveGameTouchListener) {
        touchListener = saveGameTouchListener;
    }

    @Override
    public void onFinish() {
        // The new task is not kept in a field; nothing here holds on to it.
        new SaveGameTask2(this, WorldOptionsScene.getContext(touchListener.scene));
    }

}
