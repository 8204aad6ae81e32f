/*
 * Ends a lost or forfeited battle. procedure charges a money penalty in NPC battles and shows the
 * defeat dialogue; when that dialogue is released, it heals the party and sends the player to a
 * respawn point. spawnPlayerMap places the player, runs a loading scene switch, then switches
 * maps. The map switch's start callback saves the resting spot and places the lead Creo, and its
 * finish callback clears battle state, deletes the timeline and restores world input.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class DefeatedSequenceItem extends TimeLineItem {
	protected static final String TAG = "DefeatedSequenceItem";
	private EvoCreoMain mContext;
	private BattleScene mScene;
	private LanguagesManager mRes;
	protected TimeLineHandler mPhaseSequence;
	private boolean mForfeit;

	/**
	 * phaseSequence may be null; spawnPlayerMap then skips deleting it.
	 */
	public DefeatedSequenceItem(EvoCreoMain context, boolean isForfeit, TimeLineHandler phaseSequence) {
		mContext = context;
		mScene = mContext.mSceneManager.mBattleScene;
		mRes = mContext.mLanguageManager;
		mPhaseSequence = phaseSequence;
		mForfeit = isForfeit;
	}

	public DefeatedSequenceItem(EvoCreoMain context, TimeLineHandler phaseSequence) {
		this(context, false, phaseSequence);
	}

	@Override
	public void procedure() {
		boolean isnpcBattle = mScene.isNPCBattle();
		int earnings = 0;
		
		if(isnpcBattle){

			int currentMoney = mContext.mSaveManager.PLAYER_MONEY;
			// The penalty is 10% truncated toward zero: 1234 loses 123 and leaves 1111, while 9
			// gives 0 and loses nothing. A zero or negative result sets earnings to 0, so money
			// never rises here.
			int moneyLost = (int) (currentMoney * .1f);
			if(moneyLost > 0){
				earnings = moneyLost;
			}else{
				earnings = 0;
			}	
			int newMoney = currentMoney - earnings;
			mContext.mSaveManager.PLAYER_MONEY = newMoney;
		}
		
		// Lines appear in this order: the defeat or forfeit notice, the money line for NPC
		// battles, an ellipsis, then the closing line.
		ArrayList<String> text = new ArrayList<String>();
		if (mForfeit) {
			text.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("gave_up"));
		}else{
			text.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("out_of_creo"));
		}
		
		if(mScene.isNPCBattle()){
			text.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("lost_money") + earnings + mRes.getString("space_to_space") + mScene.getNPC().getName() + "!");
		}
		
		text.add(mRes.getString("dot_dot_dot"));
		text.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("raced"));

		mScene.showDialogueText(text, new OnTouchListener() {
			@Override
			public void onTouchReleased(int recentArrowTouched) {
				WorldScene worldScene = mContext.mSceneManager.mWorldScene;
				// The party array may hold null slots, which are skipped; every non-null member is
				// fully healed before the respawn.
				int max = worldScene.getPlayerParty().length;
				for(int i = 0; i < max; i++) {
					Creo index = worldScene.getPlayerParty()[i];
					if(index != null) {
						CreoMethodsHP.fullRecover(index);
					}
				}
				
				// With the PARAMEDIC ability the player returns to the current map index and
				// LAST_LOCAL_RES; otherwise to the stored LAST_EVOCO map and location.
				if (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.PARAMEDIC)) {
					spawnPlayerMap(mContext.mSaveManager.MAP_INDEX,
							mContext.mSaveManager.LAST_LOCAL_RES,
							mPhaseSequence,
							mContext);
				}
				
				else {
					spawnPlayerMap(mContext.mSaveManager.LAST_EVOCO_MAP,
							mContext.mSaveManager.LAST_EVOCO_LOC,
							mPhaseSequence,
							mContext);
				}
			}
		});
	}

	public static void spawnPlayerMap(final EMap_ID pMap,
			final Vector2 vector, final TimeLineHandler pPhaseSequence,
			final EvoCreoMain pMain) {
		// The player is positioned before any map loading, so the start callback below reads the
		// new tiles when it saves the resting spot and places the Creo.
		spawnPlayer(vector, pMain);
		
		new SceneSwitchLoadSequence(pMain.mSceneManager.mLoadingScene, pMain, false, false, true, false) {
			
			@Override
			public void onSequenceStarted() {
			}
			@Override
			public void onSequenceFinished() {
				new TMXSwitchMapSequence(pMap, pMain, new OnStatusUpdateListener() {
					@Override
					public void onStart() {
						pMain.mSceneManager.mWorldScene.getPlayerSprite().getAnimatedImage().setY(1);
						WorldScene worldScene = pMain.mSceneManager.mWorldScene;
						TMXMapLoader mapLoader = worldScene.getTMXMapLoader();
						PlayerMethods.saveLocalRes(worldScene.getPlayerSprite().getLocationTiles()[0], mapLoader, pMain);
						spawnCreo(pMain);
					}
					public void onFinish() {
						pMain.mSceneManager.mBattleScene.setBattleType(null);
						pMain.mSceneManager.mWorldScene.getPlayerSprite()
								.setIsFreeForEncounter(true);
						pMain.mSceneManager.mBattleScene.delete();
						
						if(pPhaseSequence!=null){
							pPhaseSequence.deleteTimeline();
						}
						

						pMain.mSceneManager.mWorldScene.enableTouch();
						pMain.mSceneManager.mWorldScene.enableControl();
						
						// Exceptions from the map-name notification are swallowed; input is
						// already re-enabled above, so the player can still move if it fails.
						try {
						pMain.mNotificationManager.slideNotificationOn(WordUtil.IDMap(pMap.toString()), NotificationManager.ENotificationSide.LEFT);
						} catch (Exception e) {
						}
					}
				});			
			}
			
			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeline) {
				// Unpausing here lets the loading timeline keep advancing in the background.
				pTimeline.unpauseTimeline();
			}
		};
		
		
	}

	/**
	 * Converts tile coordinates to pixels at 32 per x tile and 20 per y tile, truncated, so (2.5,
	 * 1.5) becomes (80, 30). The next tile is set to the current one and traversal is reset, so no
	 * leftover movement carries over.
	 */
	private static void spawnPlayer(Vector2 vector, EvoCreoMain main) {
		OverWorldSprite playerSprite = main.mSceneManager.mWorldScene
				.getPlayerSprite();
		playerSprite.setPosition((int) (vector.x * 32.0F),
				(int) (vector.y * 20.0F));
		playerSprite.setNextTile(playerSprite.getLocationTiles()[0]);
		playerSprite.resetTraversal();
	}

	/**
	 * Faces the player down and takes a free cell next to the player's location tile at index 2.
	 * It attaches party slot 0 there as the trailing sprite, animated toward the player's tile.
	 * The free cell must appear in mCellLocation, or creoCoord is null and the position call
	 * throws.
	 */
	private static void spawnCreo(EvoCreoMain main) {
		WorldScene worldScene = main.mSceneManager.mWorldScene;
		OverWorldSprite playerSprite = worldScene.getPlayerSprite();
		TMXMapLoader mapLoader = worldScene.getTMXMapLoader();

		playerSprite.setDirection(EDirections.DOWN);

		TiledMapTileLayer.Cell getAvailableCell = TileLocationUtil.getAvailableAdjacentTile(
				playerSprite.getLocationTiles()[2],
				worldScene.getTMXMapLoader(), main);

		Vector2 creoCoord = worldScene.getTMXMapLoader().mCellLocation
				.get(getAvailableCell);

		playerSprite.attachTrailingCreoMapSwitch(
				main.mSaveManager.PLAYER_CREO_PARTY[0], EDirections.DOWN,
				mapLoader);
		playerSprite.getTrailingSprite().setPosition(
				(creoCoord.x * 32.0F),
				(creoCoord.y * 20.0F));
		((CreoWorldSprite) playerSprite.getTrailingSprite())
				.animateSprite(EDirections.getDirectionToNextTile(
						worldScene.getTMXMapLoader().mCellLocation
								.get(playerSprite.getLocationTiles()[0]),
						playerSprite.getTrailingSprite()));

	}

}
