/*
 * Runs a fixed scripted scene on the world map by extending TimeLineHandler. The constructor
 * freezes the player, caches the player sprite and the SH_QUEEN and DOLDA sprites from the world
 * scene, queues a set sequence of timeline items, and starts it. Each item is given this cutscene
 * and reaches its state through the static accessors and getSpriteFor. When the sequence ends,
 * onFinish gives control back, removes the finished cutscene and deletes the timeline. Sprites are
 * looked up only once, at construction.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;

import unnamed.NpcExclaimItem;
import unnamed.NpcRewardItem2;
import unnamed.NpcDialogueItem3;
import unnamed.NpcWalkItem;
import unnamed.BattlePrepItem;
import unnamed.DirectionMoveItem;
import unnamed.NpcStopAnimationItem;
import unnamed.PlayerStopAnimationItem;

public class ShadowHiveIslandCutscene extends TimeLineHandler {
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;
    private NPCWorldSprite queenSprite;
    private NPCWorldSprite doldaSprite;
    protected TiledMapTileLayer.Cell mExitTile;

    /**
     * These static accessors take the cutscene as an explicit argument, so the item classes can
     * read its private fields without instance getters.
     */
    public static EvoCreoMain getContext(ShadowHiveIslandCutscene cutScene) {
        return cutScene.mContext;
    }

    public static TMXMapLoader getTMXMapLoader(ShadowHiveIslandCutscene cutScene) {
        return cutScene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(ShadowHiveIslandCutscene cutScene) {
        return cutScene.playerSprite;
    }

    public static ECutscene getCutscene(ShadowHiveIslandCutscene cutScene) {
        return cutScene.mCutscene;
    }

    public static WorldScene getWorldScene(ShadowHiveIslandCutscene cutScene) {
        return cutScene.worldScene;
    }

    public ShadowHiveIslandCutscene(EvoCreoMain context) {
        super("ShadowHiveIslandCutscene", false, context);
        mContext = context;
        mCutscene = ECutscene.QUEEN_ISLAND;
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        worldScene = mContext.mSceneManager.mWorldScene;

        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        // The cast fails with ClassCastException if the map holds some other sprite type for this
        // id.
        queenSprite = (NPCWorldSprite) context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_QUEEN);
        doldaSprite = (NPCWorldSprite) context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA);

        // Control is disabled and the player's actions, path and animation are stopped before any
        // item is queued. This keeps the player from moving or starting an encounter while the
        // script runs. Stopping on the current direction keeps the player facing the same way.
        mContext.mSceneManager.mWorldScene.disableControl();
        playerSprite.setIsFreeForEncounter(false);
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());
        mContext.mSceneManager.mBattleScene.prepareAssets();

        // Items run in the order they are added, so moving any add call changes the script.
        TimeLineItem spriteFaceTimeline = createSpriteFacingItem(playerSprite, doldaSprite, EDirections.UP);
        add(spriteFaceTimeline);

        TimeLineItem queenTurnTimeline = createTurnItem(ENPC_ID.SH_QUEEN, 1, EDirections.LEFT);
        add(queenTurnTimeline);

        TimeLineItem doldaTurnTimeline = createTurnItem(ENPC_ID.DOLDA, 1, EDirections.RIGHT);
        add(doldaTurnTimeline);


        TimeLineItem queenWalkToPlayTimeline = createMoveItem(ENPC_ID.SH_QUEEN, 2, EDirections.LEFT);
        add(queenWalkToPlayTimeline);

        TimeLineItem queenLookNoSprites = createFacingItem(ENPC_ID.SH_QUEEN, EDirections.LEFT);
        add(queenLookNoSprites);

        TimeLineItem queenGoToPassTimeline = createPathItem(ENPC_ID.SH_QUEEN, 0, 1, EDirections.LEFT, false);
        add(queenGoToPassTimeline);

        TimeLineItem doldaCutsceneTimeline1 = createLookItem(ENPC_ID.DOLDA, EDirections.UP);
        add(doldaCutsceneTimeline1);

        TimeLineItem playerFaceRightTimelineLeft = createPlayerFacingItem(EDirections.RIGHT);
        add(playerFaceRightTimelineLeft);

        TimeLineItem queenTurnRight = createTurnItem(ENPC_ID.SH_QUEEN, 3, EDirections.LEFT);
        add(queenTurnRight);

        TimeLineItem doldawalksTimeline = createPlayerFacingItem(EDirections.DOWN);
        add(doldawalksTimeline);

        // createMoveItem is also used for DOLDA, even though its last parameter is named queenEnd.
        TimeLineItem doldawalksTimeline1 = createMoveItem(ENPC_ID.DOLDA, 2, EDirections.UP);
        add(doldawalksTimeline1);

        TimeLineItem doldawalksTimeline2 = createWaitItem(ENPC_ID.DOLDA);
        add(doldawalksTimeline2);

        TimeLineItem playerFaceRightTimelineRight = createPlayerFacingItem(EDirections.RIGHT);
        add(playerFaceRightTimelineRight);

        TimeLineItem queenWalkTimeline = createMoveItem(ENPC_ID.SH_QUEEN, 4, EDirections.LEFT);
        add(queenWalkTimeline);

        TimeLineItem queenLookTimeline = createWaitItem(ENPC_ID.SH_QUEEN);
        add(queenLookTimeline);

        TimeLineItem queenWalkAwayTimeline = createMoveItem(ENPC_ID.SH_QUEEN, 5, EDirections.LEFT);
        add(queenWalkAwayTimeline);

        // start is called only after every item has been added, so the whole sequence is queued
        // before it begins.
        start();
    }

    @Override
    public void delete() {
        // Only mContext is cleared here. onFinish dereferences mContext, so delete must not run
        // before onFinish.
        mContext = null;
    }

    @Override
    public void onFinish() {
        // The camera chases the player on the current map again and chasing is unpaused.
        EvoCreoMain.mWorldCamera.setChase(playerSprite, mTMXMapLoader.getTMXMap());
        EvoCreoMain.mWorldCamera.setChasePause(false);
        restoreWorldControl();
        // mCutscene is always QUEEN_ISLAND, set in the constructor.
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        // The timeline is deleted last, after all cutscene state has been used.
        deleteTimeline();
    }

    /**
     * Undoes the constructor's freeze. Encounters are allowed again, the world UI is reset and
     * control is enabled.
     */
    private void restoreWorldControl() {
        playerSprite.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    private TimeLineItem createWaitItem(ENPC_ID id) {
        return new BattlePrepItem(this, id);
    }

    private TimeLineItem createFacingItem(ENPC_ID id, EDirections direction) {
        return new NpcExclaimItem(this, id, direction);
    }

    private TimeLineItem createLookItem(ENPC_ID id, EDirections direction) {
        return new NpcStopAnimationItem(this, id, direction);
    }

    /**
     * The queenEnd parameter applies to whatever id is passed, not only SH_QUEEN.
     */
    private TimeLineItem createMoveItem(ENPC_ID id, int index, EDirections queenEnd) {
        return new NpcRewardItem2(this, id, index, queenEnd);
    }

    private TimeLineItem createTurnItem(ENPC_ID id, int index, EDirections queenEnd) {
        return new NpcDialogueItem3(this, id, index, queenEnd);
    }

    /**
     * The arguments are reordered for the item: canBePaused comes before index and end.
     */
    private TimeLineItem createPathItem(ENPC_ID id, int index, int end, EDirections direction, boolean canBePaused) {
        return new NpcWalkItem(this, id, canBePaused, index, end, direction);
    }

    private TimeLineItem createPlayerFacingItem(EDirections direction) {
        return new PlayerStopAnimationItem(this, direction);
    }

    /**
     * spriteB is passed before spriteA. For the call at the top of the constructor, that means
     * doldaSprite comes first, then playerSprite.
     */
    private TimeLineItem createSpriteFacingItem(OverWorldSprite spriteA, OverWorldSprite spriteB, EDirections direction) {
        return new DirectionMoveItem(this, direction, spriteB, spriteA);
    }

    public static OverWorldSprite getSpriteFor(ShadowHiveIslandCutscene cutscene, ENPC_ID id) {
        return cutscene.findSprite(id);
    }

    /**
     * The id maps to one of the three cached sprites. For example, SH_QUEEN gives queenSprite and
     * DOLDA gives doldaSprite. Any other id falls to the default and returns playerSprite rather
     * than null. The local is typed TrailingWorldSprite, so all three cached fields must be
     * assignable to it.
     */
    private OverWorldSprite findSprite(ENPC_ID npcId) {
        TrailingWorldSprite npcSprite;
        switch (npcId) {
            case SH_QUEEN: {
                npcSprite = queenSprite;
                break;
            }
            case DOLDA: {
                npcSprite = doldaSprite;
                break;
            }
            default: {
                npcSprite = playerSprite;
                break;
            }
        }

        return npcSprite;
    }
}
