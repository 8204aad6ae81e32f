/*
 * Builds two black 240 by 80 rectangle actors once and shares them through static fields, with the
 * single instance created by init. runAction wraps a DoublePanelTransitionPoster, given this
 * instance and the scene to show, in a run action followed by a FADE_DURATION delay, so anything
 * sequenced after it waits 1.05 seconds. init must run before runAction or reset, because both
 * rely on the constructor having filled mFadeActor.
 */
package dratalor.evocreo.scene.Transitions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

import unnamed.DoublePanelTransitionPoster;

public class FadeInDoublePanelTransition {

    public static FadeInDoublePanelTransition INSTANCE;
    protected static final String TAG = "FadeInDoublePanelTransition";
    protected static final float FADE_DURATION = 1.05F;
    public static RectangleActor[] mFadeActor = new RectangleActor[2];

    public static void init(EvoCreoMain context){
        INSTANCE = new FadeInDoublePanelTransition(context);
    }

    private FadeInDoublePanelTransition(EvoCreoMain context){
        mFadeActor[0] = new RectangleActor(0, 0, 240, 80, context);
        mFadeActor[1] = new RectangleActor(0, 0, 240, 80, context);
        mFadeActor[0].setColor(Color.BLACK);
        mFadeActor[1].setColor(Color.BLACK);
    }

    public Action runAction(final MyScene showingScene){
        return Actions.sequence(Actions.run(new DoublePanelTransitionPoster(this, showingScene)), Actions.delay(FADE_DURATION));
    }

    /**
     * Clears both panels, takes them off their stage and queues a full-opacity alpha action; that
     * action applies only the next time each panel is acted, which means after it is added back to
     * a stage.
     */
    public static void reset() {
        mFadeActor[0].clear();
        mFadeActor[1].clear();
        mFadeActor[0].remove();
        mFadeActor[1].remove();
        mFadeActor[0].addAction(Actions.alpha(1));
        mFadeActor[1].addAction(Actions.alpha(1));
    }
}
