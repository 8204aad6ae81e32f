/*
 * Runs the shared FadeTransition overlay for one fade. It sizes the overlay, sets its start alpha,
 * attaches it to the stage and to the chase camera, starts a 0.35 s alpha change, and shows the
 * main stage root.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;

class FadeTransitionRunnable implements Runnable {
    final FadeTransitionPoster parent;
    private final MyScene scene;
    private final boolean fadeIn;

    FadeTransitionRunnable(FadeTransitionPoster parent, MyScene scene, boolean fadeIn) {
        this.parent = parent;
        this.scene = scene;
        this.fadeIn = fadeIn;
    }

    @Override
    public void run() {
        // The overlay is twice the viewport in each direction, so it still covers the view while
        // the camera moves.
        FadeTransition.mFadeActor.setSize(scene.getCamera().viewportWidth * 2, scene.getCamera().viewportHeight *2);
        // The start alpha is set at once with no duration: 1 (opaque) for a fade-in, 0 (clear) for
        // a fade-out.
        FadeTransition.mFadeActor.addAction(Actions.alpha(((fadeIn) ? 1:0 )));
        scene.getStage().addActor(FadeTransition.mFadeActor);
        FadeTransition.mFadeActor.setPosition(0,0);

        ((ChaseCamera) scene.getStage().getCamera()).addChaseActor(FadeTransition.mFadeActor);
        // The target alpha is the opposite of the start: a fade-in goes from 1 to 0 and uncovers
        // the scene, and a fade-out goes from 0 to 1 and hides it.
        FadeTransition.mFadeActor.addAction(Actions.sequence(Actions.alpha((!fadeIn) ? 1:0, 0.35f)));
        scene.mSceneMainStage.getRoot().setVisible(true);
    }
}
