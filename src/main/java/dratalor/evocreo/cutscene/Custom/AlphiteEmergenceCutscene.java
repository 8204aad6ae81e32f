/*
 * Runs one of three Alphite defence cutscenes as a timeline. The constructor uses the scene number
 * to pick a citizen NPC and three candidate creo sprites. It then freezes the player, queues
 * eleven timeline items and starts them at once. Each private factory wraps one step class bound
 * to this handler, and one of the three creos, chosen at random, goes to the creo step. When the
 * timeline ends, onFinish restores control and encounters, clears the cutscene through
 * ECutscene.removeTerminatedCutscenes, refreshes the world menu buttons and deletes the timeline.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.EmergenceExclaimStep;
import unnamed.EmergenceRewardStep;
import unnamed.EmergenceBattleStep;
import unnamed.AlphiteEmergenceWalkStep;
import unnamed.EmergenceAstarWalkStep;
import unnamed.EmergenceStopAnimationStep;

public class AlphiteEmergenceCutscene extends TimeLineHandler {
	
	private EvoCreoMain mContext;
	private ECutscene mCutscene;
	/**
	 * Three slots, filled per scene in the constructor; the random pick indexes into this array,
	 * so its length must stay 3 to match nextInt(3).
	 */
	private CreoWorldSprite[] creoSprites = new CreoWorldSprite[3];
	private TMXMapLoader mTMXMapLoader;
	private WorldScene worldScene;
	private PlayerWorldSprite playerSprite;
	private NPCWorldSprite citizenNpc;
	protected TiledMapTileLayer.Cell mExitTile;

	public AlphiteEmergenceCutscene(EvoCreoMain context, int scene){
		super("AlphiteCutscene",false, context);
		mContext = context;
		// The citizen's main walking direction for most items; directionAfter is used only by the
		// final move item.
		EDirections direction = EDirections.LEFT;
		EDirections directionAfter = EDirections.DOWN;
		mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
		worldScene = mContext.mSceneManager.mWorldScene;
		playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
		// Scenes 2 and 3 pick their own cutscene, citizen and creos; any other value, including 1,
		// 0 or a negative number, falls to the default and plays ALPHITE_DEFENCE1.
		switch (scene){
			case 2:
				mCutscene = ECutscene.ALPHITE_DEFENCE2;
				citizenNpc = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.CITIZEN2);
				creoSprites[0] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FULGEDEUS);
				creoSprites[1] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.AMORPHURE);
				creoSprites[2] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.CRYSTSOL);
				break;
			case 3:
				mCutscene = ECutscene.ALPHITE_DEFENCE3;
				citizenNpc = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.CITIZEN3);;
				creoSprites[0] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.DYKAR);
				creoSprites[1] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.VALTREE);
				creoSprites[2] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.TERRASECT);
				break;
			default:
				mCutscene = ECutscene.ALPHITE_DEFENCE1;
				citizenNpc = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.CITIZEN1);;
				creoSprites[0] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.STEGOPOD);
				creoSprites[1] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FYRU);
				creoSprites[2] = context.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.SKALORN);
		}
		

		// Control is taken away, and the player's actions, A* path and animation are stopped,
		// before any item is queued, so the cutscene starts from a still player.
		mContext.mSceneManager.mWorldScene.disableControl();
		playerSprite.setIsFreeForEncounter(false);
		playerSprite.clearActions();
		playerSprite.cancelAStarPath(false);
		playerSprite.stopAnimation(playerSprite.getDirection());

		// Battle assets are prepared before the timeline is built and started, ahead of the
		// EmergenceBattleStep item.
		mContext.mSceneManager.mBattleScene.prepareAssets();

		add(createNpcFollowItem(playerSprite, citizenNpc, direction));
		add(createNpcWalkItem(citizenNpc, direction));
		add(createNpcFaceItem(citizenNpc, direction));
		add(createNpcMoveStepsItem(citizenNpc, 1, direction));
		add(createNpcWalkItem(citizenNpc, EDirections.UP));
		add(createNpcWalkItem(playerSprite, EDirections.UP));
		// nextInt(3) returns 0, 1 or 2, so one of the three scene creos is picked; for example, 1
		// picks AMORPHURE in scene 2 and VALTREE in scene 3.
		add(createCreoAppearItem(creoSprites[EvoCreoMain.mRandom.nextInt(3)]));
		add(createNpcWalkItem(citizenNpc, direction));
		// The player turns to direction.opposite(), which is whatever EDirections defines as the
		// reverse of LEFT.
		add(createNpcWalkItem(playerSprite, direction.opposite()));
		add(createNpcMoveStepsItem(citizenNpc, 2, direction));
		add(createNpcMoveItem(citizenNpc, directionAfter,false));
		
		// start() runs inside the constructor, so every field the items read must be assigned
		// above this call.
		start();
	}


	/**
	 * Null slots are skipped, so a creo missing from the creo ID map is never passed to
	 * removeCreo.
	 */
	private void removeCreos(CreoWorldSprite[] creoSpriteList){
		for (int i = 0; i < creoSpriteList.length; i++){
			if (creoSpriteList[i] != null){
				mContext.mSceneManager.mWorldScene.getCreoMapLoader().removeCreo(creoSpriteList[i]);
			}
		}
	}
	@Override
	public void delete() {
		// Only mContext is cleared, and onFinish dereferences it, so onFinish must run before
		// this.
		mContext = null;
	}
	
	@Override
	public void onFinish(){
		// The player and UI are reset first, then the cutscene is cleared and the menu buttons
		// refreshed, and deleteTimeline comes last, after every use of mContext.
		resetAfterCutscene();
		ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
		mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
		deleteTimeline();
	}
	
	private void resetAfterCutscene() {
		
		// Reverses the constructor's setup: encounters are turned back on, the UI scene is reset
		// and control is re-enabled.
		playerSprite.setIsFreeForEncounter(true);
		mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
		mContext.mSceneManager.mWorldScene.enableControl();
	}

	// Step 3
	private TimeLineItem createNpcFaceItem(NPCWorldSprite npcSpriteTo, EDirections direction){
		return new EmergenceExclaimStep(this, npcSpriteTo, direction);
	}
	// Step 4
	private TimeLineItem createNpcMoveStepsItem(NPCWorldSprite npcSprite, int numSteps, EDirections direction){
		return new EmergenceRewardStep(this, npcSprite, numSteps, direction);
	}
	
	private TimeLineItem createCreoAppearItem(CreoWorldSprite creoSprite){
		return new EmergenceBattleStep(this, creoSprite);
	}
	
	private TimeLineItem createNpcMoveItem(OverWorldSprite overworldSprite, EDirections direction, boolean crouch){
		return new AlphiteEmergenceWalkStep(this, crouch, overworldSprite, direction);
	}
	
	/**
	 * The argument order flips here: the step receives the From sprite (the citizen) before the To
	 * sprite (the player).
	 */
	private TimeLineItem createNpcFollowItem(OverWorldSprite overworldSpriteTo, OverWorldSprite overworldSpriteFrom, EDirections direction){
		return new EmergenceAstarWalkStep(this, direction, overworldSpriteFrom, overworldSpriteTo);
	}
	
	private TimeLineItem createNpcWalkItem(OverWorldSprite overworldSprite, EDirections direction){
		return new EmergenceStopAnimationStep(this, overworldSprite, direction);
	}

	public static EvoCreoMain getContext(AlphiteEmergenceCutscene cutscene) {
		return cutscene.mContext;
	}

	public static ECutscene getCutscene(AlphiteEmergenceCutscene cutscene) {
		return cutscene.mCutscene;
	}

	public static CreoWorldSprite[] getCreoSprites(AlphiteEmergenceCutscene cutscene) {
		return cutscene.creoSprites;
	}

	public static TMXMapLoader getTMXMapLoader(AlphiteEmergenceCutscene cutscene) {
		return cutscene.mTMXMapLoader;
	}

	public static WorldScene getWorldScene(AlphiteEmergenceCutscene cutscene) {
		return cutscene.worldScene;
	}

	public static void removeSprites(AlphiteEmergenceCutscene cutscene, CreoWorldSprite[] creoSpriteList) {
		cutscene.removeCreos(creoSpriteList);
	}
}
