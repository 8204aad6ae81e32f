/*
 * Plays the opening cutscene as a timeline. The constructor locks player input, pauses the world
 * camera's chase, places the sibling NPC beside the player, queues five step items and starts
 * playback right away. Each step item is built with this handler and reads its private fields
 * through the static accessors at the bottom. When the timeline ends, onFinish hands control to an
 * IntroCutsceneSequence on the loading scene; nothing in this class re-enables control. delete
 * drops the context and sprite references, so the accessors return null after it runs.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.IntroCutsceneSequence;
import unnamed.IntroCutscenePauseItem;
import unnamed.IntroCutsceneWalkItem;
import unnamed.IntroCutsceneRegisterPathItem;
import unnamed.IntroCutsceneRegisterPathItemD;
import unnamed.IntroCutsceneDialogueItem;

public class IntroCutscene extends TimeLineHandler {

    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;
    private NPCWorldSprite siblingSprite;

    //======================================================================
    //      CONSTRUCTOR
    //======================================================================
    public IntroCutscene(EvoCreoMain context) {
        super("IntroCutscene", false, context);
        mContext = context;
        mCutscene = ECutscene.INTRO_CUTSCENE;
        worldScene = mContext.mSceneManager.mWorldScene;
        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        // The sibling is looked up by ENPC_ID in the NPC sprite map of the current world scene, so
        // that NPC must already be loaded on the map. A missing entry leaves siblingSprite null,
        // and the setDirection call below then throws.
        siblingSprite = (NPCWorldSprite) context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);

        mContext.mSceneManager.mWorldScene.disableControl();

        EvoCreoMain.mWorldCamera.setChasePause(true);
        playerSprite.setIsFreeForEncounter(false);
        // Clearing queued actions first keeps any movement already in progress from running
        // alongside the scripted steps.
        playerSprite.clearActions();
        playerSprite.setDirection(EDirections.LEFT);
        siblingSprite.setDirection(EDirections.RIGHT);
        // The sibling lands 96 units to the right on the same row; a player at (320, 160) puts it
        // at (416, 160). The player faces left and the sibling faces right, so they start facing
        // away from each other.
        siblingSprite.setPosition(playerSprite.getX() + 96f,
                playerSprite.getY());
        // Items run in the order added: pause, walk, dialogue, then the two path-registration
        // items. createStepThree is declared last but is still queued third.
        add(createStepOne());
        add(createStepTwo());
        add(createStepThree());
        add(createStepFour());
        add(createStepFive());
        // start comes only after all five items are queued, so playback begins with the full
        // sequence in place.
        start();
    }

    //======================================================================
    //      Super METHODS
    //======================================================================
    @Override
    public void delete() {
        mContext = null;
        playerSprite = null;
        siblingSprite = null;
    }

    @Override
    public void onFinish() {
        // This handler and the four boolean flags are passed unchanged to the loading-scene
        // sequence.
        new IntroCutsceneSequence(this,
                mContext.mSceneManager.mLoadingScene,
                mContext, true, false, true, true);
    }

    //======================================================================
    //      TIME LINE FUNCTIONS
    //======================================================================
    private TimeLineItem createStepOne() {
        return new IntroCutscenePauseItem(this);
    }

    private TimeLineItem createStepTwo() {
        return new IntroCutsceneWalkItem(this);
    }


    private TimeLineItem createStepFour() {
        return new IntroCutsceneRegisterPathItem(this);
    }

    private TimeLineItem createStepFive() {
        return new IntroCutsceneRegisterPathItemD(this);
    }

    private TimeLineItem createStepThree() {
        return new IntroCutsceneDialogueItem(this);
    }

    //======================================================================
    //      ACCESSORS & MUTATORS
    //======================================================================
    public static EvoCreoMain getContext(IntroCutscene cutscene) {
        return cutscene.mContext;
    }

    public static PlayerWorldSprite getPlayerSprite(IntroCutscene cutscene) {
        return cutscene.playerSprite;
    }

    public static ECutscene getCutscene(IntroCutscene cutscene) {
        return cutscene.mCutscene;
    }

    public static NPCWorldSprite getSiblingSprite(IntroCutscene cutscene) {
        return cutscene.siblingSprite;
    }

}
