/*
 * Back option handler. On touch release it slides the options menu off, and
 * BackButtonSlideListener then runs the world back routine. Unlike the other options, it does not
 * disable touch first.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class BackButtonTouchListener extends OnTouchListener {

    final WorldOptionsScene scene;

    public BackButtonTouchListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        scene.slideMenuOffScreen(new BackButtonSlideListener(this));
    }
}
