/*
 * Plays a short redirect scene. The constructor stops the player's movement and animation, blocks
 * control and encounters, then queues an approach item for the given NPC and a dialogue item built
 * from the two strings, and starts. goToStore opens the shop through the world UI controller and
 * unpauses the timeline that called it. onFinish restores encounters and control, removes the
 * desired cutscene ID and deletes the timeline.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.RedirectStopAnimationItem;
import unnamed.RedirectDialogueItem;

public class RedirectToCutscene extends TimeLineHandler {

    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private ECutscene mCutscene;

    private PlayerWorldSprite playerSprite;

    //======================================================================
    //    CONSTRUCTOR
    //======================================================================
    public RedirectToCutscene(ECutscene desiredCutscene, NPCWorldSprite npcWorldSprite, String startDialogue, String secondDialog, EvoCreoMain context) {
        super("RedirectToCutscene", false, context);
        mContext = context;
        // The desired cutscene is kept only so onFinish can remove that ID when the scene ends.
        mCutscene = desiredCutscene;
        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        // Clearing actions, cancelling the A* path and stopping the animation halt the player in
        // its current facing before control is disabled.
        playerSprite.stopAnimation(playerSprite.getDirection());
        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        // The approach item is queued first, so it runs before any dialogue item.
        add(createApproachStep(npcWorldSprite));
        add(createDialogStep(startDialogue, secondDialog));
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
        // Encounters and control come back before the cutscene is removed, and deleteTimeline
        // comes last.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();
        ECutscene.removeTerminatedCutscenes( mCutscene, mContext );
        deleteTimeline( );
    }



    //======================================================================
    //      TIME LINE FUNCTIONS
    //======================================================================
    private TimeLineItem createApproachStep( NPCWorldSprite npcWorldSprite ) {
        return new RedirectStopAnimationItem(this, npcWorldSprite);
    }

    private TimeLineItem createDialogStep(String secondDialog,String startDialog) {
        return new RedirectDialogueItem(this,startDialog,secondDialog);
    }

    //======================================================================
    //     PATH FUNCTIONS
    //======================================================================
    public void goToStore(TimeLineHandler context) {
        // The shop is opened first, then the caller's timeline is unpaused so it carries on.
        mContext.mSceneManager.mWorldScene.getUIController().openShop();
        context.unpauseTimeline();
    }

    //======================================================================
    //      ACCESSORS & MUTATORS
    //======================================================================
    public static EvoCreoMain getContext(RedirectToCutscene cutscene) {
        return cutscene.mContext;
    }

    public static PlayerWorldSprite getPlayerSprite(RedirectToCutscene cutscene) {
        return cutscene.playerSprite;
    }
}
