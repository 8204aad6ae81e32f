/*
 * Runs a one-step cutscene that moves the player to the MIZAN_2 map. The constructor freezes the
 * player: no control, no encounters, no queued actions, no A* path, and an idle animation. It then
 * starts a timeline whose single item is built with this handler. goToMap is the public call that
 * switches maps, passing a listener that holds both this cutscene and the calling timeline.
 * onFinish undoes the freeze, marks the cutscene as terminated, refreshes the world menu buttons
 * and tears down the timeline.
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

import unnamed.KopplaCutsceneGoToMapItem;
import unnamed.KopplaP1StartListener;

public class KopplaCutsceneP1 extends TimeLineHandler {

    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;

    //======================================================================
    //      CONSTRUCTOR
    //======================================================================
    public KopplaCutsceneP1(EvoCreoMain context) {
        super("KopplaCutsceneP1", false, context);
        mContext = context;
        mCutscene = ECutscene.KOPPLA_P1;
        // The loader is taken from the scene at construction, before any map switch;
        // setTMXMapLoader can overwrite it later.
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        worldScene = mContext.mSceneManager.mWorldScene;
        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();

        mContext.mSceneManager.mWorldScene.disableControl();
        playerSprite.setIsFreeForEncounter(false);
        playerSprite.clearActions();
        // Cancelling the A* path, clearing actions and stopping the animation together halt the
        // player in place, and the idle frame keeps its current facing.
        playerSprite.cancelAStarPath(false);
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
        // Encounters, UI and control are restored before the cutscene is removed. deleteTimeline
        // runs last, after every use of mContext.
        resetWorldAfterCutscene( );
        ECutscene.removeTerminatedCutscenes( mCutscene, mContext );
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    //======================================================================
    //      TIME LINE FUNCTIONS
    //======================================================================
    private TimeLineItem createStep() {
        return new KopplaCutsceneGoToMapItem(this);
    }

    public void goToMap(TimeLineHandler context) {
        // The map index is written to the save manager first, and that same field is passed to the
        // switch sequence, so the saved map and the loaded map agree.
        mContext.mSaveManager.MAP_INDEX = EMap_ID.MIZAN_2;
        // The listener gets this cutscene and the handler that called goToMap, so it can act on
        // both once the switch completes.
        new TMXSwitchMapSequence( mContext.mSaveManager.MAP_INDEX , mContext, new KopplaP1StartListener(this, context));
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
    public static EvoCreoMain getContext(KopplaCutsceneP1 cutscene) {
        return cutscene.mContext;
    }

    public static void setTMXMapLoader(KopplaCutsceneP1 cutscene, TMXMapLoader loader) {
        cutscene.mTMXMapLoader = loader;
    }

    public static TMXMapLoader getTMXMapLoader(KopplaCutsceneP1 cutscene) {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(KopplaCutsceneP1 cutscene) {
        return cutscene.playerSprite;
    }
}
