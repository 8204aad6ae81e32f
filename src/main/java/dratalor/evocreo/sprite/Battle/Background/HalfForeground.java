/*
 * Slides the first foreground image down into place over 1.05 s, adding it to the scene's main
 * stage first if it has no parent; only image[0] is used.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.MyScene;

import unnamed.HalfForegroundFinishAction;

public abstract class HalfForeground {

    public static void transition(Image[] image, MyScene scene, OnStatusUpdateListener listener) {
        // Add it to scene if it is not currently added.
        if (!image[0].hasParent()) {
            scene.mSceneMainStage.addActor(image[0]);
        }
        image[0].setOrigin(0,0);
        image[0].toFront();
        // Starts 72 units above its resting place and eases to (0,0) with pow3Out, moving fast at
        // first and slowing at the end.
        image[0].setPosition(0, 72);

        Interpolation animate = Interpolation.pow3Out;

        if (listener!=null) {
            // onStart fires before the slide begins, and the finish action that gets the listener
            // runs only after the move completes.
            listener.onStart();
        }

        image[0].addAction(Actions.sequence(Actions.moveTo(0, 0, 1.05f, animate), Actions.run(new HalfForegroundFinishAction(listener))));
    }
}
