/*
 * Plays the first part of the Golgo farm intro. The constructor finds Golgo's grid cell and reads
 * the creo sprites on the tiles east, north and south of it from layer 0. It then freezes the
 * player and queues six steps: an opening and a dialogue, moves for the north and south creos, an
 * item for the east creo and a closing dialogue. Each step is built by a small factory bound to
 * this handler. onFinish re-enables encounters and control, resets the UI scene, clears the
 * cutscene through ECutscene.removeTerminatedCutscenes and deletes the timeline.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.GolgoFarmP1Opening;
import unnamed.WorldDialogueTimelineItem;
import unnamed.DirectionalWalkTimelineItem;
import unnamed.GolgoFarmP1WalkToPlayer;
import unnamed.GolgoFarmP1Dialogue;

public class GolgoFarmIntroCutsceneP1 extends TimeLineHandler {

	private EvoCreoMain mContext;
	private ECutscene mCutscene;
	private TMXMapLoader mTMXMapLoader;
	private WorldScene worldScene;
	private PlayerWorldSprite playerSprite;
	private NPCWorldSprite golgoNpc;
	private CreoWorldSprite eastCreo;
	private CreoWorldSprite northCreo;
	private CreoWorldSprite southCreo;
	protected TiledMapTileLayer.Cell mExitTile;

	public GolgoFarmIntroCutsceneP1(EvoCreoMain context){
		super("GolgoFarmIntroCutsceneP1",false, context);
		mContext = context;
		mCutscene = ECutscene.GOLGO_INTRO_P1;
		mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
		worldScene = mContext.mSceneManager.mWorldScene;
		playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
		golgoNpc = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
		// Golgo's position comes from the third entry of its location tiles, looked up in
		// mCellLocation; its float coordinates are truncated to ints in the cell lookups below.
		Vector2 golgoCoords = mTMXMapLoader.mCellLocation.get(golgoNpc.getLocationTiles()[2]);
		// Neighbours are found by offset on layer 0: with Golgo at (10, 5), east is (11, 5), north
		// (10, 6) and south (10, 4), and each cell then keys the creo map.
		eastCreo = worldScene.getCreoMapLoader().getCreoMap().get(mTMXMapLoader.getTMXMapLayer(0).getCell((int) (golgoCoords.x + 1), (int) golgoCoords.y));
		northCreo = worldScene.getCreoMapLoader().getCreoMap().get(mTMXMapLoader.getTMXMapLayer(0).getCell((int) golgoCoords.x, (int) (golgoCoords.y + 1)));
		southCreo = worldScene.getCreoMapLoader().getCreoMap().get(mTMXMapLoader.getTMXMapLayer(0).getCell((int) golgoCoords.x, (int) (golgoCoords.y - 1)));

		mContext.mSceneManager.mWorldScene.disableControl();
		playerSprite.setIsFreeForEncounter(false);
		playerSprite.clearActions();
		playerSprite.cancelAStarPath(false);
		playerSprite.stopAnimation(playerSprite.getDirection());

		add(createFarmStepA());
		add(createFarmStepB());
		add(createCreoMoveItem(northCreo, true, EDirections.UP));
		add(createCreoMoveItem(southCreo, true, EDirections.LEFT));
		add(createCreoFaceItem(eastCreo));
		add(createFarmStepC());
		
		// start() runs inside the constructor, after the three creo lookups that the queued items
		// were given.
		start();
	}
    
	@Override
	public void delete() {
	    mContext = null;
	}
	
	@Override
	public void onFinish(){
		// The player is fetched again from the world scene instead of through playerSprite, so
		// onFinish needs only mContext, which delete() clears; onFinish must therefore run before
		// delete().
		mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
		mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
		mContext.mSceneManager.mWorldScene.enableControl();
		ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
		deleteTimeline();
	}

	private TimeLineItem createFarmStepA() {
		return new GolgoFarmP1Opening(this);
	}

	private TimeLineItem createFarmStepB() {
		return new WorldDialogueTimelineItem(this);
	}

	private TimeLineItem createCreoMoveItem(CreoWorldSprite sprite, boolean directionIsFacing, EDirections direction) {
		return new DirectionalWalkTimelineItem(this, directionIsFacing, sprite, direction);
	}

	private TimeLineItem createCreoFaceItem(CreoWorldSprite sprite) {
		return new GolgoFarmP1WalkToPlayer(this, sprite);
	}

	private TimeLineItem createFarmStepC() {
		return new GolgoFarmP1Dialogue(this);
	}

	public static EvoCreoMain getContext(GolgoFarmIntroCutsceneP1 cutscene) {
		return cutscene.mContext;
	}

	public static ECutscene getCutscene(GolgoFarmIntroCutsceneP1 cutscene) {
		return cutscene.mCutscene;
	}

	public static NPCWorldSprite getGolgoNpc(GolgoFarmIntroCutsceneP1 cutscene) {
		return cutscene.golgoNpc;
	}

	public static PlayerWorldSprite getPlayerSprite(GolgoFarmIntroCutsceneP1 cutscene) {
		return cutscene.playerSprite;
	}

	public static TMXMapLoader getTMXMapLoader(GolgoFarmIntroCutsceneP1 cutscene) {
		return cutscene.mTMXMapLoader;
	}
}
