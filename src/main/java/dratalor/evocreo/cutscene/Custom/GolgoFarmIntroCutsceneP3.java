/*
 * Runs the cutscene in which the player receives the chosen creo, as a timeline of items queued in
 * the constructor. The constructor looks up the player, NPC and creo sprites from the world scene.
 * It places the sibling by the exit to LANOS_RECEPTION and freezes player control and the camera.
 * It then queues a walk item for each creo that was not chosen, followed by dialogue, unpause and
 * finish items, and starts the timeline. onFinish gives the chosen creo to the player, makes it
 * trail the player and restores control. delete removes the two creos that were not chosen.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.GolgoFarmP3Unpause;
import unnamed.GolgoFarmP3Dialogue;
import unnamed.GolgoFarmP3AstarWalk;
import unnamed.GolgoFarmP3AstarWalkRemove;

// Golgo farm intro part 3: the chosen creo joins the player

public class GolgoFarmIntroCutsceneP3 extends TimeLineHandler {

    // Variables
    private EvoCreoMain mContext;
    /**
     * Passed to ECutscene.removeTerminatedCutscenes in onFinish when the cutscene ends.
     */
    private ECutscene mCutscene;

    // Tmx Stuff
    private TMXMapLoader mTMXMapLoader;

    // Player Sprite
    private PlayerWorldSprite mPlayerSprite;

    // Npc Sprites
    private NPCWorldSprite mGolgoSprite;
    private NPCWorldSprite mSiblingSprite;

    // Creo to catch + creo ID
    private CreoWorldSprite mDeorSprite;
    private CreoWorldSprite mRebasSprite;
    private CreoWorldSprite mFurenSprite;
    /**
     * Only DEOR, REBAS and FUREN assign this in the constructor's switch; onFinish acts on it.
     */
    private CreoWorldSprite mTargetSprite;
    private ECreo_ID mCreoId;
    protected Cell mExitTile;

    private WorldScene mWorldScene;

    public GolgoFarmIntroCutsceneP3(ECreo_ID pCreoId, EvoCreoMain pContext) {
        super("GolgoFarmIntroCutsceneP3", false, pContext);

        // Method setup
        mContext = pContext;
        mCutscene = ECutscene.GOLGO_INTRO_P3;
        mCreoId = pCreoId;

        // Sprite
        mTMXMapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        mWorldScene = mContext.mSceneManager.mWorldScene;
        mPlayerSprite = pContext.mSceneManager.mWorldScene.getPlayerSprite();
        mGolgoSprite = (NPCWorldSprite) pContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
        mSiblingSprite = (NPCWorldSprite) pContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);
        mDeorSprite = (CreoWorldSprite) mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.DEOR);
        mRebasSprite = (CreoWorldSprite) mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.REBAS);
        mFurenSprite = (CreoWorldSprite) mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FUREN);
        // The chosen ID is dropped from the active creo sprites here, and onFinish also calls
        // removeActiveCreoSprites with the sprite itself.
        mWorldScene.getCreoMapLoader().getActiveCreoSprites().remove(pCreoId);

        //Target Sprite
        switch(pCreoId) {
            case DEOR:
                mTargetSprite = mDeorSprite;
                break;
            case REBAS:
                mTargetSprite = mRebasSprite;
                break;
            case FUREN:
                mTargetSprite = mFurenSprite;
                break;
        }

        // Exit tile leading to the Lanos reception
        HashMap<Cell, String> lHashMap = mTMXMapLoader.getExitMap();
        Cell lCell = null;
        for(Cell cell: lHashMap.keySet())
        {
            String lDest = lHashMap.get(cell);
            if(lDest.equals(EMap_ID.LANOS_RECEPTION.toString()))
            {
                lCell = cell;
                break;
            }
        }
        Vector2 lVector = mTMXMapLoader.mCellLocation.get(lCell);
        // Converts the exit tile to pixels using 32 per column and 20 per row, offset one tile
        // left and two rows down; for example, an exit at (10, 5) gives (9 * 32, 3 * 20) = (288,
        // 60).
        mSiblingSprite.setPosition((lVector.x - 1) * 32.0F, (lVector.y - 2) * 20.0F);
        // Uses element 2 of the sibling's location tiles as its next tile.
        mSiblingSprite.setNextTile(mSiblingSprite.getLocationTiles()[2]);
        mSiblingSprite.setDirection(EDirections.DOWN);
        mSiblingSprite.getNPC().setTextStage(2);

        // Pause
        this.mContext.mSceneManager.mWorldScene.disableControl();
        pContext.mWorldCamera.setChasePause(true);
        mPlayerSprite.setIsFreeForEncounter(false);
        mPlayerSprite.clearActions();

        // Directions
        mPlayerSprite.setDirection(EDirections.RIGHT);
        mGolgoSprite.setDirection(EDirections.LEFT);

        // Records the chosen creo ID on the save manager.
        mContext.mSaveManager.CUTSCENE_OBJECT = pCreoId;

        // Queues a walk item only for the creos that were not chosen, always in the order Rebas,
        // Furen, Deor, so a valid choice yields exactly two walk items.
        if (!pCreoId.equals(ECreo_ID.REBAS)) {
            this.add(this.createCreoWalkItem(mRebasSprite));
        }
        if (!pCreoId.equals(ECreo_ID.FUREN)) {
            this.add(this.createCreoWalkItem(mFurenSprite));
        }
        if (!pCreoId.equals(ECreo_ID.DEOR)) {
            this.add(this.createCreoWalkItem(mDeorSprite));
        }
        // The dialogue, unpause and finish items are queued after the walk items, and only then is
        // the timeline started.
        this.add(this.createGolgoTalkItem());
        this.add(this.createGolgoWaitItem());
        this.add(this.createCutsceneFinishItem());
        this.start();
    }

    @Override
    public void delete() {
        // Remove the creos that were not chosen
        switch (mCreoId) {
            case REBAS:
                mWorldScene.getCreoMapLoader().removeCreo(mFurenSprite);
                mWorldScene.getCreoMapLoader().removeCreo(mDeorSprite);
                break;
            case DEOR:
                mWorldScene.getCreoMapLoader().removeCreo(mFurenSprite);
                mWorldScene.getCreoMapLoader().removeCreo(mRebasSprite);
                break;
            case FUREN:
                mWorldScene.getCreoMapLoader().removeCreo(mRebasSprite);
                mWorldScene.getCreoMapLoader().removeCreo(mDeorSprite);
                break;
        }
        mContext = null;

        // Sprite
        mPlayerSprite = null;
        mGolgoSprite = null;
        mDeorSprite = null;
        mRebasSprite = null;
        mFurenSprite = null;
    }

    @Override
    public void onFinish() {
        // Sets the chosen creo to rank 7 and hands it to CreoMethodsEffects.addCreo.
        mWorldScene.getCreoMapLoader().removeActiveCreoSprites(mTargetSprite);
        Creo lCreo = mTargetSprite.getCreo();
        lCreo.setRank(7);
        CreoMethodsEffects.addCreo(lCreo, mContext);

        // Gives the creo path and grass handling on the current map before A* following is
        // enabled.
        mTargetSprite.setPathHandler(mTMXMapLoader);
        mTargetSprite.setGrassHandler(mTMXMapLoader);

        mTargetSprite.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
        // The link is set in both directions, the player's trailing creo and the creo's leading
        // sprite, and chasing is turned on so the creo follows the player.
        mPlayerSprite.setTrailingCreo(mTargetSprite);
        mTargetSprite.setLeadingSprite(mPlayerSprite);
        mTargetSprite.setChasing(true);

        // Points the camera back at the player on the current TMX map, then unpauses the chase.
        mContext.mWorldCamera.setChase(mPlayerSprite,  mTMXMapLoader.getTMXMap());
        // Player sprite free after creo joins
        mContext.mWorldCamera.setChasePause(false);
        mPlayerSprite.setIsFreeForEncounter(true);

        // Cutscene state updating
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        this.mContext.mSceneManager.mWorldScene.enableControl();
        this.mContext.mSceneManager.mWorldScene.enableTouch();

        // End Cutscene
        deleteTimeline();
    }

    private TimeLineItem createGolgoTalkItem() {
        return new GolgoFarmP3Dialogue(this);
    }

    private TimeLineItem createGolgoWaitItem() {
        return new GolgoFarmP3Unpause(this);
    }

    /**
     * Builds one walk item per sprite with this timeline as its owner.
     */
    private TimeLineItem createCreoWalkItem(CreoWorldSprite pSprite) {
        return new GolgoFarmP3AstarWalk(this, pSprite);
    }

    private TimeLineItem createCutsceneFinishItem() {
        return new GolgoFarmP3AstarWalkRemove(this);
    }

    public static EvoCreoMain getContext(GolgoFarmIntroCutsceneP3 cutscene) {
        return cutscene.mContext;
    }

    public static ECutscene getCutscene(GolgoFarmIntroCutsceneP3 cutscene) {
        return cutscene.mCutscene;
    }

    public static NPCWorldSprite getGolgoSprite(GolgoFarmIntroCutsceneP3 cutscene) {
        return cutscene.mGolgoSprite;
    }

    public static PlayerWorldSprite getPlayerSprite(GolgoFarmIntroCutsceneP3 cutscene) {
        return cutscene.mPlayerSprite;
    }

    public static TMXMapLoader getTMXMapLoader(GolgoFarmIntroCutsceneP3 cutscene) {
        return cutscene.mTMXMapLoader;
    }
}
