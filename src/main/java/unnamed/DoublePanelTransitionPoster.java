/*
 * Runnable that, when run, posts a DoublePanelFadeIn for the given scene through
 * Gdx.app.postRunnable, so the fade-in runs on libGDX's render thread before a later frame.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.Transitions.FadeInDoublePanelTransition;

public class DoublePanelTransitionPoster implements Runnable {
    final FadeInDoublePanelTransition transition;
    private final MyScene scene;

    public DoublePanelTransitionPoster(FadeInDoublePanelTransition transition, MyScene scene) {
        this.transition = transition;
        this.scene = scene;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(new DoublePanelFadeIn(this, this.scene));
    }
}
