/*
 * Covers the scene with two half-screen panels and slides them apart to reveal the main stage.
 * When run, it puts the two shared panel actors from FadeInDoublePanelTransition on the stage, one
 * filling the lower half of the camera view and one the upper half. It then starts a 1.05 s
 * pow3Out move on each panel and makes the main stage root visible behind them. Sizes and
 * positions must be set before the moves are added, because each move starts from the actor's
 * current place.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.Transitions.FadeInDoublePanelTransition;

class DoublePanelFadeIn implements Runnable {
    final DoublePanelTransitionPoster owner;
    private final MyScene scene;

    DoublePanelFadeIn(DoublePanelTransitionPoster owner, MyScene scene) {
        this.owner = owner;
        this.scene = scene;
    }

    @Override
    public void run() {
        scene.getStage().addActor(FadeInDoublePanelTransition.mFadeActor[0]);
        scene.getStage().addActor(FadeInDoublePanelTransition.mFadeActor[1]);
        // Each panel is the full viewport width and half its height; with a 480x320 viewport both
        // panels are 480x160.
        FadeInDoublePanelTransition.mFadeActor[0].setSize(scene.getCamera().viewportWidth, scene.getCamera().viewportHeight / 2.0f);
        FadeInDoublePanelTransition.mFadeActor[1].setSize(scene.getCamera().viewportWidth, scene.getCamera().viewportHeight / 2.0f);
        // Panel 0 sits with its top edge at the camera centre; with the camera at (240,160) it
        // lands at (0,0).
        FadeInDoublePanelTransition.mFadeActor[0].setPosition(scene.getCamera().position.x - FadeInDoublePanelTransition.mFadeActor[0].getWidth()/2.0f,
                scene.getCamera().position.y - FadeInDoublePanelTransition.mFadeActor[0].getHeight());
        // Panel 1 sits with its bottom edge at the camera centre, at (0,160) in the same example.
        FadeInDoublePanelTransition.mFadeActor[1].setPosition(scene.getCamera().position.x - FadeInDoublePanelTransition.mFadeActor[1].getWidth()/2.0f,
                scene.getCamera().position.y);

        // Slide the lower panel down and the upper panel up to reveal the scene
        FadeInDoublePanelTransition.mFadeActor[0].addAction(Actions.moveTo(FadeInDoublePanelTransition.mFadeActor[0].getX(), scene.getCamera().position.y - FadeInDoublePanelTransition.mFadeActor[0].getHeight() * 2.0f, 1.05f, Interpolation.pow3Out));
        // Panel 1's target is the camera centre plus one panel height, 160 + 160 = 320 in the
        // example, which puts it just above the top of the view.
        FadeInDoublePanelTransition.mFadeActor[1].addAction(Actions.moveTo(FadeInDoublePanelTransition.mFadeActor[1].getX(), scene.getCamera().position.y + FadeInDoublePanelTransition.mFadeActor[1].getHeight(), 1.05f, Interpolation.pow3Out));
        // The main stage is shown only after both panels are on top of it, so it is revealed as
        // the panels move apart.
        scene.mSceneMainStage.getRoot().setVisible(true);
    }
}
