/*
 * Runs a one-step cutscene that sends the player to the MIZAN map. The constructor disables
 * control and encounters, clears actions, drops any A* path and idles the player in its current
 * facing. It then queues one item built with this handler and starts it. goToMap does the actual
 * map switch and gives the switch sequence a listener carrying both this cutscene and the caller's
 * timeline. onFinish restores the player and UI, removes the cutscene, updates the option menu and
 * deletes the timeline.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.KopplaP2GoToMapItem;
import unnamed.KopplaP2StartListener;

public class KopplaCutsceneP2 extends TimeLineHandler {

    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;

    //======================================================================
    //      CONSTRUCTOR
    //======================================================================
    public KopplaCutsceneP2(EvoCreoMain context) {
        super("KopplaCutsceneP2", false, context);
        mContext = context;
        mCutscene = ECutscene.KOPPLA_P2;
        // Captured from the scene before the switch; the static setter lets this reference be
        // replaced once a new map is loaded.
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        worldScene = mContext.mSceneManager.mWorldScene;
        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();

        mContext.mSceneManager.mWorldScene.disableControl();
        playerSprite.setIsFreeForEncounter(false);
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        // The animation stops on the current direction, so the player keeps facing where it was
        // when the cutscene began.
        playerSprite.stopAnimation(playerSprite.getDirection());

        add(createStep());
        start();
    }

    //======================================================================
    //      Super METHODS
    //======================================================================
    @Override
    public void delete( ) {
        mContext = null;
    }

    @Override
    public void onFinish( ) {
        // The world is reset first, while mContext is still set. deleteTimeline is the final call.
        resetWorldAfterCutscene( );
        ECutscene.removeTerminatedCutscenes( mCutscene, mContext );
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    //======================================================================
    //      TIME LINE FUNCTIONS
    //======================================================================
    private TimeLineItem createStep() {
        return new KopplaP2GoToMapItem(this);
    }

    public void goToMap(TimeLineHandler context) { //Player go to map
        // MAP_INDEX is set before the sequence starts, and the sequence reads the same field as
        // its target map.
        mContext.mSaveManager.MAP_INDEX = EMap_ID.MIZAN;
        new TMXSwitchMapSequence(mContext.mSaveManager.MAP_INDEX, mContext, new KopplaP2StartListener(this, context));
    }

    //======================================================================
    //      OTHERS
    //======================================================================
    private void resetWorldAfterCutscene( ) {
        playerSprite.setIsFreeForEncounter( true );
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene( );
        mContext.mSceneManager.mWorldScene.enableControl( );
    }

    //======================================================================
    //      ACCESSORS & MUTATORS
    //======================================================================
    public static EvoCreoMain getContext(KopplaCutsceneP2 cutscene) {
        return cutscene.mContext;
    }

    public static void setTMXMapLoader(KopplaCutsceneP2 cutscene, TMXMapLoader loader) {
        cutscene.mTMXMapLoader = loader;
    }

    public static TMXMapLoader getTMXMapLoader(KopplaCutsceneP2 cutscene) {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(KopplaCutsceneP2 cutscene) {
        return cutscene.playerSprite;
    }
}
