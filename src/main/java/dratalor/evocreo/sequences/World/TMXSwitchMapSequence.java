/*
 * Moves the world view from the current tiled map to another as a three-step timeline: fade out to
 * the loading scene, build the new map scene, then fade back into the world scene. Each step
 * starts asynchronous work whose callback resumes the timeline, so the steps run strictly in
 * order. The map scene that was current at construction stays alive until the timeline's onFinish,
 * where it is deleted and the switch is logged through the facade.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;

import java.util.HashMap;

public class TMXSwitchMapSequence
{
    private static final String TAG = TMXSwitchMapSequence.class.getSimpleName();
    /**
     * Optional and null-checked at each use: gets onBackground while the map loads, onStart once
     * it has loaded, and onFinish when the whole switch ends.
     */
    private OnStatusUpdateListener mOnStatusUpdateHandler;
    private EvoCreoMain mContext;
    private WorldScene mWorldScene;

    /**
     * Optional loading-screen text; when non-null it is shown after the fade out and hidden after
     * loading, and both resumes use the float-argument unpause forms (2f, then 0.5f).
     */
    private String mMessage;
    private EMap_ID mNewMapIndex;
    private TimeLineHandler TMXSwitchSequence;


    /**
     * Set only when fadeOut fades the music because the target map's music differs; it tells
     * fadeIn to start the new map's background music.
     */
    private boolean mFadeFlag;

    public TMXSwitchMapSequence(EMap_ID pNewMapIndex, EvoCreoMain pMain , OnStatusUpdateListener onStatusUpdateHandler)
    {
        this(pNewMapIndex,null, pMain,onStatusUpdateHandler);
    }

    public TMXSwitchMapSequence(final EMap_ID pNewMapIndex, String message, EvoCreoMain pMain , final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        mContext = pMain;
        mNewMapIndex = pNewMapIndex;
        mOnStatusUpdateHandler = pOnStatusUpdateListener;
        mWorldScene = mContext.mSceneManager.mWorldScene;
        mMessage = message;
        // Captured before loadMap installs the new map scene, so onFinish deletes the previous one
        // only after the fade in; a null here is tolerated.
        final TMXScene oldTMXScene = pMain.mSceneManager.mWorldScene.getTMXScene();

        TMXSwitchSequence = new TimeLineHandler(TMXSwitchMapSequence.class.getSimpleName(),false,pMain)
        {

            @Override
            public void onFinish()
            {
                // Runs after fadeIn completes: the outer listener is told first, then the timeline
                // is removed and the old map scene deleted.
                mContext.updatePrimeGemmaCount();
                if(pOnStatusUpdateListener !=null)
                {
                    pOnStatusUpdateListener.onFinish();
                }
                TMXSwitchSequence.deleteTimeline();

                if(oldTMXScene!=null)
                    oldTMXScene.delete();
                // The target map's enum name is sent as the "Map" value of a "World Map" event.
                HashMap<String,String> map = new HashMap<>();
                map.put("Map", pNewMapIndex.toString());
                mContext.mFacade.tagEvent("World Map", map );
            }
        };


        // Order matters: the stage is cleared only after fadeOut has hidden it, and fadeIn reads
        // the map index only after loadMap has set the new scene.
        TMXSwitchSequence.add(fadeOut());
        TMXSwitchSequence.add(loadMap());
        TMXSwitchSequence.add(fadeIn());
        TMXSwitchSequence.start();
    }


    private TimeLineItem fadeOut()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                if(mContext.mMusicManager.isDifferent(mNewMapIndex)){
                    mFadeFlag = true;
                    mContext.mMusicManager.fadeOut();
                }
                // The run action fires once the fade to the loading scene ends, so the message,
                // the resume and the hiding of the world stage root all happen after the
                // transition.
                mContext.mSceneManager.setScene(mContext.mSceneManager.mLoadingScene,FadeTransition.INSTANCE.runAction(mWorldScene,false),false, Actions.run(new Runnable() {
                    public void run() {
                        if(mMessage != null){
                            mContext.mSceneManager.mLoadingScene.setMessage(mMessage);
                            TMXSwitchSequence.unpauseTimeline(2f);
                        }
                        else{
                            TMXSwitchSequence.unpauseTimeline();
                        }
                        mWorldScene.mSceneMainStage.getRoot().setVisible(false);
                    }
                }));
            }
        };
    }

    private TimeLineItem fadeIn()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                if(mFadeFlag)
                {
                    mContext.mMusicManager.playBackgroundMusic(mWorldScene.getTMXMapLoader().getMapIndex());
                }
                // The fade-in completion resumes the timeline and resets the shared FadeTransition
                // instance.
                mContext.mSceneManager.setScene(mWorldScene,FadeTransition.INSTANCE.runAction(mWorldScene, true), true,Actions.run(new Runnable() {
                    public void run() {
                        TMXSwitchSequence.unpauseTimeline();
                        FadeTransition.reset();
                    }
                }));
            }
        };
    }

    private TimeLineItem loadMap()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                //Load new map
                for(int i = 0; i<mWorldScene.mSceneMainStage.getActors().size;i++)
                {
                    mWorldScene.mSceneMainStage.getActors().get(i).clearActions();
                }
                mWorldScene.mSceneMainStage.clear();
                if(mWorldScene.getPlayerSprite().hasTrailingCreo())
                {
                    mWorldScene.getPlayerSprite().getTrailingSprite().setChasing(false);
                }
                // The TMXScene's onFinish is this step's only resume point, and it reports through
                // onStart that the new map is ready.
                TMXScene nTMXMap = new TMXScene(mNewMapIndex,mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {

                        if(mOnStatusUpdateHandler!=null)
                            mOnStatusUpdateHandler.onStart();

                        if(mMessage != null) {
                            mContext.mSceneManager.mLoadingScene.hideMessage();
                            TMXSwitchSequence.unpauseTimeline(0.5f);
                        }
                        else
                            TMXSwitchSequence.unpauseTimeline();
                    }

                    @Override
                    public void onBackground() {
                        mContext.mFacade.GC();
                        if(mOnStatusUpdateHandler!=null)
                            mOnStatusUpdateHandler.onBackground();
                    }
                });
                // Set at once, before loading reports finished; fadeIn later reads the world
                // scene's map loader to pick the music.
                mContext.mSceneManager.mWorldScene.setTMXScene(nTMXMap);
            }
        };
    }
}
