/*
 * Runs the ECutscene.SHADOWHIVE_FINAL cutscene as a timeline. The constructor freezes the player,
 * caches the queen, Dolda, sibling and father sprites from the world scene's NPC map, adds a fixed
 * series of timeline items, then starts them. Each item is built by a factory method that passes
 * this cutscene in, and the items read its private state back through the public static accessors
 * and getSprite. goToMap moves the world to LANOS_OFFICE when called. onFinish hands the camera,
 * encounters and controls back to the player.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;

import unnamed.ShadowHiveAstarWalkStep;
import unnamed.ShadowHiveGoToMapStep;
import unnamed.ActivateNpcPathItem;
import unnamed.StopNpcAnimationItem;
import unnamed.PlayerPlacementListener;
import unnamed.ExclaimNpcItem2;
import unnamed.ShowNpcDialogueItem;
import unnamed.ShowNpcRewardItem;
import unnamed.PathRegisterItem;
import unnamed.ReturnTrailingCreoItem;
import unnamed.RegisterPathCellItem;
import unnamed.StartBattleItem;
import unnamed.NpcWalkPathItem;

public class FinalShadowHiveCutscene extends TimeLineHandler {

    /**
     * Set in the constructor and cleared by delete. onFinish, goToMap and restoreWorldControl all
     * dereference it, so none of them may run after delete.
     */
    private EvoCreoMain mContext;

    /**
     * Taken from the world scene at construction. onFinish points the camera chase at this
     * loader's map, and only setTMXMapLoader can replace the loader afterwards.
     */
    private TMXMapLoader mTMXMapLoader;
    private ECutscene mCutscene;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;
    /**
     * Each sprite is looked up once by ENPC_ID at construction. An id missing from the NPC sprite
     * map leaves its field null, and findSprite then returns null for that id.
     */
    private NPCWorldSprite queenSprite, doldaSprite, siblingSprite, fatherSprite;
    /**
     * Stays null until setNpcSprite is called. findSprite returns it for LANOS, so any item
     * resolving LANOS needs it set first.
     */
    private NPCWorldSprite npcSprite;

    protected Cell mExitTile;

    // Accessors used by the timeline items
    public static EvoCreoMain getContext(FinalShadowHiveCutscene cutscene) {
        return cutscene.mContext;
    }

    /**
     * Static setter paired with getTMXMapLoader; it is the only path that changes the loader after
     * construction.
     */
    public static void setTMXMapLoader(FinalShadowHiveCutscene cutscene, TMXMapLoader loader) {
        cutscene.mTMXMapLoader = loader;
    }

    public static TMXMapLoader getTMXMapLoader(FinalShadowHiveCutscene cutscene) {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(FinalShadowHiveCutscene cutscene) {
        return cutscene.playerSprite;
    }

    public static ECutscene getCutscene(FinalShadowHiveCutscene cutscene) {
        return cutscene.mCutscene;
    }

    public static WorldScene getWorldScene(FinalShadowHiveCutscene cutscene) {
        return cutscene.worldScene;
    }

    public static void setNpcSprite(FinalShadowHiveCutscene cutscene, NPCWorldSprite sprite) {
        cutscene.npcSprite = sprite;
    }

    public static NPCWorldSprite getNpcSprite(FinalShadowHiveCutscene cutscene) {
        return cutscene.npcSprite;
    }

    /**
     * The player is locked down before any item is added: control is disabled, encounters are
     * blocked, and queued actions, the A* path and the walking animation are cleared. Battle
     * assets are prepared, every item is added in script order, and start() is called only once
     * the full list is built.
     */
    public FinalShadowHiveCutscene(EvoCreoMain c) {
        super("FinalShadowHiveCutscene", false, c);
        this.mContext = c;
        this.mCutscene = ECutscene.SHADOWHIVE_FINAL;
        this.mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();

        this.worldScene = mContext.mSceneManager.mWorldScene;
        this.playerSprite = this.mContext.mSceneManager.mWorldScene.getPlayerSprite();
        queenSprite = this.mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_QUEEN);
        doldaSprite = this.mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA);
        siblingSprite = this.mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);
        fatherSprite = this.mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FATHER);

        this.mContext.mSceneManager.mWorldScene.disableControl();

        // Stays false for the whole cutscene, including through goToMap. restoreWorldControl sets
        // it back to true in onFinish.
        this.playerSprite.setIsFreeForEncounter(false);

        this.playerSprite.clearActions();
        this.playerSprite.cancelAStarPath(false);

        this.playerSprite.stopAnimation(this.playerSprite.getDirection());

        this.mContext.mSceneManager.mBattleScene.prepareAssets();

        this.add(this.createApproachSpriteItem(playerSprite, queenSprite, EDirections.DOWN));
        this.add(this.createPauseItem());

        this.add(this.createFaceNpcItem(ENPC_ID.SH_QUEEN, EDirections.DOWN));
        this.add(this.createRunNpcItem(ENPC_ID.SH_QUEEN, 1, EDirections.DOWN));

        // This builds PathRegisterItem(this, DOLDA, false, 0, -1, LEFT), that is unit 0, offset -1
        // and fadeout false.
        this.add(this.createMoveNpcOffsetItem(ENPC_ID.DOLDA, 0, -1, EDirections.LEFT, false));
        // CITIZEN1 has no case in findSprite, so getSprite resolves it to the player sprite.
        this.add(this.createTurnNpcItem(ENPC_ID.CITIZEN1, EDirections.RIGHT));
        this.add(this.createRunNpcItem(ENPC_ID.DOLDA, 1, EDirections.LEFT));
        this.add(this.createWaitNpcItem(ENPC_ID.DOLDA));
        this.add(this.createRunNpcItem(ENPC_ID.DOLDA, 2, EDirections.LEFT));

        // createSlideNpcItem reorders its arguments. This call becomes NpcWalkPathItem(this,
        // DOLDA, false, 0, -5), with step false, direction 0 and steps -5.
        this.add(this.createSlideNpcItem(ENPC_ID.DOLDA, -5, 0, false));
        this.add(this.createTurnNpcItem(ENPC_ID.CITIZEN1, EDirections.UP));

        this.add(this.createRunNpcItem(ENPC_ID.SH_QUEEN, 2, EDirections.DOWN));

        this.add(this.createWaitNpcItem(ENPC_ID.SH_QUEEN));
        this.add(this.createWalkNpcItem(ENPC_ID.SH_QUEEN, 3, EDirections.DOWN));

        this.add(this.createRunNpcItem(ENPC_ID.FATHER, 1, EDirections.DOWN));
        this.add(this.createFocusNpcItem(ENPC_ID.FATHER));
        // The father sprite is passed in the slot named player and the queen in the slot named
        // npc. The item receives them as (this, LEFT, queenSprite, fatherSprite).
        this.add(this.createApproachSpriteItem(fatherSprite, queenSprite, EDirections.LEFT));

        this.add(this.createTurnNpcItem(ENPC_ID.SH_QUEEN, EDirections.LEFT));
        this.add(this.createWalkNpcItem(ENPC_ID.FATHER, 2, EDirections.DOWN));

        this.add(this.createSlideNpcItem(ENPC_ID.SH_QUEEN, -5, 1, false));

        this.add(this.createApproachSpriteItem(fatherSprite, playerSprite, EDirections.UP));

        this.add(this.createTurnNpcItem(ENPC_ID.CITIZEN1, EDirections.UP));
        this.add(this.createWalkNpcItem(ENPC_ID.FATHER, 3, EDirections.DOWN));

        this.add(this.createRunNpcItem(ENPC_ID.SIBLING, 1, EDirections.UP));
        this.add(this.createFocusNpcItem(ENPC_ID.SIBLING));
        this.add(this.createApproachSpriteItem(siblingSprite, playerSprite, EDirections.RIGHT));

        this.add(this.createTurnNpcItem(ENPC_ID.CITIZEN1, EDirections.RIGHT));
        this.add(this.createRunNpcItem(ENPC_ID.SIBLING, 2, EDirections.LEFT));

        this.add(this.createWaitNpcItem(ENPC_ID.SIBLING));
        this.add(this.createWalkNpcItem(ENPC_ID.SIBLING, 3, EDirections.LEFT));

        this.add(this.createTurnNpcItem(ENPC_ID.CITIZEN1, EDirections.UP));
        this.add(this.createRunNpcItem(ENPC_ID.FATHER, 4, EDirections.DOWN));

        this.add(this.createWaitNpcItem(ENPC_ID.FATHER));
        this.add(this.createRunNpcItem(ENPC_ID.FATHER, 5, EDirections.DOWN));

        this.add(this.createSlideNpcItem(ENPC_ID.FATHER, -5, 0, false));
        this.add(this.createTurnNpcItem(ENPC_ID.SIBLING, EDirections.DOWN));
        this.add(this.createRunNpcItem(ENPC_ID.SIBLING, 4, EDirections.DOWN));
        this.add(this.createSlideNpcItem(ENPC_ID.SIBLING, -5, 0, false));

        this.add(this.createFadeItem());
        this.add(this.createCameraResetItem());
        // LANOS maps to npcSprite in findSprite, which is null unless setNpcSprite ran beforehand.
        this.add(this.createRunNpcItem(ENPC_ID.LANOS, 1, EDirections.RIGHT));

        this.start();
    }

    public static OverWorldSprite getSprite(FinalShadowHiveCutscene cutscene, ENPC_ID id) {
        return cutscene.findSprite(id);
    }

    /**
     * Returns the cached field for FATHER, SH_QUEEN, SIBLING and DOLDA, and npcSprite for LANOS.
     * Every other id falls to the default case. For example, SIBLING gives siblingSprite, while
     * CITIZEN1 gives playerSprite.
     */
    private OverWorldSprite findSprite(ENPC_ID id){
        TrailingWorldSprite sprite;
        switch (id){
            case FATHER:
                sprite = fatherSprite;
                break;
            case SH_QUEEN:
                sprite = queenSprite;
                break;
            case SIBLING:
                sprite = siblingSprite;
                break;
            case DOLDA:
                sprite = doldaSprite;
                break;
            case LANOS:
                sprite = npcSprite;
                break;
            default:
                sprite = playerSprite;
        }
        return sprite;
    }

    @Override
    public void delete(){
        this.mContext = null;
    }

    @Override
    public void onFinish() {
        EvoCreoMain.mWorldCamera.setChase(this.playerSprite, this.mTMXMapLoader.getTMXMap());
        EvoCreoMain.mWorldCamera.setChasePause(false);

        this.restoreWorldControl();
        ECutscene.removeTerminatedCutscenes(this.mCutscene, this.mContext);
        this.mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        this.deleteTimeline();
    }

    /**
     * Reverses the constructor's lockdown. Encounters are allowed again, the UI scene is reset,
     * and world control is re-enabled.
     */
    private void restoreWorldControl(){
        this.playerSprite.setIsFreeForEncounter(true);
        this.mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        this.mContext.mSceneManager.mWorldScene.enableControl();
    }

    /**
     * Each factory method below only constructs the item class it returns, with this cutscene as
     * the first argument.
     */
    private TimeLineItem createFadeItem() {
        return new RegisterPathCellItem(this);
    }


    /**
     * The parameter order differs from NpcWalkPathItem's. Calls pass (target, steps, direction,
     * step), and the item gets (this, target, step, direction, steps).
     */
    private TimeLineItem createSlideNpcItem(ENPC_ID target, int steps, int direction, boolean step) {
        return new NpcWalkPathItem(this, target, step, direction, steps);
    }

    private TimeLineItem createWalkNpcItem(ENPC_ID target, int stop, EDirections direction) {
        return new ShowNpcDialogueItem(this, target, stop, direction);
    }

    private TimeLineItem createTurnNpcItem(ENPC_ID target, EDirections direction) {
        return new StopNpcAnimationItem(this, target, direction);
    }

    private TimeLineItem createRunNpcItem(ENPC_ID target, int stop, EDirections direction) {
        return new ShowNpcRewardItem(this, target, stop, direction);
    }

    private TimeLineItem createFocusNpcItem(ENPC_ID target) {
        return new ActivateNpcPathItem(this, target);
    }

    private TimeLineItem createFaceNpcItem(ENPC_ID target, EDirections direction) {
        return new ExclaimNpcItem2(this, target, direction);
    }

    /**
     * Calls pass (target, unit, offset, direction, fadeout), and PathRegisterItem gets (this,
     * target, fadeout, unit, offset, direction).
     */
    private TimeLineItem createMoveNpcOffsetItem(ENPC_ID target, int unit, int offset, EDirections direction, boolean fadeout) {
        return new PathRegisterItem(this, target, fadeout, unit, offset, direction);
    }

    /**
     * The item receives (this, direction, npc, player), reversing the two sprites.
     */
    private TimeLineItem createApproachSpriteItem(OverWorldSprite player, OverWorldSprite npc, EDirections direction) {
        return new ShadowHiveAstarWalkStep(this, direction, npc, player);
    }

    private TimeLineItem createPauseItem() {
        return new ReturnTrailingCreoItem(this);
    }

    private TimeLineItem createWaitNpcItem(ENPC_ID target) {
        return new StartBattleItem(this, target);
    }

    private TimeLineItem createCameraResetItem() {
        return new ShadowHiveGoToMapStep(this);
    }

    /**
     * Detaches the camera chase and pauses it, and blocks encounters. It then stores LANOS_OFFICE
     * in the save manager's MAP_INDEX and hands that same index to TMXSwitchMapSequence. The
     * PlayerPlacementListener gets both this cutscene and the timeline passed in by the caller.
     */
    public void goToMap(TimeLineHandler timeLine) {
        EvoCreoMain.mWorldCamera.setChase(null, null);
        EvoCreoMain.mWorldCamera.setChasePause(true);
        this.playerSprite.setIsFreeForEncounter(false);
        // MAP_INDEX is written before the sequence is built, because the sequence reads its target
        // map from this field.
        this.mContext.mSaveManager.MAP_INDEX = EMap_ID.LANOS_OFFICE;
        new TMXSwitchMapSequence(this.mContext.mSaveManager.MAP_INDEX, this.mContext, new PlayerPlacementListener(this, timeLine));
    }

}
