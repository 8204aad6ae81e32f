/*
 * Builds the settings panel of the main menu as a scene2d Group, and holds the promo-code and
 * data-export flows that other scenes reach through its static methods. The constructor lays out
 * one label and one cycling button per option. Each button's onActivate writes the next value
 * straight into a field of mContext.mSaveManager, and the back button saves those values with
 * OptionSave. Promo codes pass through redeem, redeemCodeQuery, redeemKeys on a worker thread,
 * then acceptKeys back on the render thread. The static mPromoCodeRedeemMethod records the route
 * the player chose. The export overlays, built once by initExport, pass control to one another by
 * toggling visibility and share userName, userPassword and exportUserId.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.almonds.ParseObject;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.ExportCreo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.CustomTextField;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.IParseData;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.multiplayer.ILoginMethod;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * The Group is 240 by 160, and every child below is placed in those local coordinates.
 * ILoginMethod is implemented, but its login and logout callbacks do nothing in this class.
 */
public class SettingsMenuSprite extends Group implements ILoginMethod {
    /**
     * These are the values mPromoCodeRedeemMethod can take. They equal the choice index that
     * redeem receives from the promo query: 0 opens the keyboard at once, and 1 signs in first
     * when needed.
     */
    public static final int PROMO_DEVICE = 0;
    public static final int PROMO_GOOGLE = 1;
    /**
     * Placeholder caption for the option buttons. Each attach method replaces it with the current
     * setting's name before the button is shown.
     */
    protected static final String DEFAULT_TEXT = "Setting";
    protected final static String TAG = "SettingsMenuSprite";
    protected static final String PG_DEF_ID = "Cheater";
    protected static final int MAX_VALIDATION_COUNT = 10;
    /**
     * Length in days of the export window. checkExportDate subtracts the whole days elapsed from
     * it.
     */
    private static final long EXPORT_TIME_LIMIT = 7;
    protected static final String EXPORT_GAME_ID = "GameID";
    /**
     * Frame indices for the party icons in attachSaveExportData. Played with the timings {10, 10},
     * the icon alternates between frames 0 and 1.
     */
    protected static final int[] ICON_FRAMES = {0, 1};
    protected static boolean mExportTimmerFailed;
    protected static int creoCaptured;
    /**
     * -1 means no redeem route has been chosen; redeem and the restore button reset it to that
     * value. The field is static, so the choice survives the scene switch to the keyboard and
     * stays readable from elsewhere.
     */
    public static int mPromoCodeRedeemMethod = -1;
    public static ENPC_Type singlePlayerAvatar;
    private static final String EVOCREO_DATA = "EvoCreoData";
    private static final String EXPORT_ID = "PlayerID";
    private static final String NUM_CREO = "CreoCount";
    private static final String EXPORT_CREO_POOL_1 = "ExportedCreoPool_1";
    private static final String EXPORT_CREO_POOL_2 = "ExportedCreoPool_2";
    private static final String EXPORT_CREO_POOL_3 = "ExportedCreoPool_3";
    private static final String EXPORT_FILE_NAME = "CloudCreo";
    private static final String EXPORT_ITEMS = "Items";
    private static final int EXPORT_CREO_MAX = 500;
    protected static int mDayCount;
    /**
     * Set from the string that exportLogin returns on success, then passed to hasExportData to ask
     * whether an export already exists.
     */
    private int exportUserId;
    /**
     * Kept current by the sign-in text fields' listeners on every keystroke, and read when the
     * confirmation panel calls export. The cancel buttons and both export outcomes blank
     * userPassword.
     */
    private String userName, userPassword;
    private EvoCreoMain mContext;
    private MainMenuScene mScene;
    private MenuStructure mMenu;
    /**
     * The language that was active when this panel was built. The back button compares it with
     * LANGUAGE_ENABLED to decide between a normal return and a save-and-exit.
     */
    private ELanguage mCurrentLanguage;
    private Image mBackground;
    private Label.LabelStyle labelStyle;
    /**
     * Layout values computed once in the constructor and shared by every attach method, so rows
     * line up in one label column and one button column.
     */
    private int mLabelX, mButtonX, mButtonY, mSpacing;
    private TextButton.TextButtonStyle mButtonStyle;
    public MenuButtonGroup menuGroup;
    private MenuTextButton mBackButton, mRedeemButton;
    private MenuTextButton mExportButton;
    /**
     * The four export overlays. initExport creates them once and only toggles their visibility
     * after that, so the callbacks can refer to them even when they are hidden.
     */
    private Group exportBackgroundSaveSelect, exportBackgroundLogin, exportBackgroundExportConfirm,
            exportBackgroundExportResult;
    /**
     * Holds the save-file preview. attachSaveExportData creates it on first use and clears and
     * repopulates it on later calls.
     */
    private Group exportDataGroup;
    /**
     * The label currently shown in the result overlay. setResultText removes it and replaces it
     * whenever a new message arrives.
     */
    private ShiftLabel exportResultIdleText;
    private CustomTextField passwordField;
    private MenuTextButton exportLocal, exportCloud;

    /**
     * Builds the static layout in one pass. Each attach call adds its own label and button as
     * children, and the constructor then registers the returned button with menuGroup. The float
     * arguments are row indices counted downward from mButtonY.
     */
    public SettingsMenuSprite(MainMenuScene pScene, MenuStructure pMenu, EvoCreoMain pContext) {
        mContext = pContext;
        mScene = pScene;
        mMenu = pMenu;
        mCurrentLanguage = mContext.mSaveManager.LANGUAGE_ENABLED;
        // Draws with StaticShader. Setting the shader back to null afterwards returns the batch to
        // its default shader, so actors drawn later are not affected.
        mBackground = new Image(pContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Settings Menu Sprite")) {
            @Override
            public void draw(Batch batch, float parenAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parenAlpha);
                batch.setShader(null);
            }
        };

        // The texture is drawn at one fifth of its size. x = 120 − (scaled width)/2 − 15, which
        // centres the image and then shifts it 15 px left; for example, a 1000 px wide texture
        // scales to 200 and lands at 120 − 100 − 15 = 5. The cast truncates the result to a whole
        // pixel.
        mBackground.setScale(.2F);
        setSize(240, 160);
        mBackground.setPosition((int) ((getWidth() / 2.0f) - (mBackground.getWidth() * mBackground.getScaleX()) / 2.0f - 15), 8);


        // The backdrop starts at (−1, −1) and is 242 by 162, one pixel past every edge of the 240
        // by 160 group, so no border gap shows. It is added before mBackground, so it is drawn
        // underneath it.
        RectangleActor lBackdropAlphaRectangle = new RectangleActor(-1, -1, (int) getWidth() + 2, (int) getHeight() + 2, pContext) {
            @Override
            public void draw(Batch batch, float parenAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parenAlpha);
                batch.setShader(null);
            }
        };
        lBackdropAlphaRectangle.setColor(GameConstants.COLOR_MAIN_MENU);
        addActor(lBackdropAlphaRectangle);
        addActor(mBackground);

        // Black text style shared by every option label on the left.
        labelStyle = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT);

        // With the 240 by 160 size: mLabelX = 18, mButtonX = 180, and mButtonY = 126 (126.4
        // truncated). A row at index p sits at 126 − mSpacing·p; with a line height of 9, spacing
        // is 10 and row 7.5 lands at y = 51.
        mLabelX = (int) (getWidth() * .075f);
        mButtonX = (int) (getWidth() * .75f);
        mButtonY = (int) (getHeight() * .79f);
        mSpacing = (int) mContext.mAssetManager.mFont.getLineHeight() + 1;

        // One style object shared by every option button. The text is black and turns red while
        // pressed or checked-and-hovered; the style has no up or down drawable, so only the text
        // shows.
        mButtonStyle = new TextButton.TextButtonStyle();
        mButtonStyle.font = mContext.mAssetManager.mFont;
        mButtonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mButtonStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        mButtonStyle.checkedFontColor = GameConstants.COLOR_BLACK_TEXT;
        mButtonStyle.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;

        // The back button is registered first, then the rows in their on-screen order from top to
        // bottom. Credits and redeem use half-row offsets (7.5 and 9.5) to leave a gap under the
        // toggles.
        menuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pContext);
        mBackButton = attachBackButton();
        menuGroup.add(mBackButton);
        menuGroup.add(attachUISettingButton(0));
        menuGroup.add(attachMusicSettingButton(1));
        menuGroup.add(attachScaleSettingButton(2));
        menuGroup.add(attachAutoSaveButton(3));
        menuGroup.add(attachOptimizeButton(4));
        menuGroup.add(attachLanguageButton(5));
        menuGroup.add(attachGuideButton(6));
        menuGroup.add(attachCredits(7.5f));
        // The redeem row is added only when the facade allows redeem codes and cloud features are
        // enabled. Otherwise mRedeemButton stays null.
        if (pContext.mFacade.isRedeemCodeAllowed() && EvoCreoMain.context.mFacade.enableCloud()) {
            mRedeemButton = attachRedeemCode(9.5f);
            menuGroup.add(mRedeemButton);
        }
        // The export button is added in every case. It is placed by absolute coordinates at the
        // bottom centre instead of on a row.
        mExportButton = attachExportCreo();
        menuGroup.add(mExportButton);
        mExportButton.setVisible(true);
    }

    /**
     * Detaches this group from its parent, disposes the button group, and drops the style, group,
     * menu and redeem references. Code that touches menuGroup or mMenu after this call would find
     * them null.
     */
    public void delete() {
        remove();
        if (menuGroup != null) {
            menuGroup.dispose();
        }
        mButtonStyle = null;
        menuGroup = null;
        mMenu = null;
        mRedeemButton = null;
    }

    /**
     * Refetches the background texture and swaps the back button to the style from
     * MainMenuSprite.getStyle. The background keeps its scale and position, because only its
     * drawable changes.
     */
    public void updateTextures() {
        mBackground.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Settings Menu Sprite")));
        mBackButton.setStyle(MainMenuSprite.getStyle(mContext));
    }

    /**
     * The interface row steps through the options that the facade reports as available, not
     * through every EInterface constant. The label text comes from the language manager.
     */
    private MenuTextButton attachUISettingButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsUILabel"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    // getNextAvailableInterface returns the entry after the current one in the
                    // facade's list, wrapping to the first. The new value is written to
                    // INTERFACE_OPTION only after the caption is updated.
                    EInterface lInterface = getNextAvailableInterface();
                    setText(WordUtil.IDName(lInterface.toString()));
                    // Text buttons do not resize when their text changes, so the width is reset to
                    // the preferred width and the layout invalidated. Every option button repeats
                    // this step.
                    setWidth(getPrefWidth());
                    invalidate();
                    mContext.mSaveManager.INTERFACE_OPTION = lInterface;
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        // A null saved interface defaults to DIGITAL before its name is read for the caption.
        if(mContext.mSaveManager.INTERFACE_OPTION == null){
            mContext.mSaveManager.INTERFACE_OPTION = EInterface.DIGITAL;
        }
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.INTERFACE_OPTION.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * The music row toggles MUSIC_OPTION and acts on the music manager at once, so the change is
     * heard without leaving the menu.
     */
    private MenuTextButton attachMusicSettingButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsMusicLabel"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    // ON switches to OFF and pauses playback. OFF, or any other value, switches to
                    // ON.
                    switch (mContext.mSaveManager.MUSIC_OPTION) {
                        case ON:
                            setText(WordUtil.IDName(ESwitch.OFF.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mMusicManager.pause();
                            mContext.mSaveManager.MUSIC_OPTION = ESwitch.OFF;

                            break;
                        case OFF:
                        default:
                            setText(WordUtil.IDName(ESwitch.ON.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.MUSIC_OPTION = ESwitch.ON;
                            // When turning music on, the current track is resumed with its volume
                            // reset if one is loaded. Otherwise the main-scene background music is
                            // started from the beginning.
                            if (mContext.mMusicManager.getCurrentMusic() != null) {
                                mContext.mMusicManager.resetVolume();
                                mContext.mMusicManager.play();
                            } else {
                                mContext.mMusicManager.playBackgroundMusic(SceneManager.EScene_Type.MAIN);
                            }
                            break;
                    }
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.MUSIC_OPTION.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * The autosave row flips the AUTOSAVE switch stored in the save manager.
     */
    private MenuTextButton attachAutoSaveButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsAutoSaveLabel"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    switch (mContext.mSaveManager.AUTOSAVE) {
                        case ON:
                            setText(WordUtil.IDName(ESwitch.OFF.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.AUTOSAVE = ESwitch.OFF;

                            break;
                        case OFF:
                        default:
                            setText(WordUtil.IDName(ESwitch.ON.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.AUTOSAVE = ESwitch.ON;
                            // Only the switch to ON shows a notice, via the AutoSaveNotice string.
                            // Turning autosave off is silent.
                            mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("AutoSaveNotice"));
                            break;
                    }
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.AUTOSAVE.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * A row that flips NEWS_WORLD_ENABLED using the same two-state pattern as the other toggles.
     * Any value other than ON becomes ON.
     */
    private MenuTextButton attachNewsButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelNews"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    switch (mContext.mSaveManager.NEWS_WORLD_ENABLED) {
                        case ON:
                            setText(WordUtil.IDName(ESwitch.OFF.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.NEWS_WORLD_ENABLED = ESwitch.OFF;

                            break;
                        default:
                            setText(WordUtil.IDName(ESwitch.ON.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.NEWS_WORLD_ENABLED = ESwitch.ON;
                            break;
                    }
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.NEWS_WORLD_ENABLED.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * The optimisation row cycles LIMITED → MEMORY → PERFORM → LIMITED, and any other value
     * becomes LIMITED. It only stores the choice; nothing is applied here.
     */
    private MenuTextButton attachOptimizeButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelOptimization"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    switch (mContext.mSaveManager.OPTIMIZATION) {
                        case LIMITED: {
                            setText(WordUtil.IDName(EOptimization.MEMORY.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.OPTIMIZATION = EOptimization.MEMORY;
                            break;
                        }
                        case MEMORY: {
                            setText(WordUtil.IDName(EOptimization.PERFORM.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.OPTIMIZATION = EOptimization.PERFORM;
                            break;
                        }
                        case PERFORM:
                        default: {
                            setText(WordUtil.IDName(EOptimization.LIMITED.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.OPTIMIZATION = EOptimization.LIMITED;
                            break;
                        }
                    }
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.OPTIMIZATION.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * The language row cycles in its own order, not the enum's: English, Spanish, French, German,
     * Italian, Brazilian, Russian, Indonesian, Japanese, Chinese, Korean, then back to English.
     * The labels elsewhere stay in the old language, because strings were resolved at
     * construction.
     */
    private MenuTextButton attachLanguageButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLanguage"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    switch (mContext.mSaveManager.LANGUAGE_ENABLED) {
                        case SPANISH: {
                            setText(WordUtil.IDName(ELanguage.FRENCH.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.FRENCH;
                            break;
                        }
                        case FRENCH: {
                            setText(WordUtil.IDName(ELanguage.GERMAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.GERMAN;
                            break;
                        }
                        case GERMAN: {
                            setText(WordUtil.IDName(ELanguage.ITALIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.ITALIAN;
                            break;
                        }
                        case ITALIAN: {
                            setText(WordUtil.IDName(ELanguage.BRAZILIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.BRAZILIAN;
                            break;
                        }
                        case BRAZILIAN: {
                            setText(WordUtil.IDName(ELanguage.RUSSIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.RUSSIAN;
                            break;
                        }
                        case RUSSIAN: {
                            setText(WordUtil.IDName(ELanguage.INDONESIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.INDONESIAN;
                            break;
                        }
                        case INDONESIAN: {
                            setText(WordUtil.IDName(ELanguage.JAPANESE.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.JAPANESE;
                            break;
                        }
                        case JAPANESE: {
                            setText(WordUtil.IDName(ELanguage.CHINESE.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.CHINESE;
                            break;
                        }
                        case CHINESE: {
                            setText(WordUtil.IDName(ELanguage.KOREAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.KOREAN;
                            break;
                        }
                        case KOREAN: {
                            setText(WordUtil.IDName(ELanguage.ENGLISH.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.ENGLISH;
                            break;
                        }
                        case ENGLISH:
                        default: {
                            setText(WordUtil.IDName(ELanguage.SPANISH.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.SPANISH;
                            break;
                        }
                    }
                    // Resizing is done once after the switch, because every case changes only the
                    // caption and the stored language.
                    setWidth(getPrefWidth());
                    invalidate();
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.LANGUAGE_ENABLED.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * The scaling row cycles PIXEL → FIT → STRETCH → PIXEL, and any other value becomes PIXEL.
     */
    private MenuTextButton attachScaleSettingButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsScaleLabel"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    switch (mContext.mSaveManager.SCALING) {
                        case PIXEL: {
                            setText(WordUtil.IDName(EScale.FIT.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.SCALING = EScale.FIT;
                            // After the new mode is stored, the active screen's resize runs again
                            // with the current window size, so the viewport is rebuilt at once
                            // under the new scaling.
                            mContext.getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                            break;
                        }
                        case FIT: {
                            setText(WordUtil.IDName(EScale.STRETCH.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.SCALING = EScale.STRETCH;
                            mContext.getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                            break;
                        }
                        case STRETCH:
                        default: {
                            setText(WordUtil.IDName(EScale.PIXEL.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.SCALING = EScale.PIXEL;
                            mContext.getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                            break;
                        }
                    }
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.SCALING.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * A plain button with no value column; it starts a scene switch to the credits scene. It sits
     * in the label column at mLabelX.
     */
    private MenuTextButton attachCredits(float pPosition) {
        MenuTextButton lButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelCredit"), mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

                // The four boolean flags are passed to SceneSwitchLoadSequence unchanged; their
                // meaning is defined by that class.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mCredits, mContext, true, false, true, true) {

                    @Override
                    public void onSequenceStarted() {
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler test) {
                        // The credits scene is built during the background phase, and the paused
                        // timeline is resumed only when a handler is supplied.
                        mContext.mSceneManager.mCredits.create();
                        if (test != null)
                            test.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceFinished() {
                        // Scrolling is registered once the switch has finished, and only then is
                        // the main menu scene disposed, so the menu is not torn down while still
                        // visible.
                        mContext.mSceneManager.mCredits.registerScrolling();
                        mContext.mSceneManager.mMainMenuScene.dispose();
                    }
                };
            }
        };
        addActor(lButton);
        lButton.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * A restore-purchase button. It signs in first when the facade reports no signed-in account,
     * then loads cloud options through restorePurchase. The listener shows RestoreComplete when
     * loading finishes.
     */
    private MenuTextButton attachPurcahseRestore(float pPosition) {
        MenuTextButton lButton = new MenuTextButton(mContext.mLanguageManager.getString("RestorePurchaseLabel"), mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();

                    // Clears any earlier promo route, because this flow uses the same sign-in
                    // query box as redeem.
                    mPromoCodeRedeemMethod = -1;

                    OnStatusUpdateListener listener = new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("RestoreComplete"));
                        }
                    };
                    if (!mContext.mFacade.getGoogleSignedIn()) {
                        String query = mContext.mLanguageManager.getString("SignInQuery");
                        mContext.mSceneManager.mNotificationScene.setQueryText(query, false, new OnTouchListener() {
                            @Override
                            public void onTouchReleased(int choice) {
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        // Choice 0 (decline) simply closes the text box. Choice 1
                                        // logs in, then refreshes the multiplayer and load
                                        // sprites' login state before restoring.
                                        switch (choice) {
                                            case 0:
                                                mContext.mSceneManager.mNotificationScene.hideTextBox(true, null);
                                                break;
                                            case 1:
                                                mContext.mGoogleLogger.logIn(null, mContext.mSceneManager.mMainMenuScene, mContext, false,
                                                        new OnStatusUpdateListener() {
                                                    @Override
                                                    public void onFinish() {
                                                        // These two sprites are told about the new login
                                                        // before the restore starts, so the main menu
                                                        // reflects the signed-in state.
                                                        mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod();
                                                        mContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod();
                                                        restorePurchase(listener);
                                                    }
                                                });
                                                break;
                                        }
                                    }
                                });
                            }

                        });
                    } else {
                        restorePurchase(listener);
                    }
                }
            }
        };

        addActor(lButton);
        lButton.setPosition(mButtonX - 20, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * Mirrors the restore button but saves options to the cloud through backupPurchase and reports
     * BackupComplete. It follows the same sign-in query branch.
     */
    private MenuTextButton attachPurcahseBackup(float pPosition) {
        MenuTextButton lButton = new MenuTextButton(mContext.mLanguageManager.getString("BackUpPurchaseLabel"), mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();

                    OnStatusUpdateListener listener = new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("BackupComplete"));
                        }
                    };
                    if (!mContext.mFacade.getGoogleSignedIn()) {
                        String query = mContext.mLanguageManager.getString("SignInQuery");
                        mContext.mSceneManager.mNotificationScene.setQueryText(query, false, new OnTouchListener() {
                            @Override
                            public void onTouchReleased(int choice) {
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        switch (choice) {
                                            case 0:
                                                mContext.mSceneManager.mNotificationScene.hideTextBox(true, null);
                                                break;
                                            case 1:
                                                mContext.mGoogleLogger.logIn(null, mContext.mSceneManager.mMainMenuScene, mContext, false,
                                                        new OnStatusUpdateListener() {
                                                    @Override
                                                    public void onFinish() {
                                                        mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod();
                                                        mContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod();
                                                        backupPurchase(listener);
                                                    }
                                                });
                                                break;
                                        }
                                    }
                                });
                            }

                        });
                    } else {
                        backupPurchase(listener);
                    }

                }
            }
        };

        addActor(lButton);
        lButton.setPosition(mButtonX - 20, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * The bottom export button. It shows the PleaseWait hold text at once, then sends the cloud
     * save through initExportDratalorServer. That method's notification later replaces the hold
     * text.
     */
    private MenuTextButton attachExportCreo(){
        MenuTextButton lButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelExport"),
                mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();
                    String hold = mContext.mLanguageManager.getString("PleaseWait");
                    mContext.mSceneManager.mNotificationScene.setHoldText(hold);
                    // Skips the login when the facade already reports a signed-in account.
                    // Otherwise the export starts from the login's onFinish callback.
                    if (mContext.mFacade.getGoogleSignedIn()) {
                        initExportDratalorServer();
                    } else {
                        mContext.mGoogleLogger.logIn(null, mScene, mContext, false,
                                new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        initExportDratalorServer();
                                    }
                                });
                    }
                }
            }
        };
        // Z-index 10 keeps the button above the earlier option rows. It is positioned after being
        // added so that getWidth reflects its text.
        lButton.setZIndex(10);
        addActor(lButton);
        // 120 − width/2 centres the button horizontally in the 240 px group; for example, a 60 px
        // wide button lands at x = 90, y = 2.
        lButton.setPosition(120 - (lButton.getWidth() * 0.5f), 2);
        return lButton;
    }

    /**
     * Builds the save-select overlay, hidden at first, with two explanatory labels and Local,
     * Cloud and Cancel buttons. Choosing a save hides this panel, fills the preview, and shows the
     * confirmation panel.
     */
    private Group createExportMenuSaveSelect(){
        final Group bgGroup = new Group();
        addActor(bgGroup);
        bgGroup.setZIndex(100);

        // Shared backdrop for every export overlay: stretched 1.45 wide and 0.95 tall, and placed
        // at (10, 5).
        Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        background.setScaleY(.95f);
        background.setScaleX(1.45f);
        background.setPosition(10, 5);
        background.setZIndex(50);
        bgGroup.addActor(background);
        bgGroup.setVisible(false);

        ShiftLabel exportTextLabel = new ShiftLabel(mContext.mLanguageManager.getString("exportInfo"),
                mContext.whiteLabelStyle, mContext);
        exportTextLabel.setFontScale(mContext.scaleLabelText);
        exportTextLabel.setWrap(true);
        exportTextLabel.setHeight(exportTextLabel.getPrefHeight());
        // The label's height is set from its preferred height first, so 123 − height puts its top
        // edge at y = 123 whatever the wrapped text length.
        exportTextLabel.setPosition(20, 123-exportTextLabel.getHeight());
        exportTextLabel.setWidth(210);
        exportTextLabel.setZIndex(100);
        bgGroup.addActor(exportTextLabel);

        ShiftLabel saveSelectLabel = new ShiftLabel(mContext.mLanguageManager.getString("exportSaveFileSelect"),
                mContext.whiteLabelStyle, mContext);
        saveSelectLabel.setFontScale(mContext.scaleLabelText);
        saveSelectLabel.setWrap(true);
        saveSelectLabel.setHeight(saveSelectLabel.getPrefHeight());
        saveSelectLabel.setPosition(20, 70-saveSelectLabel.getHeight());
        saveSelectLabel.setWidth(210);
        saveSelectLabel.setZIndex(100);
        bgGroup.addActor(saveSelectLabel);

        exportLocal = new MenuTextButton(mContext.mLanguageManager.getString("LocalLabel"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();
                    bgGroup.setVisible(false);
                    // The chosen option is passed to attachSaveExportData, which loads that save
                    // slot.
                    ESaveOption saveOption = ESaveOption.LOCAL;
                    attachSaveExportData(saveOption);
                    // The confirmation panel is shown at once, while the preview fills in later,
                    // when FullLoad finishes.
                    exportBackgroundExportConfirm.setVisible(true);
                }
            }
        };
        // Without a signed-in account, only Local is shown, so it moves from x = 40 to x = 85 to
        // sit centred in place of the two-button layout.
        exportLocal.setPosition((mContext.mFacade.getGoogleSignedIn()) ? 40 : 85, 32);
        exportLocal.setZIndex(100);
        menuGroup.add(exportLocal);
        bgGroup.addActor(exportLocal);


        exportCloud = new MenuTextButton(mContext.mLanguageManager.getString("CloudLabel"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();
                    bgGroup.setVisible(false);
                    ESaveOption saveOption = ESaveOption.CLOUD;
                    attachSaveExportData(saveOption);
                    exportBackgroundExportConfirm.setVisible(true);
                }
            }
        };
        exportCloud.setPosition(130, 32);
        exportCloud.setZIndex(100);
        // Cloud is created in every case but is attached only when signed in. The sign-in callback
        // later adds or removes it as the state changes.
        if (mContext.mFacade.getGoogleSignedIn()) {
            menuGroup.add(exportCloud);
            bgGroup.addActor(exportCloud);
        }

        MenuTextButton cancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    // Cancelling blanks both the stored password and the field, so an abandoned
                    // export does not keep the credential.
                    userPassword = "";
                    if (passwordField != null) {
                        passwordField.setText("");
                    }
                    bgGroup.setVisible(false);
                }
            }
        };
        cancelButton.setPosition(85, 10);
        cancelButton.setZIndex(100);
        menuGroup.add(cancelButton);
        bgGroup.addActor(cancelButton);

        return bgGroup;
    }

    /**
     * Shows a preview of the chosen save above the confirmation panel. FullLoad loads that save
     * into the save manager, and the preview is built in its callback from the freshly loaded
     * fields. A new-game save yields an empty preview.
     */
    protected void attachSaveExportData(ESaveOption saveOption){
        // The group is created on the first call. Later calls clear the old cards and make the
        // group visible again, because the confirm and cancel buttons hide it.
        if (exportDataGroup == null) {
            exportDataGroup = new Group();
            addActor(exportDataGroup);
            exportDataGroup.setZIndex(100);
        } else {
            exportDataGroup.clearChildren();
            exportDataGroup.setVisible(true);
        }
        mContext.mSaveManager.FullLoad(saveOption, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                Label.LabelStyle style = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);
                if (!mContext.mSaveManager.NEW_GAME) {
                    //creos
                    ShiftLabel readyText;
                    // One slot per party position; empty party slots stay null and get no card.
                    AnimatedImage playerCreo[] = {null, null, null, null, null};
                    for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
                        if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
                            playerCreo[i] = new AnimatedImage(mContext.mSaveManager.PLAYER_CREO_PARTY[i].getID().getWorldTexture(mContext, mContext.mSaveManager.PLAYER_CREO_PARTY[i].mAltColor));
                        }
                    }
                    for (int i = 0; i < playerCreo.length; i++) {
                        System.out.println("i: "+ i);
                        if (playerCreo[i] != null) {
                            Group tempGroup = new Group();
                            // Each card gets its own group, 40 px apart starting at x = 20, y =
                            // 95; for example, slot 2 sits at x = 100. Empty slots leave gaps
                            // rather than shifting later cards left.
                            tempGroup.setPosition((i * 40 + 20), 95);
                            exportDataGroup.addActor(tempGroup);
                            SpriteBox lSpriteBox = new SpriteBox(0, 0, mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[0], mScene, mContext);
                            lSpriteBox.setScale(.8f);
                            tempGroup.addActor(lSpriteBox);
                            Creo tempCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[i];
                            playerCreo[i].setOrigin(0, 0);
                            playerCreo[i].setPosition(27 + (i * 27) - playerCreo[i].getWidth() * playerCreo[i].getScaleX() / 2, 6);
                            float[] timings = {10, 10};
                            // Plays frames 0 and 1 from ICON_FRAMES, each for 10 time units, so
                            // the icon keeps alternating.
                            playerCreo[i].play(timings, ICON_FRAMES);
                            playerCreo[i].setPosition(0, 4);
                            playerCreo[i].setZIndex(100);
                            readyText = new ShiftLabel(tempCreo.getName(), style, mContext);
                            // Centres the name over the card: half the scaled box width minus half
                            // the label width, 28 px above the card origin.
                            readyText.setPosition((lSpriteBox.getWidth() * lSpriteBox.getScaleX() * .5f) - (readyText.getWidth() / 2), 28);
                            tempGroup.addActor(readyText);
                            ShiftLabel cardLevel = new ShiftLabel("Lvl: " + tempCreo.mCurrentLevel, style, mContext);
                            // Level and rank are stacked below the card. The rank's y is taken
                            // from the level label's position and height, so the level label must
                            // be placed first.
                            cardLevel.setPosition(2, -cardLevel.getHeight() * cardLevel.getFontScaleY() + 5);
                            cardLevel.setFontScale(mContext.scaleLabelInfo);
                            tempGroup.addActor(cardLevel);
                            ShiftLabel cardRank = new ShiftLabel("Rank: " + tempCreo.getRank(), style,mContext);
                            cardRank.setPosition(2, cardLevel.getY() - cardLevel.getHeight() * cardLevel.getFontScaleY());
                            cardRank.setFontScale(mContext.scaleLabelInfo);
                            tempGroup.addActor(cardRank);
                            lSpriteBox.addActor(playerCreo[i]);
                        }
                    }
                    //special Items
                    int iterator = 0;
                    TreeMap<EItem_ID, Integer> itemList = mContext.mSaveManager.KEY_ITEMS;
                    for (EItem_ID lID: mContext.mSaveManager.KEY_ITEMS.keySet()){
                        // Only EXP_CUBE and SUPPORT_CUBE are previewed, and only with a count
                        // above zero. Entries are visited in TreeMap key order.
                        if(lID != null && itemList.get(lID)>0 && (lID.equals(EItem_ID.EXP_CUBE) || lID.equals(EItem_ID.SUPPORT_CUBE)) ){
                            Group tempGroup = new Group();
                            // Item cards are 55 px apart starting at x = 40, y = 40. iterator
                            // counts only shown items, so there are no gaps; for example, the
                            // second shown cube sits at x = 95.
                            tempGroup.setPosition(40+(iterator*55), 40);
                            exportDataGroup.addActor(tempGroup);
                            SpriteBox lSpriteBox = new SpriteBox(0, 0, mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[1], mScene, mContext);
                            lSpriteBox.setScale(.8f);
                            tempGroup.addActor(lSpriteBox);
                            final Image lItemImage = new Image(mContext.mAssetManager.mIconAssets.mTexture.get((lID.equals(EItem_ID.EXP_CUBE) ? "EXP_CUBE" : "SUPPORT_CUBE")));
                            lItemImage.setPosition(2, 0);
                            lItemImage.setZIndex(110);
                            lSpriteBox.addActor(lItemImage);
                            ShiftLabel infoLabel = new ShiftLabel(WordUtil.IDName(lID.toString()), style, mContext);
                            infoLabel.setPosition((lSpriteBox.getWidth() * lSpriteBox.getScaleX() * .5f) - (infoLabel.getWidth() / 2), 28);
                            tempGroup.addActor(infoLabel);
                            iterator++;
                        }
                    }
                    //creo captured
                    int creoCaptured = mContext.mSaveManager.CREO_CAUGHT.size();

                    ShiftLabel tempLabel = new ShiftLabel("Creo captured: " + creoCaptured, style, mContext);
                    tempLabel.setPosition(20, 27);
                    exportDataGroup.addActor(tempLabel);

                    //name of sibling
                    String siblingName = mContext.mSaveManager.SIBLING_NAME;
                    // The local label variable is reused for the sibling line at (100, 27), on the
                    // same row as the capture count.
                    tempLabel = new ShiftLabel("Sibling Name: " + siblingName, style, mContext);
                    tempLabel.setPosition(100, 27);
                    exportDataGroup.addActor(tempLabel);

                }
            }
        });
    }

    /**
     * Builds the confirmation overlay, hidden at first. Accept hides the panel and the preview,
     * shows the result panel with its PleaseWait label, and uploads through export. Cancel closes
     * both panels.
     */
    private Group createExportMenuConfirmation() {
        final Group bgGroup = new Group();
        addActor(bgGroup);
        bgGroup.setZIndex(100);

        Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        background.setScaleY(.95f);
        background.setScaleX(1.45f);
        background.setPosition(10, 5);
        background.setZIndex(50);
        bgGroup.addActor(background);
        bgGroup.setVisible(false);

        ShiftLabel exportConfirmationText = new ShiftLabel(mContext.mLanguageManager.getString("exportConfirmation"),
                mContext.whiteLabelStyle, mContext);
        exportConfirmationText.setFontScale(mContext.scaleLabelText);
        exportConfirmationText.setWrap(true);
        // Positions the label from its scaled height so it ends near y = 150. The width is set
        // afterwards to 210 for wrapping.
        exportConfirmationText.setPosition(20, 150 - exportConfirmationText.getHeight()*exportConfirmationText.getFontScaleY());
        exportConfirmationText.setWidth(210);
        exportConfirmationText.setZIndex(100);
        bgGroup.addActor(exportConfirmationText);

        final MenuTextButton acceptButton = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    bgGroup.setVisible(false);
                    exportDataGroup.setVisible(false);
                    exportBackgroundExportResult.setVisible(true);
                    // Uses the credentials captured by the sign-in panel's key listeners. Both
                    // callbacks rewrite the result panel through setResultText.
                    export(userName, userPassword, mContext, new OnStatusUpdateListener() {
                        @Override
                        public void onSuccess() {
                            // The success text is formatted with the creo_storage_site property,
                            // so the message names where the export can be viewed.
                            setResultText(String.format(mContext.mLanguageManager.getString("exportSuccess"),
                                    mContext.getPropertyValue("creo_storage_site")), exportBackgroundExportResult);
                            // The password is blanked on success and on failure alike, so it is
                            // held only for the duration of one attempt.
                            userPassword = "";
                            if (passwordField != null) {
                                passwordField.setText("");
                            }
                        }

                        @Override
                        public void onFailure() {
                            setResultText(mContext.mLanguageManager.getString("exportFailed"),
                                    exportBackgroundExportResult);
                            userPassword = "";
                            if (passwordField != null) {
                                passwordField.setText("");
                            }
                        }
                    });
                }
            }
        };
        acceptButton.setPosition(40, 10);
        acceptButton.setZIndex(100);
        menuGroup.add(acceptButton);
        bgGroup.addActor(acceptButton);

        MenuTextButton cancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    userPassword = "";
                    if (passwordField != null) {
                        passwordField.setText("");
                    }
                    // Cancel hides the preview together with the panel, and the next save choice
                    // repopulates it.
                    exportDataGroup.setVisible(false);
                    bgGroup.setVisible(false);
                }
            }
        };
        cancelButton.setPosition(130, 10);
        cancelButton.setZIndex(100);
        menuGroup.add(cancelButton);
        bgGroup.addActor(cancelButton);

        return bgGroup;
    }

    /**
     * Builds the result overlay, hidden at first. It holds only a PleaseWait label until
     * setResultText swaps in the outcome and a Cancel button.
     */
    private Group createExportMenuResult(){
        final Group bgGroup = new Group();
        addActor(bgGroup);
        bgGroup.setZIndex(100);

        Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        background.setScaleY(.95f);
        background.setScaleX(1.45f);
        background.setPosition(10, 5);
        background.setZIndex(50);
        bgGroup.addActor(background);
        bgGroup.setVisible(false);

        // This label stays in exportResultIdleText, so the first setResultText call can remove it.
        final String idleText =mContext.mLanguageManager.getString("PleaseWait");
        exportResultIdleText = new ShiftLabel(idleText, mContext.whiteLabelStyle, mContext);
        exportResultIdleText.setFontScale(mContext.scaleLabelText);
        exportResultIdleText.setWrap(true);
        exportResultIdleText.setHeight(exportResultIdleText.getPrefHeight());
        exportResultIdleText.setWidth(215);
        exportResultIdleText.setPosition(20, 145-exportResultIdleText.getHeight());
        exportResultIdleText.setZIndex(100);
        bgGroup.addActor(exportResultIdleText);


        return bgGroup;
    }

    /**
     * Replaces the current result label with newText and adds a Cancel button to the given panel.
     * Every call builds a new Cancel button and registers it with menuGroup. The button blanks the
     * password, hides the panel and removes the message.
     */
    private void setResultText(String newText, final Group background) {
        if (exportResultIdleText != null) {
            exportResultIdleText.remove();
        }
        exportResultIdleText = new ShiftLabel(newText, mContext.whiteLabelStyle, mContext);
        exportResultIdleText.setFontScale(mContext.scaleLabelText);
        exportResultIdleText.setWrap(true);
        exportResultIdleText.setHeight(exportResultIdleText.getPrefHeight());
        // Same top-anchoring as the other labels: the height is set first, so the top edge sits at
        // y = 120 whatever the number of wrapped lines.
        exportResultIdleText.setPosition(20, 120 - exportResultIdleText.getHeight());
        exportResultIdleText.setWidth(200);
        exportResultIdleText.setZIndex(100);
        background.addActor(exportResultIdleText);
        MenuTextButton cancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    userPassword = "";
                    if (passwordField != null) {
                        passwordField.setText("");
                    }
                    background.setVisible(false);
                    if (exportResultIdleText != null) {
                        exportResultIdleText.remove();
                    }
                }
            }
        };
        cancelButton.setPosition(85, 10);
        cancelButton.setZIndex(100);
        menuGroup.add(cancelButton);
        background.addActor(cancelButton);
    }

    /**
     * Builds the sign-in overlay: a username field, a masked password field, and Sign In, Sign Up
     * and Cancel buttons. A successful login hides this panel and opens save select or the result
     * panel. The three status labels share one position, and exactly one of them is visible at a
     * time.
     */
    private Group createExportMenuSignIn() {
        final Group bgGroup = new Group();
        addActor(bgGroup);
        bgGroup.setZIndex(100);

        Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        background.setScaleY(.95f);
        background.setScaleX(1.45f);
        background.setPosition(10, 5);
        background.setZIndex(50);
        bgGroup.addActor(background);
        bgGroup.setVisible(false);


        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.up = null;
        style.down = null;
        // A transparent, full-screen button (480 by 320) placed under the fields. Its capture
        // listener hides the on-screen keyboard and clears stage focus whenever the empty area is
        // tapped.
        ImageButton background2 = new ImageButton(style);
        background2.setPosition(0, 0);
        background2.setSize(480, 320);
        bgGroup.addActor(background2);
        background2.addCaptureListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.setOnscreenKeyboardVisible(false);
                mScene.mSceneMainStage.unfocusAll();
            }
        });

        final ShiftLabel exportSignIn = new ShiftLabel(String.format(mContext.mLanguageManager.getString("exportSignIn"),
                mContext.getPropertyValue("creo_storage_site")), mContext.whiteLabelStyle, mContext);
        exportSignIn.setFontScale(mContext.scaleLabelText);
        exportSignIn.setWrap(true);
        exportSignIn.setX(20);
        exportSignIn.setWidth(200);
        exportSignIn.setZIndex(100);
        exportSignIn.setHeight(exportSignIn.getPrefHeight());
        exportSignIn.setY(85 - exportSignIn.getHeight());
        bgGroup.addActor(exportSignIn);

        final ShiftLabel pleaseWait = new ShiftLabel(mContext.mLanguageManager.getString("PleaseWait"),
                mContext.whiteLabelStyle, mContext);
        pleaseWait.setFontScale(mContext.scaleLabelText);
        pleaseWait.setWrap(true);
        pleaseWait.setX(20);
        pleaseWait.setWidth(200);
        pleaseWait.setZIndex(100);
        pleaseWait.setHeight(pleaseWait.getPrefHeight());
        pleaseWait.setY(85 - pleaseWait.getHeight());
        bgGroup.addActor(pleaseWait);
        pleaseWait.setVisible(false);

        final ShiftLabel exportSignInFailed = new ShiftLabel(mContext.mLanguageManager.getString("exportSignInFailed"),
                mContext.whiteLabelStyle, mContext);
        exportSignInFailed.setFontScale(mContext.scaleLabelText);
        exportSignInFailed.setWrap(true);
        exportSignInFailed.setX(20);
        exportSignInFailed.setWidth(200);
        exportSignInFailed.setZIndex(100);
        exportSignInFailed.setHeight(exportSignInFailed.getPrefHeight());
        exportSignInFailed.setY(85 - exportSignInFailed.getHeight());
        bgGroup.addActor(exportSignInFailed);
        exportSignInFailed.setVisible(false);

        CustomTextField.CustomTextFieldStyle textFieldStyle = new CustomTextField.CustomTextFieldStyle();
        NinePatchDrawable box = new NinePatchDrawable(new NinePatch(mContext.mAssetManager.mGeneralAssets.mTexture.get("variable option box"), 2, 2, 2, 2));
        textFieldStyle.background = box;
        textFieldStyle.font = mContext.blackLabelStyle.font;
        textFieldStyle.fontColor = mContext.blackLabelStyle.fontColor;

        CustomTextField signInNameField = new CustomTextField("", 2, textFieldStyle);
        signInNameField.setMessageText(mContext.mLanguageManager.getString("enterUsername"));
        signInNameField.setWidth(200);
        signInNameField.setPosition(20, 127);
        // userName is refreshed on every keystroke, so it always equals the field text. It stays
        // null if nothing is typed.
        signInNameField.setTextFieldListener(new CustomTextField.CustomTextFieldListener() {
            @Override
            public void keyTyped(CustomTextField textField, char key) {
                userName = textField.getText();
            }
        });
        bgGroup.addActor(signInNameField);

        passwordField = new CustomTextField("", 2, textFieldStyle);
        passwordField.setMessageText(mContext.mLanguageManager.getString("enterPassword"));
        passwordField.setPosition(20, 105);
        passwordField.setWidth(200);
        // Masked with '*' so the typed password is not displayed; userPassword still receives the
        // plain text.
        passwordField.setPasswordCharacter('*');
        passwordField.setPasswordMode(true);
        passwordField.setTextFieldListener(new CustomTextField.CustomTextFieldListener() {
            @Override
            public void keyTyped(CustomTextField textField, char key) {
                userPassword = textField.getText();
            }
        });
        bgGroup.addActor(passwordField);

        MenuTextButton acceptButton = new MenuTextButton(mContext.mLanguageManager.getString("labelSignIn"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();
                    exportSignIn.setVisible(false);
                    exportSignInFailed.setVisible(false);
                    pleaseWait.setVisible(true);
                    // Switches to the PleaseWait label while exportLogin runs, then chooses a
                    // branch from the reply. A null reply or onFailure shows the failure label and
                    // keeps this panel open.
                    mContext.exportLogin(userName, userPassword, new OnStatusUpdateListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (s != null) {
                                // The reply string is parsed as the numeric user id, then used to
                                // ask hasExportData whether an export exists.
                                exportUserId = Integer.parseInt(s);
                                mContext.hasExportData(exportUserId, new OnStatusUpdateListener() {
                                    @Override
                                    public void onSuccess(boolean nullExport) {
                                        // The flow continues to save select when update_export is
                                        // unset, when it parses as true (case-insensitive "true"),
                                        // or when hasExportData reports false. Only an explicit
                                        // non-true setting with a true report ends with
                                        // exportEnded.
                                        if (mContext.getPropertyValue("update_export") == null ||
                                                Boolean.parseBoolean((String) mContext.getPropertyValue("update_export")) ||
                                                !nullExport) {
                                            // The sign-in state may have changed since the panel
                                            // was built, so the Local and Cloud layout is
                                            // recomputed here. Cloud is added or removed in both
                                            // the scene and menuGroup, guarded by hasParent to
                                            // avoid doing it twice.
                                            exportLocal.setPosition((mContext.mFacade.getGoogleSignedIn()) ? 40 : 85, 32);
                                            if (mContext.mFacade.getGoogleSignedIn()) {
                                                if (!exportCloud.hasParent()) {
                                                    menuGroup.add(exportCloud);
                                                    exportBackgroundSaveSelect.addActor(exportCloud);
                                                }
                                            } else {
                                                if (exportCloud.hasParent()) {
                                                    menuGroup.remove(exportCloud);
                                                    exportBackgroundSaveSelect.removeActor(exportCloud);
                                                }
                                            }
                                            exportBackgroundSaveSelect.setVisible(true);
                                        } else {
                                            setResultText(String.format(mContext.mLanguageManager.getString("exportEnded"),
                                                    mContext.getPropertyValue("creo_storage_site")), exportBackgroundExportResult);
                                            exportBackgroundExportResult.setVisible(true);
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        setResultText(mContext.mLanguageManager.getString("exportFailed"),
                                                exportBackgroundExportResult);
                                        exportBackgroundExportResult.setVisible(true);
                                    }
                                });
                                // These run right after hasExportData is called, not inside its
                                // callback. The sign-in panel is therefore hidden and its labels
                                // reset before the next panel appears.
                                bgGroup.setVisible(false);
                                exportSignIn.setVisible(true);
                                exportSignInFailed.setVisible(false);
                                pleaseWait.setVisible(false);
                            } else {
                                exportSignIn.setVisible(false);
                                exportSignInFailed.setVisible(true);
                                pleaseWait.setVisible(false);
                            }
                        }

                        @Override
                        public void onFailure() {
                            exportSignIn.setVisible(false);
                            exportSignInFailed.setVisible(true);
                            pleaseWait.setVisible(false);
                        }
                    });
                }
            }
        };
        acceptButton.setPosition(140, 86);
        acceptButton.setZIndex(100);
        menuGroup.add(acceptButton);
        bgGroup.addActor(acceptButton);

        MenuTextButton signUpButton = new MenuTextButton(mContext.mLanguageManager.getString("labelSignUp"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();
                    bgGroup.setVisible(false);
                    passwordField.setText("");

                    // Sign Up hides the panel, clears the password field, and opens the storage
                    // site's /signup page from the configured creo_storage_site property.
                    mContext.mFacade.openLink(mContext.getPropertyValue("creo_storage_site") + "/signup");
                }
            }
        };
        signUpButton.setPosition(40, 10);
        signUpButton.setZIndex(100);
        menuGroup.add(signUpButton);
        bgGroup.addActor(signUpButton);

        MenuTextButton cancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"),
                getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();
                    // Unlike the other cancel buttons, this one calls passwordField directly
                    // without a null check; the field is created earlier in this same method.
                    userPassword = "";
                    passwordField.setText("");
                    bgGroup.setVisible(false);
                }
            }
        };
        cancelButton.setPosition(130, 10);
        cancelButton.setZIndex(100);
        menuGroup.add(cancelButton);
        bgGroup.addActor(cancelButton);

        return bgGroup;
    }

    /**
     * Builds a fresh style for the overlay buttons: frame 0 of "change button" as up, frame 1 as
     * down, and checked variants derived by GeneralMethods. The font colour is a new Color copied
     * from the constant, so changes to one button's colour do not affect the shared constant.
     */
    private TextButton.TextButtonStyle getMenuImageButtonStyle(EvoCreoMain pMain){
        TextButton.TextButtonStyle menuButtonStyle = new TextButton.TextButtonStyle();
        TextureRegion buttonTexture[] = pMain.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        menuButtonStyle.up = new TextureRegionDrawable(buttonTexture[0]);
        menuButtonStyle.down = new TextureRegionDrawable(buttonTexture[1]);
        menuButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(menuButtonStyle, pMain);
        menuButtonStyle.checked = GeneralMethods.getcheckedTexture(menuButtonStyle, pMain);
        menuButtonStyle.font = pMain.mAssetManager.mFont;
        menuButtonStyle.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);

        return menuButtonStyle;
    }

    /**
     * The redeem button passes the main menu scene to redeem, so returning from the keyboard lands
     * back on this menu.
     */
    private MenuTextButton attachRedeemCode(float pPosition) {
        MenuTextButton lButton = new MenuTextButton(mContext.mLanguageManager.getString("RedeemLabel"), mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if(isOverButton()) {
                    super.onActivate();
                    redeem(mContext.mSceneManager.mMainMenuScene, mContext);
                }
            }
        };
        addActor(lButton);
        lButton.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * The guide row flips GUIDE_OPTION between ON and OFF, and any value other than ON becomes ON.
     */
    private MenuTextButton attachGuideButton(float pPosition) {

        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsGuideLabel"), labelStyle, mContext);
        lLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    switch (mContext.mSaveManager.GUIDE_OPTION) {
                        case ON:
                            setText(WordUtil.IDName(ESwitch.OFF.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.GUIDE_OPTION = ESwitch.OFF;

                            break;
                        case OFF:
                        default:
                            setText(WordUtil.IDName(ESwitch.ON.toString()));
                            setWidth(getPrefWidth());
                            invalidate();
                            mContext.mSaveManager.GUIDE_OPTION = ESwitch.ON;
                            break;
                    }
                }
            }
        };
        addActor(lLabel);
        addActor(lButton);
        lButton.setText(WordUtil.IDName(mContext.mSaveManager.GUIDE_OPTION.toString()));
        lButton.setWidth(lButton.getPrefWidth());
        lButton.invalidate();
        lLabel.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        lButton.setPosition(mButtonX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * Asks the player how to redeem, then opens the keyboard scene through redeemCodeQuery. It is
     * static and takes the calling scene, so scenes other than the main menu can start it and be
     * returned to.
     */
    public static void redeem(final MyScene pScene, final EvoCreoMain pMain){
        mPromoCodeRedeemMethod = -1;
        String query = pMain.mLanguageManager.getString("PromoUnlockQuery");
        pMain.mSceneManager.mNotificationScene.setQueryText(query, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(int choice) {
                pMain.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The choice is stored before the branch, so mPromoCodeRedeemMethod holds
                        // 0 or 1 (PROMO_DEVICE or PROMO_GOOGLE) while the code is being entered.
                        mPromoCodeRedeemMethod = choice;

                        switch (choice) {
                            case 0:
                                // Choice 0 opens the keyboard only after the text box has finished
                                // hiding, through the hide callback.
                                pMain.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        redeemCodeQuery(pScene, pMain);
                                    }
                                });
                                break;
                            case 1:
                                // Choice 1 needs a signed-in account. When one already exists, the
                                // keyboard opens immediately.
                                if (!pMain.mFacade.getGoogleSignedIn()) { // Sign in first if not logged in
                                    pMain.mGoogleLogger.logIn(null, pScene, pMain, false, new OnStatusUpdateListener() {
                                        @Override
                                        public void onFinish() {
                                            // The multiplayer and load sprites are refreshed only
                                            // when the caller is the main menu scene, because
                                            // those sprites belong to it.
                                            if (pScene.equals(pMain.mSceneManager.mMainMenuScene)) {
                                                pMain.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod();
                                                pMain.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod();
                                            }
                                            // After login, the keyboard opening is delayed 1000 ms
                                            // on the async timer, then posted back with
                                            // Gdx.app.postRunnable. The scene switch therefore
                                            // runs on the render thread, not the timer thread.
                                            pMain.mAsyncThread[0].schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    Gdx.app.postRunnable(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            redeemCodeQuery(pScene, pMain);
                                                        }
                                                    });
                                                }
                                            }, 1000);
                                        }
                                    });
                                } else {
                                    redeemCodeQuery(pScene, pMain);
                                }
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Neither login callback does anything here. The sign-in flows above refresh the main menu's
     * other sprites directly.
     */
    @Override
    public void loginMethod() {
    }

    @Override
    public void logoutMethod() {
    }

    /**
     * A button with its own style, identical to mButtonStyle, that opens the privacy policy page
     * through the facade.
     */
    private MenuTextButton attachPrivacyPolicyButton(float pPosition) {

        TextButton.TextButtonStyle lButtonStyle = new TextButton.TextButtonStyle();
        lButtonStyle.font = mContext.mAssetManager.mFont;
        lButtonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        lButtonStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        lButtonStyle.checkedFontColor = GameConstants.COLOR_BLACK_TEXT;
        lButtonStyle.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;

        MenuTextButton lButton = new MenuTextButton(mContext.mLanguageManager.getString("privacyPolicy"), lButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    mContext.mFacade.openLink("https://policy.example/privacy-policy.html");
                }
            }
        };
        addActor(lButton);
        lButton.setPosition(mLabelX, (int) (mButtonY - (mSpacing * pPosition)));
        return lButton;
    }

    /**
     * Walks the facade's available interfaces and returns the entry after the one matching
     * INTERFACE_OPTION. It falls back to the first entry when the current one is last or missing.
     * For example, with [TOUCH, DIGITAL, ANALOG]: DIGITAL gives ANALOG, ANALOG wraps to TOUCH, and
     * KEYBOARD (not listed) also gives TOUCH.
     */
    public EInterface getNextAvailableInterface(){
        EInterface lInterfaces [] = mContext.mFacade.getInterface();
        boolean lIndexFound = false;
        for (EInterface lEInterface: lInterfaces){
            //if index found;
            if(lIndexFound){
                return lEInterface;
            }

            //set to returnable;
            if(lEInterface.equals(mContext.mSaveManager.INTERFACE_OPTION)){
                lIndexFound = true;
            }
        }

        return getFirstAvailableInterface();
    }

    /**
     * Returns the first available interface, or null when the facade reports an empty list.
     */
    public EInterface getFirstAvailableInterface(){
        EInterface lInterfaces [] = mContext.mFacade.getInterface();

        if(lInterfaces.length > 0) {
            return lInterfaces[0];
        }
        return null;
    }

    /**
     * Loads the cloud copy of the options; the listener is passed through and told when loading
     * completes.
     */
    private void restorePurchase(OnStatusUpdateListener listener) {
        mContext.mSaveManager.CloudOptionLoad(listener);
    }

    /**
     * Saves the current options to the cloud, with the same listener pass-through as
     * restorePurchase.
     */
    private void backupPurchase(OnStatusUpdateListener listener){
        mContext.mSaveManager.CloudOptionsSave(listener);
    }

    /**
     * The two-state value shared by the music, autosave, news and guide rows.
     */
    public enum ESwitch {
        ON, OFF
    }

    /**
     * Declaration order does not match the order the language button cycles through; the cycle is
     * defined by the switch in attachLanguageButton.
     */
    public enum ELanguage {
        ENGLISH,
        SPANISH,
        ITALIAN,
        GERMAN,
        FRENCH,
        JAPANESE,
        BRAZILIAN,
        CHINESE,
        RUSSIAN,
        INDONESIAN,
        KOREAN
    }

    public enum EOptimization {
        LIMITED,
        MEMORY,
        PERFORM
    }

    /**
     * The interface button cycles in the order of the facade's list, not in this declaration
     * order.
     */
    public enum EInterface{
        TOUCH,
        KEYBOARD,
        GAME_PAD,
        DIGITAL,
        ANALOG
    }

    public enum EScale {
        PIXEL, FIT, STRETCH
    }

    /**
     * Switches to the keyboard scene and waits for the player. Selection 0 returns to the calling
     * scene. Selection 1 takes the typed code, validates it through the facade off the render
     * thread, and posts the result back for acceptKeys.
     */
    private static void redeemCodeQuery(final MyScene pScene, final EvoCreoMain pMain){
        new SceneSwitchLoadSequence(pMain.mSceneManager.mKeyboardScene, pMain) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler handler) {
                // The keyboard scene is built during the background phase, and the paused timeline
                // is resumed only when a handler is supplied.
                pMain.mSceneManager.mKeyboardScene.create();
                if(handler != null){
                    handler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                pMain.mSceneManager.mKeyboardScene.setKeyboardListener(new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pSelection) {
                        switch (pSelection) {
                            case 0: {
                                returnToMainMenu(pScene, pMain);
                                break;
                            }
                            case 1: {
                                // Shows a validating notice (3 is passed as the delay) before the
                                // network call starts.
                                pMain.mSceneManager.mNotificationScene.setBaseDelayText(pMain.mLanguageManager.getString("PromoCodeValidating"), 3, false, null);
                                // The typed code is read now, on the render thread, and kept in a
                                // final variable so that the timer task and callback use this
                                // value.
                                final String promoCode = pMain.mSceneManager.mKeyboardScene.getChosenString();
                                // Scheduled with delay 0 on the async timer, so redeemKeys runs
                                // off the render thread. The try block catches only exceptions
                                // thrown while starting the call.
                                pMain.mAsyncThread[0].schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            redeemKeys(promoCode, pMain, new IParseData() {
                                                @Override
                                                public void result(final String pObject) {
                                                    // The reply is posted back to the render thread
                                                    // because acceptKeys changes scenes and UI. Any
                                                    // exception there is reported and shown as
                                                    // PromoCodeInvalid.
                                                    Gdx.app.postRunnable(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                acceptKeys(promoCode, pScene, pMain, pObject);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                pMain.mFacade.sendExceptionMessage("SceneSwitchLoadSequence", "", e);
                                                                pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeInvalid"));
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            pMain.mFacade.sendExceptionMessage("SceneSwitchLoadSequence", "", e);
                                            pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeInvalid"));
                                        }
                                    }
                                }, 0);

                                break;
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Applies each enabled code that has no matching key in REDEEMED_CODES and then records it
     * there, so each code's effect is granted once. Keys are copied to a list first, so the loop
     * index walks a fixed snapshot.
     */
    public static void updatePromoCodes(EvoCreoMain pMain){
        HashMap<String, EPromo_Reward> enabledCodes = pMain.mSaveManager.ENABLED_CODES;
        HashMap<String, EPromo_Reward> redeemedCodes = pMain.mSaveManager.REDEEMED_CODES;
        ArrayList<String> keys = new ArrayList<String>(enabledCodes.keySet());

        for (int index = 0; index < keys.size(); index++){
            EPromo_Reward code = enabledCodes.get(keys.get(index));
            for (String key: enabledCodes.keySet()){
            }
            for (String key: redeemedCodes.keySet()){
            }
            // Only some rewards have an effect here. Stone codes add 10 or 100 ASCENSIO_STONE
            // items, DOMINUS_LINK adds one caught item, and PRIME_CREO_UNLOCK adds a creo. The
            // other cases, including NPC and gemma rewards, do nothing in this method.
            if(!redeemedCodes.containsKey(keys.get(index))){
                //apply code;
                switch (code){
                    case FULL_GAME:
                        break;
                    case ASCENSIO_STONE_x10:
                        pMain.mSaveManager.addGeneralItems(EItem_ID.ASCENSIO_STONE, 10);
                        break;
                    case ASCENSIO_STONE_x100:
                        pMain.mSaveManager.addGeneralItems(EItem_ID.ASCENSIO_STONE, 100);
                        break;
                    case DEAN:
                        break;
                    case JOEY:
                        break;
                    case KAZU_COOPER:
                        break;
                    case MIO_MORI:
                        break;
                    case TIAS:
                        break;
                    case ZEPHYRINA:
                        break;
                    case JSTOVELL:
                        break;
                    case MR_WELDON:
                        break;
                    case DOMINUS_LINK:
                        pMain.mSaveManager.addCaughtItems(EItem_ID.DOMINUS_LINK, 1);
                        break;
                    case PRIME_GEMMA_x100:
                        break;
                    case PRIME_GEMMA_x1000:
                        break;
                    case PRIME_GEMMA_x10000:
                        break;
                    case PRIME_CREO_UNLOCK:
                        // Builds a MIZAN creo with the constructor arguments 5, 10 and true, then
                        // adds it through CreoMethodsEffects.
                        Creo creo = new Creo(ECreo_ID.MIZAN, 5, 10, true, pMain);
                        CreoMethodsEffects.addCreo(creo, pMain);
                        break;
                    case FIRST_CREO_ALT_COLOR:
                        // Changes the colour of whichever creo is in the first party slot when the
                        // code is applied.
                        pMain.mSaveManager.PLAYER_CREO_PARTY[0].mAltColor = BattleSpriteAssetManager.EAltColor.ALT;
                        break;
                    case PIASOLA_BODALE:
                        break;
                    case ARCON_COX:
                        break;

                }
                // Recorded whether or not the switch did anything, so codes without an effect here
                // are also marked as done.
                redeemedCodes.put(keys.get(index), code);
            }
        }
    }

    /**
     * Unlocks an avatar for NPC-type rewards. The reward's constant name is converted with
     * ENPC_Type.valueOf, so each listed reward needs an ENPC_Type constant with the same name.
     * Other rewards fall through the switch and nothing happens.
     */
    public static void redeemNPC(EPromo_Reward pType, EvoCreoMain pMain){
        switch (pType){
            case PIASOLA_BODALE:
            case DEAN:
            case JOEY:
            case KAZU_COOPER:
            case MIO_MORI:
            case TIAS:
            case JSTOVELL:
            case ZEPHYRINA:
            case MR_WELDON:
            case ARCON_COX:  {
                ENPC_Type ENPC = ENPC_Type.valueOf(pType.toString());
                // The contains check keeps AVATAR_AVAILABLE free of duplicates when a code is
                // applied twice.
                if(!pMain.mSaveManager.AVATAR_AVAILABLE.contains(ENPC)){
                    pMain.mSaveManager.AVATAR_AVAILABLE.add(ENPC);
                }
                return;
            }
        }
    }

    /**
     * Passes the typed code to the facade's redeemKey, which reports the raw server result to
     * pListener.
     */
    private static void redeemKeys(String pCode, EvoCreoMain pMain, IParseData pListener){
        pMain.mFacade.redeemKey(pCode, pListener);
    }

    /**
     * Handles the validation reply after switching back to the calling scene. It tells apart an
     * invalid reply, a code already in ENABLED_CODES, and a new reward. A new reward is recorded
     * and saved with OptionSave.
     */
    private static void acceptKeys(final String pPromoCode, final MyScene pScene, final EvoCreoMain pMain, final String pResult){
        new SceneSwitchLoadSequence(pScene, pMain) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                // pHandler is used without a null check here, unlike in redeemCodeQuery.
                pHandler.unpauseTimeline();
                pMain.mSceneManager.mNotificationScene.hideBoxImediate();
            }

            @Override
            public void onSequenceFinished() {
                // The keyboard scene is deleted only after the switch back has finished, so it is
                // not torn down while still on screen.
                pMain.mSceneManager.mKeyboardScene.delete();


                // A code counts as new only if this save has never enabled it. Repeats are
                // reported as already used, not as invalid.
                boolean isNewCode = !pMain.mSaveManager.ENABLED_CODES.keySet().contains(pPromoCode);

                // "eSize" and "eGeneral" are the error replies this code recognises; they, or a
                // null reply, show PromoCodeInvalid. Any other reply is treated as the name of an
                // EPromo_Reward constant.
                if(pResult != null && !pResult.contentEquals("eSize") && !pResult.contentEquals("eGeneral")) {
                    if (isNewCode) {
                        pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeSuccess") +
                                " " + WordUtil.IDName(pResult, true, false));
                        EPromo_Reward reward = EPromo_Reward.valueOf(pResult);
                        redeemNPC(reward, pMain);
                        // FULL_GAME sets the global unlock flag and rebuilds the main menu so the
                        // unlocked entries appear.
                        if(reward.equals(EPromo_Reward.FULL_GAME)) {
                            GameConstants.UNLOCKED = true;
                            pMain.mSceneManager.mMainMenuScene.mMainMenuSprite.updateMenu();
                        }
                        if(reward.equals(EPromo_Reward.PRIME_GEMMA_x100) ||
                                reward.equals(EPromo_Reward.PRIME_GEMMA_x1000) ||
                                reward.equals(EPromo_Reward.PRIME_GEMMA_x10000)){
                            // Picks the amount from the reward: 100 by default, 1000 for x1000,
                            // 10000 for x10000. For example, PRIME_GEMMA_x1000 fails the second
                            // test and keeps 1000.
                            int transfer = 100;
                            transfer = (reward.equals(EPromo_Reward.PRIME_GEMMA_x1000)) ? 1000 : transfer;
                            transfer = (reward.equals(EPromo_Reward.PRIME_GEMMA_x10000)) ? 10000 : transfer;
                            pMain.mFacade.addCurrency(transfer, new IUpdateListener() {
                                @Override
                                public void updateSuccess(int update) {

                                }

                                @Override
                                public void updateError() {
                                    pMain.mSaveManager.ENABLED_CODES.remove(pPromoCode);
                                    pMain.mSaveManager.OptionSave();
                                }
                            });
                        }

                        // Recording happens right after addCurrency is called, without waiting for
                        // its callbacks.
                        pMain.mSaveManager.ENABLED_CODES.put(pPromoCode, reward);
                        pMain.mSaveManager.OptionSave();
                    } else if(!isNewCode) {
                        pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeAlreadyUsedError"));
                    }
                }else {
                    pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeInvalid"));
                }
            }
        };
    }

    /**
     * Switches back to the calling scene and restores the main menu: the notification box is
     * hidden, touch is re-enabled, and the overlay is cleared. The keyboard scene is deleted once
     * the switch has finished.
     */
    private static void returnToMainMenu(final MyScene pScene, final EvoCreoMain pMain){
        new SceneSwitchLoadSequence(pScene, pMain) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                pHandler.unpauseTimeline();
                pMain.mSceneManager.mNotificationScene.hideBoxImediate();
                pMain.mSceneManager.mMainMenuScene.enableTouch();
                pMain.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
            }

            @Override
            public void onSequenceFinished() {
                pMain.mSceneManager.mKeyboardScene.delete();
            }
        };
    }

    /**
     * Closes any notification and shows the sign-in overlay. The four overlays are created
     * together on the first call only, checked through exportBackgroundLogin. Creation order sets
     * stacking order, with later panels drawn above earlier ones.
     */
    public void initExport(EvoCreoMain pMain){
        pMain.mSceneManager.mNotificationScene.hideBoxImediate();
        if (exportBackgroundLogin == null) {
            exportBackgroundSaveSelect = createExportMenuSaveSelect();
            exportBackgroundLogin = createExportMenuSignIn();
            exportBackgroundExportConfirm = createExportMenuConfirmation();
            exportBackgroundExportResult = createExportMenuResult();
        }
        exportBackgroundLogin.setVisible(true);
    }

    /**
     * Loads the cloud save slot "Cloud1" through the facade and uploads it as a JSON string
     * through dratalorGoogleExport. Every outcome is reported with setBaseText, which replaces the
     * PleaseWait hold text.
     */
    private void initExportDratalorServer(){

        mContext.mFacade.googleLoad("Cloud1", new IGoogleLoad() {
            @Override
            public void onLoadComplete(CloudData data) {
                if(data != null) {
                    // The cloud payload is converted to a string before upload; the conversion is
                    // done by JSONObjectStringConverter.
                    mContext.dratalorGoogleExport(JSONObjectStringConverter.objectToString(data.cloudData), new OnStatusUpdateListener() {
                        @Override
                        public void onSuccess() {
                            String successMessage = String.format(mContext.mLanguageManager.getString("exportSuccess"), "storage.example");
                            mContext.mSceneManager.mNotificationScene.setBaseText(successMessage);
                        }

                        @Override
                        public void onFailure() {
                            String failureMessage = mContext.mLanguageManager.getString("exportFailedShort");
                            mContext.mSceneManager.mNotificationScene.setBaseText(failureMessage);
                        }
                    });


                }else{

                    mContext.mFacade.sendExceptionMessage(TAG, "initExportDratalorServer: Failed to load cloud data.", null);

                    String failureMessage = mContext.mLanguageManager.getString("exportFailedShort");
                    mContext.mSceneManager.mNotificationScene.setBaseText(failureMessage);

                }
            }
        });

    }

    /**
     * Returns how many days of the export window remain: EXPORT_TIME_LIMIT minus the whole days
     * since the object's updatedAt. The difference is truncated to days, so updated 3 days ago
     * gives 4, 6 days 23 hours gives 1, and 9 days gives −2. A timestamp that cannot be parsed
     * returns 1.
     */
    private static int checkExportDate(ParseObject pObject){
        Date today = new Date();
        // The pattern has no zone field, so the timestamp is read in the device's default time
        // zone. Parsing starts at the beginning of the string, and trailing text after the seconds
        // is not required to match.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

        Date exportDate;
        try{
            exportDate = format.parse(pObject.getString("updatedAt"));
        }catch (ParseException e){
            e.printStackTrace();
            return 1;
        }

        long mseconds = today.getTime() - exportDate.getTime();

        int days = (int) (EXPORT_TIME_LIMIT - TimeUnit.DAYS.convert(mseconds, TimeUnit.MILLISECONDS));
        return days;
    }

    /**
     * Flattens the current save into string maps for the export call: one map per party creo, one
     * player map, and an int array of key-item codes. It then hands them to exportEvoCreoData with
     * pListener. An exception while building the array or starting the call is logged and reported
     * as onFailure.
     */
    public static void export(String pUsername, String pPassword, final EvoCreoMain pMain, final OnStatusUpdateListener pListener){
        HashMap<String, String> ePlayerMap = new HashMap<String, String>();
        ArrayList<Object> eCreoMap = new ArrayList<Object>();
        ArrayList<Object> eItemList = new ArrayList<Object>();

        for(Creo lCreo: pMain.mSaveManager.PLAYER_CREO_PARTY){
            if(lCreo != null){

                HashMap<String, String> eCreo = new HashMap<String, String>();

                // creoId is the enum ordinal plus one, so the first ECreo_ID constant is sent as
                // "1".
                eCreo.put("creoId", Integer.toString(lCreo.getID().ordinal()+1));
                eCreo.put("creoName", lCreo.getID().toString());
                eCreo.put("creoCustomName", lCreo.getName());
                eCreo.put("creoCaptureLocation", lCreo.mCaughtLocation);
                eCreo.put("creoLevel", Integer.toString(lCreo.mCurrentLevel));
                eCreo.put("creoRank", Integer.toString(lCreo.getRank()));
                eCreo.put("creoAltColor", lCreo.mAltColor.toString());

                eCreoMap.add(eCreo);
            }
        }


        ePlayerMap.put("siblingName", pMain.mSaveManager.SIBLING_NAME);
        // Missing sibling gender is sent as null, and a missing CREO_CAUGHT set is sent as "0".
        ePlayerMap.put("siblingGender", (pMain.mSaveManager.SIBLING_GENDER_MALE != null) ?
                pMain.mSaveManager.SIBLING_GENDER_MALE.toString() :
                null);
        ePlayerMap.put("playerName", pMain.mSaveManager.PLAYER_NAME);
        ePlayerMap.put("creoCaught", (pMain.mSaveManager.CREO_CAUGHT != null) ?
                Integer.toString(pMain.mSaveManager.CREO_CAUGHT.size()) :
                "0");
        ePlayerMap.put("playTime", Float.toString(pMain.mSaveManager.PLAY_TIME));


        // The item codes are fixed here: SUPPORT_CUBE is sent as 0 and EXP_CUBE as 1, each only
        // when the KEY list has a count above zero. Order is SUPPORT_CUBE first.
        if(pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.SUPPORT_CUBE) != null &&
                pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.SUPPORT_CUBE) > 0){
            eItemList.add(0);
        }
        if(pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.EXP_CUBE) != null &&
                pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.EXP_CUBE) > 0){
            eItemList.add(1);
        }


        // The boxed list is unboxed into int[] because exportEvoCreoData takes a primitive array.
        try{
            int[] items = new int[eItemList.size()];
            for(int i = 0; i < eItemList.size(); i++){
                items[i] = (Integer)eItemList.get(i);
            }
            EvoCreoMain.context.exportEvoCreoData(pUsername, pPassword,
                    ePlayerMap, eCreoMap.toArray(new Object[eCreoMap.size()]), items, pListener);
        }catch (Exception e){
            e.printStackTrace();
            pMain.mFacade.logMessage("Error", e.getMessage());
            pListener.onFailure();
        }
    }

    /**
     * Puts print into the first null slot unless an earlier entry's key contains print's key or
     * the reverse; in that case nothing is added. Slots are filled from the front, so the scan
     * checks every stored entry before reaching the first free one. A full array leaves print out.
     */
    private static void addToExport(ExportCreo[] export, ExportCreo print){
        for(int exportIndex = 0; exportIndex < export.length; exportIndex++){
            if(export[exportIndex] != null){
                if(export[exportIndex].getKey().contains(print.getKey()) ||
                        print.getKey().contains(export[exportIndex].getKey())){
                    return;
                }
            }
            if(export[exportIndex] == null){
                export[exportIndex] = print;
                break;
            }
        }
    }

    /**
     * Wraps the creo in an ExportCreo and stores it in the first null slot, with no duplicate
     * check. Nothing is stored when the array is full.
     */
    private static void addToExport(ExportCreo[] export, Creo print){
        for(int exportIndex = 0; exportIndex < export.length; exportIndex++){
            if(export[exportIndex] == null){
                export[exportIndex] = new ExportCreo(print);
                break;
            }
        }
    }

    /**
     * Counts the non-null slots, which is how many creos the array holds, since slots are filled
     * from the front.
     */
    private static int currentCreoCount(ExportCreo[] export){
        int sizeCounter = 0;
        for(int exportIndex = 0; exportIndex < export.length; exportIndex++){
            if(export[exportIndex] != null){
                sizeCounter += 1;
            }
        }
        return sizeCounter;
    }

    /**
     * Builds the back button from the "Main Menu Item Holder" frames. A normal press slides the
     * menu down and saves options in the background. After a language change it asks the player to
     * confirm, then saves and exits the app.
     */
    private MenuTextButton attachBackButton() {
        // For the 240 by 160 group this puts the button at (2, 144), the top-left corner.
        int lBackX = (int) (getWidth() * .01f);
        int lBackY = (int) (getHeight() * .9f);

        TextButton.TextButtonStyle lButtonStyle = new TextButton.TextButtonStyle();
        TextureRegion lButtonTexture[] = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        lButtonStyle.up = new TextureRegionDrawable(lButtonTexture[0]);
        lButtonStyle.down = new TextureRegionDrawable(lButtonTexture[1]);
        lButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(lButtonStyle, mContext);
        lButtonStyle.checked = GeneralMethods.getcheckedTexture(lButtonStyle, mContext);
        lButtonStyle.font = mContext.mAssetManager.mFont;
        lButtonStyle.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);


        MenuTextButton lButton = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"), lButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    // Language strings were resolved when the scenes were built, so a changed
                    // language takes effect only after a restart; that is why the two branches
                    // differ.
                    if(mCurrentLanguage.equals(mContext.mSaveManager.LANGUAGE_ENABLED)) {
                        mMenu.manualDirection(EDirections.DOWN);
                        // OptionSave runs inside LoadInBackground. The null checks guard against
                        // the context or save manager being gone by the time that work runs.
                        new LoadInBackground(mContext) {
                            @Override
                            public void inBackground() {
                                if (mContext != null && mContext.mSaveManager != null) {
                                    mContext.mSaveManager.OptionSave();
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                    } else {
                        // On release, the save runs while the SAVING... hold text is shown, and
                        // Gdx.app.exit is called after it, so the options are written before the
                        // app closes.
                        mContext.mSceneManager.mNotificationScene.setBaseText("You changed the language. The game will close. When you open it, your selected language should show up. ", false, false, new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                mContext.mSceneManager.mNotificationScene.setHoldText("SAVING...");
                                if (mContext != null && mContext.mSaveManager != null) {
                                    mContext.mSaveManager.OptionSave();
                                }
                                Gdx.app.exit();
                            }
                        });

                    }
                }
            }
        };
        lButton.setPosition(lBackX, lBackY);
        lButton.getLabel().setAlignment(Align.left);
        if (mContext.mFacade != null) {
            // Left-aligned text with 21 px of left padding, to clear the holder graphic. The
            // bottom padding follows the facade's shiftText() plus 3, and it is skipped when there
            // is no facade.
            lButton.getLabelCell().pad(0, 21, mContext.mFacade.shiftText() + 3, 0);
        }
        lButton.invalidate();
        addActor(lButton);
        return lButton;
    }
}
