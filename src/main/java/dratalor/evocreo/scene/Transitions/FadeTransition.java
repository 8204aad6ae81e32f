/*
 * Keeps one black 240 by 160 rectangle actor for a full-screen fade, created by init and shared
 * statically. runAction posts a FadeTransitionPoster with this instance, the scene and the
 * belowScene flag, then delays 0.35 seconds before later actions run.
 */
package dratalor.evocreo.scene.Transitions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

import unnamed.FadeTransitionPoster;

public class FadeTransition {

    public static FadeTransition INSTANCE;
    protected static final String TAG = "FadeTransition";
    public static RectangleActor mFadeActor;

    public static void init(EvoCreoMain context){
        INSTANCE = new FadeTransition(context);
    }

    private FadeTransition(EvoCreoMain context){
        mFadeActor = new RectangleActor(0, 0, 240, 160, context);
        mFadeActor.setColor(Color.BLACK);
        // Cleared, the overlay stays on the stage unless a map switch resets it: it must not take touches.
        mFadeActor.setTouchable(Touchable.disabled);
    }

    public Action runAction(MyScene showingScene, boolean belowScene){
        return Actions.sequence(Actions.run(new FadeTransitionPoster(this, showingScene, belowScene)), Actions.delay(0.35F));
    }

    /**
     * Unlike the double-panel version, reset queues alpha 0, so the actor is transparent when it
     * is next acted.
     */
    public static void reset() {
        mFadeActor.clear();
        mFadeActor.remove();
        mFadeActor.addAction(Actions.alpha(0));
    }
}
