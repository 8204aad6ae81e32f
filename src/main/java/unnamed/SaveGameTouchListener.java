/*
 * Save option handler. On touch release it disables the options scene's touch and slides the menu
 * off; SaveGameSlideListener then starts the save.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class SaveGameTouchListener extends OnTouchListener {

    final WorldOptionsScene scene;

    public SaveGameTouchListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        scene.disableTouch();
        scene.slideMenuOffScreen(new SaveGameSlideListener(this));
    }
}
