/*
 * Runs Golgo's creo query as two timeline items, a dialogue procedure and a query timeline, both
 * bound to this handler. The constructor stores the chosen creo ID, looks up Golgo and the DEOR,
 * REBAS and FUREN creo sprites, then freezes the player and starts the timeline. onFinish adds six
 * GOLGO_INTRO P2 cutscene IDs to the save manager's CUTSCENE collection, advances Golgo's text
 * stage and deletes the timeline.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.IntroCreoDialogueProcedure;
import unnamed.IntroCreoQueryTimeline;

public class IntroCreoQuery extends TimeLineHandler {
	private EvoCreoMain mContext;

	private ECreo_ID creoId;
	private TMXMapLoader mTMXMapLoader;
	private WorldScene worldScene;
	private PlayerWorldSprite playerSprite;
	private NPCWorldSprite golgoNpc;
	private CreoWorldSprite deorSprite;
	private CreoWorldSprite rebasSprite;
	private CreoWorldSprite furenSprite;
	protected TiledMapTileLayer.Cell mExitTile;

	public IntroCreoQuery(ECreo_ID creoID, EvoCreoMain context){
		super("IntroCreoQuery",false, context);
		mContext = context;
		creoId = creoID;
		mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
		worldScene = mContext.mSceneManager.mWorldScene;
		playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
		golgoNpc = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
		deorSprite = worldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.DEOR);
		rebasSprite = worldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.REBAS);
		furenSprite = worldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FUREN);
		// Player control, actions, A* path and animation are all stopped before the two items are
		// queued and started.
		mContext.mSceneManager.mWorldScene.disableControl();
		playerSprite.setIsFreeForEncounter(false);
		playerSprite.clearActions();
		playerSprite.cancelAStarPath(false);
		playerSprite.stopAnimation(playerSprite.getDirection());

		add(createQueryStepA());
		add(createQueryStepB());
		
		start();
	}

	@Override
    public void delete() {
		// mContext is kept, but golgoNpc is cleared and onFinish dereferences it, so onFinish must
		// run before delete().
		mTMXMapLoader = null;
		worldScene = null;
		playerSprite = null;
		golgoNpc = null;
	}

	@Override
	public void onFinish(){
		// Each creo has a plain and an ALT P2 entry, and all six are added whatever the value of
		// creoId.
		mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_DEOR_P2);
		mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_FUREN_P2);
		mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_REBAS_P2);

		mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_DEOR_P2_ALT);
		mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_FUREN_P2_ALT);
		mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_REBAS_P2_ALT);

		// Golgo's text stage advances once per finished query, after the cutscene IDs have been
		// added.
		golgoNpc.getNPC().incrementTextStage();

		deleteTimeline();
	}

	private TimeLineItem createQueryStepA() {
		return new IntroCreoDialogueProcedure(this);
	}

	private TimeLineItem createQueryStepB() {
		return new IntroCreoQueryTimeline(this);
	}

	public static EvoCreoMain getContext(IntroCreoQuery query) {
		return query.mContext;
	}

	public static ECreo_ID getCreoId(IntroCreoQuery query) {
		return query.creoId;
	}

	public static PlayerWorldSprite getPlayerSprite(IntroCreoQuery query) {
		return query.playerSprite;
	}
}
