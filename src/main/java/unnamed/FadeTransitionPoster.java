/*
 * Defers a fade transition to the render thread. Gdx.app.postRunnable queues a
 * FadeTransitionRunnable carrying the scene and fade direction, so the actor work runs before the
 * next frame instead of on the calling thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;

public class FadeTransitionPoster implements Runnable {
    final FadeTransition transition;
    private final MyScene scene;
    private final boolean fadeIn;

    public FadeTransitionPoster(FadeTransition transition, MyScene scene, boolean fadeIn){
        this.transition = transition;
        this.scene = scene;
        this.fadeIn = fadeIn;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(new FadeTransitionRunnable(this, scene, fadeIn));
    }
}
