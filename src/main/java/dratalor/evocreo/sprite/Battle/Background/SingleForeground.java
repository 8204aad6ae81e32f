/*
 * Slides a pair of foreground images down from 72 units up into a split layout over 1.05 s. Each
 * image is added to the main stage if needed and brought to the front, then onStart fires. The
 * finish action runs only after images[1] finishes its move.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.MyScene;

import unnamed.SingleForegroundFinishAction;

public abstract class SingleForeground {

    public static void transition(Image[] images, MyScene scene, OnStatusUpdateListener listener) {
        // Add it to scene if it is not currently added.
        if (!images[0].hasParent()) {
            scene.mSceneMainStage.addActor(images[0]);
        }
        if (!images[1].hasParent()) {
            scene.mSceneMainStage.addActor(images[1]);
        }
        images[0].setOrigin(0,0);
        images[1].setOrigin(0,0);
        images[0].toFront();
        images[1].toFront();

        // All three x values use images[0]'s width and scale. With width 200 and scale 1, the
        // start x is 240-200=40, images[1]'s target is 240-0.35*200=170, and images[0]'s target is
        // -0.65*200=-130, which leaves 35% of it on screen.
        float xForeground1 = (240f-(images[0].getScaleX()* images[0].getWidth()));
        float xForeground1Final = (240f-(((0.35f*images[0].getWidth()))*images[0].getScaleX()));
        float xForeground2Final = (0-((0.65f*images[0].getWidth()))*images[0].getScaleX());

        images[0].setPosition(xForeground1, 72);
        images[1].setPosition(0, 72);

        Interpolation animate = Interpolation.pow3Out;
        if (listener!=null) {
            listener.onStart();
        }
        images[0].addAction(Actions.moveTo(xForeground2Final, 0, 1.05f, animate));
        images[1].addAction(Actions.sequence(Actions.moveTo(xForeground1Final, 0, 1.05f, animate), Actions.run(new SingleForegroundFinishAction(listener))));
    }
}
