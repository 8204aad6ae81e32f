/*
 * Runs the battle screen. It builds a three-layer stage, the attack, Creo, item and run menu, and
 * a five-slot move bar. It then loads sprite assets for one of three battle kinds: an NPC trainer,
 * a wild Creo or an online match. Loading is polled every 100 ms on a background timer, and setup
 * finishes on the render thread through Gdx.app.postRunnable, which starts the intro sequence and
 * later Phase1 turns. setBattleType must be set before create, because create lays out the menu by
 * isMultiplayer, and create must run before any introBattleScene overload, which fills the groups
 * it builds. Each finish method clears the battle type, calls delete and leaves the scene; in
 * online matches a once-per-second timer task polls the facade for the opponent's action.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.Special.MoveButton;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sequences.Battle.BattlePhase1;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sequences.Battle.BattlePhase4;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.Phase2;
import dratalor.evocreo.sequences.Battle.Phase3;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.Background.EliteBackgroundManager;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoContainerSprite;
import dratalor.evocreo.sprite.Battle.CreoInfoBox;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.sprite.Battle.MoveInfoBox;
import dratalor.evocreo.sprite.Battle.playerXPSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EOptimization;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.GuideRectangleBox;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.battle.BattleResult;
import dratalor.evocreo.util.battle.DamageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

public class BattleScene extends MyScene {
	private static final String TAG = "BattleScene";

	/**
	 * Extra ticks, beyond mMultiplayerTimer, that waitForResponse keeps waiting before it reports
	 * an error; with a 30-tick turn timer the wait gives up once mNumberOfPings reaches 90.
	 */
	public static final int MULTIPLAYER_TIMER_DISQUALIFY = 60;
	public static final float BATTLE_TEXT_TOUCH_ICON_SCALE = 0.75f;
	/**
	 * Delay in seconds that showText passes to showBaseDelayText in multiplayer, where messages
	 * advance on their own instead of waiting for a tap.
	 */
	public static final float BATTLE_TEXT_DURATION = 2.f;
	public static final float BATTLE_TEXT_DURATION_QUICK = 0.45f;
  public static final int[] OPPONENT_POSITION = {176, 96};
  public static final int[] PLAYER_POSITION = {72, 60};

	/**
	 * Set true in create and false in delete; in the shown code it is only written into log
	 * messages.
	 */
	private static boolean mBattleSceneCreate;
	public static boolean mFullMultiplayerBattle;
  /**
   * One-entry parameter map sent with the "Scene" analytics event in inFocus; it is static, so
   * every construction overwrites the same key.
   */
  private static final HashMap<String, String> map = new HashMap<>();
	/**
	 * Static, so it is shared by every BattleScene instance; create resets it to zero at the start
	 * of each battle.
	 */
	public static int mTurnCounter;

	//Opponent Creo that were switched out
	public ArrayList<String> mNPCCreoSwitched;
	/**
	 * One background per move slot, indexes 0 to 4, filled by attachBattleMoveSprite: slot 0 gets
	 * the elite back, slot 4 the heal back and slots 1 to 3 the plain back. Its length of five
	 * matches the sprite arrays that delete clears in the same loop.
	 */
	private GroupImage[] mSkillBackground = new GroupImage[]{null, null, null, null, null};
	/**
	 * Buttons cached by move id, so a move that stays attached keeps its button across calls to
	 * updateMoveIconButtons; entries for moves no longer attached are cleared and dropped there.
	 */
	private HashMap<EMove_ID, MoveButton> mCreoMoveSpriteButtons;
	/**
	 * Charge bars keyed by slot index 0 to 4; each updateMoveIconButtons call overwrites the entry
	 * for every filled slot.
	 */
	private HashMap<Integer, AnimatedImage> mCounterSprite;
	private OnStatusUpdateListener mOnStatusUpdateListener;
	EvoCreoMain mContext;
	private TimerTask mResponseTask;
	/**
	 * Created once by showTimer and reused on later turns by resetting mNumberOfPings; delete
	 * cancels it and sets it to null.
	 */
	private TimerTask mMatchTimerTask;
	/**
	 * The task's own cancel override sets this back to null, so waitForResponse schedules a fresh
	 * task the next time it runs.
	 */
	private TimerTask mMultiplayerDisqualifyTimerTask;

	/**
	 * The three layers are added to the stage in the order background, midground, foreground, so
	 * later layers draw on top. Each is 240 by 160 and passes touches only to its children.
	 */
	public Group mBackground;
	public Group mForeground;
	public Group mMidground;
	private BattleResult mBattleResult;
	public BattleBackground mBattleBackground;

	public DamageIndicator mDamageIndicator;
	public CreoPlayerInfoPanel mPlayerInfo;
	public CreoOpponentInfoPanel mOpponentInfo;
	private CreoBattleSprite mOpponentCreo;
	private CreoBattleSprite mPlayerCreo;
	private CreoContainerSprite mPlayerPartyHolderSprite;
	private CreoContainerSprite mOpponentPartyHolderSprite;
	private BattleSprite mOpponentBattleSprite;
	private BattleSprite mPlayerBattleSprite;
	public CreoInfoBox mCreoInfoPlayerBox;
	public CreoInfoBox mCreoInfoOpponentBox;
	public GuideRectangleBox mMoveBox;
	public GuideRectangleBox mMenuBox;
	public MoveInfoBox mMoveInfoBox;
	public MenuButtonGroup mPanelGroup;
	public MenuButtonGroup mMoveGroup;
	private MenuButtonGroup mSelectButtonGroup;
	public playerXPSprite mPlayerXPSprite;

	private MenuButton mAttackButton;
	private MenuButton mCreoButton;
	private MenuButton mBagButton;
	private MenuButton mRunButton;
	private MenuTextButton mYesButton;
	private MenuTextButton mNoButton;
	private NPC mNPC;
	/**
	 * While true, the waiting task skips its tick body. It is set once a battle result has been
	 * applied, on an error or when sending fails, and cleared again at each waitForResponse call.
	 */
	private boolean mDisqualifyTimerPause;
	public GoogleUser mOpponentUser;
	private SpriteBox mTimerBox;
	private ShiftLabel mTimerText;
	/**
	 * Alias of this, used where create builds children that need the scene.
	 */
	private BattleScene mBattleScene;
	/**
	 * Posted back to the render thread after each automatic Phase1 cancels, so autoBattleResult
	 * starts the next cycle.
	 */
	private Runnable mAutoBattleRunnable;

	public ELocation_Type mLocationType;
	/**
	 * Number of party slots read from both parties in the multiplayer intro; it is also passed to
	 * saveUserData when a match ends.
	 */
	public int mCreoNumber = 5;
	public ECutscene mCutscene;

	public Creo mWildCreo;
	/**
	 * Info panel per Creo, filled by the intro methods and cleared in delete; the opponent map
	 * below works the same way.
	 */
	public HashMap<Creo, CreoPlayerInfoPanel> mPlayerBattleInfo = new HashMap<Creo, CreoPlayerInfoPanel>();
	public HashMap<Creo, CreoOpponentInfoPanel> mOppBattleInfo = new HashMap<Creo, CreoOpponentInfoPanel>();

	/**
	 * Sprite per party slot for each side. A wild battle fills only slot 0 of the opponent array,
	 * and delete nulls all five slots.
	 */
	public CreoBattleSprite[] mPlayerBattleSprites = new CreoBattleSprite[]{null, null, null, null, null};
	public CreoBattleSprite[] mOppBattleSprites = new CreoBattleSprite[]{null, null, null, null, null};
	/**
	 * Created by each intro with one empty list per opponent Creo; addCreoMatchUps appends to
	 * these lists outside multiplayer.
	 */
	public HashMap<Creo, ArrayList<Creo>> mCreoMatchUps;

	public UserAction mPlayerAction;
	/**
	 * Turn length in timer ticks; each tick of the scheduled tasks is one second.
	 */
	public int mMultiplayerTimer;
	/**
	 * Tick counter shared by the turn timer and the waiting task. showTimer resets it, but
	 * waitForResponse does not, so the disqualify limit counts the whole turn. With a 30-tick
	 * timer and a choice made at tick 10, the waiting text shows 30 + 60 - 10 = 80.
	 */
	protected int mNumberOfPings;
	protected boolean mMatchTimerPause;
	/**
	 * Incremented each time an automatic battle phase cancels.
	 */
	protected int mCycle;
	//0-4 - Move icons
	//5 - Back button move icon
	private static final int BACK_MOVE_BUTTON_ID = 5;
	public  EliteBackgroundManager mEliteBackgroundManager;
	private EBattleType mBattleType;
  private MenuButton mBackButton;

	/**
	 * Builds no actors: create does that and delete tears them down, so the same instance is
	 * rebuilt for each battle.
	 */
	public BattleScene(SceneManager sceneManager, EvoCreoMain context) {
		super(EvoCreoMain.mMainCamera, context);
    map.put("Current Scene", "BattleScene");
		mContext = context;
		mBattleScene = this;
		mAutoBattleRunnable = new Runnable() {
			@Override
			public void run() {
				autoBattleResult();
			}
		};
	}

	/**
	 * Queues the battle textures with the asset manager; loadAssets then waits for that queue to
	 * drain.
	 */
	public void prepareAssets(){
		mContext.mAssetManager.mBattleAssets.loadAssets();
	}

	/**
	 * Polls every 100 ms on async thread 7 until the asset manager reports no queued assets. The
	 * task then cancels itself so it fires only once, and on the render thread it fetches the
	 * loaded battle assets and calls onFinish if a listener was given.
	 */
	public void loadAssets(OnStatusUpdateListener pOnStatusUpdateListener){
		mContext.mAsyncThread[7].schedule(new TimerTask() {
			@Override
			public void run() {
				if (mContext.mAssetManager.getQueuedAssets() == 0) {
					cancel();
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							mContext.mAssetManager.mBattleAssets.getAssets();
							if (pOnStatusUpdateListener != null) {
								pOnStatusUpdateListener.onFinish();
							}
						}
					});
				}
			}
		}, 0, 100);
	}

	/**
	 * Resets per-battle state and builds every actor the battle needs; the intro methods rely on
	 * the groups, boxes and elite background manager made here.
	 */
	@Override
	public MyScene create() {
		//Debug
		mBattleSceneCreate = true;
		String message = "BattleScene Created! mBattleSceneCreate: " + mBattleSceneCreate;
		mContext.mFacade.logMessage(TAG, message);

		// Static and per-battle counters restart here, because one instance serves many battles.
		mTurnCounter = 0;
		mCycle = 0;
		mCutscene = null;
		mBattleResult = new BattleResult();
		mDamageIndicator = new DamageIndicator(mContext);
		mCreoMoveSpriteButtons = new HashMap<EMove_ID, MoveButton>();
		mCounterSprite = new HashMap<Integer, AnimatedImage>();
		mNPCCreoSwitched = new ArrayList<>();

		/*Reset Scene*/
		mContext.mSceneManager.mNotificationScene.hideBoxImediate();
		mContext.mSceneManager.mWorldScene.setOverlayScreen(null, false);

		mBackground = new Group();
		mMidground = new Group();
		mForeground = new Group();
		mBackground.setSize(240, 160);
		mMidground.setSize(240, 160);
		mForeground.setSize(240, 160);
		mBackground.setTouchable(Touchable.childrenOnly);
		mMidground.setTouchable(Touchable.childrenOnly);
		mForeground.setTouchable(Touchable.childrenOnly);
		mSceneMainStage.addActor(mBackground);
		mSceneMainStage.addActor(mMidground);
		mSceneMainStage.addActor(mForeground);

		mMoveGroup = new MenuButtonGroup(mSceneMainStage, mContext);
		mPanelGroup = new MenuButtonGroup(mSceneMainStage, mContext);
		mSelectButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);
		// Changes a static default, so all BaseText created afterwards, in any scene, uses white
		// text until something resets it.
		BaseText.DEFAULT_TEXT_COLOR = GameConstants.COLOR_WHITE_TEXT;
		// Starts at the top minus its own height, then is moved to y = 160 below, just above the
		// 160-high stage, so it stays off screen until showTimer slides it in.
		mTimerBox = new SpriteBox(0,
			160f - mContext.mAssetManager.mGeneralAssets.mTexture.get("General Timer Box").getRegionHeight(),
			mContext.mAssetManager.mGeneralAssets.mTexture.get("General Timer Box"),
			mBattleScene,
			mContext);
		// Four attack-button widths wide and one button high, so the four menu buttons fill it
		// edge to edge.
		mMenuBox = new GuideRectangleBox(0, 0,
			mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_attack")[0].getRegionWidth() * 4f,
			mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_attack")[0].getRegionHeight(),
			mBattleScene,
			mContext);
		// Room for five skill backs plus the back button, matching the layout in
		// attachBattleMoveSprite.
		mMoveBox = new GuideRectangleBox(0, 0,
			mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Elite Skill Back").getRegionWidth() * 5f
				+ mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_back")[0].getRegionWidth(),
			mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Elite Skill Back").getRegionHeight(),
			mBattleScene,
			mContext
		);
		mMoveInfoBox = new MoveInfoBox(mBattleScene, mContext);
		mCreoInfoPlayerBox = new CreoInfoBox(mBattleScene, mContext);
		mCreoInfoOpponentBox = new CreoInfoBox(mBattleScene, false, mContext);
		mCreoInfoOpponentBox.setClipReverse(true);
		// Centers each box on the 240-wide stage with x = 120 - width / 2 (a width of 200 gives x
		// = 20). Negative y parks the menu and move boxes just below the screen until showBoxY
		// brings them up.
		mTimerBox.setPosition((int) (120f - mTimerBox.getWidth() / 2), 160f);
		mMenuBox.setPosition((int) (120f - mMenuBox.getWidth() / 2),
			-mMenuBox.getHeight());
		mMoveBox.setPosition((int) (120f - mMoveBox.getWidth() / 2),
			-mMoveBox.getHeight());

		// isMultiplayer reads mBattleType, so the battle type must already be set here.
		// attachAutoButton returns null, so nothing is added.
		if(!isMultiplayer()) {
			final MenuButton pButton = attachAutoButton();
			if(pButton != null){
				mSelectButtonGroup.add(pButton);
			}
		}

		mEliteBackgroundManager = new EliteBackgroundManager(mBattleScene, mContext);
		mTimerText = new ShiftLabel("100", mContext.whiteLabelStyle, mContext);
		mBattleScene.mSceneMainStage.addActor(mTimerBox);
		mBattleScene.mSceneMainStage.addActor(mMenuBox);
		mBattleScene.mSceneMainStage.addActor(mMoveBox);
		mMoveBox.addActor(mMoveInfoBox);

		// Both boxes stay hidden until showBattleBaseMenu or showBattleMoveMenuButtons slides them
		// in; the show and hide helpers check this visibility to choose what to hide.
		mMenuBox.setVisible(false);
		mMoveBox.setVisible(false);

		// Must come after the boxes and button groups above exist, since both methods add actors
		// to mMenuBox, mMoveBox and mMoveGroup.
		mBattleScene.attachBattleMenuButton();
		mBattleScene.attachBattleMoveSprite();

		// The XP bar exists only outside multiplayer; delete checks it for null before detaching.
		if(!isMultiplayer()) {
			mPlayerXPSprite = new playerXPSprite(mContext);
			mPlayerXPSprite.setPosition((int) (120f - mPlayerXPSprite.getWidth() / 2),
				(int) (160f - mPlayerXPSprite.getHeight()));
			mBattleScene.mSceneMainStage.addActor(mPlayerXPSprite);
		}

		return super.create();
	}

	/**
	 * Tears down a finished battle. Whether battle textures are unloaded depends on the
	 * optimization setting, and the main cleanup block runs only while mBattleResult and
	 * mCounterSprite are set. That block nulls both, so a second call skips it.
	 */
	@Override
	public void delete() {
		super.delete();
		mBattleSceneCreate = false;

		// Same condition under which introBattleSceneGeneral loads the background synchronously:
		// MEMORY and LIMITED always unload, PERFORM only after a multiplayer match.
		if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)
			|| mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.LIMITED)
			|| (mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.PERFORM) && isMultiplayer())){
			mContext.mAssetManager.mBattleAssets.unloadAssets();
		}

		// Stops every phase timeline still held by the phase singletons; any exception is printed
		// so the rest of the cleanup still runs.
		try {
			if (Phase1.getInstance() != null && Phase1.getInstance().mPhaseSequence != null)
				Phase1.getInstance().mPhaseSequence.deleteTimeline();
			if (Phase2.getInstance() != null && Phase2.getInstance().mPhaseSequence != null)
				Phase2.getInstance().mPhaseSequence.deleteTimeline();
			if (Phase3.getInstance() != null && Phase3.getInstance().mPhaseSequence != null)
				Phase3.getInstance().mPhaseSequence.deleteTimeline();
			if (BattlePhase1.getInstance() != null && BattlePhase1.getInstance().mBattlePhaseSequence != null)
				BattlePhase1.getInstance().mBattlePhaseSequence.deleteTimeline();
			if (BattlePhase2.getInstance() != null && BattlePhase2.getInstance().mBattlePhaseSequence != null)
				BattlePhase2.getInstance().mBattlePhaseSequence.deleteTimeline();
			if (BattlePhase3.getInstance() != null && BattlePhase3.getInstance().mBattlePhaseSequence != null)
				BattlePhase3.getInstance().mBattlePhaseSequence.deleteTimeline();
			if (BattlePhase4.getInstance() != null && BattlePhase4.getInstance().mBattlePhaseSequence != null)
				BattlePhase4.getInstance().mBattlePhaseSequence.deleteTimeline();
			if (BattlePhase5.getInstance() != null && BattlePhase5.getInstance().mBattlePhaseSequence != null)
				BattlePhase5.getInstance().mBattlePhaseSequence.deleteTimeline();
		} catch (Exception e) {
			e.printStackTrace();
		}

		//Reset Scene
		mContext.mSceneManager.mNotificationScene.hideBoxImediate();
		setOverlayScreen(null, false);

		if (mBattleResult != null) {
			if(mCounterSprite != null){
				if (mBattleResult != null)
					mBattleResult.delete();
				if (mDamageIndicator != null)
					mDamageIndicator.delete();
				if (mCreoMoveSpriteButtons != null) {
					// Copies the values to an array first, so removing actors does not walk the
					// live map view.
					MenuButton[] tMoveIconArray = mCreoMoveSpriteButtons.values().toArray(new MenuButton[0]);
					for (int i = 0, length = tMoveIconArray.length; i < length; i++) {
						tMoveIconArray[i].remove();
					}
					mCreoMoveSpriteButtons.clear();
				}

				mCreoMoveSpriteButtons = null;
				// Each charge bar is taken off its slot background and has its actions cleared.
				AnimatedImage[] tCountIconArray = mCounterSprite.values().toArray(new AnimatedImage[0]);
				for (int i = 0, length = tCountIconArray.length; i < length; i++) {
					tCountIconArray[i].remove();
					tCountIconArray[i].clear();
				}
				mCounterSprite.clear();

				// The loop is bounded by the opponent array, but all three arrays have five slots,
				// so every slot of each is cleared.
				for (int x = 0; x < mOppBattleSprites.length; x++) {
					mPlayerBattleSprites[x] = null;
					mOppBattleSprites[x] = null;
					mSkillBackground[x] = null;
				}

				if(mPanelGroup != null)
					mPanelGroup.dispose();
				if(mCreoMatchUps != null)
					mCreoMatchUps.clear();
				if(mPlayerBattleInfo != null)
					mPlayerBattleInfo.clear();
				if(mOppBattleInfo != null)
					mOppBattleInfo.clear();
				if (mAttackButton != null)
					mAttackButton.remove();
				if (mCreoButton != null)
					mCreoButton.remove();
				if (mBagButton != null)
					mBagButton.remove();
				if (mRunButton != null)
					mRunButton.remove();

				// Children are cleared from the foreground and midground before the three groups
				// are detached from the stage.
				if (mForeground != null)
					mForeground.clear();
				if (mMidground != null)
					mMidground.clear();
				if(mBackground != null)
					mBackground.remove();
				if (mForeground != null)
					mForeground.remove();
				if (mMidground != null)
					mMidground.remove();

				// Cancelling the timer tasks stops their once-per-second ticks from touching a
				// deleted scene.
				if (mMatchTimerTask != null) {
					mMatchTimerTask.cancel();
				}
				if (mPlayerXPSprite != null) {
					mPlayerXPSprite.onDetach();
				}
				if (mNPCCreoSwitched !=  null) {
					mNPCCreoSwitched.clear();
				}
				if (mMultiplayerDisqualifyTimerTask != null) {
					mMultiplayerDisqualifyTimerTask.cancel();
				}

				mBackground = null;
				mPlayerXPSprite =null;
				mForeground = null;
				mMidground = null;
				mDamageIndicator = null;
				mBattleResult = null;
				mCounterSprite = null;
				mPlayerBattleSprite = null;
				mOpponentBattleSprite = null;
				mAttackButton = null;
				mCreoButton = null;
				mBackButton = null;
				mBagButton = null;
				mRunButton = null;
				mMenuBox = null;
				mMoveBox = null;
				mPanelGroup = null;
				mMatchTimerTask = null;
				mNPCCreoSwitched = null;
				mMultiplayerDisqualifyTimerTask = null;

				// Releases every Creo sprite texture that the intro methods loaded for both
				// parties.
				mContext.mAssetManager.mBattleSpriteAssets.unloadAllCreoAssets();
			}
		}
	}

	@Override
	public SceneManager.EScene_Type getSceneType() {
		return SceneManager.EScene_Type.BATTLE;
	}
	@Override
	public void inFocus() {
    mContext.mFacade.tagEvent("Scene", map);
	}

  @Override
  public void onBackButtonPressed() {
    super.onBackButtonPressed();
  }

  /**
   * Shared first step of every intro. It stores the listener and location, builds the background
   * sprite and attaches it and its foreground layer. Under MEMORY, LIMITED, or PERFORM in
   * multiplayer, the location's background is loaded synchronously first, because delete unloads
   * it in those modes; finishLoading blocks until it is ready.
   */
  public void introBattleSceneGeneral(ELocation_Type pLocationType,
                                      final OnStatusUpdateListener pOnStatusUpdateListener) {
    if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)
      || mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.LIMITED)
      || (mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.PERFORM) && isMultiplayer())){
      mContext.mAssetManager.mBattleAssets.loadBattleBackground(pLocationType);
      mContext.mAssetManager.finishLoading();
      mContext.mAssetManager.mBattleAssets.getBattleBackground();
    }

		mOnStatusUpdateListener = pOnStatusUpdateListener;
		mLocationType = pLocationType;

		//Debug
		String message = "Location: " + pLocationType + "! mBattleSceneCreate: " + mBattleSceneCreate +
						" Background: " + mBackground;
		mContext.mFacade.logMessage(TAG, message);

		// If the location cannot build a sprite, the background is set to null; the next block
		// then fails on it and uses the fallback.
		try {
			mBattleBackground = pLocationType.getBackgroundSprite(this, mContext);
		} catch (Exception e) {
			e.printStackTrace();
			mBattleBackground = null;
		}
		mEliteBackgroundManager.setBattleBackground(mBattleBackground);

		// Any exception here, including a null background from the step above, falls back to the
		// GRASS background, which is loaded synchronously and attached in its place after the
		// failure is reported.
		try{
			mBackground.addActor(mBattleBackground);
			mForeground.addActor(mBattleBackground.getForeground());
		}
		catch (Exception e){
			e.printStackTrace();

			String errorMessage = "Location: " + pLocationType + " not available! mBattleBackground: " + mBattleBackground +
				" Background: " + mBackground;
			mContext.mFacade.sendExceptionMessage(TAG, errorMessage, e);

			mContext.mAssetManager.mBattleAssets.loadBattleBackground(ELocation_Type.GRASS);
			mContext.mAssetManager.finishLoading();
			mContext.mAssetManager.mBattleAssets.getBattleBackground();
			mBattleBackground = ELocation_Type.GRASS.getBackgroundSprite(this, mContext);
			mEliteBackgroundManager.setBattleBackground(mBattleBackground);
			mBackground.addActor(mBattleBackground);
			mForeground.addActor(mBattleBackground.getForeground());
		}
	}

	/**
	 * NPC trainer battle: the NPC's party is generated for the current map index before its assets
	 * are queued. After loading, info panels, sprites and match-up lists are built per slot, and
	 * BattleIntroSequence starts with the NPC.
	 */
	public void introBattleScene(final NPC pNPC,
                               ELocation_Type pLocationType,
                               final OnStatusUpdateListener pOnStatusUpdateListener) {
    introBattleSceneGeneral(pLocationType, pOnStatusUpdateListener);
		
		mNPC = pNPC;
		mCreoMatchUps = new HashMap<>();
		final Creo[] tPlayerCreoParty = mContext.mSceneManager.mWorldScene.getPlayerParty();
		// Generates the NPC's party from the current map index before its Creo assets are queued
		// below.
		pNPC.generateParty(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
		final Creo[] tNPCCreoParty = pNPC.getParty();
		// The loop below reads both parties with the same index up to the player's party length,
		// so the NPC party array must be at least that long.
		final int tPartyCapacity = tPlayerCreoParty.length;

		mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(tPlayerCreoParty);
		mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(tNPCCreoParty);
		// Under MEMORY the elite backgrounds are loaded per battle for just the Creo involved;
		// other modes do not load them here.
		if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)){
			mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(tPlayerCreoParty);
			mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(tNPCCreoParty);
		}
		// Polls every 100 ms until nothing is queued, then cancels itself and builds the scene on
		// the render thread, where sprite and texture creation must run.
		mContext.mAsyncThread[3].schedule(new TimerTask() {
			@Override
			public void run() {
				if(mContext.mAssetManager.getQueuedAssets() == 0){
					cancel();
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)){
								mContext.mAssetManager.mBattleAssets.getBattleEliteBackground();
							}
							mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(tPlayerCreoParty);
							mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(tNPCCreoParty);

							for(int i = 0; i < tPartyCapacity; i++){
								if(tPlayerCreoParty[i] != null) {
									// With the FORTUNE single-player ability, each player Creo
									// gets one random boon (argument 4) at the start of each
									// battle.
									if(mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.FORTUNE)){
										CreoMethodsEffects.addBoon(tPlayerCreoParty[i], EBoons.getRandom(), 4);
									}
									CreoPlayerInfoPanel tCreoPlayerInfo = new CreoPlayerInfoPanel(tPlayerCreoParty[i], mContext);
									mPlayerBattleInfo.put(tPlayerCreoParty[i], tCreoPlayerInfo);
									mPlayerBattleSprites[i] = new CreoBattleSprite(tPlayerCreoParty[i], mContext);
									CreoMethodsMove.resetMovesRecharge(tPlayerCreoParty[i],mContext);
								}
								if(tNPCCreoParty[i] != null) {
									CreoOpponentInfoPanel tCreoOppInfo = new CreoOpponentInfoPanel(tNPCCreoParty[i], mContext);
									mOppBattleInfo.put(tNPCCreoParty[i], tCreoOppInfo);
									mOppBattleSprites[i] = new CreoBattleSprite(tNPCCreoParty[i], mContext);
									CreoMethodsMove.resetMovesRecharge(tNPCCreoParty[i],mContext);
									// Match-up lists are keyed by the NPC's Creo, one empty list
									// each.
									mCreoMatchUps.put(tNPCCreoParty[i], new ArrayList<Creo>());
								}
							}

							// Party holder sprites are made for NPC and multiplayer battles only;
							// the wild intro does not create them.
							mPlayerPartyHolderSprite = new CreoContainerSprite(true,mContext);
							mOpponentPartyHolderSprite = new CreoContainerSprite(false,mContext);
							new BattleIntroSequence(pNPC, mContext);
						}
					});
				}
			}
		},0,100);
	}

	public void introBattleScene(NPC pNPC,
                               ELocation_Type pLocationType) {
		introBattleScene(pNPC, pLocationType, null);
	}

	/**
	 * Wild Creo battle: only slot 0 of the opponent sprites is used, and the wild Creo's move
	 * recharge is reset at once, before assets load. The intro sequence is started without an NPC
	 * and with false.
	 */
	public void introBattleScene(final Creo pCreo,
                               ELocation_Type pLocationType,
                               final OnStatusUpdateListener pOnStatusUpdateListener) {
    introBattleSceneGeneral(pLocationType, pOnStatusUpdateListener);
		
		mWildCreo = pCreo;
		CreoMethodsMove.resetMovesRecharge(mWildCreo,mContext);
		final Creo[] tPlayerCreoParty = mContext.mSceneManager.mWorldScene.getPlayerParty();
		mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(tPlayerCreoParty);
		mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(pCreo.getID());
		if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)){
			mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(tPlayerCreoParty);
			mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(pCreo);
		}
		mContext.mAsyncThread[3].schedule(new TimerTask() {
			@Override
			public void run() {
				if(mContext.mAssetManager.getQueuedAssets() == 0){
					cancel();
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)){
								mContext.mAssetManager.mBattleAssets.getBattleEliteBackground();
							}
							mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(tPlayerCreoParty);
							mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(pCreo.getID());

							// The bound is reread from the world scene, so it matches
							// tPlayerCreoParty only if the party array has not changed size while
							// loading.
							int tPlayerPartySize = mContext.mSceneManager.mWorldScene.getPlayerParty().length;
							for(int i = 0; i < tPlayerPartySize; i++){
								if(tPlayerCreoParty[i] != null) {
									if(mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.FORTUNE)){
										CreoMethodsEffects.addBoon(tPlayerCreoParty[i], EBoons.getRandom(), 4);
									}
									CreoPlayerInfoPanel tCreoPlayerInfo = new CreoPlayerInfoPanel(tPlayerCreoParty[i], mContext);
									mPlayerBattleInfo.put(tPlayerCreoParty[i], tCreoPlayerInfo);
									mPlayerBattleSprites[i] = new CreoBattleSprite(tPlayerCreoParty[i], mContext);
									CreoMethodsMove.resetMovesRecharge(tPlayerCreoParty[i],mContext);
								}
							}
							// The wild Creo always fills opponent slot 0, and it is the only
							// match-up key for this battle.
							CreoOpponentInfoPanel tCreoOppInfo = new CreoOpponentInfoPanel(mWildCreo, mContext);
							mOppBattleInfo.put(mWildCreo, tCreoOppInfo);
							mOppBattleSprites[0] = new CreoBattleSprite(mWildCreo, mContext);

							mCreoMatchUps = new HashMap<>();
							mCreoMatchUps.put(mWildCreo, new ArrayList<Creo>());
							new BattleIntroSequence(mContext, false);
						}
					});
				}
			}
		},0,100);
	}

	public void introBattleScene(Creo pWildCreo,
                               ELocation_Type pLocationType) {
		introBattleScene(pWildCreo, pLocationType, null);
	}

	/**
	 * Online match: both parties are read up to pCreoNumber slots, so both arrays need at least
	 * that many entries. Elite backgrounds load under MEMORY or PERFORM, and the opponent's Creo
	 * are flagged as non-player before their sprites are built.
	 */
	public void introBattleScene(final GoogleUser pOpponent,
                               final int pCreoNumber,
                               int pMultiplayerTimer,
                               ELocation_Type pLocationType,
                               final OnStatusUpdateListener pOnStatusUpdateListener) {
    introBattleSceneGeneral(pLocationType, pOnStatusUpdateListener);
		
		mMultiplayerTimer = pMultiplayerTimer;
		mCreoNumber = pCreoNumber;
		mOpponentUser = pOpponent;
		mCreoMatchUps = new HashMap<>();
		// Uses the saved multiplayer party, not the world party, which is why finishMultiplayer
		// recovers this same array.
		final Creo[] tPlayerCreoParty = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
		final Creo[] tOppoCreoParty = pOpponent.getCreoParty();

		mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(tPlayerCreoParty);
		mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(tOppoCreoParty);
		if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)
			|| mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.PERFORM)){
			mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(tPlayerCreoParty);
			mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(tOppoCreoParty);
		}
		mContext.mAsyncThread[3].schedule(new TimerTask() {
			@Override
			public void run() {
				if(mContext.mAssetManager.getQueuedAssets() == 0){
					cancel();
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							if(mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)
								|| mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.PERFORM)){
								mContext.mAssetManager.mBattleAssets.getBattleEliteBackground();
							}
							mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(tPlayerCreoParty);
							mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(tOppoCreoParty);

							for(int i = 0; i < pCreoNumber; i++){
								if(tPlayerCreoParty[i] != null) {
									CreoPlayerInfoPanel tCreoPlayerInfo = new CreoPlayerInfoPanel(tPlayerCreoParty[i], mContext);
									mPlayerBattleInfo.put(tPlayerCreoParty[i], tCreoPlayerInfo);
									mPlayerBattleSprites[i] = new CreoBattleSprite(tPlayerCreoParty[i], mContext);
									CreoMethodsMove.resetMovesRecharge(tPlayerCreoParty[i],mContext);
								}
								if(tOppoCreoParty[i] != null) {
									CreoOpponentInfoPanel tCreoOppInfo = new CreoOpponentInfoPanel(tOppoCreoParty[i], mContext);
									mOppBattleInfo.put(tOppoCreoParty[i], tCreoOppInfo);

									// The opponent's Creo are marked non-player and their sprites
									// built with the false flag, unlike the other intros, where
									// NPC and wild Creo use the default constructor.
									tOppoCreoParty[i].setIsPlayer(false);
									mOppBattleSprites[i] = new CreoBattleSprite(tOppoCreoParty[i], false, mContext);
									CreoMethodsMove.resetMovesRecharge(tOppoCreoParty[i],mContext);
									mCreoMatchUps.put(tOppoCreoParty[i], new ArrayList<Creo>());
								}
							}
							mPlayerPartyHolderSprite = new CreoContainerSprite(true,mContext);
							mOpponentPartyHolderSprite = new CreoContainerSprite(false,mContext);
							new MultiplayerBattleIntroSequence(pOpponent, mContext);
						}
					});
				}
			}
		},0,100);
	}

	public void introBattleScene(GoogleUser pOpponent,
                               int pPlayerParty,
                               int pMultiplayerTimer,
                               ELocation_Type pLocationType) {
		introBattleScene(pOpponent, pPlayerParty, pMultiplayerTimer, pLocationType, null);
	}

	/**
	 * Does nothing in multiplayer. Otherwise the first argument must already be a key of
	 * mCreoMatchUps, or get returns null and the add throws.
	 */
	public void addCreoMatchUps(Creo pPlayerCreo, Creo pOpponentCreo){
		if(!isMultiplayer()) {
			mCreoMatchUps.get(pPlayerCreo).add(pOpponentCreo);
		}
	}

	/**
	 * Leaves an NPC battle for the world scene. In the background step the scene is deleted and
	 * the NPC's party fully recovered, and the player party's effects are removed. On a loss the
	 * listener receives onFinish and then onFailure.
	 */
	public void finishNPCBattle(final boolean pPlayerVictory) {
		// Clearing the type first makes isNPCBattle and isMultiplayer return false from here on,
		// through their exception catch.
		mBattleType = null;
		new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true, false) {

			@Override
			public void onSequenceStarted() {

			}

			@Override
			public void onSequenceFinished() {
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onFinish();

				if(mOnStatusUpdateListener != null && !pPlayerVictory) {
					mOnStatusUpdateListener.onFailure();
				}
			}

			// Runs while the transition covers the screen; the timeline stays paused until the
			// unpause at the end, so the world scene reappears only after cleanup.
			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				BattleScene.this.delete();
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onBackground();

				//Full recover the NPC's Creo and clear the player's Creo effects
				for (Creo creo : mNPC.getParty()) {
					if (creo != null) {
						CreoMethodsHP.fullRecover(creo);
					}
				}
				for (final Creo mPlayerActiveCreo : mContext.mSaveManager.PLAYER_CREO_PARTY) {
					if (mPlayerActiveCreo != null) {
						CreoMethodsEffects.removeAllEffects(mPlayerActiveCreo);
					}
				}

				// The NPC counts as encountered, and its text stage advances, only when the player
				// won.
				mNPC.setHasEncountered(pPlayerVictory);
				mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
				mContext.mSceneManager.mWorldScene.enableTouch();

				if(pPlayerVictory) {
					mNPC.incrementTextStage();
				}

				//Autosave
				if (mContext.mSaveManager.AUTOSAVE.equals(ESwitch.ON)) {
					// The save runs on async thread 5; any failure is printed and reported, and
					// does not stop the scene switch.
					mContext.mAsyncThread[5].schedule(new TimerTask() {
						@Override
						public void run() {
							try {
								GeneralMethods.saveGame(false, mContext);
							} catch (Exception e) {
								e.printStackTrace();
								mContext.mFacade.sendExceptionMessage("SceneSwitchLoadSequence", "Save failed!", e);
							}
						}
					}, 0);
				}
				if (pTimeLineHandler != null) {
					pTimeLineHandler.unpauseTimeline();
				}
			}
		};
	}

	/**
	 * Leaves a wild battle. Unlike the NPC path, onBackground is sent before delete, and no
	 * opponent recovery is needed.
	 */
	public void finishWildBattle() {
		mBattleType = null;
		new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true, true) {

			@Override
			public void onSequenceStarted() {

			}

			@Override
			public void onSequenceFinished() {
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onFinish();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onBackground();

				BattleScene.this.delete();
				for (final Creo mPlayerActiveCreo : mContext.mSaveManager.PLAYER_CREO_PARTY) {
					if (mPlayerActiveCreo != null) {
						CreoMethodsEffects.removeAllEffects(mPlayerActiveCreo);
					}
				}
				mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
				mContext.mSceneManager.mWorldScene.enableTouch();

				if (pTimeLineHandler != null) {
					pTimeLineHandler.unpauseTimeline();
				}
			}
		};
	}

	/**
	 * Leaves the battle after a capture. It matches finishWildBattle except that world control is
	 * also re-enabled before touch.
	 */
	public void finishCapture() {
		mBattleType = null;
		new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true, true) {

			@Override
			public void onSequenceStarted() {

			}

			@Override
			public void onSequenceFinished() {
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onFinish();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onBackground();

				BattleScene.this.delete();
				for (final Creo mPlayerActiveCreo : mContext.mSaveManager.PLAYER_CREO_PARTY) {
					if (mPlayerActiveCreo != null) {
						CreoMethodsEffects.removeAllEffects(mPlayerActiveCreo);
					}
				}
				mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
				mContext.mSceneManager.mWorldScene.enableControl();
				mContext.mSceneManager.mWorldScene.enableTouch();

				if (pTimeLineHandler != null) {
					pTimeLineHandler.unpauseTimeline();
				}
			}
		};
	}

	/**
	 * Default ending: no error flag, and experience and match data are saved.
	 */
	public void finishMultiplayer(final int pWinner) {
		finishMultiplayer(pWinner, false, true);
	}

	/**
	 * Returns to the main menu after an online match: the scene is deleted and the multiplayer
	 * party fully recovered. User data is saved only when pGiveEXP is set, then the match is ended
	 * and the multiplayer state reset, in that order. The avatar screen is shown when the
	 * transition finishes.
	 */
	public void finishMultiplayer(final int pWinner, final boolean pHasError, final boolean pGiveEXP) {
		EvoCreoMain.trace("finishMultiplayer");
		mBattleType = null;
		new SceneSwitchLoadSequence(mContext.mSceneManager.mMainMenuScene, mContext, false, false,true, false) {

			@Override
			public void onSequenceStarted() {

			}

			@Override
			public void onSequenceFinished() {
				MultiplayerMethods.showAvatarScreen(mContext);
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onFinish();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				BattleScene.this.delete();
				if(mOnStatusUpdateListener != null)
					mOnStatusUpdateListener.onBackground();

				for (final Creo mPlayerActiveCreo : mContext.mSaveManager.MULTIPLAYER_CREO_PARTY) {
					if (mPlayerActiveCreo != null) {
						CreoMethodsHP.fullRecover(mPlayerActiveCreo);
					}
				}

				mContext.mSceneManager.mNotificationScene.updateMultiplayerInfo();
				if(pGiveEXP) {
					MultiplayerMethods.saveUserData(mContext.mFacade.isMatchRanked(), pWinner, pHasError, mCreoNumber, mOpponentUser, mContext);
				}
				mContext.mFacade.endMatch();
				mContext.mFacade.resetMultiplayer();

				if (pTimeLineHandler != null) {
					pTimeLineHandler.unpauseTimeline();
				}
			}
		};
	}

	/**
	 * Call only while a battle type is set: with a null type equals throws here, unlike
	 * isNPCBattle. A non-NPC type returns null.
	 */
	public NPC getNPC() {
		return mBattleType.equals(EBattleType.NPC) ? mNPC : null;
	}

	public BattleResult getBattleResult() {
		return mBattleResult;
	}
	
	public HashMap<Creo, ArrayList<Creo>> getCreoMatchUps(){
		return mCreoMatchUps;
	}

	public CreoBattleSprite getOpponentCreoSprite(){
		return mOpponentCreo;
	}

	public CreoBattleSprite getPlayerCreoSprite(){
		return mPlayerCreo;
	}
	
	public CreoOpponentInfoPanel getOpponentCreoInfoSprite(){
		return mOpponentInfo;
	}

	public CreoPlayerInfoPanel getPlayerCreoInfoSprite(){
		return mPlayerInfo;
	}

	public CreoContainerSprite getPlayerPartyCreoHolderSprite() {
		return mPlayerPartyHolderSprite;
	}

	public CreoContainerSprite getOpponentPartyCreoHolderSprite() {
		return mOpponentPartyHolderSprite;
	}

	public BattleSprite getOpponentBattleSprite() {
		return mOpponentBattleSprite;
	}

	public BattleSprite getPlayerBattleSprite() {
		return mPlayerBattleSprite;
	}

	/**
	 * Gives the "Wild" language string for wild battles and "Foe" for NPC or multiplayer battles,
	 * as the prefix for opponent names; getFoeMidString does the same with the mid-sentence forms.
	 */
	public String getFoeString(){
		return ((!mContext.mSceneManager.mBattleScene.isNPCBattle() && !mContext.mSceneManager.mBattleScene.isMultiplayer())
			? mContext.mLanguageManager.getString("Wild") : mContext.mLanguageManager.getString("Foe"));
	}

	public String getFoeMidString(){
		return ((!mContext.mSceneManager.mBattleScene.isNPCBattle() && !mContext.mSceneManager.mBattleScene.isMultiplayer())
			? mContext.mLanguageManager.getString("wild_mid") : mContext.mLanguageManager.getString("foe_mid"));
	}

	public void setOpponentCreoSprite(CreoBattleSprite pCreoSprite){
		mOpponentCreo = pCreoSprite;
	}

	public void setPlayerCreoSprite(CreoBattleSprite pCreoSprite){
		mPlayerCreo = pCreoSprite;
	}
	/**
	 * Rebuilds mPanelGroup so it holds exactly the current player panel's buttons plus the new
	 * opponent panel's; the player setter below mirrors this. Needs create to have run, since
	 * mPanelGroup is used without a null check.
	 */
	public void setOpponentInfoSprite(CreoOpponentInfoPanel pCreoInfoSprite){
		mPanelGroup.clear();
		if(mPlayerInfo != null) {
			mPanelGroup.addAll(mPlayerInfo.mPanelButtons);
		}
		mPanelGroup.addAll(pCreoInfoSprite.mPanelButtons);
		mOpponentInfo = pCreoInfoSprite;
		pCreoInfoSprite.toFront();
		pCreoInfoSprite.attachCreoInfoBox();
	}
	public void setPlayerInfoSprite(CreoPlayerInfoPanel pCreoInfoSprite){
		mPanelGroup.clear();
		if(mOpponentInfo != null) {
			mPanelGroup.addAll(mOpponentInfo.mPanelButtons);
		}
		mPanelGroup.addAll(pCreoInfoSprite.mPanelButtons);
		mPlayerInfo = pCreoInfoSprite;
		pCreoInfoSprite.toFront();
		pCreoInfoSprite.attachCreoInfoBox();
	}
	public void setOpponentBattleSprite(BattleSprite pBattleSprite){
		mOpponentBattleSprite = pBattleSprite;
	}

	public void setPlayerBattleSprite(BattleSprite pBattleSprite) {
		mPlayerBattleSprite = pBattleSprite;
	}

	public void setBattleType(EBattleType pBattleType){
		mBattleType = pBattleType;
	}

  public EBattleType getBattleType(){
    return mBattleType;
  }

	public void setCutsceneType(ECutscene pCutscene){
		mCutscene = pCutscene;
	}

	/**
	 * Deletes the old result only when a different one replaces it; mBattleResult must be non-null
	 * on entry, because equals is called on it first.
	 */
	public void setBattleResult(BattleResult pBattleResult) {
		if(!mBattleResult.equals(pBattleResult)){
			if(mBattleResult != null){
				mBattleResult.delete();
			}
		}

		mBattleResult = pBattleResult;
	}

	/**
	 * Returns false when no type is set: equals on a null mBattleType throws and the catch returns
	 * false. isMultiplayer works the same way.
	 */
	public boolean isNPCBattle(){
		try {
			return mBattleType.equals(EBattleType.NPC);
		} catch (Exception e) {
			return false;
		}
	}

	public boolean isMultiplayer() {
		try {
			return mBattleType.equals(EBattleType.MULTIPLAYER);
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Builds the four base menu buttons and lays them out in mMenuBox. In multiplayer the bag
	 * button is neither placed nor attached.
	 */
	private void attachBattleMenuButton() {
		// Each button style uses frame 0 of its tiled texture as the up image and frame 1 as the
		// down image; the checked images are derived from these.
		final ButtonStyle attackStyle = new ButtonStyle(
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_attack")[0]),
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_attack")[1]),
			null);
		attackStyle.checkedOver = GeneralMethods.getcheckedOverTexture(attackStyle, mContext);
		attackStyle.checked = GeneralMethods.getcheckedTexture(attackStyle, mContext);

		mAttackButton = new MenuButton(attackStyle, mContext) {
			@Override
			public void onActivate() {
				super.onActivate();
				mContext.mFacade.logMessage("MenuButton", "NPC: " + isNPCBattle() + " is multiplayer: " + isMultiplayer() +
					" mPlayerCreo: " + mPlayerCreo + " mPlayerCreo.getCreo(): " + (mPlayerCreo != null ? mPlayerCreo.getCreo() : "null") +
					" mPlayerCreo.getCreo().mAttachedMoves: " + (mPlayerCreo != null && mPlayerCreo.getCreo() != null ?
					mPlayerCreo.getCreo().mAttachedMoves : "null"));
				mContext.mFacade.logMessage("MenuButton", "Player BattleSprite: " + getPlayerBattleSprite());

				// With no active player Creo sprite the press is logged and ignored.
				if (mPlayerCreo == null)
					return;

				// Stays true only if no attached move has a recharge of 0; empty slots are
				// skipped. Recharges of 2, 0, 3 stop the scan at the second move with false. A
				// Creo with all slots empty keeps true and falls to the desperate strike branch.
				boolean tAllChargingMove = true;
				for (int i = 0, length = mPlayerCreo.getCreo().mAttachedMoves.length; i < length; i++) {
					EMove_ID key = mPlayerCreo.getCreo().mAttachedMoves[i];
					if (key != null) {
						if (CreoMethodsMove.getMovesRecharge(mPlayerCreo.getCreo(), key, mMainContext) == 0) {
							tAllChargingMove = false;
							break;
						}
					}
				}

				if (!tAllChargingMove) {
					showBattleMoveMenuButtons(mPlayerCreo.getCreo(), new OnTouchListener() {
						@Override
						public void onTouchReleased(int pID) {
							// Hides both info panels; if either is not yet set, the exception is
							// printed and the press is still handled.
							try {
								mPlayerInfo.hidePanel(0);
								mOpponentInfo.hidePanel(0);
							} catch (Exception e) {
								e.printStackTrace(System.out);
							}
							// The back button sends BACK_MOVE_BUTTON_ID and returns to the base
							// menu; slot buttons send their index 0 to 4.
							if (pID == BACK_MOVE_BUTTON_ID) {
								showBattleBaseMenu();
							} else if (pID == 0 || pID == 1 || pID == 2  || pID == 3 || pID == 4) {
								if (CreoMethodsMove.getMovesRecharge(mPlayerCreo.getCreo(),
									mPlayerCreo.getCreo().mAttachedMoves[pID], mMainContext) == 0) {
									mPlayerAction = new UserAction(getPlayerCreoSprite().getCreo()).
										setAttack(mPlayerCreo.getCreo().mAttachedMoves[pID], mPlayerCreo.getCreo(), mMainContext);

									// In multiplayer the action is serialized and sent, then the
									// scene polls for the opponent's action. If sending fails, the
									// disqualify timer is paused and a battle error is raised.
									if (isMultiplayer()) {
										mContext.mFacade.logMessage("MenuButton", " mPlayerAction.getActionType(): " + mPlayerAction.getActionType());
										try{
											mMainContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(mPlayerAction));
											waitForResponse();
										}catch (Exception e){
											mContext.mFacade.sendExceptionMessage("MenuButton", "", e);
											mDisqualifyTimerPause = true;
											MultiplayerMethods.errorEncounteredBattle(true, mContext);
										}
									} else {
										// Offline, the turn starts at once against an NPCAction or
										// WildCreoAction built from the opponent's Creo.
										mContext.mFacade.logMessage("MenuButton", " getOpponentCreoSprite() " + getOpponentCreoSprite());
										new Phase1(mPlayerAction, isNPCBattle() ?
											new NPCAction(getOpponentCreoSprite().getCreo(), mMainContext)
											: new WildCreoAction(getOpponentCreoSprite().getCreo(), mMainContext), true, mMainContext);
									}
								} else {
									// Passes this listener back, so after the notice the move menu
									// reopens with the same handling.
									showMoveRechargeText(mPlayerCreo.getCreo().mAttachedMoves[pID], mPlayerCreo.getCreo(), this);
								}
							}
						}
					});
				} else {
					// With every move charging, the menu is skipped and DESPERATE_STRIKE is used
					// instead, sent to the opponent in multiplayer or run through Phase1 offline.
					if (isMultiplayer()) {
						mPlayerAction = new UserAction(getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, mPlayerCreo.getCreo(), mMainContext);
						mMainContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(mPlayerAction));
						waitForResponse();
					} else {
						new Phase1(new UserAction(getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, mPlayerCreo.getCreo(), mMainContext),
							isNPCBattle() ? new NPCAction(getOpponentCreoSprite().getCreo(), mMainContext)
								: new WildCreoAction(getOpponentCreoSprite().getCreo(), mMainContext), true, mMainContext);
					}
				}

			}
		};

		final ButtonStyle creoStyle = new ButtonStyle(
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_creo_link")[0]),
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_creo_link")[1]),
			null);
		creoStyle.checkedOver = GeneralMethods.getcheckedOverTexture(creoStyle, mContext);
		creoStyle.checked = GeneralMethods.getcheckedTexture(creoStyle, mContext);
		// Opens the Creo scene in battle mode over a scene switch; the listener ignores the chosen
		// index.
		mCreoButton = new MenuButton(creoStyle, mContext) {
			@Override
			public void onActivate() {
				new SceneSwitchLoadSequence(mMainContext.mSceneManager.mCreoScene, mMainContext, false, false, false, true) {

					@Override
					public void onSequenceStarted() {

					}

					@Override
					public void onSequenceFinished() {
						//Do nothing
					}

					@Override
					public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
						mMainContext.mSceneManager.mCreoScene.create();
						mMainContext.mSceneManager.mCreoScene.setBattleCreoScene(new OnTouchListener() {
							@Override
							public void onTouchReleased(int pCreoIndex) {
								//do nothing
							}
						});

						if (pTimeLineHandler != null) {
							pTimeLineHandler.unpauseTimeline();
						}
					}
				};
			}
		};

		final ButtonStyle itemStyle = new ButtonStyle(
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_item")[0]),
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_item")[1]),
			null);
		itemStyle.checkedOver = GeneralMethods.getcheckedOverTexture(itemStyle, mContext);
		itemStyle.checked = GeneralMethods.getcheckedTexture(itemStyle, mContext);
		// Opens the item scene in battle mode; setBattleItemScene is called before create here,
		// the reverse of the Creo button's order.
		mBagButton = new MenuButton(itemStyle, mContext) {
			@Override
			public void onActivate() {
				new SceneSwitchLoadSequence(mMainContext.mSceneManager.mItemScene, mMainContext, false, false, false, true) {

					@Override
					public void onSequenceStarted() {

					}

					@Override
					public void onSequenceFinished() {
						//Do nothing
					}

					@Override
					public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
						mMainContext.mSceneManager.mItemScene.setBattleItemScene();
						mMainContext.mSceneManager.mItemScene.create();

						if (pTimeLineHandler != null) {
							pTimeLineHandler.unpauseTimeline();
						}
					}
				};
			}
		};

		final ButtonStyle runStyle = new ButtonStyle(
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_run")[0]),
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_run")[1]),
			null);
		runStyle.checkedOver = GeneralMethods.getcheckedOverTexture(runStyle, mContext);
		runStyle.checked = GeneralMethods.getcheckedTexture(runStyle, mContext);
		// Offline, running goes through runSequence; in multiplayer it leads to
		// MultiplayerMethods.QuitSequence.
		mRunButton = new MenuButton(runStyle, mContext) {
			@Override
			public void onActivate() {
				if (!BattleScene.this.isMultiplayer()) {
					BattleScene.this.runSequence();
				} else {
					MultiplayerMethods.QuitSequence(mMainContext);
				}
			}
		};

		// Resizes mMenuBox from the built attack button, four buttons wide and one high.
		mMenuBox.setWidth(mAttackButton.getWidth() * 4);
		mMenuBox.setHeight(mAttackButton.getHeight());

		final float tableIconWidth = mAttackButton.getWidth();
		// The box height equals the button height, so this is 0 and every button sits at the
		// bottom edge; the x position is the slot index times one button width.
		final float tableIconHeight = mMenuBox.getHeight() - mAttackButton.getHeight();

		// Multiplayer puts the run button in the third slot, leaving the fourth empty.
		if (!isMultiplayer()) {
			mAttackButton.setPosition(tableIconWidth * 0 + 0, tableIconHeight);
			mCreoButton.setPosition(tableIconWidth * 1 + 0, tableIconHeight);
			mBagButton.setPosition(tableIconWidth * 2 + 0, tableIconHeight);
			mRunButton.setPosition(tableIconWidth * 3 + 0, tableIconHeight);
		} else {
			//no bag for multiplayer
			mAttackButton.setPosition(tableIconWidth * 0 + 0, tableIconHeight);
			mCreoButton.setPosition(tableIconWidth * 1 + 0, tableIconHeight);
			mRunButton.setPosition(tableIconWidth * 2 + 0, tableIconHeight);
		}

		mMenuBox.addActor(mAttackButton);
		mMenuBox.addActor(mCreoButton);
		if (!isMultiplayer()) {
			mMenuBox.addActor(mBagButton);
		}
		mMenuBox.addActor(mRunButton);

		MenuButtonGroup tempGroup = new MenuButtonGroup(mSceneMainStage, mContext);
		tempGroup.add(mAttackButton);
		tempGroup.add(mCreoButton);
		if (!isMultiplayer()) {
			tempGroup.add(mBagButton);
		}
		tempGroup.add(mRunButton);
	}

	/**
	 * Runs one automatic turn: Phase1 gets a UserAction with no move set and the interactive flag
	 * false. Each time a phase cancels, mCycle is incremented and the runnable posts this method
	 * again, so turns repeat until a phase ends without onCancel. Always returns false.
	 */
	final boolean autoBattleResult(){
		mContext.mFacade.GC();
		new Phase1(new UserAction(getPlayerCreoSprite().getCreo()),
			isNPCBattle() ? new NPCAction(getOpponentCreoSprite().getCreo(), false, mContext)
				: new WildCreoAction(getOpponentCreoSprite().getCreo(), mContext), false, mContext, new OnStatusUpdateListener() {
			@Override
			public void onCancel() {
				mCycle++;
				Gdx.app.postRunnable(mAutoBattleRunnable);
			}

			@Override
			public void onFinish() {

			}
		});
		return false;
	}

	/**
	 * Lays out the five slot backgrounds side by side in mMoveBox, then the back button after
	 * them, vertically centered. The back button's ID is BACK_MOVE_BUTTON_ID.
	 */
	private void attachBattleMoveSprite(){
		mSkillBackground[0] = new GroupImage(mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Elite Skill Back"), mContext);
		mSkillBackground[4] = new GroupImage(mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Heal Skill Back"), mContext);
		mSkillBackground[1] = new GroupImage(mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Skill Back"), mContext);
		mSkillBackground[2] = new GroupImage(mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Skill Back"), mContext);
		mSkillBackground[3] = new GroupImage(mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Skill Back"), mContext);

		// A left margin of 4% of the move box width, truncated to an int.
		int horizontalOffset = (int) (mMoveBox.getWidth() * 0.04f);
		// Every slot is spaced by the width of slot 0, so all five backgrounds are laid out as if
		// that wide.
		int vertSpacing = (int) mSkillBackground[0].getWidth();

		for (int i = 0, length = mSkillBackground.length; i < length; i++) {
			mSkillBackground[i].setPosition((vertSpacing * i) + horizontalOffset, 0);
			mMoveBox.addActor(mSkillBackground[i]);
		}
		// With slot width 40 and a margin of 8, slots start at 8, 48, 88, 128 and 168, and the
		// back button at 8 + 40 * 5 = 208.
		horizontalOffset += vertSpacing * mSkillBackground.length;

		final int lPlayerBackX = horizontalOffset;
		// Vertical center of the move box minus half the back button's height.
		final int lPlayerBackY = (int) (mMoveBox.getHeight() / 2 - mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_back")[0].getRegionHeight() / 2.0f);
		final ButtonStyle backStyle = new ButtonStyle(
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_back")[0]),
			new TextureRegionDrawable(mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_back")[1]),
			null);
		backStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backStyle, mContext);
		backStyle.checked = GeneralMethods.getcheckedTexture(backStyle, mContext);

    mBackButton = new MenuButton(backStyle, mContext);
		mBackButton.setPosition(lPlayerBackX, lPlayerBackY);
		mBackButton.setID(BACK_MOVE_BUTTON_ID);
		mMoveBox.addActor(mBackButton);
		mMoveGroup.add(mBackButton);
	}

	/**
	 * Refreshes the move bar for pCreo. Buttons for moves no longer attached are dropped and every
	 * slot background emptied. Each attached move then gets a button (reused or new), a touch
	 * handler carrying its slot index and a charge bar, and the back button is re-bound to send
	 * BACK_MOVE_BUTTON_ID. mAttachedMoves may have at most five entries, one per slot background.
	 */
	private void updateMoveIconButtons(Creo pCreo, final OnTouchListener pOnTouchListener){
		OnTouchListener tMoveTouchHandler;
		List<EMove_ID> tActiveMoveList = Arrays.asList(pCreo.mAttachedMoves);
		ArrayList<EMove_ID> tRemoveList = new ArrayList<EMove_ID>();
		// Iterates over a copied key array, so the loop does not walk the live map view.
		for(EMove_ID key : mCreoMoveSpriteButtons.keySet().toArray(new EMove_ID[0])){
			if(!tActiveMoveList.contains(key)){
				mCreoMoveSpriteButtons.get(key).clear();
				tRemoveList.add(key);
			}
		}
		// mMoveGroup is emptied and refilled below, in slot order with the back button last.
		if(mMoveGroup != null)
			mMoveGroup.clear();

		for (int i = 0, length = tRemoveList.size(); i < length; i++) {
			mCreoMoveSpriteButtons.remove(tRemoveList.get(i));
		}
		// Emptying each slot background lets buttons be placed again under their new slot index.
		for (int i = 0, length = mSkillBackground.length; i < length; i++) {
			mSkillBackground[i].clear(true);
		}

		for (int i = 0, length = pCreo.mAttachedMoves.length; i < length; i++) {
			EMove_ID mKey = pCreo.mAttachedMoves[i];
			if (mKey != null) {
				MoveButton tButton;
				// A move kept from the last call reuses its cached button; only newly attached
				// moves get a new MoveButton.
				if (mCreoMoveSpriteButtons.get(mKey) != null) {
					tButton = mCreoMoveSpriteButtons.get(mKey);
				} else {
					tButton = new MoveButton(mKey, mKey.getIconTextureRegion(mContext), this, mContext);
				}
				//Attach touch listener to button
				tMoveTouchHandler = moveTouchHandler(i, tButton, pOnTouchListener);
				// The handler is rebuilt on every call because the slot index and the caller's
				// listener can change between calls.
				tButton.setOnTouchListener(tMoveTouchHandler);
				mMoveGroup.add(tButton);
				tButton.setVisible(true);
				tButton.setHighlight(true);
				tButton.setPosition(3, 0f);
				mSkillBackground[i].addActor(tButton);
				mCreoMoveSpriteButtons.put(mKey, tButton);

				final float tCounterX = 3;
				final TextureRegion[] tExclaimArray = mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("Battle Move Charging");
				float tCouterY = mSkillBackground[i].getHeight() - 3;
				AnimatedImage tCounter = new AnimatedImage(tExclaimArray);
				tCounter.setPosition(tCounterX, tCouterY - tCounter.getHeight());
				tCounter.setOrigin(0, 0);

				// The bar's scaleX is the share of the recovery period already passed: recovery 4
				// with recharge 1 left gives (4 - 1) / 4 = 0.75. A recovery of 0 shows a full bar.
				final int tMoveRecovery = Moves.getRecoveryDuration(mKey, mContext);
				float tMoveRecharge = tMoveRecovery - CreoMethodsMove.getMovesRecharge(pCreo, mKey, mContext);
				float tScale = tMoveRecovery != 0 ? tMoveRecharge / tMoveRecovery : 1;

				// A recharge longer than the recovery period makes tMoveRecharge negative, so
				// whole periods are added until it is not. With recovery 4 and recharge 10: -6,
				// -2, then 2, total 8, so the scale is 2 / 8 * (1 / 4) = 0.0625.
				if (tMoveRecharge < 0) {
					int tFactor = (tMoveRecovery == 0 ? 1 : tMoveRecovery);
					int tTotalTime = 0;
					while (tMoveRecharge < 0) {
						tMoveRecharge += tFactor;
						tTotalTime += tFactor;
					}
					// 1f / tFactor is floating-point division, so the result is scaled down by the
					// recovery period.
					tScale = tMoveRecharge / tTotalTime * (1f / tFactor);
				}

				tCounter.setScaleX(tScale);
				mSkillBackground[i].addActor(tCounter);

				mCounterSprite.put(i, tCounter);
				tCounter.setOrigin(0, 0);
				// Frame 1 marks a move ready to use (recharge 0) and frame 0 a move still
				// charging.
				if (CreoMethodsMove.getMovesRecharge(pCreo, mKey, mContext) == 0)
					tCounter.setCurrentFrame(1);
				else {
					tCounter.setCurrentFrame(0);
				}
			}
		}

		// The back button is re-bound on every refresh, so it reports to the current caller's
		// listener and is added to mMoveGroup after the move buttons.
		OnTouchListener temp = new OnTouchListener() {
			@Override
			public void onTouchReleased() {
				pOnTouchListener.onTouchReleased(BACK_MOVE_BUTTON_ID);
			}
		};
		mBackButton.setOnTouchListener(temp);
		mMoveGroup.add(mBackButton);
	}

	/**
	 * Handles the run button offline. NPC battles and wild Creo of rank 7 or more ask first; other
	 * wild battles retreat at once through Phase1.
	 */
	private void runSequence(){
		if(isNPCBattle()){
			hideBattleBaseMenuButtons();
			showQuery(mContext.mLanguageManager.getString("BattleSceneNPCRun"), new OnTouchListener() {
				@Override
				public void onTouchReleased(int pI) {
					mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
						@Override
						public void onFinish() {
							// Choice 0 goes back to the base menu; choice 1 forfeits through
							// DefeatedSequenceItem. Any other value does nothing.
							switch (pI){
								case 0:
									showBattleBaseMenu();
									break;
								case 1:
									new DefeatedSequenceItem(mContext, true, null).procedure();
									break;
							}
						}
					});
				}
			});

		}else if(getOpponentCreoSprite().getCreo().getRank() >= 7){
			// High-rank wild Creo ask before retreating; choice 1 runs the same retreat turn as
			// the plain branch.
			hideBattleBaseMenuButtons();
			showQuery(mContext.mLanguageManager.getString("BattleSceneHighRankCreoRun"), new OnTouchListener() {
				@Override
				public void onTouchReleased(final int pI) {
					mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
						@Override
						public void onFinish() {
							switch (pI){
								case 0:
									showBattleBaseMenu();
									break;
								case 1:
									new Phase1(new UserAction(getPlayerCreoSprite().getCreo()).setRetreat(),
										new WildCreoAction(getOpponentCreoSprite().getCreo(), mContext), true, mContext);
									break;
							}
						}
					});
				}
			});
		}else{
			new Phase1(new UserAction(getPlayerCreoSprite().getCreo()).setRetreat(),
				new WildCreoAction(getOpponentCreoSprite().getCreo(), mContext), true, mContext);
		}
	}

	/**
	 * Waits for the opponent's move after the player has chosen. The turn timer is paused and the
	 * waiting text shown. A one-second polling task is scheduled unless one already exists. It
	 * ends when a turn starts, the facade is cancelled or the disqualify limit is reached.
	 */
	void waitForResponse() {
		hideTimer();
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				showBaseHoldText(mContext.mLanguageManager.getString("MultiplayerResponseWaiting"));
			}
		});
		// Unpauses the polling here, so a task left from an earlier turn resumes rather than a
		// second one being scheduled.
		mDisqualifyTimerPause = false;

		// mMultiplayerDisqualifyTimerTask stays non-null only while its task runs, because the
		// cancel override below clears it.
		if(mMultiplayerDisqualifyTimerTask == null) {
			mMultiplayerDisqualifyTimerTask = new TimerTask() {
				@Override
				public void run() {
					// The check runs on async thread 3, so the pause flag is read again below when
					// the text update runs later on the render thread.
					if (!mDisqualifyTimerPause && !mContext.mFacade.isCancel()) {
						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {
								if (!mDisqualifyTimerPause) {
									// Remaining seconds clamped at 0: timer 30 with 85 ticks gives
									// max(30 + 60 - 85, 0) = 5.
									int counterValue = mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY - mNumberOfPings >= 0 ?
										mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY - mNumberOfPings : 0;
									mContext.mSceneManager.mNotificationScene.setHoldText(
										mContext.mLanguageManager.getString("MultiplayerResponseWaiting") + Integer.toString(counterValue),
										false);
								}
							}
						});
						//If over disqualify time, exit multiplayer
						if (mNumberOfPings < mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY) {
							// The turn starts only when both actions exist and the opponent's
							// action has a type.
							UserAction tOppponentActionFacade = mContext.mFacade.getOpponentAction();
							if (mPlayerAction != null && tOppponentActionFacade != null && tOppponentActionFacade.getActionType() != null) {
								// The host computes the result from its own perspective, sends it
								// serialized to the other side and starts the turn. Returning
								// skips the tick increment.
								if (mContext.mFacade.isHost()) {
									mDisqualifyTimerPause = true;
									mBattleResult.setPerspective(false);
									mBattleResult.runActions(mPlayerAction, tOppponentActionFacade, mContext);
									mContext.mFacade.setBattleResult(JSONObjectStringConverter.objectToString(mBattleResult));
									new Phase1(mPlayerAction, tOppponentActionFacade, true, mContext);

									if (mPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
										mContext.mSceneManager.mBattleScene.hideBaseText(true);
									}
									return;
								} else {
									// The non-host waits until the host's result arrives, then
									// adopts it with the opposite perspective. Its own attacking
									// Creo's move timer is updated here before the turn starts.
									BattleResult tBattleResult = mContext.mFacade.getBattleResult();
									if (tBattleResult != null) {
										mBattleResult = tBattleResult;
										mDisqualifyTimerPause = true;
										if (mPlayerAction.getActionType().equals(EActionType.ATTACK)) {
											CreoMethodsMove.updateMoveTimer(mPlayerAction.getCreo(), mContext);
										}
										mBattleResult.setPerspective(true);
										new Phase1(mPlayerAction, tOppponentActionFacade, true, mContext);

										if (mPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
											mContext.mSceneManager.mBattleScene.hideBaseText(true);
										}
										return;
									}
								}
							}
						} else if (mNumberOfPings >= mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY) {
							// Past the limit the match is ended with a battle error and the task
							// stops itself.
							mDisqualifyTimerPause = true;
							MultiplayerMethods.errorEncounteredBattle(true, mContext);
							cancel();
							return;
						}
						// Counts only ticks that neither started a turn nor hit the limit; the
						// turn timer's ticks are already included.
						mNumberOfPings++;
					} else {
						cancel();
					}
				}

				// Clearing the field before cancelling lets the next waitForResponse schedule a
				// new task.
				@Override
				public boolean cancel() {
					mMultiplayerDisqualifyTimerTask = null;
					return super.cancel();
				}
			};
			// Runs every 1000 ms on async thread 3, so one tick is one second.
			mContext.mAsyncThread[3].schedule(mMultiplayerDisqualifyTimerTask, 0, 1000);
		}
	}

	/**
	 * Starts the turn countdown, reset to mMultiplayerTimer ticks. The task is created once per
	 * scene and later calls only reset the counter and unpause it.
	 */
	public void showTimer(){
		mTimerBox.addActor(mTimerText);
		mTimerBox.showBoxY();
		mTimerText.setText(Integer.toString(mMultiplayerTimer));
		mTimerText.setPosition(mTimerBox.getWidth() * 0.5f - mTimerText.getPrefWidth() * 0.5f, 1);
		mNumberOfPings = 0;
		mMatchTimerPause = false;
		if(mMatchTimerTask == null) {
			mMatchTimerTask = new TimerTask() {
				@Override
				public void run() {
					if (!mMatchTimerPause) {
						mTimerText.setText(Integer.toString(mMultiplayerTimer - mNumberOfPings >= 0 ? mMultiplayerTimer - mNumberOfPings : 0));
						try {
							// When time runs out the countdown pauses itself and sends
							// DESPERATE_STRIKE for the player. With a timer of 30, the tick at
							// count 30 shows 0 and submits.
							if(mNumberOfPings >= mMultiplayerTimer){
								mMatchTimerPause = true;
								mPlayerAction = new UserAction(getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, mPlayerCreo.getCreo(), mContext);
								waitForResponse();
								mContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(mPlayerAction));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						mNumberOfPings++;
					}
				}
			};
			mContext.mAsyncThread[3].schedule(mMatchTimerTask, 0, 1000);
		}
	}

	/**
	 * Pauses the counting and slides the box out, but leaves the task scheduled for showTimer to
	 * reuse.
	 */
	public void hideTimer(){
		mMatchTimerPause = true;
		mTimerBox.hideBoxY(true);
	}

	public void hideBaseText(boolean pAnimate){
		hideBaseText(pAnimate, null);
	}

	/**
	 * With pAnimate false nothing is hidden; the listener is just told the step is done.
	 */
	public void hideBaseText(boolean pAnimate, OnStatusUpdateListener pOnStatusUpdateListener){
		if(pAnimate){
			mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, pOnStatusUpdateListener);
		}else{
			if(pOnStatusUpdateListener != null){
				pOnStatusUpdateListener.onFinish();
			}
		}
	}

	public void showText(String pText, OnStatusUpdateListener pOnStatusUpdateListener){
		showText(pText, true, pOnStatusUpdateListener);
	}

	/**
	 * In multiplayer pCanClick is ignored and the text advances by itself after
	 * BATTLE_TEXT_DURATION. Offline, a clickable text finishes on tap, while a non-clickable one
	 * calls onFinish at once without showing the text.
	 */
	public void showText(String pText, boolean pCanClick, final OnStatusUpdateListener pOnStatusUpdateListener){
		if(isMultiplayer()){
			showBaseDelayText(pText, BATTLE_TEXT_DURATION, pOnStatusUpdateListener);
		}
		else{
			if(pCanClick){
				showBaseText(pText, new OnTouchListener() {
					@Override
					public void onTouchReleased() {
						if(pOnStatusUpdateListener != null){
							pOnStatusUpdateListener.onFinish();
						}
					}

				});
			}else{
				if(pOnStatusUpdateListener != null){
					pOnStatusUpdateListener.onFinish();
				}
			}
		}
	}

	/**
	 * Like every text helper below, this hides the move box if visible, else the base menu, so no
	 * button panel stays under the text box. It differs from showBaseText(String, OnTouchListener)
	 * only in the fifth flag passed to setBaseWorldText.
	 */
	public void showBaseTextRepeat(String pText, OnTouchListener pOnTouchListener){
		if(mMoveBox.isVisible()){
			hideBattleMoveText();
		}else if(mMenuBox.isVisible()){
			hideBattleBaseMenuButtons();
		}

		mContext.mSceneManager.mNotificationScene.setBaseWorldText(pText, false,false,false,true,pOnTouchListener);
	}

	/**
	 * Shows the world text box again with whatever text it already holds.
	 */
	public void showBaseText(){
		if(mMoveBox.isVisible()){
			hideBattleMoveText();
		}else if(mMenuBox.isVisible()){
			hideBattleBaseMenuButtons();
		}

		mContext.mSceneManager.mNotificationScene.showWorldTextBox(false);
	}

	public void showBaseText(String pText, OnTouchListener pOnTouchListener){
		if(mMoveBox.isVisible()){
			hideBattleMoveText();
		}else if(mMenuBox.isVisible()){
			hideBattleBaseMenuButtons();
		}

		mContext.mSceneManager.mNotificationScene.setBaseWorldText(pText, false,false,false,false,pOnTouchListener);
	}

	/**
	 * Shows text that closes on its own after pDelay seconds and then calls the listener.
	 */
	public void showBaseDelayText(String pText, float pDelay, OnStatusUpdateListener pOnStatusUpdateListener){
		if(mMoveBox.isVisible()){
			hideBattleMoveText();
		}else if(mMenuBox.isVisible()){
			hideBattleBaseMenuButtons();
		}

		mContext.mSceneManager.mNotificationScene.setBaseDelayText(pText, pDelay, false, false, pOnStatusUpdateListener);
	}

	/**
	 * Shows text with no timeout; waitForResponse uses it for the waiting message and then updates
	 * it every tick.
	 */
	public void showBaseHoldText(String pText){
		if(mMoveBox.isVisible()){
			hideBattleMoveText();
		}else if(mMenuBox.isVisible()){
			hideBattleBaseMenuButtons();
		}

		mContext.mSceneManager.mNotificationScene.setHoldText(pText,false);
	}

	/**
	 * Shows a list of lines with the same flags as showBaseTextRepeat.
	 */
	public void showDialogueText(ArrayList<String> pStringArray, OnTouchListener pOnTouchListener){
		if(mMoveBox.isVisible()){
			hideBattleMoveText();
		}else if(mMenuBox.isVisible()){
			hideBattleBaseMenuButtons();
		}

		mContext.mSceneManager.mNotificationScene.setDialogueWorldText(pStringArray, false,false,false,true,pOnTouchListener);
	}

	/**
	 * Unlike the text helpers, this does not hide the menus; runSequence hides the base menu
	 * itself before asking.
	 */
	public void showQuery(String pTextString, OnTouchListener pOnTouchListener){
		mContext.mSceneManager.mNotificationScene.setQueryText(pTextString, false, false, pOnTouchListener);
	}

	/**
	 * Runs on the render thread. The menu box is brought to the front, the move box hidden if
	 * visible, else any overlay text, and the listener is passed on to the slide-in.
	 */
	public void showBattleBaseMenu(final OnStatusUpdateListener pOnStatusUpdateListener){
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				mMenuBox.toFront();

				if(mMoveBox.isVisible()){
					hideBattleMoveText();
				}else if(hasOverlay()){
					hideBaseText(true);
				}

				mMenuBox.showBoxY(pOnStatusUpdateListener);
			}
		});
	}

	public void showBattleBaseMenu(){
		showBattleBaseMenu(null);
	}

	public void hideBattleBaseMenuButtons(){
		mMenuBox.hideBoxY();
	}

	/**
	 * Same pattern as showBattleBaseMenu, but the move icons are rebuilt for pCreo before the move
	 * box slides in.
	 */
	public void showBattleMoveMenuButtons(final Creo pCreo, final OnTouchListener pOnTouchListener){
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				mMoveBox.toFront();
				if(mMenuBox.isVisible()){
					hideBattleBaseMenuButtons();
				}else if(hasOverlay()){
					hideBaseText(true);
				}

				updateMoveIconButtons(pCreo, pOnTouchListener);

				mMoveBox.showBoxY();
			}
		});
	}

	public void hideBattleMoveText(){
		mMoveBox.hideBoxY();
	}

	/**
	 * Wraps a slot button so a press or a drag inside shows the move description, and a release
	 * forwards the slot index i and hides it.
	 */
	private OnTouchListener moveTouchHandler(final int i, final MoveButton pButton, final OnTouchListener pOnTouchListener){
		return new OnTouchListener(){


			@Override
			public void onTouchReleased() {
				// Touch is disabled before the choice is forwarded, so a second tap cannot pick
				// another move while the turn starts.
				disableTouch();
				pOnTouchListener.onTouchReleased(i);
				pButton.hideMoveDescription();
			}

			@Override
			public void onTouchMoveInside() {
				pButton.showMoveDescription();
			}

			@Override
			public void onTouchDown() {
				pButton.showMoveDescription();
			}

			@Override
			public void onTouchMoveOutside() {
			}
		};
	}

	/**
	 * Shows that a move is still charging, then reopens the move menu with the same Creo and
	 * listener, so the player can choose again.
	 */
	protected void showMoveRechargeText(EMove_ID pMoveKey, final Creo pCreo, final OnTouchListener pOnTouchListener) {
		// if battle menu >> move is chosen, but move is still recharging
		final String tStillCharging = Moves.getName(pMoveKey) + mContext.mLanguageManager.getString("still_charging");

		// Shows the notice for 1.5 seconds.
		mContext.mSceneManager.mNotificationScene.setBaseDelayText(tStillCharging, 1.5f, false, false, new OnStatusUpdateListener() {
			@Override
			public void onFinish() {
				showBattleMoveMenuButtons(pCreo, pOnTouchListener);
			}
		});
	}

	/**
	 * Reveals whichever of the two info panels is set.
	 */
	public void revealCreoInfo() {
		if(mOpponentInfo != null){
			mOpponentInfo.revealPanel();
		}

		if(mPlayerInfo != null){
			mPlayerInfo.revealPanel();
		}
	}

	/**
	 * Passes the reset on to whichever of the two info panels is set.
	 */
	public void resetHideDuration() {
		if(mOpponentInfo != null){
			mOpponentInfo.resetHideDuration();
		}

		if(mPlayerInfo != null){
			mPlayerInfo.resetHideDuration();
		}
	}

  /**
   * Returns null, so the non-multiplayer branch in create adds no auto button to the select group.
   */
  private MenuButton attachAutoButton() {
    return null;
  }
  /**
   * Set through setBattleType and cleared to null by every finish method; a null type makes
   * isNPCBattle and isMultiplayer return false, while getNPC throws.
   */
  public enum EBattleType{
  	NPC,
  	WILD,
  	MULTIPLAYER,
  }
}
