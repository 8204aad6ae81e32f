/*
 * Shows one save slot on the main menu's load screen and starts play from it. attachLoadButton
 * places the slot and its side action button on the background and registers both with the menu
 * group. attachSaveData then fills the slot with labels and party icons from a partial load of
 * that slot. Activating the slot records the selection in the save manager and then does one of
 * three things: it starts the new-game scene, asks before overwriting an existing save, or fully
 * loads the save and switches to the world scene. The action button offers to copy the opposite
 * save file into this one, and updateData rebuilds the slot's labels after the saved data changes.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * Menu button for a single save option. Most of its state is set in the constructor. The rest
 * waits until attachLoadButton runs, which in turn needs the background group and menu group
 * passed in here.
 */
public class LoadButton extends MenuButton {
    protected final static String TAG = "LoadButton";
    /**
     * Frame indices 0 and 1, passed to every party icon's play call together with a per-icon
     * health level.
     */
    protected final static int[] ICON_FRAMES = {0, 1};
    /**
     * Copied from the save manager's NEW_GAME flag inside attachSaveData's partial-load callback.
     * It stays false until that callback runs, and it chooses the first branch of activateSequece.
     */
    public boolean mNewGame;
    public EvoCreoMain mContext;
    public ESaveOption mSaveOption;
    public MainMenuScene mScene;
    public Group mBackground;
    public Label.LabelStyle labelStyle;
    public MenuButtonGroup mMenuButtonGroup;
    /**
     * Time of the last touch in seconds, taken from System.nanoTime; onActivate measures against
     * it.
     */
    private float mStartTime;
    private boolean mAutoSave;
    /**
     * Seconds between the last onTouch and onActivate. For example, a touch at 100.2 s and an
     * activation at 100.9 s give 0.7.
     */
    protected float mDif;
    public boolean mDisable;
    /**
     * Button that syncs this save with the other save file
     */
    public MenuButton mActionButton;
    /**
     * Actors that attachSaveData added to this button. updateData removes them and replaces the
     * list, so it stays null until save data has been attached once.
     */
    protected ArrayList<Actor> mSaveDataItems;

    /**
     * The background and menu group are only stored here; nothing is added to them until
     * attachLoadButton.
     */
    public LoadButton(Group pBackground, final ESaveOption pSaveOption, MenuButtonGroup pMenuButtonGroup, MainMenuScene pScene, EvoCreoMain pContext) {
        super(new Button.ButtonStyle(), pContext);
        mContext = pContext;
        mScene = pScene;
        mBackground = pBackground;
        mMenuButtonGroup = pMenuButtonGroup;
        mSaveOption = pSaveOption;

        // Set the button image
        ButtonStyle style = getStyle();
        // The tiled texture entry is read as two regions: index 0 for the released state and index
        // 1 for the pressed state.
        TextureRegion[] texture = pContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Profile Back");
        style.up = new TextureRegionDrawable(texture[0]);
        style.down = new TextureRegionDrawable(texture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        setStyle(style);

        // The size is fixed from the style's preferred size, so attachLoadButton's layout maths
        // can use getHeight and getWidth.
        setWidth(getPrefWidth());
        setHeight(getPrefHeight());

        // Set the font that will be used for the labels
        labelStyle = new Label.LabelStyle(pContext.mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);

        // The action button gets its own style object built the same way, so changing one button's
        // drawables leaves the other alone.
        ButtonStyle pActionButtonStyle = new Button.ButtonStyle();
        TextureRegion[] mActionButtonTextureRegion = pContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("deleteButton");
        pActionButtonStyle.up = new TextureRegionDrawable(mActionButtonTextureRegion[0]);
        pActionButtonStyle.down = new TextureRegionDrawable(mActionButtonTextureRegion[1]);
        pActionButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(pActionButtonStyle, mContext);
        pActionButtonStyle.checked = GeneralMethods.getcheckedTexture(pActionButtonStyle, mContext);

        // The prompt text captures the constructor's pSaveOption, while syncLoad itself works on
        // mSaveOption at the time of the tap. A later updateSaveOptions call changes the second
        // but not the first.
        mActionButton = new MenuButton(pActionButtonStyle, pContext) {
            @Override
            public void onActivate() {
                syncLoad(mContext.mLanguageManager.getString("SyncLoad1") + pSaveOption.toString()
                        + mContext.mLanguageManager.getString("SyncLoad2") + getOverwrittenFile(pSaveOption).toString()
                        + mContext.mLanguageManager.getString("SyncLoad3") + " " + pSaveOption.toString() + mContext.mLanguageManager.getString("SyncLoad4"), null);
            }
        };

    }

    /**
     * Re-fetches both buttons' regions from the asset manager and assigns fresh styles, following
     * the constructor's steps. Any change to the constructor's style setup needs the same change
     * here.
     */
    public void updateTexture() {
        // Set the button image
        ButtonStyle style = getStyle();
        TextureRegion[] texture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Profile Back");
        style.up = new TextureRegionDrawable(texture[0]);
        style.down = new TextureRegionDrawable(texture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        setStyle(style);

        ButtonStyle pActionButtonStyle = new Button.ButtonStyle();
        TextureRegion[] mActionButtonTextureRegion = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("deleteButton");
        pActionButtonStyle.up = new TextureRegionDrawable(mActionButtonTextureRegion[0]);
        pActionButtonStyle.down = new TextureRegionDrawable(mActionButtonTextureRegion[1]);
        pActionButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(pActionButtonStyle, mContext);
        pActionButtonStyle.checked = GeneralMethods.getcheckedTexture(pActionButtonStyle, mContext);
        mActionButton.setStyle(pActionButtonStyle);
    }

    @Override
    public void onTouch() {
        super.onTouch();
        // Dividing nanoseconds by 1E9 gives seconds as a float, the same unit onActivate subtracts
        // in.
        mStartTime = System.nanoTime() / 1E9f;
    }

    @Override
    public void onActivate() {
        // The duration is measured before super.onActivate, so whatever the parent does does not
        // count toward it.
        mDif = System.nanoTime() / 1E9f - mStartTime;
        super.onActivate();

        // The selected slot is stored before any sequence starts, so the loading paths and the
        // new-game scene see the chosen option.
        mContext.mSaveManager.setSaveSelected(mSaveOption);
        activateSequece();
        return;
    }

    private void activateSequece() {
        // There are three cases. An empty slot starts a new game directly. A filled slot while the
        // main menu is in new-game mode asks to overwrite first. Any other case loads the save
        // into the world.
        if (mNewGame) {
            newGameSequence();
        } else if (mScene.mMainMenuSprite.getIsNewGame()) {
            // The new game starts only when the answer index is 1, and only after the text box has
            // finished hiding. Any other answer just closes the dialog.
            mContext.mSceneManager.mNotificationScene.setQueryText(mContext.mLanguageManager.getString("MainMenuOverwriteGame"), false, new OnTouchListener() {
                @Override
                public void onTouchReleased(final int pI) {
                    mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                    mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (pI == 1) {
                                newGameSequence();
                            }
                        }
                    });
                }
            });
        } else {
            // The scene switch pauses its timeline in the background step. In this branch the
            // timeline is resumed only at the end of the TMX scene callback, so the switch waits
            // for the full load and the map.
            new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, true, true, true) {
                @Override
                public void onSequenceStarted() {

                }

                @Override
                public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                    mContext.mSceneManager.mNotificationScene.hideBoxImediate();
                    mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
                    // Options are saved first. Then FullLoad of the selected slot runs, and
                    // everything after it happens in its callback once the save manager holds that
                    // slot's data.
                    mContext.mSaveManager.OptionSave();
                    mContext.mSaveManager.FullLoad(mSaveOption, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {

                            mContext.mSceneManager.mWorldScene.create();

                            // Purchases and promo codes are refreshed only when the loaded save's
                            // cutscene list exists and contains that cutscene.
                            if (mContext.mSaveManager.CUTSCENE != null && mContext.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE)) {
                                ShopUtil.updatePurchases(mContext);
                                SettingsMenuSprite.updatePromoCodes(mContext);
                            }

                            EMap_ID pMapIndex = mContext.mSaveManager.getMapIndex();
                            float[] lPlayerCoordinates = mContext.mSaveManager.PLAYER_POSITION;
                            // A save with no map index falls back to ODLA_CLIFF at (160, 40). The
                            // map index is written back to the save manager. The coordinates are
                            // written into the PLAYER_POSITION array itself, because
                            // lPlayerCoordinates refers to that same array.
                            if (pMapIndex.equals(EMap_ID.NONE)) {
                                pMapIndex = EMap_ID.ODLA_CLIFF;
                                mContext.mSaveManager.MAP_INDEX = pMapIndex;
                                lPlayerCoordinates[0] = 160;
                                lPlayerCoordinates[1] = 40;
                            }

                            // The player sprite is registered with the world scene before the TMX
                            // scene is built, so the map callback can reach it through
                            // getPlayerSprite.
                            final PlayerWorldSprite playerSprite = new PlayerWorldSprite(0, 0, mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext), mContext);
                            playerSprite.setDirection(EDirections.DOWN);
                            playerSprite.setPosition(lPlayerCoordinates[0], lPlayerCoordinates[1]);
                            mContext.mSceneManager.mWorldScene.setPlayerSprite(playerSprite);

                            TMXScene pScene = new TMXScene(pMapIndex, mContext, new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {

                                    final TMXMapLoader pTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                                    // Saved coordinates are converted to tiles by dividing by 32
                                    // horizontally and 20 vertically and checked against layer 0.
                                    // For example, with a 40-tile-wide layer, x = 1300 gives 40.6,
                                    // which is out of range, so the player is moved to an exit.
                                    if (lPlayerCoordinates[0] / 32f >= pTMXMapLoader.getTMXMapLayer(0).getWidth() ||
                                            lPlayerCoordinates[1] / 20f >= pTMXMapLoader.getTMXMapLayer(0).getHeight()) {
                                        ArrayList<TiledMapTileLayer.Cell> lPropertyExitTileArray = pTMXMapLoader.getObjectPropertyTiles("EXIT");
                                        ArrayList<TiledMapTileLayer.Cell> lAirExitTileArray = pTMXMapLoader.getExitSkyTiles();
                                        ArrayList<TiledMapTileLayer.Cell> lTunnelExitTileArray = pTMXMapLoader.getExitTunnelTiles();

                                        // The spawn cell is chosen in priority order: the first
                                        // EXIT property tile, then the first sky exit, then the
                                        // first tunnel exit. If none exist the out-of-range
                                        // position is kept.
                                        TiledMapTileLayer.Cell mSpawnGate = null;
                                        if (lPropertyExitTileArray.size() > 0) {
                                            mSpawnGate = lPropertyExitTileArray.get(0);
                                        } else if (lAirExitTileArray.size() > 0) {
                                            mSpawnGate = lAirExitTileArray.get(0);
                                        } else if (lTunnelExitTileArray.size() > 0) {
                                            mSpawnGate = lTunnelExitTileArray.get(0);
                                        }
                                        if(mSpawnGate != null) {
                                            // The cell's stored tile location is scaled back by
                                            // the same 32 by 20 factors to get world coordinates.
                                            Vector2 pos = pTMXMapLoader.mCellLocation.get(mSpawnGate);
                                            playerSprite.setPosition(pos.x * 32f, pos.y * 20f);
                                        }
                                    }

                                    // The terrain type comes from the third location tile of the
                                    // player sprite, after any exit relocation above.
                                    TiledMapTileLayer.Cell[] lCharLocations = mContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles();
                                    ELocation_Type lType = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getLocationType(lCharLocations[2]);
                                    if (mContext.mSaveManager.PLAYER_CREO_PARTY[0] != null) {
                                        Creo creo = mContext.mSceneManager.mWorldScene.getPlayerParty()[0];
                                        // The trailing Creo defaults to the first party slot. Each
                                        // later match overwrites it, so the last party member
                                        // whose active ability suits the terrain is chosen: FLY or
                                        // GLIDE for sky and canyon, SWIM for water types,
                                        // LAVA_SURF for lava.
                                        for (Creo pCreo : mContext.mSceneManager.mWorldScene.getPlayerParty()) {
                                            if (pCreo != null) {
                                                boolean passCreo = false;
                                                switch(lType) {
                                                    case SKY:
                                                    case CANYON:
                                                        if(pCreo.mAbilityActive.equals(ECreo_Abilities.FLY) || pCreo.mAbilityActive.equals(ECreo_Abilities.GLIDE))
                                                            passCreo = true;
                                                        break;
                                                    case OCEAN:
                                                    case LAKE:
                                                    case WATER:
                                                    case WATER_CAVE_WATER:
                                                        if(pCreo.mAbilityActive.equals(ECreo_Abilities.SWIM))
                                                            passCreo = true;
                                                        break;
                                                    case LAVA:
                                                        if(pCreo.mAbilityActive.equals(ECreo_Abilities.LAVA_SURF))
                                                            passCreo = true;
                                                        break;
                                                }
                                                if(passCreo) {
                                                    creo = pCreo;
                                                }
                                            }
                                        }
                                        // A trailing Creo is attached and the player is mounted
                                        // only when the saved party's first slot is filled.
                                        mContext.mSceneManager.mWorldScene.getPlayerSprite().attachTrailingCreo(creo, mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                                        mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite().setVisible(true);
                                        playerSprite.mount(1);
                                    }
                                    // Resuming the timeline here lets the scene switch move on to
                                    // onSequenceFinished only after the map and player setup are
                                    // done.
                                    pTimeLineHandler.unpauseTimeline();
                                }
                            });

                            mContext.mSceneManager.mWorldScene.setTMXScene(pScene);
                        }
                    });
                }

                @Override
                public void onSequenceFinished() {
                    // The main menu is disposed only after the world scene is on screen. Touch and
                    // control are enabled afterwards.
                    mContext.mSceneManager.mMainMenuScene.dispose();
                    mContext.mSceneManager.mWorldScene.enableTouch();
                    mContext.mSceneManager.mWorldScene.enableControl();
                    // Any exception while building or showing the map-name notification is printed
                    // and dropped, so it cannot stop the switch from finishing.
                    try {
                        mContext.mNotificationManager.slideNotificationOn(WordUtil.IDMap(mContext.mSaveManager.getMapIndex().toString()), NotificationManager.ENotificationSide.LEFT);
                    }catch (Exception pE) {
                        pE.printStackTrace();
                    }
                }
            };
        }
    }

    /**
     * This path is shared by an empty slot and a confirmed overwrite. It builds the new-game scene
     * in the background step and starts its cutscene once the switch has finished.
     */
    private void newGameSequence() {
        new SceneSwitchLoadSequence(mContext.mSceneManager.mNewGameScene, mContext, false, true, true, true) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                mContext.mSceneManager.mNotificationScene.hideBoxImediate();
                mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
                mContext.mSceneManager.mNewGameScene.create();
                // Unlike the load path, nothing else needs to finish here, so the timeline resumes
                // right after create.
                pTimeLineHandler.unpauseTimeline();

            }

            @Override
            public void onSequenceFinished() {
                mContext.mSceneManager.mNewGameScene.startCutscene();
                mContext.mSceneManager.mMainMenuScene.dispose();
            }
        };
    }

    /**
     * Asks the user to confirm and then resets the save data.
     */
    private void deleteGame(String pQueryText, final OnTouchListener pOnTouchListener) {
        // Answer index 1 resets the save manager's data, saves it into this slot with the current
        // elapsed time, and rebuilds the labels.
        mContext.mSceneManager.mNotificationScene.setQueryText(pQueryText, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(final int pI) {
                if (pI == 1) {
                    mContext.mSaveManager.resetData();
                    mContext.mSaveManager.save(mSaveOption, mContext.mGameElapsedTime);
                    updateData();
                }

                // The dialog closes for every answer. The answer index is forwarded to the
                // optional listener only after the text box has finished hiding.
                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (pOnTouchListener != null) {
                            pOnTouchListener.onTouchReleased(pI);
                        }
                    }
                });
            }
        });
    }

    /**
     * 
     * @param option option to overwrite
     * @return opposite option
     */
    private ESaveOption getOverwrittenFile(ESaveOption option) {
        // LOCAL maps to CLOUD, and any other option maps to LOCAL.
        return option.equals(ESaveOption.LOCAL) ? ESaveOption.CLOUD : ESaveOption.LOCAL;
    }

    /**
     * Asks the user to confirm and then copies the other save file into this one.
     */
    private void syncLoad(String pQueryText, final OnTouchListener pOnTouchListener) {
        // Without a Google sign-in, the sync shows an error text and returns without asking.
        if (!mContext.mFacade.getGoogleSignedIn()) {
            mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("SyncError"));
            return;
        }

        mContext.mSceneManager.mNotificationScene.setQueryText(pQueryText, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(final int pI) {
                // Index 0 cancels: the dialog closes and the listener gets 0. Index 1 syncs. Other
                // indices do nothing.
                if (pI == 0) {
                    mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                    mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (pOnTouchListener != null) {
                                pOnTouchListener.onTouchReleased(pI);
                            }
                        }
                    });
                } else if (pI == 1) {
                    mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("Syncing"));
                    // Overwrite the old file with the new information
                    mContext.mSaveManager.FullLoad(getOverwrittenFile(mSaveOption), new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mContext.mSaveManager.save(mSaveOption, mContext.mGameElapsedTime);
                            // The refreshed button is looked up through the main menu's load
                            // sprite by save option, not taken as this instance.
                            mContext.mSceneManager.mMainMenuScene.mLoadSprite.getLoadButton(mSaveOption).updateData();
                            mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                            mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    if (pOnTouchListener != null) {
                                        pOnTouchListener.onTouchReleased(pI);
                                    }
                                }
                            });
                        }
                    });
                }

            }
        });
    }

    /**
     * Adds this button and the action button to the background and the menu group, and optionally
     * attaches save data. The listener fires once attachSaveData has returned, which may be before
     * its partial load has filled the labels.
     */
    public MenuButton attachLoadButton(final int pRow, boolean pAutoSave, boolean pAttachSaveData, OnStatusUpdateListener listener) {
        mAutoSave = pAutoSave;

        mBackground.addActor(this);
        mMenuButtonGroup.add(this);
        // Each row sits 52 units below the last, with row 0's top at y = 157. For example, with a
        // height of 50, row 0 is at y = 107 and row 1 at y = 55.
        setPosition(84, (int) (157 - getHeight()) - pRow * 52);

        // The action button sits flush to the left of this button, overlapping it by 2 units. The
        // cloud slot takes it away again while signed out.
        mActionButton.setPosition(getX() - mActionButton.getWidth() + 2, getY());
        mBackground.addActor(mActionButton);
        mMenuButtonGroup.add(mActionButton);

        // When save data is not attached, mSaveDataItems stays unset, and updateData cannot be
        // used until it is.
        if (pAttachSaveData) {
            mSaveDataItems = attachSaveData(mSaveOption, LoadButton.this, null);
        }

        if (listener != null)
            listener.onFinish();

        return this;
    }

    /**
     * Convenience overload with no completion listener.
     */
    public MenuButton attachLoadButton(final int pRow, boolean pAutoSave, boolean pAttachSaveData) {
        return attachLoadButton(pRow, pAutoSave, pAttachSaveData, null);
    }

    /**
     * Convenience overload with autosave off and no completion listener.
     */
    public MenuButton attachLoadButton(final int pRow, boolean pAttachSaveData) {
        return attachLoadButton(pRow, false, pAttachSaveData, null);
    }

    /**
     * Adds the save data to the button.
     */
    protected ArrayList<Actor> attachSaveData(final ESaveOption pSaveOption, final MenuButton pButton, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // The list is returned at once and filled inside the partial-load callback. Because
        // callers keep this same object, they see the actors added later.
        final ArrayList<Actor> lActors = new ArrayList<>();
        mContext.mSaveManager.partialLoad(mSaveOption, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {

                // The new-game flag from the partial load decides between the two-label empty
                // layout and the full summary.
                mNewGame = mContext.mSaveManager.NEW_GAME;

                if (mNewGame) {
                    ShiftLabel lFileName = new ShiftLabel(WordUtil.IDNameCaps(pSaveOption.toString()), labelStyle, mContext);
                    ShiftLabel lEmpty = new ShiftLabel(mContext.mLanguageManager.getString("Empty"), labelStyle, mContext);
                    lFileName.setPosition(6, 30);
                    lEmpty.setPosition(46, 30);

                    lActors.add(lFileName);
                    lActors.add(lEmpty);

                    addActor(lFileName);
                    addActor(lEmpty);

                } else {
                    ShiftLabel lFileName = new ShiftLabel(WordUtil.IDNameCaps(pSaveOption.toString()), labelStyle, mContext);
                    lFileName.setPosition(6, 30);

                    // A stored player name of "DNE" is shown as "---".
                    String lPlayerName = mContext.mSaveManager.PLAYER_NAME.contentEquals("DNE") ? "---" : mContext.mSaveManager.PLAYER_NAME;
                    ShiftLabel lTrainerLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelName") + lPlayerName, labelStyle, mContext);
                    lTrainerLabel.setPosition(36, 39);
                    lTrainerLabel.setFontScale(mContext.scaleLabelInfo);

                    float elapsedPlayTime = mContext.mSaveManager.PLAY_TIME;
                    // Play time in seconds is split with no zero padding. For example, 3725 s
                    // gives 1 hour, a remainder of 125, 2 minutes and 5 seconds, shown as "1:2:5".
                    // Exactly zero is shown as "--:--:--".
                    int hours = (int) (elapsedPlayTime / 3600);
                    elapsedPlayTime %= 3600;
                    int mins = (int) (elapsedPlayTime / 60);
                    int secs = (int) (elapsedPlayTime % 60);
                    String plTime;
                    if (hours == 0 && mins == 0 && secs == 0) {
                        plTime = "--:--:--";
                    } else {
                        plTime = hours + ":" + mins + ":" + secs;
                    }
                    ShiftLabel lTrainerTimeLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelTime") + plTime, labelStyle, mContext);
                    lTrainerTimeLabel.setPosition(104, 39);
                    lTrainerTimeLabel.setFontScale(mContext.scaleLabelInfo);

                    String mapName;
                    // A save with no map index shows "---" instead of a truncated map name.
                    if (mContext.mSaveManager.getMapIndex().equals(EMap_ID.NONE)) {
                        mapName = "---";
                    } else {
                        mapName = mContext.mSaveManager.getMapIndex().truncate();
                    }
                    ShiftLabel lTrainerLocationLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelMapColon") + mapName, labelStyle, mContext);
                    lTrainerLocationLabel.setPosition(36, 33);
                    lTrainerLocationLabel.setFontScale(mContext.scaleLabelInfo);

                    // Create an icon for every creo in the party
                    AnimatedImage[] lCreoSprites = new AnimatedImage[]{null, null, null, null, null};
                    // Icon slots use the same indices as the saved party, and empty party slots
                    // leave a null that is skipped below.
                    for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
                        if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
                            lCreoSprites[i] = new AnimatedImage(
                                    mContext.mSaveManager.PLAYER_CREO_PARTY[i].getID().getWorldTexture(mContext,
                                            mContext.mSaveManager.PLAYER_CREO_PARTY[i].mAltColor));
                        }
                    }

                    // The Creo label shows the size of the caught list.
                    int numCaught = mContext.mSaveManager.CREO_CAUGHT.size();
                    ShiftLabel lTrainerCreoCaughtLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelCreoColon") + numCaught, labelStyle, mContext);
                    lTrainerCreoCaughtLabel.setPosition(104, 33);
                    lTrainerCreoCaughtLabel.setFontScale(mContext.scaleLabelInfo);

                    ShiftLabel lTrainerMoneyLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelMoney") + mContext.mSaveManager.PLAYER_MONEY, labelStyle, mContext);
                    lTrainerMoneyLabel.setPosition(104, 27);
                    lTrainerMoneyLabel.setFontScale(mContext.scaleLabelInfo);

                    addActor(lFileName);
                    addActor(lTrainerLabel);
                    addActor(lTrainerTimeLabel);
                    addActor(lTrainerLocationLabel);
                    addActor(lTrainerCreoCaughtLabel);
                    addActor(lTrainerMoneyLabel);

                    lActors.add(lFileName);
                    lActors.add(lTrainerLabel);
                    lActors.add(lTrainerTimeLabel);
                    lActors.add(lTrainerLocationLabel);
                    lActors.add(lTrainerCreoCaughtLabel);
                    lActors.add(lTrainerMoneyLabel);

                    for (int i = 0; i < lCreoSprites.length; i++) {
                        if (lCreoSprites[i] != null) {
                            addActor(lCreoSprites[i]);
                            lCreoSprites[i].setScale(mContext.scaleSmallSprite);
                            lCreoSprites[i].setOrigin(0, 0);
                            Creo lCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[i];

                            // Icons are centred on x = 27, 54, 81 and so on: i * 27 + 27 minus
                            // half the scaled width. For example, slot 2 with a scaled width of 20
                            // starts at x = 71.
                            lCreoSprites[i].setPosition(i * 27 + 27 - (lCreoSprites[i].getWidth() * lCreoSprites[i].getScaleX()) / 2,
                                    6);

                            // Health level from 1 to 10 picks the icon frame timing
                            int mCurrentLevel = (int) (lCreo.mCurrentHP * 10f / lCreo.mTotalHP) + 1;
                            // The level is tenths of health plus one, capped at 10. For example,
                            // 45 of 100 HP gives 4.5, truncated to 4, plus one is 5. Full health
                            // gives 11, capped to 10, and zero HP gives 1.
                            if (mCurrentLevel > 10)
                                mCurrentLevel = 10;

                            // The same level value is given for both frames of ICON_FRAMES.
                            lCreoSprites[i].play(new float[]{mCurrentLevel, mCurrentLevel}, ICON_FRAMES);
                            lActors.add(lCreoSprites[i]);
                        }
                    }
                    // Origins are set to the bottom-left corner after positioning, matching the
                    // icons, so any scaling grows from that corner.
                    lFileName.setOrigin(0, 0);
                    lTrainerLabel.setOrigin(0, 0);
                    lTrainerTimeLabel.setOrigin(0, 0);
                    lTrainerLocationLabel.setOrigin(0, 0);
                    lTrainerCreoCaughtLabel.setOrigin(0, 0);
                    lTrainerMoneyLabel.setOrigin(0, 0);
                }

                // The optional listener runs inside the load callback, after the labels and icons
                // have been added.
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        });

        // The list may still be empty at this point if the partial load has not yet called back.
        return lActors;
    }

    public void updateData() {
        // Each old actor is removed from its parent before attachSaveData builds a new set. This
        // keeps two sets of labels from overlapping.
        for (int i = 0; i < mSaveDataItems.size(); i++)
            mSaveDataItems.get(i).remove();
        mSaveDataItems = attachSaveData(mSaveOption, LoadButton.this, null);
    }

    public void updateSaveOptions(ESaveOption pSaveOption) {
        // Only the field changes. The labels keep showing the old slot until updateData runs.
        mSaveOption = pSaveOption;
    }

    /**
     * Touch time in seconds, set by onTouch.
     */
    public float getStartTime() { return mStartTime; }

    /**
     * Callback pair for sign-in and sign-out events.
     */
    public interface ILoadButtonListener {
        void onLogIn();
        void onLogOut();
    }
}
