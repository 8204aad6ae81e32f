/*
 * Plays the Golgo creo-receive cutscene. The constructor looks up the player, Golgo and Lanos
 * sprites, disables control, stops the player, queues nine step items and starts them. Each
 * createIntroStep method builds one step bound to this handler, and the letters in their names do
 * not follow the queue order. onFinish restores control, touch and encounters, clears the cutscene
 * through ECutscene.removeTerminatedCutscenes, refreshes purchases, promo codes and menu buttons,
 * then deletes the timeline.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.ShopUtil;

import unnamed.ExclaimGolgoItem;
import unnamed.WalkToCellTimelineItem;
import unnamed.RepositionCreoTimelineItem;
import unnamed.FirstDialogueTimelineItem;
import unnamed.SecondDialogueTimelineItem;
import unnamed.ThirdDialogueTimelineItem;
import unnamed.FourthDialogueTimelineItem;
import unnamed.FifthDialogueTimelineItem;
import unnamed.SixthDialogueTimelineItem;

public class GolgoCreoReceiveCutscene extends TimeLineHandler {
	
	private EvoCreoMain mContext;
	private ECutscene mCutscene;
	private TMXMapLoader mTMXMapLoader;
	private WorldScene worldScene;
	private PlayerWorldSprite playerSprite;
	private NPCWorldSprite golgoNpc;
	private NPCWorldSprite lanosNpc;
	protected TiledMapTileLayer.Cell mExitTile;

	public GolgoCreoReceiveCutscene(EvoCreoMain context){
		super("GolgoCreoReceiveCutscene",false, context);
		mContext = context;
		mCutscene = ECutscene.GOLGO_CREO_RECEIVE;
		mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
		worldScene = mContext.mSceneManager.mWorldScene;
		playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
		golgoNpc = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
		lanosNpc = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.LANOS);

		mContext.mSceneManager.mWorldScene.disableControl();
		playerSprite.setIsFreeForEncounter(false);
		playerSprite.clearActions();
		playerSprite.stopAnimation(playerSprite.getDirection());

		// Queue order by step class: ExclaimGolgoItem, RepositionCreoTimelineItem, then the First,
		// Fourth, Second, Fifth and Sixth dialogue items, then WalkToCellTimelineItem, and last
		// ThirdDialogueTimelineItem.
		add(createIntroStepA());
		add(createIntroStepC());
		add(createIntroStepD());
		add(createIntroStepG());
		add(createIntroStepE());
		add(createIntroStepH());
		add(createIntroStepI());
		add(createIntroStepB());
		add(createIntroStepF());
		
		// Started from the constructor, so all the lookups above must already be done.
		start();
	}
    
	@Override
	public void delete() {
		// Clears mContext and playerSprite, which onFinish both reads, so onFinish must run before
		// delete().
		mContext = null;
		playerSprite = null;
		lanosNpc = null;
	}
	
	@Override
	public void onFinish(){
		mContext.mSceneManager.mWorldScene.enableControl();
		mContext.mSceneManager.mWorldScene.enableTouch();
		playerSprite.setIsFreeForEncounter(true);
		ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
		// Purchases, promo codes and menu buttons are refreshed after removeTerminatedCutscenes
		// and before deleteTimeline, which runs last.
		ShopUtil.updatePurchases(mContext);
		SettingsMenuSprite.updatePromoCodes(mContext);
		mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
		deleteTimeline();
	}

	private TimeLineItem createIntroStepA() {
		return new ExclaimGolgoItem(this);
	}

	private TimeLineItem createIntroStepB() {
		return new WalkToCellTimelineItem(this);
	}

	private TimeLineItem createIntroStepC() {
		return new RepositionCreoTimelineItem(this);
	}

	private TimeLineItem createIntroStepD() {
		return new FirstDialogueTimelineItem(this);
	}

	private TimeLineItem createIntroStepE() {
		return new SecondDialogueTimelineItem(this);
	}

	private TimeLineItem createIntroStepF() {
		return new ThirdDialogueTimelineItem(this);
	}

	private TimeLineItem createIntroStepG() {
		return new FourthDialogueTimelineItem(this);
	}

	private TimeLineItem createIntroStepH() {
		return new FifthDialogueTimelineItem(this);
	}

	private TimeLineItem createIntroStepI() {
		return new SixthDialogueTimelineItem(this);
	}

	public static EvoCreoMain getContext(GolgoCreoReceiveCutscene cutscene) {
		return cutscene.mContext;
	}

	public static ECutscene getCutscene(GolgoCreoReceiveCutscene cutscene) {
		return cutscene.mCutscene;
	}

	public static NPCWorldSprite getGolgoNpc(GolgoCreoReceiveCutscene cutscene) {
		return cutscene.golgoNpc;
	}

	public static NPCWorldSprite getLanosNpc(GolgoCreoReceiveCutscene cutscene) {
		return cutscene.lanosNpc;
	}

	public static PlayerWorldSprite getPlayerSprite(GolgoCreoReceiveCutscene cutscene) {
		return cutscene.playerSprite;
	}

	public static TMXMapLoader getTMXMapLoader(GolgoCreoReceiveCutscene cutscene) {
		return cutscene.mTMXMapLoader;
	}
}
