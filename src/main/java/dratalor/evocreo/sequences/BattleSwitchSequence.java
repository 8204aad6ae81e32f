/*
 * Drives a switch from a given scene back to the world scene as a three-item timeline owned by a
 * BattleSwitchFinishHandler: a fade-out item, a progress item, then a fade-in item. Subclasses
 * supply the start, background-progress and finish hooks, and the items reach this sequence's
 * private state through the static getters.
 */
package dratalor.evocreo.sequences;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

import unnamed.BattleSwitchFinishHandler;
import unnamed.BattleSwitchFadeOutItem;
import unnamed.BattleSwitchProgressItem;
import unnamed.BattleSwitchFadeInItem;

public abstract class BattleSwitchSequence {
    protected static final String TAG = "SceneSwitchLoadSequence";

    private TimeLineHandler timeLine;
    private EvoCreoMain mContext;
    private MyScene fromScene;
    private MyScene toScene;

    /**
     * Static accessors let the timeline items read private state; each item is handed this
     * sequence and calls them with it.
     */
    public static TimeLineHandler getTimeLine(BattleSwitchSequence battleSwitchSequence) { return battleSwitchSequence.timeLine; }
    public static EvoCreoMain getContext(BattleSwitchSequence battleSwitchSequence) { return battleSwitchSequence.mContext; }
    public static MyScene getFromScene(BattleSwitchSequence battleSwitchSequence) {
        return battleSwitchSequence.fromScene;
    }
    public static MyScene getToScene(BattleSwitchSequence battleSwitchSequence) { return battleSwitchSequence.toScene; }

    public BattleSwitchSequence(MyScene fromScene, EvoCreoMain context) {
        mContext = context;
        this.fromScene = fromScene;
        // The destination is always the world scene, whatever fromScene is.
        this.toScene = mContext.mSceneManager.mWorldScene;
        this.timeLine = new BattleSwitchFinishHandler(this, TAG, false, context);
        // All three items are added before start is called, so the timeline is complete when it
        // starts.
        this.timeLine.add(createPrepareItem());
        this.timeLine.add(createLoadItem());
        this.timeLine.add(createFinishItem());
        this.timeLine.start();

        // Called from inside the constructor after the timeline starts, so a subclass's own field
        // initializers have not run yet when this hook executes.
        onSequenceStarted();
    }

    private TimeLineItem createPrepareItem(){
        return new BattleSwitchFadeOutItem(this);
    }

    private TimeLineItem createLoadItem(){
        return new BattleSwitchProgressItem(this);
    }

    private TimeLineItem createFinishItem(){
        return new BattleSwitchFadeInItem(this);
    }

    public abstract void onSequenceStarted();
    public abstract void onSequenceBackgroundProgress(TimeLineHandler timeline);
    public abstract void onSequenceFinished();
}
