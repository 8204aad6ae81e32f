/*
 * Switches scenes through a three-item timeline owned by a SceneSwitchHandler: a fade-out item, an
 * asset-load item and a switch-back item. Every constructor funnels into the six-argument one,
 * which records the options, builds and starts the timeline, then calls the subclass's
 * onSequenceStarted hook. The items read the options through the static getters, and subclasses
 * provide the start, background-progress and finish hooks.
 */
package dratalor.evocreo.sequences;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

import unnamed.SceneSwitchHandler;
import unnamed.SceneSwitchFadeOutItem;
import unnamed.SceneLoadAssetsItem;
import unnamed.SceneSwitchBackItem;

public abstract class SceneSwitchLoadSequence {
    protected static final String TAG = "SceneSwitchLoadSequence";

    private TimeLineHandler timeLine;
    private EvoCreoMain mContext;
    private MyScene toScene;
    private MyScene fromScene;
    private boolean replaceScene;
    private boolean skipTransition;
    private boolean showProgress;
    /**
     * Protected, unlike the other options, so subclasses read it directly rather than through a
     * static getter.
     */
    protected boolean mEnableScene;

    /**
     * Static accessors let the items read this sequence's private state by being handed the
     * sequence.
     */
    public static TimeLineHandler getTimeLine(SceneSwitchLoadSequence mSequence){return mSequence.timeLine;}
    public static EvoCreoMain getContext(SceneSwitchLoadSequence mSequence){return mSequence.mContext;}
    public static MyScene getFromScene(SceneSwitchLoadSequence mSequence){
        return mSequence.fromScene;
    }
    public static boolean isSkipTransition(SceneSwitchLoadSequence mSequence){return mSequence.skipTransition;}
    public static boolean isShowProgress(SceneSwitchLoadSequence mSequence){return mSequence.showProgress;}
    public static MyScene getToScene(SceneSwitchLoadSequence mSequence){
        return mSequence.toScene;
    }

    /**
     * Minimal arguments: replaces the scene without a progress bar
     */
    public SceneSwitchLoadSequence(MyScene fromScene, EvoCreoMain context){
        // Routes to the four-argument form with showProgress false and enableScene true, which in
        // turn sets replaceScene true and skipTransition false.
        this(fromScene, context, false, true);
    }
    /**
     * Provide progress bar for non-replace
     */
    public SceneSwitchLoadSequence(MyScene fromScene, EvoCreoMain context,
                                   boolean showProgress){
        // Goes straight to the full form with replaceScene false, skipTransition false and
        // enableScene true, leaving only showProgress to the caller.
        this(fromScene, context,false, false, showProgress, true);
    }
    public SceneSwitchLoadSequence(MyScene fromScene, EvoCreoMain context, boolean showProgress, boolean enableScene){
        // Always replaces the scene and never skips the transition; only the progress bar and
        // scene enabling are chosen by the caller.
        this(fromScene,context, true, false, showProgress, enableScene);
    }

    public SceneSwitchLoadSequence(MyScene fromScene, EvoCreoMain context, boolean replaceScene,
                                   boolean skipTransition, boolean showProgress, boolean enableScene) {
        mContext = context;
        this.fromScene = fromScene;
        // toScene is whichever scene the scene manager reports as current at construction time,
        // not a scene passed in by the caller.
        this.toScene = mContext.mSceneManager.getCurrentScene();
        this.replaceScene = replaceScene;
        this.skipTransition = skipTransition;
        this.showProgress = showProgress;
        this.mEnableScene = enableScene;

        timeLine = new SceneSwitchHandler(this, TAG, false, context);
        timeLine.add(createPrepareItem());
        timeLine.add(createLoadItem());
        timeLine.add(createFinishItem());
        timeLine.start();

        // Called from inside the constructor after start, so a subclass's field initializers have
        // not run yet when this hook executes.
        onSequenceStarted();
    }

    private TimeLineItem createPrepareItem(){
        return new SceneSwitchFadeOutItem(this);
    }

    private TimeLineItem createLoadItem(){
        return new SceneLoadAssetsItem(this);
    }

    private TimeLineItem createFinishItem(){
        return new SceneSwitchBackItem(this);
    }

    public abstract void onSequenceStarted();
    public abstract void onSequenceBackgroundProgress(TimeLineHandler timeline);
    public abstract void onSequenceFinished();
}
