/*
 * Shows the player's party of up to five creos as slot sprites and, depending on the mode chosen,
 * opens a per-creo option menu for world actions, item use or battle switching. create() must run
 * first: it builds the option button style, the info text box, the storage background with party
 * indicators and the options menu. One of the set...CreoScene methods then attaches the back
 * button and the sprites, and records mBattleSceneType, which both the sprite touch handlers and
 * onBackButtonPressed branch on. A touch fills mOptionButtons with MenuTextButtons whose actions
 * start scene-switch sequences, battle phases or item sequences. changeInfoText and removeOptions
 * together disable and re-enable the shared mMenuGroup, and delete() is called from sequence
 * callbacks once the scene has been switched away.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.items.General.AscensioStoneItem;
import dratalor.evocreo.items.General.BiasItem;
import dratalor.evocreo.items.General.CreoDevolverItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Mode state (item, battle flags, timeline, listener) is written by the configurator methods and
 * read later from touch callbacks, so a configurator must run after create() and before the user
 * can touch a sprite.
 */
public class CreoScene extends MyScene {
	protected static final String TAG = "CreoScene";

	/**
	 * Matched as a substring of the item enum name: a health item whose name contains it may only
	 * be used on a creo with exactly 0 HP, and any other health item only on a creo with at least
	 * 1 HP.
	 */
	protected static final String PHOENIX = "PHOENIX";
	private EvoCreoMain mContext;
	/**
	 * Item chosen for ITEM mode; the sprite touch handler reads it when it calls itemTouchOption,
	 * and delete() clears it.
	 */
	protected EItem_ID mItem;
	/**
	 * Set on every sprite touch, before the switch on the mode, so it always names the most
	 * recently touched creo.
	 */
	public Creo mSelectedCreo;
	/**
	 * First sprite picked for a world-mode swap; only meaningful while mSwitchingCreo is true.
	 */
	protected CreoSceneSprite mSwitchCreo;
	private TextButton.TextButtonStyle textOptionStyle;
	/**
	 * One slot per party position, in party order. Slots are filled from index 0 and filling stops
	 * at the first null creo, so later slots are not written.
	 */
	private CreoSceneSprite mCreoSceneSprite[] = new CreoSceneSprite[5];

	/**
	 * Created in createGeneralCreoScene and refilled by each touch option; removeOptions empties
	 * it.
	 */
	private VariableOptionsMenu mOptionButtons;

	private MenuButton mBackButton;
	/**
	 * Set last by each configurator; onBackButtonPressed uses it to pick the scene to return to,
	 * or to refuse leaving in forced mode.
	 */
	private BattleSceneType mBattleSceneType;

	// Constants
	private static final String DEFAULT_TEXT = "CreoSceneDefault";
	private static final float TEXT_DURATION = 2.5f;

	private static final float BASE_TEXT_SCALE = 0.0f;
	private static final float TOUCH_ICON_X = 15.0f;
	/**
	 * Static, but assigned in create() as 5% of the text box width (a 200-wide box gives 10), so
	 * the latest create() sets the value for every instance.
	 */
	private static float BASE_TEXT_X;
	private static float BASE_TEXT_Y;

	/**
	 * Base position of the first party indicator; each following index moves 9 units right, e.g.
	 * index 2 sits at (116, 136).
	 */
	public static final float MINI_LINK_POS[] = { 98f, 136f };
	/**
	 * Used in place of MINI_LINK_POS when attachMiniLinks is called with isBack true.
	 */
	public static final float MINI_LINK_UPPER_POS[] = { 192f, 146f };
	
	// Analytics
	private static final HashMap<String, String> map = new HashMap<>();

	// Other Dependencies
	private OnTouchListener mOnTouchListener;
	private GroupImage mBaseTextSprite;
	/**
	 * True when a send-out must run inside a timeline that is already playing (always in forced
	 * mode), so SwitchCreoItem runs directly instead of the switch being queued as the player's
	 * turn through Phase1.
	 */
	private boolean mBattleSceneMidPhase;
	/**
	 * Only set in item mode. When true, health items consume a battle turn through Phase1, and the
	 * devolver, gemma and ascensio items are refused.
	 */
	private boolean mIsBattle;
	/**
	 * Timeline that is paused while this scene is open; the mid-phase send-out unpauses it when
	 * SwitchCreoItem finishes. Forced mode requires it to be non-null.
	 */
	private TimeLineHandler mPhase;
	// States
	protected boolean mSwitchingCreo;
	/**
	 * Only stores the context, records the scene name for analytics and registers the creo scene
	 * asset manager; visual setup is left to create().
	 */
	public CreoScene(EvoCreoMain pContext) {
		super(EvoCreoMain.mMainCamera,pContext);
		map.put("Current Scene", "CreoScene");
		mContext = pContext;
		addTextureManager(pContext.mAssetManager.mCreoSceneAssets);
	}

	@Override
	public MyScene create() {
		textOptionStyle = new TextButton.TextButtonStyle(new TextureRegionDrawable(mContext.mAssetManager.mCreoSceneAssets.mTexture.get("Creo Scene option box")), null, null, mContext.mAssetManager.mFont);
		textOptionStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

		mBaseTextSprite = new GroupImage(mContext.mAssetManager.mCreoSceneAssets.mTexture.get("Creo Scene Text Box"), mContext);
		mBaseTextSprite.setStatic(true);

		BASE_TEXT_X = mBaseTextSprite.getWidth() * 0.05f;
		BASE_TEXT_Y = 2.0f;
		
		// Right-aligns the text box so its right edge sits at x 234; a 200-wide box starts at x
		// 34.
		mBaseTextSprite.setPosition(234 - mBaseTextSprite.getWidth(), 0);


		createGeneralCreoScene();
		return super.create();
	}

	@Override
	public void delete() {
		super.delete();
		textOptionStyle = null;
		if(mBackButton != null) {
            mBackButton.remove();
        }
		
		if(mOptionButtons != null) {
            removeOptions();
        }

		mOptionButtons = null;
		mBaseTextSprite = null;

		mOptionButtons = null;

		mItem = null;
		mOnTouchListener = null;

		mPhase = null;
		mBackButton = null;
		if(mCreoSceneSprite != null){
			for(int i = 0; i < mCreoSceneSprite.length; i++){
				mCreoSceneSprite[i] = null;
			}
		}
	}

	@Override
	public void inFocus() {
		mContext.mFacade.tagEvent("Scene", map);
	}

	@Override
	public SceneManager.EScene_Type getSceneType() {
		return SceneManager.EScene_Type.MONSTER;
	}

	@Override
	public void onBackButtonPressed() {
		super.onBackButtonPressed();
		mSwitchingCreo = false;

		MyScene activateScene = null;
		
		switch (mBattleSceneType){
			case WORLD: {
				activateScene = mContext.mSceneManager.mWorldScene;
				break;
			} case BATTLE_FORCED: {
				changeInfoText(mContext.mLanguageManager.getString("CreoSceneChooseCreo"));
				return;
			}
			case ITEM: {
				activateScene = mContext.mSceneManager.mItemScene;
				break;
			} case BATTLE: {
				activateScene = mContext.mSceneManager.mBattleScene;
				break;
			} case ITEM_MOVE:{
				activateScene = mContext.mSceneManager.mItemScene;
				break;
			}
			default:
				break;
		}

		// For all other modes a switch sequence goes back to the chosen scene; its callbacks
		// unpause the timeline they are handed, when one is given, and delete this scene once the
		// switch is finished.
		if (!mBattleSceneType.equals(BattleSceneType.BATTLE_FORCED)){
			new SceneSwitchLoadSequence(activateScene, mContext){

				@Override
				public void onSequenceStarted() {

				}

				@Override
				public void onSequenceBackgroundProgress(final TimeLineHandler pPhase) {
					if(pPhase != null){
						pPhase.unpauseTimeline();
					}
				}

				@Override
				public void onSequenceFinished() {
					CreoScene.this.delete();
				}
			};
		}

		// The listener gets 0 after the switch has been set up; forced mode never reaches this
		// point.
		if(mOnTouchListener != null){
			mOnTouchListener.onTouchReleased(0);
		}
	}

	/*
	 * general creo scene which is a static creo scene that is designed to show
	 * all creos on screen
	 */
	private void createGeneralCreoScene() {
		GroupImage creoStorageBackground = new GroupImage(mContext.mAssetManager.mCreoSceneAssets.mTexture.get("creo_storage_background"), mContext);
		creoStorageBackground.setStatic(true);
		mSceneMainStage.addActor(creoStorageBackground);

		attachMiniLinks(creoStorageBackground, null, this, false);
		
		removeOptions();
		mOptionButtons = new VariableOptionsMenu(mSceneMainStage, mContext);

	}

	/**
	 * Takes the creos from the battle scene's player sprites by index, leaving null where a sprite
	 * is missing, so attachCreo shows only the creos before the first gap. The phase must be
	 * non-null; a null phase throws only after the back button and sprites are attached. Forced
	 * mode is always mid-phase.
	 */
	public CreoScene setForceCreoScene(final TimeLineHandler phase, final OnTouchListener pOnTouchListener){
		mBackButton = attachBackButton(this, BattleSceneType.BATTLE_FORCED);
		Creo pCreo[] = new Creo[5];
		pCreo[0] = null;
		pCreo[1] = null;
		pCreo[2] = null;
		pCreo[3] = null;
		pCreo[4] = null;

		CreoBattleSprite pCreoBattleSprite [] = mContext.mSceneManager.mBattleScene.mPlayerBattleSprites;
		for(int i=0;i<pCreoBattleSprite.length;i++){
			if(pCreoBattleSprite[i] != null){
				pCreo[i] = pCreoBattleSprite[i].getCreo();
			}
		}
		
		attachCreo(this, pCreo, BattleSceneType.BATTLE_FORCED);

		mOnTouchListener = pOnTouchListener;

		if(phase == null){
			throw new NullPointerException();
		} else {
			mPhase = phase;
		}

		mBattleSceneMidPhase = true;

		mBattleSceneType = BattleSceneType.BATTLE_FORCED;
		return this;
	}

	
	/**
	 * Same as above, with no listener to notify.
	 */
	public CreoScene setForceCreoScene(final TimeLineHandler phase){
		return setForceCreoScene(phase, null);
	}

	/*
	 * THIS IS FOR ITEM USE MODE Scene for using items on creos
	 */
	public CreoScene setItemCreoScene(EItem_ID pItem, boolean pBattle, OnTouchListener pOnTouchListener) {
		mItem = pItem;
		mBackButton = attachBackButton(this, BattleSceneType.ITEM);
		attachCreo(this, mContext.mSceneManager.mWorldScene.getPlayerParty(), BattleSceneType.ITEM);
		mOnTouchListener = pOnTouchListener;
		mIsBattle = pBattle;
		mBattleSceneType = BattleSceneType.ITEM;

		return this;
	}

	public CreoScene setItemCreoScene(EItem_ID pItem, boolean pBattle){
		return setItemCreoScene(pItem, pBattle, null);
	}

	/*
	 * ITEM COMPAT MODE
	 */
	public CreoScene setMoveItemCreoScene(EItem_ID pItem, OnTouchListener pOnTouchListener) {
		mBackButton = attachBackButton(this, BattleSceneType.ITEM_MOVE);
		attachCreoCompatibility(pItem, this, BattleSceneType.ITEM_MOVE);
		mOnTouchListener = pOnTouchListener;
		mBattleSceneType = BattleSceneType.ITEM_MOVE;
		return this;
	}

	public CreoScene setMoveItemCreoScene(EItem_ID pItem) {
		return setMoveItemCreoScene(pItem, null
		);
	}

	/*
	 * BATTLE MODE
	 */
	public CreoScene setBattleCreoScene(TimeLineHandler phase, boolean pBattleSceneMidPhase, OnTouchListener pOnTouchListener) {
		mBackButton = attachBackButton(this, BattleSceneType.BATTLE);
		Creo pCreo[] = new Creo[5];
		pCreo[0] = null;
		pCreo[1] = null;
		pCreo[2] = null;
		pCreo[3] = null;
		pCreo[4] = null;

		CreoBattleSprite pCreoBattleSprite [] = mContext.mSceneManager.mBattleScene.mPlayerBattleSprites;
		for(int i=0;i<pCreoBattleSprite.length;i++){
			if(pCreoBattleSprite[i] != null){
				pCreo[i] = pCreoBattleSprite[i].getCreo();
			}
		}
		
		attachCreo(this, pCreo, BattleSceneType.BATTLE);

		mOnTouchListener = pOnTouchListener;

		mPhase = phase;
		mBattleSceneMidPhase = pBattleSceneMidPhase;
		mBattleSceneType = BattleSceneType.BATTLE;
		return this;
	}

	public CreoScene setBattleCreoScene(OnTouchListener pOnTouchListener){
		return setBattleCreoScene(null, false, pOnTouchListener);
	}

	/*
	 * WORLD MODE
	 */
	public CreoScene setWorldCreoScene(OnTouchListener pOnTouchListener){
		mBackButton = attachBackButton(this, BattleSceneType.WORLD);
		
		attachCreo(this, mContext.mSceneManager.mWorldScene.getPlayerParty(), BattleSceneType.WORLD);
		mOnTouchListener = pOnTouchListener;
		mBattleSceneType = BattleSceneType.WORLD;

		return this;
	}

	public CreoScene setWorldCreoScene(){
		return setWorldCreoScene(null);
	}

	/**
	 * Refreshes the displayed name of each filled slot; empty slots are skipped.
	 */
	public void updateNames(){
		for(CreoSceneSprite sprite : mCreoSceneSprite){
            if(sprite != null) {
                sprite.updateName();
            }
		}
	}
	
	/*
	 * Put up Creo sprites for each slot
	 */
	private void attachCreo(final MyScene pMyScene, Creo Creo[], final BattleSceneType pBattleSceneType) {
		for (byte i = 0; i < mCreoSceneSprite.length; i++) {
			final Creo creo = Creo[i];

			if(creo != null) {
				final CreoSceneSprite creoSprite = new CreoSceneSprite(mContext.mAssetManager.mCreoSceneAssets.mTiledTexture.get("creo_storage_holder"), creo, pMyScene, mContext, null);

				// An effectively final copy of the loop index is needed for the anonymous handler;
				// battleTouchOption receives it as the party slot.
				final int pos = i;
				creoSprite.setTouchHandler(new OnTouchListener() {

					@Override
					public void onTouchReleased() {

						mSelectedCreo = creoSprite.getCreo();

						// ITEM_MOVE has no case here, so touches in that mode only update
						// mSelectedCreo.
						switch (pBattleSceneType) {
							case WORLD: {
								worldTouchOption(creoSprite);
								break;
							}
							case ITEM: {
								itemTouchOption(mItem, creoSprite);
								break;
							}
							case BATTLE_FORCED:
							case BATTLE: {
								battleTouchOption(creoSprite, (byte) pos);
								break;
							}
							default:
								break;
						}
					}
				});	

				mCreoSceneSprite[i] = creoSprite;

				// Adding the button to mMenuGroup lets changeInfoText and removeOptions disable
				// and enable the sprites together with the menu buttons.
				mMenuGroup.add(mCreoSceneSprite[i].getButton());
				pMyScene.mSceneMainStage.addActor(mCreoSceneSprite[i]);
				mCreoSceneSprite[i].updateProjection();
			} else {
					break;
				}
		}

		int middle;
		int top;

		int middleRight;
		
		// All positions come from slot 0's size, so every slot is placed as if it had the same
		// dimensions.
		middle = (int)(128 - mCreoSceneSprite[0].getHeight()/2);
		top = 29;

		middleRight = (int)(228 - mCreoSceneSprite[0].getWidth());

		int left = 12;
		int center = (int)(120 - mCreoSceneSprite[0].getWidth()/2); 
		int top1 = 64;
		
		if(mCreoSceneSprite[0] != null) {
            mCreoSceneSprite[0].setPosition(center, top1);
        }
        if(mCreoSceneSprite[1] != null) {
            mCreoSceneSprite[1].setPosition(left, middle);
        }
        if(mCreoSceneSprite[2] != null) {
            mCreoSceneSprite[2].setPosition(left, top);
        }
        if(mCreoSceneSprite[3] != null) {
            mCreoSceneSprite[3].setPosition(middleRight, middle);
        }
        if(mCreoSceneSprite[4] != null) {
            mCreoSceneSprite[4].setPosition(middleRight, top);
        }
    }

	/**
	 * Same layout as attachCreo; switchCreo calls it after reordering the slot array, so sprites
	 * move to the places of their new indices.
	 */
	private void updatePosition(final MyScene pMyScene, final BattleSceneType pBattleSceneType){

		int middle;
		int top;

		int middleRight;
		
		middle = (int)(128 - mCreoSceneSprite[0].getHeight()/2);
		top = 29;

		middleRight = (int)(228 - mCreoSceneSprite[0].getWidth());
		
		int left = 12;
		int center = (int)(120 - mCreoSceneSprite[0].getWidth()/2); 
		int top1 = 64;
		

		if(mCreoSceneSprite[0] != null) {
            mCreoSceneSprite[0].setPosition(center, top1);
        }
        if(mCreoSceneSprite[1] != null) {
            mCreoSceneSprite[1].setPosition(left, middle);
        }
        if(mCreoSceneSprite[2] != null) {
            mCreoSceneSprite[2].setPosition(left, top);
        }
        if(mCreoSceneSprite[3] != null) {
            mCreoSceneSprite[3].setPosition(middleRight, middle);
        }
        if(mCreoSceneSprite[4] != null) {
            mCreoSceneSprite[4].setPosition(middleRight, top);
        }
    }
	
	/*
	 * Put up Creo sprites for each slot
	 */
	private void attachCreoCompatibility(EItem_ID pItem, final MyScene pMyScene, final BattleSceneType pBattleSceneType) {
		for (byte i = 0; i < mCreoSceneSprite.length; i++) {
			final Creo creo = mContext.mSceneManager.mWorldScene.getPlayerParty()[i];
			
			// Every branch breaks without acting, so touching a sprite in this mode triggers
			// nothing beyond the sprite's own behaviour.
			OnTouchListener touchListener = new OnTouchListener(){

				@Override
				public void onTouchReleased() {
					switch (pBattleSceneType) {
					case WORLD: {
						break;
					}
					case ITEM: {
						
						break;
					}
					default:
						break;
					}
				}
				
			};
			

			if(creo != null) {
				mCreoSceneSprite[i] = new CreoSceneSprite(mContext.mAssetManager.mCreoSceneAssets.mTiledTexture.get("creo_storage_holder"), creo, pMyScene, mContext, touchListener);

				mMenuGroup.add(mCreoSceneSprite[i].getButton());
				pMyScene.mSceneMainStage.addActor(mCreoSceneSprite[i]);
				mCreoSceneSprite[i].updateProjection();
			} else {
					break;
				}
		}

		int top;
		int topLeft;
		int topRight;

		int bottomLeft;
		int bottom;
		int bottomRight;

		// Row offsets subtract half the scaled height and column offsets half the scaled width, so
		// each constant is the centre of a slot; width 60 at scale 1 gives bottomLeft 42 - 30 =
		// 12.
		top = (int)(104.799995f - mCreoSceneSprite[0].getHeight() * mCreoSceneSprite[0].getScaleY()/2);
		topLeft = (int)(48.0f - mCreoSceneSprite[0].getHeight() * mCreoSceneSprite[0].getScaleY()/2);
		topRight = (int)(28.800001f - mCreoSceneSprite[0].getHeight() * mCreoSceneSprite[0].getScaleY()/2);

		bottomLeft = (int)(42.0f - mCreoSceneSprite[0].getWidth() * mCreoSceneSprite[0].getScaleX()/2); 
		bottom = (int)(120f - mCreoSceneSprite[0].getWidth() * mCreoSceneSprite[0].getScaleX()/2); 
		bottomRight = (int)(202.8f - mCreoSceneSprite[0].getWidth() * mCreoSceneSprite[0].getScaleX()/2);
		
		int left = (int)(54 - mCreoSceneSprite[0].getWidth() * mCreoSceneSprite[0].getScaleX()/2);
		int right = (int)(188.40001f - mCreoSceneSprite[0].getWidth() * mCreoSceneSprite[0].getScaleX()/2);
		
		if(mCreoSceneSprite[0] != null) {
            mCreoSceneSprite[0].setPosition(bottomLeft, topLeft);
        }
        if(mCreoSceneSprite[1] != null) {
            mCreoSceneSprite[1].setPosition(bottom, top);
        }
        if(mCreoSceneSprite[2] != null) {
            mCreoSceneSprite[2].setPosition(bottomRight, topLeft);
        }
        if(mCreoSceneSprite[3] != null) {
            mCreoSceneSprite[3].setPosition(left, topRight);
        }
        if(mCreoSceneSprite[4] != null) {
            mCreoSceneSprite[4].setPosition(right, topRight);
        }
    }

	/*
	 * Execute creo battle option
	 */
	private void battleTouchOption(final CreoSceneSprite pSelectedCreoSprite, final byte pPosition) {
		// Offers send out, info and cancel for a creo with HP above 0, and only info and cancel
		// for a fainted one. The false argument keeps the prompt written just after.
		removeOptions(false);
		changeInfoText(mContext.mLanguageManager.getString("CreoSceneDoWhat") + pSelectedCreoSprite.getCreo().getName() + "?");

		MenuTextButton sendOut = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneSendOutLabel"), textOptionStyle, mContext) {
			@Override
			public void onActivate() {
				super.onActivate();
				removeOptions();

				// Diagnostic logging of the battle sprites; any exception it raises is printed and
				// does not stop the send-out.
				try {
					mContext.mFacade.logMessage("ExtendedTextButton" , " Player Creo Sprite: " + mContext.mSceneManager.mBattleScene.getPlayerCreoSprite());
					for(int i=0;i<mContext.mSceneManager.mBattleScene.mPlayerBattleSprites.length;i++){
						mContext.mFacade.logMessage("ExtendedTextButton" , i + " Player Creo : " + mContext.mSceneManager.mBattleScene.mPlayerBattleSprites[i]);
					}
				} catch (Exception e){
					e.printStackTrace();
				}
				
				final Creo aPlayerCreo = mContext.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
				// Checks run in this order: the creo is already out, the active creo is trapped,
				// the creo cannot be summoned on this terrain. Only the first failing check's
				// message is shown.
				if (aPlayerCreo.equals(pSelectedCreoSprite.getCreo())) {
					changeInfoText(pSelectedCreoSprite.getCreo().getName() + mContext.mLanguageManager.getString("CreoSceneAlreadyOut"));
				} else if (aPlayerCreo.mCurrentHP > 0 && aPlayerCreo.mEffects.containsKey(EEffects.TRAP)) {
					changeInfoText(aPlayerCreo.getName() + mContext.mLanguageManager.getString("CreoSceneTrapped"));
				} else if (aPlayerCreo.mCurrentHP > 0 && aPlayerCreo.mEffects.containsKey(EEffects.FULL_TRAP)) {
					changeInfoText(aPlayerCreo.getName() + mContext.mLanguageManager.getString("CreoSceneTrapped"));
				} else if (!pSelectedCreoSprite.getCreo().canSummon(mContext.mSceneManager.mBattleScene.mLocationType)) {
					changeInfoText(pSelectedCreoSprite.getCreo().getName() + mContext.mLanguageManager.getString("CreoSceneTerrainError"));
				} else {
					// Summon type is 1 for a normal switch and 2 when the active creo has fainted
					// (HP 0 or less); it is copied into a final local so the anonymous sequences
					// can use it.
					int temp = 1;
					if(aPlayerCreo.mCurrentHP<=0){
						temp = 2;
					}
					final int lSummonType = temp;
					
					// The timeline is already running, so the switch plays at once in the
					// background step. Its onFinish unpauses the stored mPhase and then deletes
					// this scene.
					if (mBattleSceneMidPhase) {
						new SceneSwitchLoadSequence(mContext.mSceneManager.mBattleScene,mContext){

							@Override
							public void onSequenceStarted() {
								
							}

							@Override
							public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
								new SwitchCreoItem(lSummonType, aPlayerCreo, pSelectedCreoSprite.getCreo(), true, true, mContext, new OnStatusUpdateListener() {

									@Override
									public void onFinish() {
										mPhase.unpauseTimeline();
										CreoScene.this.delete();
									}

									@Override
									public void onAltProcedure() {
										try {
											if (mContext.mSceneManager.mBattleScene.isNPCBattle()) {
												mContext.mSceneManager.mBattleScene.getOpponentPartyCreoHolderSprite().detachPartyBar();
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}).procedure();
								
								// Multiplayer peers are sent one byte, the chosen slot index,
								// under message type 'C'.
								if (mContext.mSceneManager.mBattleScene.isMultiplayer()) {
									byte [] b = new byte[1];
									b[0] = pPosition;
									mContext.mFacade.broadcastMsg('C', b);
								}
								
								if(pPhase != null){
									pPhase.unpauseTimeline();
								}
							}

							@Override
							public void onSequenceFinished() {
								
							}

						};
					} else {
						// Not mid-phase: the switch becomes the player's action for the turn. The
						// UserAction is built in onSequenceStarted so it exists before the
						// background step reads it. Single player then starts Phase1 against NPC
						// or wild AI, while multiplayer sends the serialized action on finish and
						// waits for the opponent.
						final BattleScene scene = mContext.mSceneManager.mBattleScene;
						
						new SceneSwitchLoadSequence(scene, mContext){

							@Override
							public void onSequenceStarted() {
								mContext.mSceneManager.mBattleScene.mPlayerAction = new UserAction(pSelectedCreoSprite.getCreo()).setCreoSwitch(lSummonType, mContext.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo());
							}

							@Override
							public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
								if (!mContext.mSceneManager.mBattleScene.isMultiplayer()) {
									new Phase1(mContext.mSceneManager.mBattleScene.mPlayerAction, mContext.mSceneManager.mBattleScene.isNPCBattle()? new NPCAction(mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo(), mContext):
										new WildCreoAction(mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo(), mContext), true, mContext);
								}
								if(pPhase != null){
									pPhase.unpauseTimeline();
								}
							}

							@Override
							public void onSequenceFinished() {
								if (scene.isMultiplayer()) {
									mContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(mContext.mSceneManager.mBattleScene.mPlayerAction));
									mContext.mSceneManager.mBattleScene.waitForResponse();
								}
								CreoScene.this.delete();
							}

						};
					}
				}
			}
		};
		sendOut.setScale(.9f);

		MenuTextButton info = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneInfoLabel"), textOptionStyle, mContext) {
			@Override
			public void onActivate() {
				removeOptions();

				// The info scene gets the battle sprite list and the selected creo;
				// setUnloadSelectCreo(true) is set before the info scene's create() runs.
				mContext.mSceneManager.mCreoInfoScene.setCreoAlt(Arrays.asList(mContext.mSceneManager.mBattleScene.mPlayerBattleSprites), pSelectedCreoSprite.getCreo());
				new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene,mContext,false,false,false,true){

					@Override
					public void onSequenceStarted() {
						
					}

					@Override
					public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
						mContext.mSceneManager.mCreoInfoScene.setUnloadSelectCreo(true);
						mContext.mSceneManager.mCreoInfoScene.create();
						
						if(pPhase != null){
							pPhase.unpauseTimeline();
						}
					}

					@Override
					public void onSequenceFinished() {
						
					}

				};
			}
		};

		MenuTextButton cancel = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textOptionStyle, mContext) {
			@Override
			public void onActivate() {
				removeOptions();
			}
		};

		// Highlighting every added button lets the menu show them all as selectable.
		if (pSelectedCreoSprite.getCreo().mCurrentHP > 0) {
			mOptionButtons.add(sendOut);
			mOptionButtons.add(info);
			mOptionButtons.add(cancel);
			sendOut.setHighlight(true);
			info.setHighlight(true);
			cancel.setHighlight(true);
		} else {
			mOptionButtons.add(info);
			mOptionButtons.add(cancel);
			info.setHighlight(true);
			cancel.setHighlight(true);
		}
		mOptionButtons.attachOptions(0);
	}

	/*
	 * Item Touch option
	 */
	private void itemTouchOption(final EItem_ID pItem, final CreoSceneSprite pSelectedCreoSprite) {
		// Builds a "use X on Y?" prompt and a use/cancel menu; the use action branches on the
		// item's type, and item names are turned into display text with WordUtil.
		removeOptions(false);
		changeInfoText(mContext.mLanguageManager.getString("Use") + WordUtil.IDNameCaps(pItem.toString()) + mContext.mLanguageManager.getString("on") + pSelectedCreoSprite.getCreo().getName() + "?");

		MenuTextButton use = new MenuTextButton(mContext.mLanguageManager.getString("UseLabel"), textOptionStyle, mContext) {
			@Override
			public void onActivate() {
				super.onActivate();
				removeOptions(false);
				final BattleScene pBattleScene = mContext.mSceneManager.mBattleScene;
				switch (pItem.mItemType) {
				case HEALTH: {
					// && binds tighter than ||: the item applies when (HP >= 1 and not a revive
					// item) or (HP == 0 and a revive item). Example: a revive item on a creo with
					// 30 HP fails both sides and shows the revive-item error; a normal potion on a
					// fainted creo shows the revive error.
					if (pSelectedCreoSprite.getCreo().mCurrentHP >= 1 && !pItem.toString().contains(PHOENIX) || pSelectedCreoSprite.getCreo().mCurrentHP == 0 && pItem.toString().contains(PHOENIX)) {
						// In battle, using the item becomes the player's turn through Phase1 with
						// the opponent AI; outside battle the heal sequence runs directly.
						if (mIsBattle) {
							UserAction userAction = new UserAction(pBattleScene.getPlayerCreoSprite().getCreo()).setHealthItem(pSelectedCreoSprite, pItem, CreoScene.this);
							new Phase1(userAction, pBattleScene.isNPCBattle() ? new NPCAction( pBattleScene.getOpponentCreoSprite().getCreo(), mContext) : new WildCreoAction(pBattleScene.getOpponentCreoSprite().getCreo(), mContext), true, mContext);
							
						} else {
							new HealthItemSequence(pSelectedCreoSprite, new HealthItem(pItem, mContext), mContext, CreoScene.this,false,null).procedure();
						}
					} else {
						String text = pSelectedCreoSprite.getCreo().mCurrentHP == 0 ? mContext.mLanguageManager.getString("CreoReviveError") + pSelectedCreoSprite.getCreo().getName() + "!" : mContext.mLanguageManager.getString("CreoPhoenixError");
						changeInfoText(text, new OnTouchListener() {
							@Override
							public void onTouchReleased() {
								removeOptions();
							}
						});
					}
					break;
				}
				// The devolver is the only key item handled here, and only outside battle; other
				// key items do nothing.
				case KEY: {
					switch (pItem) {
					case CREO_DEVOLVER: {
						if (!mIsBattle) {
							new GeneralItemSequence(new CreoDevolverItem(pItem, pSelectedCreoSprite.getCreo(), mContext),mContext,CreoScene.this,false,false,null).procedure();
						} else {
							changeInfoText(mContext.mLanguageManager.getString("Cannot_use") + WordUtil.IDName(pItem.toString()) + mContext.mLanguageManager.getString("during_battle"), new OnTouchListener() {
								@Override
								public void onTouchReleased() {
									removeOptions();
								}
							});
						}
						break;
					}
					default: {
						break;
					}
					
					}
					break;
				}
				case TOME: {
					// The move a tome teaches is looked up in the creo's compatible-move map keyed
					// by the item; it is only used after tomeCompatible passes.
					final EMove_ID moveType = pSelectedCreoSprite.getCreo().getCreoData(mContext).getCompatibleMoves().get(pItem);
					if (CreoMethodsMove.tomeCompatible(pSelectedCreoSprite.getCreo(), pItem, mContext)) {
						boolean skillAlreadyLearned = false;
						for (EMove_ID learnedSkill : pSelectedCreoSprite.getCreo().mAvailableMoves) {
							if (learnedSkill.equals(moveType)) {
								skillAlreadyLearned = true;
								break;
							}
						}
						
						if (!skillAlreadyLearned) {
							// Stock is decremented, and an entry with 1 left is removed, so the
							// map never keeps a zero count: 3 becomes 2, and 1 removes the key.
							// The item list is refreshed before the move is taught.
							if(mContext.mSaveManager.MOVE_ITEMS.get(pItem) > 1){
								mContext.mSaveManager.MOVE_ITEMS.put(pItem, mContext.mSaveManager.MOVE_ITEMS.get(pItem) - 1);
							} else {
								mContext.mSaveManager.MOVE_ITEMS.remove(pItem);
							}
							mContext.mSceneManager.mItemScene.refreshList();
							CreoMethodsMove.teachTome(pSelectedCreoSprite.getCreo(), pItem,  mContext);
							changeInfoText(pSelectedCreoSprite.getCreo().getName() + mContext.mLanguageManager.getString("learned") + WordUtil.IDNameCaps(moveType.toString()) + "!", new OnTouchListener() {
								@Override
								public void onTouchReleased() {
									removeOptions();
									// After the learned message is touched, control returns to the
									// item scene.
									new SceneSwitchLoadSequence(mContext.mSceneManager.mItemScene, mContext){
										
										@Override
										public void onSequenceStarted() {
											
										}

										@Override
										public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
											if(pPhase != null){
												pPhase.unpauseTimeline();
											}
										}

										@Override
										public void onSequenceFinished() {
											
										}
									};
								}
							});
						} else {
							changeInfoText(pSelectedCreoSprite.getCreo().getName() + mContext.mLanguageManager.getString("already_learned") + WordUtil.IDNameCaps(moveType.toString()) + "!", new OnTouchListener() {
								@Override
								public void onTouchReleased() {
									removeOptions();
								}
							});
						}
					} else {
						changeInfoText(WordUtil.IDNameCaps(pItem.toString()) + mContext.mLanguageManager.getString("not_compatible"), new OnTouchListener() {
							@Override
							public void onTouchReleased() {
								removeOptions();
							}
						});
					}
					
					break;
				}

				case GENERAL: {
					switch (pItem) {

					case DARK_GEMMA:
					case EARTH_GEMMA:
					case FIRE_GEMMA:
					case LIGHT_GEMMA:
					case NATURE_GEMMA:
					case WATER_GEMMA:
					case ELECTRIC_GEMMA:
					case AIR_GEMMA: {
						// Any of the eight gemma items applies a bias to the creo, outside battle
						// only.
						if (!mIsBattle) {
							new GeneralItemSequence(new BiasItem(pItem, pSelectedCreoSprite.getCreo(), mContext),mContext,CreoScene.this,false,null).procedure();
						} else {
							changeInfoText(mContext.mLanguageManager.getString("Cannot_use") + WordUtil.IDName(pItem.toString()) + mContext.mLanguageManager.getString("during_battle"),
									new OnTouchListener() {
										@Override
										public void onTouchReleased() {
											removeOptions();
										}
									});
						}
						break;
					}
					case ASCENSIO_STONE: {
						// Returning here leaves onActivate entirely after showing the battle
						// refusal.
						if (mIsBattle) {
							changeInfoText(mContext.mLanguageManager.getString("Cannot_use") + WordUtil.IDName(pItem.toString()) + mContext.mLanguageManager.getString("during_battle"),
									new OnTouchListener() {
										@Override
										public void onTouchReleased() {
											removeOptions();
										}
									});
							return;
						}
						// Exactly level 100 is refused; any other level applies the stone.
						if (pSelectedCreoSprite.getCreo().mCurrentLevel == 100) {
							changeInfoText(mContext.mLanguageManager.getString("Cannot_use_ascensio"), new OnTouchListener() {
								@Override
								public void onTouchReleased() {
									removeOptions();
								}
							});
						} else {
							new GeneralItemSequence(new AscensioStoneItem(pItem, pSelectedCreoSprite.getCreo(), mContext),mContext,CreoScene.this,false,null).procedure();
						}
					}
					default: {
						break;
					}
					}
					break;
				}
				default: {
					break;
				}
				}
			}
		};
		MenuTextButton cancel = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textOptionStyle, mContext) {
			@Override
			public void onActivate() {
				removeOptions();
			}
		};

		mOptionButtons.add(use);
		mOptionButtons.add(cancel);
		use.setHighlight(true);
		cancel.setHighlight(true);
		mOptionButtons.attachOptions(0);
	}

	/*
	 * Execute creo world touch option
	 */
	private void worldTouchOption(final CreoSceneSprite pSelectedCreoSprite) {
		
		// The player sprite is captured once and used by the ability checks when a button is later
		// activated.
		final PlayerWorldSprite player = mContext.mSceneManager.mWorldScene.getPlayerSprite();
		
		
		// First touch builds the action menu; after the switch option is chosen, the next touch
		// takes the else branch to finish the swap.
		if (!mSwitchingCreo) {
			removeOptions(false);
			changeInfoText(mContext.mLanguageManager.getString("CreoSceneDoWhat") + pSelectedCreoSprite.getCreo().getName() + "?");
			
			MenuTextButton prestige = new MenuTextButton(mContext.mLanguageManager.getString("PrestigeLabel"), textOptionStyle, mContext) {
				@Override
				public void onActivate() {
					super.onActivate();
					prestige(pSelectedCreoSprite);
				}
			};
			
			// Switching keeps the prompt (removeOptions(false)) and waits for a second sprite
			// touch instead of opening a new menu.
			MenuTextButton swap = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneSwitchLabel"), textOptionStyle, mContext) {
				@Override
				public void onActivate() {
					super.onActivate();
					String text = mContext.mLanguageManager.getString("CreoSceneSwitch") + pSelectedCreoSprite.getCreo().getName() + mContext.mLanguageManager.getString("CreoSceneWith");
					changeInfoText(text);
					removeOptions(false);
					mSwitchingCreo = true;
					mSwitchCreo = pSelectedCreoSprite;
				}
			};
			
			MenuTextButton info = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneInfoLabel"), textOptionStyle, mContext) {
				@Override
				public void onActivate() {
					super.onActivate();
					removeOptions();
					
					mContext.mSceneManager.mCreoInfoScene.setCreo(Arrays.asList(mContext.mSceneManager.mWorldScene.getPlayerParty()), pSelectedCreoSprite.getCreo());
					new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene,mContext,false,false,false,true){

						@Override
						public void onSequenceStarted() {
							
						}

						@Override
						public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
							mContext.mSceneManager.mCreoInfoScene.create();
							
							if(pPhase != null){
								pPhase.unpauseTimeline();
							}
						}

						@Override
						public void onSequenceFinished() {

						}
					};
				}
			};
			
			MenuTextButton cancel = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textOptionStyle, mContext) {
				@Override
				public void onActivate() {
					super.onActivate();
					removeOptions();
				}
			};

			swap.setHighlight(true);
			info.setHighlight(true);
			cancel.setHighlight(true);
			prestige.setHighlight(true);
			
			// Fly needs the player not traversing and a sky map index for the current map;
			// otherwise the error is shown and the options are cleared while the error text stays.
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.FLY)){
				MenuTextButton fly = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneFlyLabel"), textOptionStyle, mContext) {
					@Override
					public void onActivate() {
						super.onActivate();
						if(!player.isTraversing() &&
								mContext.mSceneManager.mWorldScene.getTMXMapLoader().getSkyMapIndexFromID() != null
								) {

							// The background step slides the world option menu away and clears the
							// overlay; the ability sequence starts only after the switch finishes,
							// and then this scene is deleted.
							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false){

								@Override
								public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									
									pPhase.unpauseTimeline();
								}

								@Override
								public void onSequenceFinished() {
									new AbilityFlySequence(null, pSelectedCreoSprite.getCreo(), true, mContext);
									CreoScene.this.delete();
								}

								@Override
								public void onSequenceStarted() {
									
								}
							};

							removeOptions();
						} else {
							String error = mContext.mLanguageManager.getString("GeneralUseError");
							changeInfoText(error);
							removeOptions(false);
						}
					}
				};
				
				mOptionButtons.add(fly);
				fly.setHighlight(true);
			}
			
			// Both ride and dismount need the RIDE ability; the player's riding state picks which
			// one is offered, so at most one of them appears.
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.RIDE)
					&& !player.isRiding()){
				MenuTextButton ride = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneRideLabel"), textOptionStyle, mContext) {
					@Override
					public void onActivate() {
						super.onActivate();
						
						WorldScene worldScene = mContext.mSceneManager.mWorldScene;
						
						// Riding is refused while traversing, indoors, or when the trailing
						// sprite's first location tile is an exit tile.
						if(!player.isTraversing() &&
								!worldScene.getTMXMapLoader().getMapIndex().isIndoors() &&
								!worldScene.getTMXMapLoader().getExitTiles().contains(worldScene.getPlayerSprite().getTrailingSprite().getLocationTiles()[0])){

							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false){

								@Override
								public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									
									pPhase.unpauseTimeline();
								}

								@Override
								public void onSequenceFinished() {
									new AbilityRideSequence(pSelectedCreoSprite.getCreo(), true, mContext);
									CreoScene.this.delete();
								}

								@Override
								public void onSequenceStarted() {
									
								}
							};

							removeOptions();
						} else {
							String error = mContext.mLanguageManager.getString("GeneralUseError");
							changeInfoText(error);
							removeOptions(false);
						}
					}
				};
				
				mOptionButtons.add(ride);
				ride.setHighlight(true);
			}
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.RIDE)
					&& player.isRiding()){
				MenuTextButton dismount = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneDismountLabel"), textOptionStyle, mContext) {
					@Override
					public void onActivate() {
						super.onActivate();
						// Riding is checked again at activation, since the state may have changed
						// after the menu was built.
						if(player.isRiding()) {

							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false){

								@Override
								public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									
									if(pPhase != null){
										pPhase.unpauseTimeline();
									}
								}

								@Override
								public void onSequenceFinished() {
									new AbilityRideSequence(pSelectedCreoSprite.getCreo(), false, mContext);
									CreoScene.this.delete();
								}

								@Override
								public void onSequenceStarted() {
									
								}
							};

							removeOptions();
						} else {
							String error = mContext.mLanguageManager.getString("GeneralUseError");
							changeInfoText(error);
							removeOptions(false);
						}
					}
				};
				
				mOptionButtons.add(dismount);
				dismount.setHighlight(true);
			}
			
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.TUNNEL)){
				MenuTextButton tunnel = new MenuTextButton(mContext.mLanguageManager.getString("CreoSceneTunnelLabel"), textOptionStyle, mContext) {
					@Override
					public void onActivate() {
						super.onActivate();
						// Tunnel needs the player not traversing and a tunnel map index for the
						// current map.
						if(!player.isTraversing() &&
								mContext.mSceneManager.mWorldScene.getTMXMapLoader().getTunnelMapIndexFromID() != null
								) {

							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false){

								@Override
								public void onSequenceBackgroundProgress(TimeLineHandler pPhase) {
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									pPhase.unpauseTimeline();
								}

								@Override
								public void onSequenceFinished() {
									new AbilityTunnelSequence(null, true, mContext);
									CreoScene.this.delete();
								}

								@Override
								public void onSequenceStarted() {
									
								}
							};
							
							removeOptions();
						} else {
							String error = mContext.mLanguageManager.getString("GeneralUseError");
							changeInfoText(error);
							removeOptions(false);
						}
					}
				};
				
				mOptionButtons.add(tunnel);
				tunnel.setHighlight(true);
			}

			// Swap is offered only when the saved party has a second member; ability buttons come
			// first, then swap, info and cancel.
			if(mContext.mSaveManager.PLAYER_CREO_PARTY[1] != null){
				mOptionButtons.add(swap);
			}
			mOptionButtons.add(info);
			mOptionButtons.add(cancel);
			mOptionButtons.attachOptions(0);
		} else {

			// The flag is cleared first, so either outcome returns to normal menu mode. Touching
			// the same sprite again shows an error instead of swapping.
			mSwitchingCreo = false;
			if (pSelectedCreoSprite.equals(mSwitchCreo)) {
				String text = mContext.mLanguageManager.getString("CreoSceneSwitchError1") + pSelectedCreoSprite.getCreo().getName() + mContext.mLanguageManager.getString("CreoSceneSwitchError2");
				changeInfoText(text);
				removeOptions(false);
			} else {
				String text = mContext.mLanguageManager.getString("CreoSceneSwitched") + mSwitchCreo.getCreo().getName() + mContext.mLanguageManager.getString("with") + pSelectedCreoSprite.getCreo().getName() + "!";
				changeInfoText(text);
				// Argument order is (second pick, first pick); switchCreo swaps by position, so
				// the order does not change the result.
				switchCreo(pSelectedCreoSprite.getCreo(), mSwitchCreo.getCreo());
				removeOptions(false);
			}

		}

	}

	/**
	 * Index 0 of the tiled texture is the up state and index 1 the down state. The button joins
	 * mMenuGroup so it is disabled together with the sprites while a message waits, and activating
	 * it runs onBackButtonPressed.
	 */
	private MenuButton attachBackButton(final MyScene pMyScene, final BattleSceneType pBattleSceneType) {
		TextureRegionDrawable mUp = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button")[0]);
		TextureRegionDrawable mDown = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button")[1]);
		Button.ButtonStyle style = new Button.ButtonStyle(mUp, mDown, null);
		MenuButton back = new MenuButton(style, mContext){
			@Override
			public void onActivate() {
				super.onActivate();
				CreoScene.this.onBackButtonPressed();
			}
		};

		if (!back.hasParent()) {
			back.setPosition(12.0f, 9.599999f);
			mSceneMainStage.addActor(back);
		}
		mMenuGroup.add(back);
		return back;
	}

	/**
	 * Finds both creos in the world party by equals, swaps them there and in the sprite slots,
	 * then lays the slots out again. Example: pCreo1 at 3 and pCreo2 at 0 give party[0] = pCreo1
	 * and party[3] = pCreo2.
	 */
	private void switchCreo(Creo pCreo1, Creo pCreo2) {
		byte loc1 = -1;
		byte loc2 = -1;
		Creo party[] = mContext.mSceneManager.mWorldScene.getPlayerParty();
		for (byte i = 0; i < party.length; i++) {
			if (pCreo1.equals(party[i])) {
				loc1 = i;
			}
			if (pCreo2.equals(party[i])) {
				loc2 = i;
			}
		}
		party[loc2] = pCreo1;
		party[loc1] = pCreo2;

		CreoSceneSprite temp = mCreoSceneSprite[loc2];
		mCreoSceneSprite[loc2] = mCreoSceneSprite[loc1];
		mCreoSceneSprite[loc1] = temp;

		updatePosition(this, BattleSceneType.WORLD);

		// refresh the trailing creo if the lead creo changed
		if (loc1 == 0 || loc2 == 0) {
			if (!mContext.mSceneManager.mWorldScene.getPlayerSprite().isTraversing()) {
				mContext.mSceneManager.mWorldScene.getPlayerSprite().attachTrailingCreo(party[0], mContext.mSceneManager.mWorldScene.getTMXMapLoader());
			}
		}	
		mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite().setVisible(true);
	}

	/**
	 * pResetText false keeps the current message, for callers that have just written or are about
	 * to write their own. Buttons in mMenuGroup are re-enabled in either case.
	 */
	private void removeOptions(boolean pResetText) {
		if(pResetText) {
            changeInfoText(mContext.mLanguageManager.getString(DEFAULT_TEXT));
        }

		if(mOptionButtons != null) {
            mOptionButtons.removeOptions();
        }

		mMenuGroup.setButtonsDisabled(false);
	}

	private void removeOptions() {
		removeOptions(true);
	}

	/**
	 * Refused at rank 10, or below level 100 (exactly 100 is required). Otherwise a yes/no query
	 * is shown: button 0 closes it, and button 1 prestiges the creo, refreshes its sprite with the
	 * result and shows the success text.
	 */
	private void prestige(final CreoSceneSprite creoSprite){
		final Creo creo = creoSprite.getCreo();
		removeOptions(false);
		if(creo.getRank()==10){
			changeInfoText(mContext.mLanguageManager.getString("PrestigeErrorRank"));
		} else {
			if(creo.mCurrentLevel != 100){
				changeInfoText(mContext.mLanguageManager.getString("PrestigeErrorLevel"));
			} else {
				String query = mContext.mLanguageManager.getString("PrestigeQuery");
				mContext.mSceneManager.mNotificationScene.setQueryText(query, false,new OnTouchListener(){
	
					@Override
					public void onTouchReleased(int pSelectedButton) {
						mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
						if(pSelectedButton==0){
							mContext.mSceneManager.mNotificationScene.hideTextBox(false,null);
						} else if(pSelectedButton==1){
							// The success text is built before prestige runs, so it uses the
							// creo's name as it is at that moment.
							String text = creo.getName() + mContext.mLanguageManager.getString("PrestigeSuccess");
							
							creoSprite.updateCreoSpriteInfoFull(creo.prestige(mContext));
							
							mContext.mSceneManager.mNotificationScene.setBaseText(text, null);
						}
					}
					
				});
			}
		}
	}

	
	/**
	 * Disables mMenuGroup so nothing else can be pressed until the message is dismissed; the
	 * listener, usually removeOptions, re-enables it.
	 */
	public void changeInfoText(String pText, OnTouchListener pOnTouchListener){
		mMenuGroup.setButtonsDisabled(true);
		new BaseText(BASE_TEXT_X, BASE_TEXT_Y, 20f, 15f, mBaseTextSprite, CreoScene.this, pText, mContext, pOnTouchListener).textBlack();
	}

	/**
	 * Timed variant; the wrapper lets callers pass a null listener, which is simply skipped on
	 * finish.
	 */
	public void changeInfoText(String pText, float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener){
		mMenuGroup.setButtonsDisabled(true);
		new BaseText(BASE_TEXT_X, BASE_TEXT_Y, 20,mBaseTextSprite, CreoScene.this, pText, pDuration, mContext, 
				new OnStatusUpdateListener(){

					@Override
					public void onFinish() {
						if(pOnStatusUpdateListener!=null){
							pOnStatusUpdateListener.onFinish();
						}
					}

				}).textBlack();
	}
	/**
	 * Plain variant: shows the text without disabling mMenuGroup.
	 */
	public void changeInfoText(String pText){
		new BaseText(BASE_TEXT_X, BASE_TEXT_Y, 20,mBaseTextSprite, CreoScene.this, pText, mContext).textBlack();
	}

	
	/**
	 * Adds an indicator for each non-null party member, keeping its index spacing: party [A, null,
	 * C] puts A at x 98 and C at x 116. The indicator for pCreo shows frame 1 and all others frame
	 * 0.
	 */
	public void attachMiniLinks(GroupImage pScreen, Creo pCreo, MyScene pScene, final boolean isBack){
		int creoPartyLength = mContext.mSceneManager.mWorldScene.getPlayerParty().length; 
    	for(int i=0;i<creoPartyLength;i++) {
			Creo creo = mContext.mSceneManager.mWorldScene.getPlayerParty()[i];
			if (creo != null) {
				
				AnimatedImage creoLink = new AnimatedImage(mContext.mAssetManager.mCreoSceneAssets.mTiledTexture.get("Creo indicator"));
				creoLink.setOrigin(0, 0);
				
				final float[] LOCATION_DATA;
				
				if(isBack){
					LOCATION_DATA = MINI_LINK_UPPER_POS;
				} else {
					LOCATION_DATA = MINI_LINK_POS;
				}
	    		creoLink.setPosition(LOCATION_DATA[0] + (i * 9), LOCATION_DATA[1]);
	    		if(pCreo != null){
		    		if(pCreo.equals(creo)){
		    			creoLink.setCurrentFrame(1);
		    		} else {
		    			creoLink.setCurrentFrame(0);
		    		}
	    		} else {
	    			creoLink.setCurrentFrame(0);
	    		}
	    		pScreen.addActor(creoLink);
			}
		}	
	}
	
	/**
	 * Mode of the scene: BATTLE_FORCED blocks the back button, and ITEM_MOVE returns to the item
	 * scene like ITEM but opens no menus.
	 */
	public enum BattleSceneType {
		BATTLE,
		WORLD,
		ITEM,
		BATTLE_FORCED,
		ITEM_MOVE,
	}
}
