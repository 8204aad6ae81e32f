/*
 * Plays the second part of the Odlare creo reward. The constructor takes the creo sprite on the
 * world scene's target tile, freezes the player and runs two items, the second a query item.
 * triggerReturnCreo is the static hook that reaches the private returnCreoToParty. That method
 * recalls the summoned sprite with a remove listener and passes its creo to
 * CreoMethodsEffects.addCreo. onFinish removes the caller-supplied cutscene ID and at once starts
 * RAD_ODLARE_REWARD_P3 as a GeneralInteractCutscene for the Odlare NPC.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneBeginType;
import dratalor.evocreo.enums.CutScene.ECutsceneEndType;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.OdlareRewardP2StepOne;
import unnamed.OdlareRewardP2QueryItem;
import unnamed.OdlareRewardP2RemoveListener;

public class OdlareCreoRewardCutsceneP2 extends TimeLineHandler {

    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene worldScene;
    private CreoWorldSprite creoSprite;
    private PlayerWorldSprite playerSprite;

    //======================================================================
    //      CONSTRUCTOR
    //======================================================================
    public OdlareCreoRewardCutsceneP2( ECutscene cutscene, EvoCreoMain context ) {
        super("OdlareCreoRewardCutsceneP2", false, context);
        mContext = context;
        mCutscene = cutscene;
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        worldScene = mContext.mSceneManager.mWorldScene;
        // The creo map is keyed by tile, so only a creo standing exactly on the target tile is
        // found. The cast assumes the stored value is a CreoWorldSprite.
        creoSprite = (CreoWorldSprite) worldScene.getCreoMapLoader().getCreoMap().get(worldScene.getTargetTile());
        // When no creo is found, the exception is built only so its stack trace is printed. No
        // items are added and start is never called, so the timeline does not run and playerSprite
        // stays null.
        if(creoSprite == null) {
            try {
                throw new NullPointerException("mSelected Creo cannot be null! mSelectedCreo: " +
                        creoSprite + " ; target Tile: " + worldScene.getTargetTile());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else {
            mContext.mSceneManager.mWorldScene.disableControl();
            // playerSprite is assigned only in this branch, after a creo has been found.
            playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();

            playerSprite.setIsFreeForEncounter(false);
            playerSprite.clearActions();
            playerSprite.cancelAStarPath(false);
            playerSprite.stopAnimation(playerSprite.getDirection());
            add(createStepOne());
            add(createStepTwo());
            start();
        }
    }

    //======================================================================
    //      Super METHODS
    //======================================================================
    @Override
    public void delete( ) {
        // Here the loader, scene and player references are cleared, but mContext and creoSprite
        // are left as they are.
        mTMXMapLoader = null;
        worldScene = null;
        playerSprite = null;
    }

    @Override
    public void onFinish( ) {
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext );
        // The Odlare NPC is taken from the NPC sprite map and cast to NPCWorldSprite. The P3
        // cutscene starts with a PLAYER_APPROACH begin and no mid or end action, and
        // advanceWorldText(4) is called on it directly.
        new GeneralInteractCutscene(ECutscene.RAD_ODLARE_REWARD_P3,
                ((NPCWorldSprite) mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ODLARE)).getNPC(),
                ECutsceneBeginType.PLAYER_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NONE, mContext).advanceWorldText( 4 );

        // deleteTimeline comes after the P3 cutscene has been created and after the last use of
        // mContext.
        deleteTimeline( );
    }

    //======================================================================
    //      TIME LINE FUNCTIONS
    //======================================================================
    private TimeLineItem createStepOne( ) {
        return new OdlareRewardP2StepOne(this);
    }
	
	private TimeLineItem createStepTwo( ) {
        return new OdlareRewardP2QueryItem(this);
    }

    /**
     * Static wrapper that lets code outside this class trigger the private returnCreoToParty.
     */
    public static void triggerReturnCreo( OdlareCreoRewardCutsceneP2 cutscene ) {
        cutscene.returnCreoToParty( );
    }

    private void returnCreoToParty( ) {
        // addCreo is called right after returnSummon is started, not from inside the remove
        // listener.
        creoSprite.returnSummon( new OdlareRewardP2RemoveListener(this) );
        CreoMethodsEffects.addCreo( creoSprite.getCreo(), mContext );
    }

    //======================================================================
    //      ACCESSORS & MUTATORS
    //======================================================================
    public static EvoCreoMain getContext(OdlareCreoRewardCutsceneP2 cutscene) {
        return cutscene.mContext;
    }

    public static PlayerWorldSprite getPlayerSprite(OdlareCreoRewardCutsceneP2 cutscene) {
        return cutscene.playerSprite;
    }

    public static CreoWorldSprite getCreoSprite(OdlareCreoRewardCutsceneP2 cutscene) {
        return cutscene.creoSprite;
    }

    public static ECutscene getCutscene(OdlareCreoRewardCutsceneP2 cutscene) {
        return cutscene.mCutscene;
    }
}
