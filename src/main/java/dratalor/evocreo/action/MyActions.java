/*
 * Builds scene2d actions for multi-point movement: a repeat factory, a single pooled move-to step,
 * and a sequence that walks a path point by point. pathTo turns each point after the first into a
 * PathAction and wires each one to the path listener with its index. It ends the sequence with a
 * runnable that reports completion.
 */
package dratalor.evocreo.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.IPathModifierListener;
import dratalor.evocreo.path.PathModifier.PathArray;

import unnamed.PathCompletedRunnable;

public class MyActions extends Actions{
    protected static final String TAG = MyActions.class.getSimpleName();

    public static MyRepeatAction myRepeat(int count, Action repeatedAction) {
        // Actions.action obtains the instance from the library's action pool instead of
        // constructing a new one.
        MyRepeatAction action = action(MyRepeatAction.class);
        action.setCount(count);
        action.setAction(repeatedAction);
        return action;
    }

    public static PathAction path(float x, float y, float duration, Interpolation interpolation) {
        PathAction pathAction = null;
        try {
            // Taken from the pool. If that throws, a fresh instance is made and the failure is
            // logged, so callers always get a non-null action.
            pathAction = action(PathAction.class);
        }
        catch(Exception e) {
            e.printStackTrace();
            pathAction = new PathAction();
            EvoCreoMain.context.mFacade.logMessage("MyActions", "Path Action was null. Creating default");
        }
        pathAction.setPosition(x,y);
        pathAction.setDuration(duration);
        pathAction.setInterpolation(interpolation);

        return pathAction;
    }

    public static SequenceAction pathTo(float duration, PathArray path, EvoCreoMain context, IPathModifierListener listener){
        return pathTo(duration,path, context, listener, Interpolation.linear);
    }
    public static SequenceAction pathTo(float duration, PathArray path, EvoCreoMain context, IPathModifierListener listener, Interpolation interpolation) {
        SequenceAction sequence;
        try{
            sequence = action(SequenceAction.class);
        } catch(Exception e){
            sequence = new SequenceAction();
        }
        // A path needs at least one point. Size 0 gives a negative array length and throws. Size 1
        // yields a sequence that holds only the completion runnable.
        int pathLength = path.getSize();
        PathAction[] pathActions = new PathAction[pathLength - 1];

        float [] coordinatesX = path.getCoordinatesX();
        float [] coordinatesY = path.getCoordinatesY();

        for (int i = 0; i < pathActions.length; i++) {
            // Point 0 is treated as the start, so step i moves to point i+1 and the total duration
            // is split evenly. For example, 5 points over 2 seconds give four steps of 0.5 seconds
            // each.
            pathActions[i] = MyActions.path(coordinatesX[i + 1], coordinatesY[i + 1], duration / (pathLength - 1), interpolation);
        }

        if (listener != null) {
            // onPathStarted fires while the sequence is being built, not when an actor starts
            // running it.
            listener.onPathStarted(context);
        }
        for (int i = 0; i < pathActions.length; i++) {
            pathActions[i].setPathListener(context, i, i == pathActions.length - 1, listener);
            sequence.addAction(pathActions[i]);
        }

        // Runs after the last step and hands the listener, even when it is null, to the completion
        // runnable.
        RunnableAction action = new RunnableAction();
        action.setRunnable(new PathCompletedRunnable(listener, context));
        sequence.addAction(action);
        return sequence;
    }
}
