/*
 * Builds and runs a scripted cutscene as a timeline of items. The constructor freezes the player,
 * looks up the NPC sprites it needs, queues several dozen TimeLineItem objects in a fixed order,
 * and then calls start(). The queued items get this handler and read or replace its private state
 * through the static accessors at the bottom, such as sprites, the map loader and the world scene.
 * goToMap switches to another map partway through. onFinish hands control back to the player and
 * cleans up.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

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

import unnamed.AlphiteGoToMapItem;
import unnamed.AlphiteMoveSpriteItem;
import unnamed.AlphiteEnableAStarItem;
import unnamed.AlphiteSummonSpriteItem;
import unnamed.AlphiteStopSpriteItem;
import unnamed.AlphiteStartListener;
import unnamed.ExclaimNpcItem;
import unnamed.NpcDialogueItem2;
import unnamed.NpcRewardItem;
import unnamed.NpcPathWalkItem;
import unnamed.NpcWalkDownItem;
import unnamed.AstarPathRegisterItem;
import unnamed.BattleIntroItem;
import unnamed.AlphiteNpcEnterStep;

/**
 * Alphite1 to alphite4 are not looked up in the constructor, so they stay null until an item calls
 * their static setters. findSprite returns null for those ids before that point.
 */
public class AlphiteCutscene extends TimeLineHandler {
    /**
     * Used by onFinish and goToMap, and cleared by delete(). Any later call that goes through
     * mContext depends on delete() not having run yet.
     */
    private EvoCreoMain mContext;
    /**
     * Set to TIAS_CONCLUSION rather than derived from the class, and it is the value onFinish
     * passes to ECutscene.removeTerminatedCutscenes.
     */
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    protected TiledMapTileLayer.Cell mExitTile;
    /**
     * Captured once at construction, so getWorldScene keeps returning this instance even if the
     * scene manager's field is reassigned later.
     */
    private WorldScene worldScene;

    private PlayerWorldSprite playerSprite;
    private NPCWorldSprite tiasSprite;
    private NPCWorldSprite doldaSprite;
    private NPCWorldSprite commander1Sprite;
    private NPCWorldSprite commander2Sprite;
    private NPCWorldSprite commander3Sprite;
    private NPCWorldSprite alphite1Sprite;
    private NPCWorldSprite alphite2Sprite;
    private NPCWorldSprite alphite3Sprite;
    private NPCWorldSprite alphite4Sprite;

    /**
     * All lookups and player setup happen before any item is queued, and start() runs only after
     * every add() call. An item that reads a sprite therefore sees the values captured here unless
     * an earlier item replaced them.
     */
    public AlphiteCutscene(EvoCreoMain main) {
        super("AlphiteCutscene", false, main);
        mContext = main;
        mCutscene = ECutscene.TIAS_CONCLUSION;

        mTMXMapLoader = main.mSceneManager.mWorldScene.getTMXMapLoader();
        worldScene = this.mContext.mSceneManager.mWorldScene;

        playerSprite = main.mSceneManager.mWorldScene.getPlayerSprite();
        // Each NPC is fetched from the sprite map by id and cast to NPCWorldSprite. A missing
        // entry leaves the field null, and a sprite of another type makes the cast throw.
        tiasSprite= (NPCWorldSprite) main.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TIAS);
        doldaSprite= (NPCWorldSprite) main.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA);
        commander1Sprite = (NPCWorldSprite) main.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER1);
        commander2Sprite = (NPCWorldSprite) main.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER2);
        commander3Sprite = (NPCWorldSprite) main.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER3);

        // Tias gets an A* path before the timeline starts, using the world scene's path map and
        // the captured loader. The 12 is passed through unchanged.
        tiasSprite.enableAStarPath(this.mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader,12);
        // Player input stays off from here until restorePlayerControl runs in onFinish.
        mContext.mSceneManager.mWorldScene.disableControl();

        // The player is taken out of encounters, their pending actions and A* path are dropped,
        // and their animation stops facing their current direction. This way nothing already in
        // motion overlaps the scripted moves.
        playerSprite.setIsFreeForEncounter(false);
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());
        // Battle assets are prepared up front, ahead of the BattleIntroItem queued further down.
        mContext.mSceneManager.mBattleScene.prepareAssets();

        //beginCutscene
        add(createPlayerMoveItem(playerSprite,tiasSprite,EDirections.RIGHT));
        // Everything before the fade item runs on the current map, and the items after
        // createFadeItem follow the map switch that goToMap performs.
        add(createSetDirectionItem(ENPC_ID.CITIZEN1,EDirections.LEFT));
        add(createTurnItem(ENPC_ID.TIAS,EDirections.RIGHT));
        add(createStepItem(ENPC_ID.TIAS,1,EDirections.RIGHT));
        add(createNpcItem(ENPC_ID.DOLDA));
        add(createNpcItem(ENPC_ID.SH_COMMANDER1));
        add(createNpcItem(ENPC_ID.SH_COMMANDER2));
        add(createNpcItem(ENPC_ID.SH_COMMANDER3));
        add(createPauseItem());
        add(createWaitItem());
        add(createFadeItem());

        // Arguments are npc, goalX, goalY, final facing, wait, freeEncounter. For example,
        // (CITIZEN1, 0, 5, LEFT, false, true) builds NpcPathWalkItem(this, CITIZEN1, true, 0, 5,
        // false, LEFT).
        add(createPathItem(ENPC_ID.CITIZEN1,0,5,EDirections.LEFT,false,true));
        add(createPathItem(ENPC_ID.TIAS,0,5,EDirections.RIGHT,false,false));
        add(createStepItem(ENPC_ID.TIAS,2,EDirections.DOWN));
        add(createPathItem(ENPC_ID.CITIZEN1,1,1,EDirections.LEFT,false,false));
        add(createPathItem(ENPC_ID.TIAS,0,1,EDirections.RIGHT,false,false));
        add(createRunItem(ENPC_ID.ALPHITE1));
        add(createRunItem(ENPC_ID.ALPHITE2));
        add(createWalkItem(ENPC_ID.TIAS,3,EDirections.DOWN));
        add(createStepItem(ENPC_ID.TIAS,4,EDirections.DOWN));
        add(createNpcItem(ENPC_ID.DOLDA));
        add(createNpcItem(ENPC_ID.SH_COMMANDER1));
        add(createNpcItem(ENPC_ID.SH_COMMANDER2));
        add(createNpcItem(ENPC_ID.SH_COMMANDER3));
        add(createPathItem(ENPC_ID.DOLDA,0,3,EDirections.UP,false,true));
        add(createPathItem(ENPC_ID.SH_COMMANDER1,0,3,EDirections.UP,false,true));
        add(createPathItem(ENPC_ID.SH_COMMANDER2,0,3,EDirections.UP,false,true));
        add(createPathItem(ENPC_ID.SH_COMMANDER3,0,3,EDirections.UP,false,false));
        add(createWalkItem(ENPC_ID.DOLDA,1,EDirections.UP));
        add(createStepItem(ENPC_ID.TIAS,5,EDirections.DOWN));
        // Goals can be negative, such as (0, -2) here, and they are handed to NpcPathWalkItem as
        // given.
        add(createPathItem(ENPC_ID.TIAS,0,-2,EDirections.DOWN,false,true));
        add(createPathItem(ENPC_ID.ALPHITE2,0,-1,EDirections.RIGHT,false,true));
        add(createPathItem(ENPC_ID.ALPHITE1,0,-1,EDirections.LEFT,false,true));
        add(createPathItem(ENPC_ID.CITIZEN1,-1,-1,EDirections.DOWN,false,false));
        add(createSetDirectionItem(ENPC_ID.SH_COMMANDER1,EDirections.LEFT));
        add(createSetDirectionItem(ENPC_ID.SH_COMMANDER3,EDirections.RIGHT));
        add(createWalkItem(ENPC_ID.DOLDA,2,EDirections.UP));
        add(createBattleIntroItem(ENPC_ID.DOLDA));
        add(createWalkItem(ENPC_ID.DOLDA,3,EDirections.DOWN));
        add(createStepItem(ENPC_ID.DOLDA,4,EDirections.DOWN));
        add(createLookItem(ENPC_ID.DOLDA,EDirections.DOWN,true));
        add(createLookItem(ENPC_ID.SH_COMMANDER1,EDirections.DOWN,true));
        add(createLookItem(ENPC_ID.SH_COMMANDER2,EDirections.DOWN,true));
        add(createLookItem(ENPC_ID.SH_COMMANDER3,EDirections.DOWN,true));
        add(createRunItem(ENPC_ID.ALPHITE3));
        add(createRunItem(ENPC_ID.ALPHITE4));
        add(createPathItem(ENPC_ID.TIAS,0,1,EDirections.RIGHT,false,true));
        add(createPathItem(ENPC_ID.ALPHITE1,-2,0,EDirections.UP,false,true));
        add(createPathItem(ENPC_ID.ALPHITE2,1,0,EDirections.UP,false,true));
        add(createPathItem(ENPC_ID.ALPHITE3,-1,-4,EDirections.RIGHT,false,true));
        // The only path item queued with wait set to true.
        add(createPathItem(ENPC_ID.ALPHITE4,1,-4,EDirections.LEFT,true,true));
        add(createSetDirectionItem(ENPC_ID.CITIZEN1,EDirections.LEFT));
        add(createStepItem(ENPC_ID.TIAS,6,EDirections.DOWN));
        add(createLookItem(ENPC_ID.TIAS,EDirections.DOWN,true));
        add(createLookItem(ENPC_ID.ALPHITE1,EDirections.DOWN,true));
        add(createLookItem(ENPC_ID.ALPHITE2,EDirections.DOWN,true));
        add(createLookItem(ENPC_ID.ALPHITE3,EDirections.DOWN,true));
        // The only look item in this last run that passes false for exclaim.
        add(createLookItem(ENPC_ID.ALPHITE4,EDirections.DOWN,false));

        // Called once, after every item has been queued.
        start();
    }

    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        restorePlayerControl();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    /**
     * Undoes the encounter flag set in the constructor, resets the world UI and re-enables the
     * input that the constructor disabled.
     */
    private void restorePlayerControl(){
        playerSprite.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }
    /**
     * Each factory below returns the TimeLineItem class shown, whatever its own name says. This
     * one builds an AlphiteGoToMapItem.
     */
    private TimeLineItem createFadeItem(){
        return new AlphiteGoToMapItem(this);
    }
    private TimeLineItem createTurnItem(ENPC_ID npcId, EDirections direction){
        return new ExclaimNpcItem(this,npcId,direction);
    }
    private TimeLineItem createWalkItem(ENPC_ID npcId,int id, EDirections direction){
        return new NpcDialogueItem2(this,npcId,id,direction);
    }
    private TimeLineItem createStepItem(ENPC_ID npcId,int id, EDirections direction){
        return new NpcRewardItem(this,npcId,id,direction);
    }
    /**
     * Reorders its parameters for the NpcPathWalkItem constructor: freeEncounter moves before the
     * goal coordinates, and wait goes after them.
     */
    private TimeLineItem createPathItem(ENPC_ID npcId,int goalX,int goalY,EDirections direction,boolean wait,boolean freeEncounter){
        return new NpcPathWalkItem(this,npcId,freeEncounter,goalX,goalY,wait,direction);
    }
    private TimeLineItem createPauseItem() {
        return new NpcWalkDownItem(this);
    }

    private TimeLineItem createWaitItem(){return new AstarPathRegisterItem(this);}
    private TimeLineItem createBattleIntroItem(ENPC_ID npcId) {
        return new BattleIntroItem(this, npcId);
    }
    /**
     * Puts exclaim ahead of direction for AlphiteNpcEnterStep.
     */
    private TimeLineItem createLookItem(ENPC_ID npcId, EDirections direction,boolean exclaim){
        return new AlphiteNpcEnterStep(this,npcId,exclaim,direction);
    }
    /**
     * The constructor passes the player as sprite, and AlphiteMoveSpriteItem receives direction,
     * then the Tias sprite, then the player.
     */
    private TimeLineItem createPlayerMoveItem(OverWorldSprite sprite,OverWorldSprite tiasSprite, EDirections direction){
        return new AlphiteMoveSpriteItem(this,direction,tiasSprite,sprite);
    }
    private TimeLineItem createNpcItem(ENPC_ID id){
        return new AlphiteEnableAStarItem(this,id);
    }
    private TimeLineItem createRunItem(ENPC_ID id){
        return new AlphiteSummonSpriteItem(this,id);
    }
    private TimeLineItem createSetDirectionItem(ENPC_ID id, EDirections direction){
        return new AlphiteStopSpriteItem(this,id,direction);
    }
    /**
     * Writes ALPHITE_TOWER5 into the save manager's MAP_INDEX before building the switch sequence
     * from that same field, so the saved index and the loaded map match. The listener gets both
     * this cutscene and the calling handler. The sequence object is not kept here.
     */
    public void goToMap(TimeLineHandler handler) {
        mContext.mSaveManager.MAP_INDEX = EMap_ID.ALPHITE_TOWER5;
        new TMXSwitchMapSequence(mContext.mSaveManager.MAP_INDEX, mContext, new AlphiteStartListener(this,handler));
    }


    /**
     * Static accessors that take the cutscene as an argument, so the item classes can read and
     * replace its private fields. A setter's change is seen by every later item and by findSprite.
     */
    public static EvoCreoMain getContext(AlphiteCutscene alphiteCutscene){return alphiteCutscene.mContext;}
    /**
     * Replaces the loader captured in the constructor, and later calls to getTMXMapLoader return
     * the new one.
     */
    public static void setTMXMapLoader(AlphiteCutscene alphiteCutscene,TMXMapLoader load){alphiteCutscene.mTMXMapLoader =load;}
    public static TMXMapLoader getTMXMapLoader(AlphiteCutscene alphiteCutscene) {return alphiteCutscene.mTMXMapLoader;}
    public static PlayerWorldSprite getPlayerSprite(AlphiteCutscene alphiteCutscene){return alphiteCutscene.playerSprite;}
    public static ECutscene getCutscene(AlphiteCutscene alphiteCutscene){return alphiteCutscene.mCutscene;}
    public static WorldScene getWorldScene(AlphiteCutscene alphiteCutscene){ return alphiteCutscene.worldScene;}
    public static void setTiasSprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.tiasSprite = sprite; }
    public static void setAlphite1Sprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.alphite1Sprite = sprite; }
    public static void setAlphite2Sprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.alphite2Sprite = sprite; }
    public static void setAlphite3Sprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.alphite3Sprite = sprite; }
    public static NPCWorldSprite getTiasSprite(AlphiteCutscene alphiteCutscene){return alphiteCutscene.tiasSprite;}
    public static void setAlphite4Sprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.alphite4Sprite = sprite; }
    public static void setDoldaSprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.doldaSprite = sprite; }
    public static NPCWorldSprite getDoldaSprite(AlphiteCutscene alphiteCutscene){return alphiteCutscene.doldaSprite;}
    public static void setCommander1Sprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.commander1Sprite = sprite; }
    public static NPCWorldSprite getCommander1Sprite(AlphiteCutscene alphiteCutscene){return alphiteCutscene.commander1Sprite;}
    public static void setCommander2Sprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.commander2Sprite = sprite; }
    public static NPCWorldSprite getCommander2Sprite(AlphiteCutscene alphiteCutscene){return alphiteCutscene.commander2Sprite;}
    public static void setCommander3Sprite(AlphiteCutscene alphiteCutscene,NPCWorldSprite sprite) { alphiteCutscene.commander3Sprite = sprite; }
    public static NPCWorldSprite getCommander3Sprite(AlphiteCutscene alphiteCutscene){return alphiteCutscene.commander3Sprite;}

    /**
     * Static entry point to the private findSprite lookup.
     */
    public static OverWorldSprite getSpriteById(AlphiteCutscene alphiteCutscene, ENPC_ID npcId){
        return alphiteCutscene.findSprite(npcId);
    }
    /**
     * The local is typed TrailingWorldSprite so it can hold both NPC sprites and the player
     * sprite. Any id not listed falls to the default and returns the player. For example,
     * CITIZEN1, which the timeline uses several times, resolves to playerSprite.
     */
    private OverWorldSprite findSprite(ENPC_ID id) {
        TrailingWorldSprite sprite;
        switch (id){
            case TIAS: sprite = tiasSprite; break;
            case DOLDA: sprite = doldaSprite; break;
            case ALPHITE1: sprite = alphite1Sprite; break;
            case ALPHITE2: sprite = alphite2Sprite; break;
            case ALPHITE3: sprite = alphite3Sprite; break;
            case ALPHITE4: sprite = alphite4Sprite; break;
            case SH_COMMANDER1: sprite = commander1Sprite; break;
            case SH_COMMANDER2: sprite = commander2Sprite; break;
            case SH_COMMANDER3: sprite = commander3Sprite; break;
            default: sprite = playerSprite; break;
        }
        return sprite;
    }
}
