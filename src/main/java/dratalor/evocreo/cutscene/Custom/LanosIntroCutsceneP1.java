/*
 * Plays the first part of the Lanos intro. The constructor blocks input, detaches and pauses the
 * world camera, stops encounters and queued actions, then queues four items and starts: map
 * switch, path, dialogue and NPC move. goToMap stores SILICON_VALLEY as the saved map and runs a
 * TMX switch with a listener that holds this cutscene and the calling timeline. The map loader,
 * the sibling sprite and the second NPC sprite are never set by the constructor; they stay null
 * until their static setters are called. onFinish re-attaches the camera to the player, restores
 * encounters, control and touch, removes the cutscene and deletes the timeline.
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
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.LanosIntroP1GoToMapItem;
import unnamed.LanosIntroP1PathItem;
import unnamed.LanosIntroP1DialogueItem;
import unnamed.LanosIntroP1MoveNpcItem;
import unnamed.LanosIntroP1StartListener;

public class LanosIntroCutsceneP1 extends TimeLineHandler {

    protected TiledMapTileLayer.Cell mExitTile;
    private TMXMapLoader mTMXMapLoader;
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private NPCWorldSprite siblingSprite;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;
    private NPCWorldSprite secondNpcSprite;

    //======================================================================
    //      CONSTRUCTOR
    //======================================================================
    public LanosIntroCutsceneP1(EvoCreoMain context) {
        super("LanosIntroCutsceneP1", false, context);
        mContext = context;
        mCutscene = ECutscene.LANOS_INTRO_P1;
        worldScene = mContext.mSceneManager.mWorldScene;
        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();

        mContext.mSceneManager.mWorldScene.disableControl();

        // Clearing the chase target and pausing it leaves the camera detached from the player
        // until onFinish attaches it again.
        EvoCreoMain.mWorldCamera.setChase(null,null);
        EvoCreoMain.mWorldCamera.setChasePause(true);
        playerSprite.setIsFreeForEncounter(false);
        playerSprite.clearActions();
        // The map switch is queued first, so the path, dialogue and NPC-move items run after the
        // player has moved to the new map.
        add(createStepOne());
        add(createStepTwo());
        add(createStepThree());
        add(createStepFour());
        start();
    }

    //======================================================================
    //      Super METHODS
    //======================================================================
    @Override
    public void delete() {
        // All four references are cleared, including the two NPC sprites that were only ever set
        // through the setters.
        mContext = null;
        playerSprite = null;
        secondNpcSprite = null;
        siblingSprite = null;
    }

    @Override
    public void onFinish(){
        // mTMXMapLoader must already be set through setTMXMapLoader here, because the constructor
        // never assigns it. If it is still null, this line throws before any control is restored.
        EvoCreoMain.mWorldCamera.setChase(playerSprite, mTMXMapLoader.getTMXMap());
        EvoCreoMain.mWorldCamera.setChasePause(false);
        playerSprite.setIsFreeForEncounter(true);
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        // Both control and touch are turned back on. deleteTimeline comes last, after every use of
        // mContext.
        mContext.mSceneManager.mWorldScene.enableControl();
        mContext.mSceneManager.mWorldScene.enableTouch();
        deleteTimeline();
    }

    //======================================================================
    //      TIME LINE FUNCTIONS
    //======================================================================
    private TimeLineItem createStepOne( ) {
        return new LanosIntroP1GoToMapItem(this);
    }

    private TimeLineItem createStepTwo() {
        return new LanosIntroP1PathItem( this );
    }

    private TimeLineItem createStepThree( ) {
        return new LanosIntroP1DialogueItem(this);
    }

    private TimeLineItem createStepFour() {
        return new LanosIntroP1MoveNpcItem(this);
    }

    public void goToMap(TimeLineHandler context) {
        // The save manager's MAP_INDEX is set first and then passed to the switch sequence, so the
        // saved map matches the loaded one.
        mContext.mSaveManager.MAP_INDEX = EMap_ID.SILICON_VALLEY;
        new TMXSwitchMapSequence(mContext.mSaveManager.MAP_INDEX, mContext, new LanosIntroP1StartListener(this, context));
    }


    //======================================================================
    //      ACCESSORS & MUTATORS
    //======================================================================
    public static EvoCreoMain getContext( LanosIntroCutsceneP1 cutscene ) {
        return cutscene.mContext;
    }

    /**
     * The only way mTMXMapLoader gets a value; onFinish depends on this being called beforehand.
     */
    public static void setTMXMapLoader(LanosIntroCutsceneP1 cutscene, TMXMapLoader loader) {
        cutscene.mTMXMapLoader = loader;
    }

    public static TMXMapLoader getTMXMapLoader(LanosIntroCutsceneP1 cutscene) {
        return cutscene.mTMXMapLoader;
    }


    public static PlayerWorldSprite getPlayerSprite( LanosIntroCutsceneP1 cutscene ) {
        return cutscene.playerSprite;
    }

    public static ECutscene getCutscene( LanosIntroCutsceneP1 cutscene ) {
        return cutscene.mCutscene;
    }

    public static NPCWorldSprite getSiblingSprite(LanosIntroCutsceneP1 cutscene) {
        return cutscene.siblingSprite;
    }
    /**
     * Like the sibling setter below, this is the only assignment of the field, so the getter
     * returns null until it is called.
     */
    public static void setSecondNpcSprite(LanosIntroCutsceneP1 cutscene, NPCWorldSprite secondNpcSprite) {
        cutscene.secondNpcSprite = secondNpcSprite;
    }

    public static NPCWorldSprite getSecondNpcSprite(LanosIntroCutsceneP1 cutscene) {
        return cutscene.secondNpcSprite;
    }

    public static void setSiblingSprite(LanosIntroCutsceneP1 cutscene, NPCWorldSprite siblingSprite) {
        cutscene.siblingSprite = siblingSprite;
    }

}
