/*
 * Runs the whole app as a libGDX Game. create builds the cameras, viewports, shaders, timers,
 * saved options, assets, managers and first scenes in a fixed order. render then advances asset
 * loading, draws the current screen and runs the update manager once per frame. A static context
 * field, static cameras and static random sources give every other class shared access to this one
 * instance. Data tables such as moves, creo and items are set from outside and read back by enum
 * ordinal. Platform services go through an IFacade that may be null, and the PlayFab and
 * game-backend calls run asynchronously through Gdx.net, keeping session and user tokens in fields
 * that later requests read, so a login must finish before any call that sends its token.
 */
package dratalor.evocreo.main;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.gson.internal.LinkedTreeMap;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.assetsLoader.AssetLoaderUtil;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.creo.CreoData;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.items.GeneralItemData;
import dratalor.evocreo.items.HealthItemData;
import dratalor.evocreo.items.KeyItemData;
import dratalor.evocreo.items.LinkItemData;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.manager.NewsManager;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.main.manager.WildEncounterManager;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.Transitions.FadeInDoublePanelTransition;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.GameIntroSequence;
import dratalor.evocreo.shader.ColorBlueShader;
import dratalor.evocreo.shader.ColorGreenShader;
import dratalor.evocreo.shader.ColorOrangeShader;
import dratalor.evocreo.shader.ColorPurpleShader;
import dratalor.evocreo.shader.ColorRedShader;
import dratalor.evocreo.shader.ColorWhiteShader;
import dratalor.evocreo.shader.ColorYellowShader;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.EvoCreoTimer;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.HighQualityRandom;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.PixelViewport;
import dratalor.evocreo.util.RandomString;
import dratalor.evocreo.util.TMXCrawler;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Random;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends libGDX Game, so the scene passed to setCurrentScene becomes the Screen that Game
 * forwards render, resize, pause and resume to.
 */
public class EvoCreoMain extends Game {
    public static final float TARGET_WORLD_SCALE = 1.5f;
    /**
     * Static so any class can reach them without a reference to this instance; both are built in
     * create, so they are null before it runs.
     */
    public static ChaseCamera mMainCamera;
    public static ChaseCamera mWorldCamera;
    public static HighQualityRandom mRandom;
    public static RandomString mRandomString;
    /**
     * Set in the constructor to the most recently built instance; static helpers such as
     * isNewsImageStored read it instead of taking a parameter.
     */
    public static EvoCreoMain context;
    /**
     * Bearer token stored by exportLogin on success and sent by exportEvoCreoData; it stays null
     * until such a login succeeds.
     */
    public static String userToken;
    /**
     * Length handed to the RandomString made in the constructor.
     */
    private static final int KEY_LENGTH = 12;
    protected static final String TAG = "EvoCreoMain";
    private static final float GAME_SPEED = 0.01666f;
    private static final int EXPORT_CREO_MAX = 5000;

    public GoogleLogger mGoogleLogger;
    public SpriteBatch mMainSpriteBatch;
    public OrthogonalTiledMapRenderer mTiledRenderer;
    /**
     * Ten slots that start null; create fills every index from 0 to 9, and dispose walks them in
     * index order calling cancel on each.
     */
    public EvoCreoTimer[] mAsyncThread = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
    };
    /**
     * Ten libGDX Timers, also filled at every index by create; dispose does not touch these.
     */
    public Timer[] mMainThread = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };
    public Label.LabelStyle whiteLabelStyle;
    public Label.LabelStyle whiteLabelNarrowStyle;
    public Label.LabelStyle blackLabelStyle;
    public IFacade mFacade;
    public AssetLoaderUtil mAssetManager;
    public LanguagesManager mLanguageManager;
    public GamePlayTime mGameElapsedTime;
    public SaveManager mSaveManager;
    public SceneManager mSceneManager;
    public UpdateManager mUpdateManager;
    public StringBuilder mStringBuilder;
    public HashMap<String, String> mAnalyticsAttributes;
    public float scaleLabelInfo;
    public float scaleLabelText;
    public float scaleSmallSprite;
    public MusicManager mMusicManager;
    public SoundManager mSoundManager;
    public WildEncounterManager mWildEncounterManager;
    /**
     * Scales the world camera's base size of 240 by 160; create sets it to 1, so the world view
     * matches the main camera.
     */
    public float mWorldCameraMultiplier;
    public boolean mMusicFailedToLoad;
    /**
     * SessionTicket from playfabLogin, sent as the X-Authentication header by every later PlayFab
     * call; set to null when the login request fails, is cancelled or returns JSON without the
     * expected fields.
     */
    public String mPlayFabSession;
    public TMXCrawler mTmxCrawler;
    public NotificationManager mNotificationManager;
    public NewsManager mNewsManager;
    public ShapeRenderer mShapeRenderer;
    /**
     * When true, pause and resume do nothing at all, skipping the Game calls, the facade hooks and
     * the audio calls.
     */
    public boolean mDisableLifeCycle;
    public String pushCode;
    /**
     * Last Gemma total known to the game, written by the updatePrimeGemmaCount callback and by the
     * addCurrency callback in dratalorClaimRewards.
     */
    protected int mTapjoyPoints;
    /**
     * Raw response body of a successful dratalorGoogleLogin; sent as the Bearer token by the
     * backend save, load, export and reward calls and as userToken inside the log body.
     */
    private String mDratalorToken;
    private int mScreen = 0;
    private float mStartTime;
    private CreoData[] mCreoList;
    /**
     * Cache used by getProperty: null means not fetched yet or the last fetch failed, an empty map
     * means a fetch is in flight, anything else is the server's properties object.
     */
    private LinkedTreeMap evoCreoProperties;
    private StretchViewport mStretchViewport;
    private FitViewport mFitViewport;
    private PixelViewport mPixelViewport;
    private MoveData[] mMoveList;
    private LinkItemData[] mCaughtItemList;
    private HealthItemData[] mHealthItemList;
    private KeyItemData[] mKeyItemList;
    private GeneralItemData[] mGeneralItemList;
    private ECreo_ID[] mPreviousEvolutionCreoList;// This array is linking the CreoList to it's devolutions

    /**
     * Map ID to the NPCs placed on that map, keyed again by NPC ID; filled by setNPCFullMap and
     * read by getNPCFullMap.
     */
    private HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> mNPCFullMap;
    private HashMap<ENPC_ID, NPC> mNPCFullList;
    private Label.LabelStyle mLabelBlack;
    private MyScene mCurrentScene;
    private FPSLogger mFPSLogger;
    private boolean mGameSpeedFast;

    /**
     * Stores the facade, which may be null, and publishes this instance through context before
     * create runs; the random sources are built here so they already exist when create and the
     * scenes start.
     */
    public EvoCreoMain (IFacade pFacade) {
        mFacade = pFacade;
        context = this;
        mRandom = new HighQualityRandom();
        mRandomString = new RandomString(KEY_LENGTH);
    }

    /**
     * Built once in create and reused by every testConnection call, so testConnection depends on
     * create having run.
     */
    private static Net.HttpRequest httpRequest;
    private static String mGlobalText;

    @Override
    public void create () {
        // Target for the connectivity probe; serverUrl swaps its host when the evocreo.server
        // property is set.
        String url="https://www.google.com/";
        httpRequest = new Net.HttpRequest(Net.HttpMethods.GET);
        httpRequest.setUrl(serverUrl(url));

        // Lets the game handle the Android back and menu keys itself instead of the system acting
        // on them.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);
        mAnalyticsAttributes = new HashMap<String, String>();
        mMainCamera = new ChaseCamera();
        // The main camera spans 240 by 160 world units with y pointing up; all three viewports
        // below wrap this same camera, so switching viewport never changes the camera object.
        mMainCamera.setToOrtho(false, 240.0f, 160.0f);
        mMainSpriteBatch = new SpriteBatch();
        mTiledRenderer = new OrthogonalTiledMapRenderer(null, mMainSpriteBatch);
        mShapeRenderer = new ShapeRenderer();

        mPixelViewport = new PixelViewport(240.0f,160.0f,mMainCamera);
        mFitViewport = new FitViewport(240.0f,160.0f,mMainCamera);
        mStretchViewport = new StretchViewport(240.0f,160.0f,mMainCamera);
        // With pedantic off, setting a uniform a shader does not declare is ignored instead of
        // throwing, so the color shaders can share calling code.
        ShaderProgram.pedantic = false;



        // Each shader class builds its program here, after the GL context exists; dispose only
        // releases the StaticShader program.
        StaticShader.init();
        ColorWhiteShader.init();
        ColorRedShader.init();
        ColorOrangeShader.init();
        ColorYellowShader.init();
        ColorGreenShader.init();
        ColorBlueShader.init();
        ColorPurpleShader.init();

        mStartTime = 0;

        // Every facade hook in this class is guarded the same way, so the game still starts and
        // runs when no facade was passed in.
        if (mFacade != null) {
            mFacade.initLocalytics();
            mFacade.initBugSense();
            mFacade.initParse();
        }
        mWorldCamera = new ChaseCamera();
        mWorldCameraMultiplier = 1;
        // The world size follows the multiplier: with 1 it is 240 by 160, with 1.5 it would be 360
        // by 240.
        GameConstants.WORLD_CAMERA_WIDTH = 240.0f * mWorldCameraMultiplier;
        GameConstants.WORLD_CAMERA_HEIGHT = 160.0f * mWorldCameraMultiplier;
        mWorldCamera.setToOrtho(false, GameConstants.WORLD_CAMERA_WIDTH, GameConstants.WORLD_CAMERA_HEIGHT);

        // Every slot from 0 to 9 is filled, just not in index order; dispose needs each one to be
        // non-null.
        mAsyncThread[0] = new EvoCreoTimer();
        mAsyncThread[1] = new EvoCreoTimer();
        mAsyncThread[2] = new EvoCreoTimer();
        mAsyncThread[3] = new EvoCreoTimer();
        mAsyncThread[5] = new EvoCreoTimer();
        mAsyncThread[6] = new EvoCreoTimer();
        mAsyncThread[7] = new EvoCreoTimer();
        mAsyncThread[8] = new EvoCreoTimer();
        mAsyncThread[4] = new EvoCreoTimer();
        mAsyncThread[9] = new EvoCreoTimer();

        mMainThread[0] = new Timer();
        mMainThread[3] = new Timer();
        mMainThread[5] = new Timer();
        mMainThread[6] = new Timer();
        mMainThread[7] = new Timer();
        mMainThread[8] = new Timer();
        mMainThread[1] = new Timer();
        mMainThread[2] = new Timer();
        mMainThread[4] = new Timer();
        mMainThread[9] = new Timer();

        // Saved options are loaded first, before the asset loader and every manager built below.
        mSaveManager = new SaveManager(this);
        mSaveManager.OptionLoad();

        mUpdateManager = new UpdateManager();


        if (mFacade != null) {
            mFacade.setupTapjoy();
            mFacade.setupBilling();
        }

        // Registering the manager with Texture lets managed textures be reloaded by it after a GL
        // context loss, so it is set before any texture is queued.
        mAssetManager = new AssetLoaderUtil();
        Texture.setAssetManager(mAssetManager);
        mAssetManager.loadAllFonts(this);
        mAssetManager.mMainMenuAssets.loadAssets();
        mAssetManager.mUtilAssets.loadAssets();
        mAssetManager.mGeneralAssets.loadAssets();
        // finishLoading blocks until the fonts and the three asset groups are loaded, so the
        // getAssets calls and the label styles that read mFont and mFontNarrow must come after it.
        mAssetManager.finishLoading();
        mAssetManager.mMainMenuAssets.getAssets();
        mAssetManager.mGeneralAssets.getAssets();
        mAssetManager.mUtilAssets.getAssets();
        whiteLabelStyle = new Label.LabelStyle(mAssetManager.mFont,
                GameConstants.COLOR_WHITE_TEXT);
        whiteLabelNarrowStyle = new Label.LabelStyle(mAssetManager.mFontNarrow,
                GameConstants.COLOR_WHITE_TEXT);
        blackLabelStyle = new Label.LabelStyle(mAssetManager.mFont,
                GameConstants.COLOR_BLACK_TEXT);
        // These managers take this instance in their constructors, so they are built only after
        // assets, save data and label styles exist.
        mLanguageManager = new LanguagesManager();
        mGameElapsedTime = new GamePlayTime(this);
        mSceneManager = new SceneManager(this);
        mMusicManager = new MusicManager(this);
        mSoundManager = new SoundManager(this);
        mWildEncounterManager = new WildEncounterManager(this);
        mNewsManager = new NewsManager(this);

        mStringBuilder = new StringBuilder();
        // Transitions are set up once the scene manager and loaded assets are in place.
        FadeTransition.init(this);
        FadeInDoublePanelTransition.init(this);
        if (mFacade != null) {
            // The logger is bound to the main menu scene, so it has to follow the SceneManager
            // constructor.
            mGoogleLogger = mFacade.getGoogleLogger(mSceneManager.mMainMenuScene, this);
        }
        scaleLabelInfo = mAssetManager.getInfoFontScale(this);
        scaleLabelText = Nearest.Scale(1.1f, mMainCamera);
        scaleSmallSprite = Nearest.Scale(0.65f, mMainCamera);
        mFPSLogger = new FPSLogger();

        // A null stage leaves whatever input processor is already installed in place.
        setInputProcessor(null);

        // Both scenes are created before the loading scene becomes the Screen, and
        // GameIntroSequence at the end of create then starts with them ready.
        mSceneManager.mLoadingScene.create();
        mSceneManager.mGameIntroScene.create();
        setCurrentScene(mSceneManager.mLoadingScene);

        mTmxCrawler =  new TMXCrawler(this);

        // The PlayFab login reads the device and Google IDs from the facade, so it only runs when
        // one exists.
        if (mFacade != null) {
            playfabLogin();
        }
        // Prefetches the server properties with no listener, so getPropertyValue can answer later
        // without a request of its own.
        getProperty(null);
        new GameIntroSequence(this);
    }


    /**
     * Each group of releases sits in its own try, so an exception from one part, such as a field
     * that was never built, does not stop the others; the exceptions are dropped without any
     * report.
     */
    @Override
    public void dispose () {
        if (mFacade != null)
            mFacade.googleLogOut(null);
        try {
            this.mNotificationManager.dispose();
        } catch (Exception e) {
        }
        try {
            mShapeRenderer.dispose();
            mTiledRenderer.dispose();
            mMainSpriteBatch.dispose();
            StaticShader.getShader().dispose();
            mSceneManager.dispose();
        } catch (Exception e) {
        }
        try {
            mAssetManager.dispose();
            mMusicManager.dispose();
        } catch (Exception e) {
        }
        try {
            mSceneManager.dispose();
            mWildEncounterManager.dispose();
            mNewsManager.dispose();
        } catch (Exception e) {

        }
        // Cancels the async timers in index order; an exception partway through ends the loop and
        // is swallowed by the catch.
        try {
            for (int i = 0; i < mAsyncThread.length; i++) {
                mAsyncThread[i].cancel();
            }
        } catch (Exception e) {
        }
        // Game.dispose runs last and hides the current screen.
        super.dispose();
    }

    /**
     * Per frame: queued asset loading advances first, then the draw counter resets, then
     * Game.render draws the current screen with the frame delta, and the update manager runs last.
     */
    @Override
    public void render () {
        if(mAssetManager != null){
            try {
                // Drives loading of anything queued after create; a failure is printed and the
                // frame still renders.
                this.mAssetManager.update();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Reset before drawing so the counter covers only this frame's batch calls.
        mMainSpriteBatch.totalRenderCalls = 0;

        super.render();
        try {
            // Update failures are caught every frame and sent through the facade with the current
            // scene type, or the text null when no scene is set, so one failing update does not
            // stop the render loop.
            if (mUpdateManager != null) {
                mUpdateManager.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = "An update failed! Scene: " +
                    (mSceneManager.getCurrentScene() != null ? mSceneManager.getCurrentScene().getSceneType() : "null");
            if(mFacade != null) {
                mFacade.sendExceptionMessage(TAG, message, e);
            }
        }
    }

    /**
     * Only forwards the new size to the current screen through Game; the viewports are not updated
     * here.
     */
    @Override
    public void resize (int width, int height) {
        super.resize(width, height);

    }

    @Override
    public void pause () {
        // Calls the facade's analytics session hooks, pauseTapjoy and closeBugSenseSession, then
        // pauses music and sound; all of it is skipped while mDisableLifeCycle is set.
        if (!this.mDisableLifeCycle) {
            super.pause();
            if (mFacade != null) {
                mFacade.closeLocalyticsSession();
                mFacade.uploadLocalyticsSession();
            }
            if (mFacade != null) {
                mFacade.pauseTapjoy();
                mFacade.closeBugSenseSession();
            }
            mMusicManager.pause();
            mSoundManager.pauseSound();
        }
    }

    @Override
    public void resume () {
        // Mirrors pause: reopens the analytics session, calls resumeTapjoy and initBugSense,
        // resets the music volume and resumes sound.
        if (!this.mDisableLifeCycle) {
            super.resume();
            if (mFacade != null) {
                mFacade.openLocalyticsSession();
                mFacade.uploadLocalyticsSession();
            }
            if (mFacade != null) {
                mFacade.resumeTapjoy();
                mFacade.initBugSense();
            }
            mMusicManager.resetVolume();
            mSoundManager.resumeSound();
        }
    }

    /**
     * Captures the whole back buffer in top-down row order and writes it as a PNG; the Pixmap is
     * disposed afterwards because it owns native memory.
     */
    public static void saveScreenshot(FileHandle pFileHandle)
    {
        Pixmap pm = getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        PixmapIO.writePNG(pFileHandle, pm);
        pm.dispose();
    }

    public static Pixmap getScreenshot(int x, int y, int w, int h, boolean flipY)
    {
        // Pack alignment 1 makes GL write rows with no padding, so each row is exactly w*4 bytes
        // and the row offsets below line up.
        Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);

        Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        ByteBuffer pixels = pixmap.getPixels();
        // GL returns rows bottom-up, so the first row in the buffer is the lowest one on screen.
        Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);

        // Scratch copy of every RGBA byte: a 240 by 160 capture needs 240*160*4 = 153600 bytes.
        byte[] lines = new byte[w * h * 4];
        if (flipY)
        {
            // Output row i is read from GL row h-i-1: with h = 160, row 0 takes the bytes starting
            // at 159*w*4 and row 159 takes those starting at 0.
            int numBytes = w * 4;
            for (int i = 0; i < h; ++i)
            {
                ((Buffer) pixels).position((h - i - 1) * numBytes);
                pixels.get(lines, i * numBytes, numBytes);
            }
            ((Buffer) pixels).clear();
            // clear reset the position to 0, so put writes the reordered rows over the buffer from
            // its start.
            pixels.put(lines);
        }
        else
        {
            ((Buffer) pixels).clear();
            // Without flipping, the bytes are copied out and written back unchanged, which leaves
            // the buffer position back at its start.
            pixels.get(lines);
            ((Buffer) pixels).clear();
            pixels.put(lines);
        }

        return pixmap;
    }

    public void startTimer() {
        mStartTime = System.nanoTime();
    }

    public void getTime(String pMessage) {
    }

    /**
     * Prints the message, then the localized message, then every stack frame, one per line, to
     * standard out.
     */
    public static void traceError(Exception e) {
        StackTraceElement[] elements = e.getStackTrace();

        System.out.println(e.getMessage());
        System.out.println(e.getLocalizedMessage());

        for (int i = 0; i < elements.length; i++) {
            System.out.println(elements[i].toString());
        }

    }

    public static void trace() {
        trace("");
    }

    public static void trace(String message) {
    }

    public static String traceString(String message){
        String returnMessage = "";
        // Builds a banner line around the message, then adds one indented line for each frame of
        // the current thread's stack.
        returnMessage = "        =============================" + message + "==================================";
        StackTraceElement[] element = Thread.currentThread().getStackTrace();
        for (StackTraceElement traceESC : element) {
            returnMessage += "        " + traceESC + "\n";
        }
        return  returnMessage;
    }

    public OrthographicCamera getCurrentCamera() {
        // Needs a current scene; setCurrentScene is what sets it.
        return mCurrentScene.getCamera();
    }

    public int getTapjoyPoints() {
        return mTapjoyPoints;
    }

    /**
     * Credits only a rise through the facade: with current 50 and new 80 it adds 30. Nothing is
     * added when the current value is 0 or the new value is not higher, and mFacade must be
     * non-null whenever a credit is due.
     */
    public void checkSpentCurrency(int currentCurrency, int newCurrency){
        int delta = (newCurrency - currentCurrency);
        if (currentCurrency != 0) {
            if (delta > 0) {
                mFacade.addCurrency(delta, null);
            }
        }
    }

    /**
     * Asynchronous: mTapjoyPoints takes the reported total when the facade answers, a failure
     * leaves it unchanged, and nothing happens without a facade.
     */
    public void updatePrimeGemmaCount() {
        if (mFacade != null) {
            mFacade.updateTapjoyPoints(new ITapjoyPointNotifier() {
                @Override
                public void getUpdatePoints(String currencyName, int pointTotal) {
                    mTapjoyPoints = pointTotal;
                }

                @Override
                public void getUpdatePointsFailed(String error) {
                }
            });
        }
    }

    public HashMap<ENPC_ID, NPC> getNPCFullMap(EMap_ID pMapID) {
        // Returns null for a map that has no entry; setNPCFullMap must have been called first.
        return mNPCFullMap.get(pMapID);
    }

    public NPC getNPCFullList(ENPC_ID pNPCID) {
        return mNPCFullList.get(pNPCID);
    }

    public MoveData getMoveList(EMove_ID pMoveID) {
        // Each data table is indexed by the enum's ordinal, so it must be filled in enum order
        // with at least one slot per constant; an ID past the end throws
        // ArrayIndexOutOfBoundsException.
        return mMoveList[pMoveID.ordinal()];
    }

    public CreoData getCreoList(ECreo_ID pCreoID) {
        return mCreoList[pCreoID.ordinal()];
    }

    public ECreo_ID getPrevEvoList(ECreo_ID pCreoID) {
        return mPreviousEvolutionCreoList[pCreoID.ordinal()];
    }

    public LinkItemData getCaughtItemList(EItem_ID pLinkItemID) {
        // All four item tables share EItem_ID, so each array is indexed by the item's ordinal
        // across the whole enum, not by its position within its own kind.
        return mCaughtItemList[pLinkItemID.ordinal()];
    }

    public GeneralItemData getGeneralItemList(EItem_ID pGeneralItemID) {
        return mGeneralItemList[pGeneralItemID.ordinal()];
    }

    public HealthItemData getHealthItemList(EItem_ID pHealthItemID) {
        return mHealthItemList[pHealthItemID.ordinal()];
    }

    public KeyItemData getKeyItemList(EItem_ID pKeyItemID) {
        return mKeyItemList[pKeyItemID.ordinal()];
    }

    public void setNPCFullMap(HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> pNPCFullMap) {
        mNPCFullMap = pNPCFullMap;
    }

    public void setNPCFullList(HashMap<ENPC_ID, NPC> pNPCFullList) {
        mNPCFullList = pNPCFullList;
    }

    public void setMoveList(MoveData[] pMove) {
        // Each setter stores the array or map it is given, so later changes the caller makes to it
        // are seen by the getters.
        mMoveList = pMove;
    }

    public void setCreoList(CreoData[] pCreo) {
        mCreoList = pCreo;
    }

    public void setPrevEvoList(ECreo_ID[] pPrevEvo) {
        mPreviousEvolutionCreoList = pPrevEvo;
    }

    public void setCaughtItemList(LinkItemData[] pLinkItemList) {
        mCaughtItemList = pLinkItemList;
    }

    public void setGeneralItemList(GeneralItemData[] pGeneralItemList) {
        mGeneralItemList = pGeneralItemList;
    }

    public void setHealthItemList(HealthItemData[] pHealthItemList) {
        mHealthItemList = pHealthItemList;
    }

    public void setKeyItemList(KeyItemData[] pKeyItemList) {
        mKeyItemList = pKeyItemList;
    }


    public MyScene getCurrentScene() {
        return mCurrentScene;
    }

    /**
     * Keeps mCurrentScene and Game's screen in step; Game.setScreen hides the old screen, then
     * shows the new one and resizes it to the current window size.
     */
    public void setCurrentScene(MyScene pScene) {
        this.mCurrentScene = pScene;
        this.setScreen(pScene);
    }

    public void setInputProcessor(Stage stage) {
        // A null stage is only traced and the existing processor stays installed; only a non-null
        // stage replaces it.
        if (stage == null) {
            trace("setInputProcessor, Stage: " + (stage != null ? stage.getClass().getName() : null));
        }

        if (stage != null)
            Gdx.input.setInputProcessor(stage);
    }

    public Viewport getViewPort(SettingsMenuSprite.EScale pScale){
        // All three viewports wrap mMainCamera at 240 by 160; any scale value without its own case
        // falls back to the fit viewport.
        switch (pScale){
            case PIXEL:
                return mPixelViewport;
            case FIT:
                return mFitViewport;
            case STRETCH:
                return mStretchViewport;
        }
        return mFitViewport;
    }

    public static void testConnection(final OnStatusUpdateListener pStatus) {


        // Sends the GET built in create. Only status 200 counts as success; any other code, a
        // transport failure or a cancellation calls onFailure. The listener runs on the network
        // thread, not the render thread.
        Gdx.net.sendHttpRequest(httpRequest, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {

                int status = httpResponse.getStatus().getStatusCode();

                if (status == 200) {
                    if(pStatus != null) {
                        pStatus.onSuccess();
                    }
                } else {
                    if(pStatus != null) {
                        pStatus.onFailure();
                    }
                }
            }
            @Override
            public void failed(Throwable t) {
                if(pStatus != null) {
                    pStatus.onFailure();
                }
            }
            @Override
            public void cancelled() {
                if(pStatus != null) {
                    pStatus.onFailure();
                }
            }
        });
    }

    public static void testPrimeGemma(IFacade pFacade, final OnStatusUpdateListener pStatus) {
        // Succeeds whenever the facade reports any point total, whatever its value, and fails when
        // the facade reports an error; pFacade must not be null.
        pFacade.updateTapjoyPoints(new ITapjoyPointNotifier() {
            @Override
            public void getUpdatePointsFailed(String error) {
                if (pStatus != null) {
                    pStatus.onFailure();
                }
            }

            @Override
            public void getUpdatePoints(String currencyName, int pointTotal) {
                if (pStatus != null) {
                    pStatus.onSuccess();
                }
            }
        });
    }

    /**
     * The address a request of the game goes to: the given one, or, when the system property
     * "evocreo.server" names a server (such as http://localhost:8080), the same path on that server.
     */
    public static String serverUrl(String pUrl) {
        String server = System.getProperty("evocreo.server");
        return server == null ? pUrl : pUrl.replaceFirst("^https?://[^/]+", server);
    }

    public static void setGlobalText(String str){
        mGlobalText = str;
    }

    public static boolean isNewsImageStored(String pKey) {
        EvoCreoMain instance = EvoCreoMain.context;
        // Relies on the shared context, so an instance must already exist; a key mapped to null
        // counts as not stored.
        return instance.mSaveManager.NEWS_IMAGES.get(pKey) != null;
    }


    /**
     * Keeps the first occurrence of each character in order: banana gives ban and an empty string
     * gives an empty string. Each step scans the builder, so time grows with the length times the
     * number of distinct characters.
     */
    public static String removeDuplicates(String data) {
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < data.length(); i++) {
            String s = data.substring(i, i+1);

            if(sb.indexOf(s) == -1) {
                sb.append(s);
            }
        }
        return sb.toString();
    }
    ///////////////////////////////////////////////////
    // PlayFab
    ///////////////////////////////////////////////////

    public void playfabLogin() {
        // Logs in with the device ID, or with the Google user ID when signed in, asking the server
        // to create the account if it is missing. On success the SessionTicket is kept and the
        // inventory is checked; needs a non-null facade.
        String id = mFacade.getDeviceID();

        Net.HttpRequest httpPost = new Net.HttpRequest(Net.HttpMethods.POST);
        httpPost.setUrl(serverUrl("https://TITLE_ID.playfabapi.com/Client/LoginWithIOSDeviceID"));
        httpPost.setHeader("Content-Type", "application/json");

        if (mFacade.getGoogleSignedIn()) {
            id = mFacade.getGoogleUserID();
        }

        httpPost.setContent("{\"TitleId\": \"TITLE_ID\", \"DeviceId\": \"" + id + "\", \"CreateAccount\": true}");


        Gdx.net.sendHttpRequest(httpPost, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                // Removes every "httpResponse: " substring so the JSON parser sees the bare body.
                result = result.replace("httpResponse: ", "");

                try {
                    JSONObject json = new JSONObject(result);
                    // getJSONObject throws when data is missing, which lands in the catch and
                    // clears the session ticket.
                    json = json.getJSONObject("data");
                    if (json != null) {
                        mPlayFabSession = json.getString("SessionTicket");
                        checkPlayFabInventory();
                    }
                } catch (JSONException e) {
                    mPlayFabSession = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Throwable t) {
                mPlayFabSession = null;
            }

            @Override
            public void cancelled() {
                mPlayFabSession = null;
            }
        });
    }

    public void updatePlayFabUserName() {
        // Runs only when signed in to Google; sends the JSON-escaped Google user name as the
        // display name with the session ticket, so playfabLogin must have succeeded first. The
        // response is read and then ignored.
        if (!mFacade.getGoogleSignedIn()) {
            return;
        }

        String url = "https://TITLE_ID.playfabapi.com/Client/UpdateUserTitleDisplayName";
        String content = "{\"DisplayName\": \"" + StringEscapeUtils.escapeJson(mFacade.getGoogleUserName()) + "\"}";

        Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.POST);
        request.setUrl(serverUrl(url));
        request.setHeader("Content-Type", "application/json");
        request.setHeader("X-Authentication", mPlayFabSession);
        request.setContent(content);

        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
            }

            @Override
            public void failed(Throwable t) {

            }

            @Override
            public void cancelled() {

            }
        });
    }

    public void linkPlayFabGoogleAccount() {
        // Links a custom ID built from EVOCREO_ plus the escaped Google user name, with ForceLink
        // sent as the string true; same sign-in and session requirements as above, and the
        // response is ignored.
        if (!mFacade.getGoogleSignedIn()) {
            return;
        }

        String url = "https://TITLE_ID.playfabapi.com/Client/LinkCustomID";
        String content ="{\"CustomId\": \"EVOCREO_" + StringEscapeUtils.escapeJson(mFacade.getGoogleUserName()) + "\" ,\"ForceLink\": \"true\"}";

        Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.POST);
        request.setUrl(serverUrl(url));
        request.setHeader("Content-Type", "application/json");
        request.setHeader("X-Authentication", mPlayFabSession);
        request.setContent(content);

        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
            }

            @Override
            public void failed(Throwable t) {

            }

            @Override
            public void cancelled() {

            }
        });
    }

    private void playFabConsumeItem(String pItemInstanceId,int pConsumeCount) {
        // Consumes the given number of uses of one item instance, with the count sent as a JSON
        // string; called once per matching item by checkPlayFabInventory, and its result is
        // ignored.
        String url = "https://TITLE_ID.playfabapi.com/Client/ConsumeItem";
        String content ="{\"ItemInstanceId\": \"" + pItemInstanceId + "\",\"ConsumeCount\": \""+pConsumeCount+"\"}";

        Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.POST);
        request.setUrl(serverUrl(url));
        request.setHeader("Content-Type", "application/json");
        request.setHeader("X-Authentication", mPlayFabSession);
        request.setContent(content);

        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
            }

            @Override
            public void failed(Throwable t) {

            }

            @Override
            public void cancelled() {

            }
        });
    }

    private void checkPlayFabInventory() {
        // Lists the player's inventory with the session ticket, consumes every PRIME_GEMMA_x100
        // item found and credits 100 Gemma for each remaining use.
        String url = "https://TITLE_ID.playfabapi.com/Client/GetUserInventory";

        Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.POST);
        request.setUrl(serverUrl(url));
        request.setHeader("Content-Type", "application/json");
        request.setHeader("X-Authentication", mPlayFabSession);

        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                result = result.replace("httpResponse: ", "");

                // Declared outside the try so the catch can still credit whatever was counted
                // before a parse error.
                int primeGemmaTotal = 0;
                try {
                    JSONObject json = new JSONObject(result);
                    json = json.getJSONObject("data");
                    if (json != null) {
                        JSONArray items = json.getJSONArray("Inventory");
                        for (int iCounter = 0; iCounter < items.length(); iCounter++) {
                            // Each inventory entry is read on its own; a missing field throws
                            // JSONException and ends the whole loop; the Gemma of the items
                            // consumed before it are still granted.
                            JSONObject itemData = items.getJSONObject(iCounter);
                            // Only the x100 class is counted here; the other reward sizes are
                            // handled in dratalorClaimRewards.
                            if (itemData.getString("ItemClass") != null &&
                                    itemData.getString("ItemClass").equals(EPromo_Reward.PRIME_GEMMA_x100.toString())
                                    ) {
                                // The item is consumed with the same count that is credited, so
                                // the uses added to the total are the ones removed on the server.
                                playFabConsumeItem(itemData.getString("ItemInstanceId"),itemData.getInt("RemainingUses"));
                                // Two such items with 3 and 2 remaining uses give 300 + 200 = 500
                                // Gemma.
                                primeGemmaTotal+=100*itemData.getInt("RemainingUses");
                            }
                        }
                        // A zero total makes no facade call at all.
                        if(primeGemmaTotal != 0){
                            mFacade.addCurrency(primeGemmaTotal, null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(primeGemmaTotal != 0){
                        mFacade.addCurrency(primeGemmaTotal, null);
                    }
                }
            }

            @Override
            public void failed(Throwable t) {

            }

            @Override
            public void cancelled() {

            }
        });
    }

    ///////////////////////////////////////////////////
    // Backend API
    ///////////////////////////////////////////////////

    public void exportEvoCreoData(String checksum, String owner,
                                  HashMap<String, String> gameData,
                                  Object[] creoList,
                                  int[] itemsList,
                                  final OnStatusUpdateListener pResultListener) {

        // Sends the game data, creo list and item list as one JSON body, authorized with the
        // Bearer token stored by exportLogin.
        String url = "https://api.gamestudio.example/v1/exportGameData/EvoCreo";
        String content = "{\"gameData\": %s, \"creo\": %s, \"items\": %s}";
        final Net.HttpRequest postRequest = new Net.HttpRequest(Net.HttpMethods.POST);

        postRequest.setUrl(serverUrl(url));
        postRequest.setHeader("Content-Type", "application/json");
        Gdx.app.log(TAG,"token "+(userToken != null ? "set" : "null"));
        postRequest.setHeader("Authorization", "Bearer "+userToken);
        // Each part is converted to JSON and placed into the format string as is, so the body is
        // only valid JSON when every part converts to a JSON value.
        String jsonGameData = JSONObjectStringConverter.objectToString(gameData);
        String jsonCreoList = JSONObjectStringConverter.objectToString(creoList);
        String jsonItemsList = JSONObjectStringConverter.objectToString(itemsList);

        postRequest.setContent(String.format(content, jsonGameData, jsonCreoList,jsonItemsList));
        Gdx.net.sendHttpRequest(postRequest, new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();

                try {
                    // Success means a non-null body with no error substring anywhere in it; the
                    // status code is not read. pResultListener must not be null.
                    if (result == null || result.contains("error")) {
                        pResultListener.onFailure();
                    } else {
                            pResultListener.onSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    pResultListener.onFailure();
                }
            }

            @Override
            public void failed(Throwable t) {
                pResultListener.onFailure();
            }

            // A cancelled request calls nothing, so the listener gets no answer in that case.
            @Override
            public void cancelled() {
                // NOT USED
            }
        });
    }

    public void exportLogin(String email, String password, final OnStatusUpdateListener pResultListener) {
        // Checks credentials with HTTP Basic auth and, on success, stores the returned token in
        // userToken for exportEvoCreoData.
        String url = "https://api.gamestudio.example/v1/validateCredentials";
        final Net.HttpRequest postRequest = new Net.HttpRequest(Net.HttpMethods.GET);

        // Null or empty values become none, so the header is always well formed: a@b with no
        // password encodes a@b:none.
        email = (email == null || email.isEmpty()) ? "none" : email;
        password = (password == null || password.isEmpty()) ? "none" : password;

        postRequest.setUrl(serverUrl(url));
        postRequest.setHeader("Content-Type", "application/json");
        String base64data = Base64Coder.encodeString(email + ":" + password);
        postRequest.setHeader("Authorization", "Basic " + base64data);
        Gdx.net.sendHttpRequest(postRequest, new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                try {
                    // The body is parsed before the status is read, so a body that is not JSON,
                    // whatever the status, ends in the catch and onFailure.
                    HashMap<String, String> map = JSONObjectStringConverter.stringToObject(result, HashMap.class);
                    if (httpResponse.getStatus().getStatusCode() == 200) {
                        if (result == null || result.contains("error")) {
                            pResultListener.onFailure();
                        } else {
                            // Reached only with status 200 and no error substring; the listener
                            // then receives the userId value from the same map.
                            userToken = map.get("token");
                            Gdx.app.log(TAG, "user token received");
                            pResultListener.onSuccess(map.get("userId"));
                        }
                    }
                    else {
                        pResultListener.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    pResultListener.onFailure();
                }
            }

            @Override
            public void failed(Throwable t) {
                pResultListener.onFailure();
            }

            @Override
            public void cancelled() {
                // NOT USED
            }
        });
    }

    public void getProperty(final OnStatusUpdateListener pResultListener) {
        // Answers at once from the cache when it is present. Otherwise it stores an empty map
        // before sending, so a second call made before the reply arrives reports success with that
        // empty map and sends no request.
        if (evoCreoProperties != null) {
            if (pResultListener != null) {
                pResultListener.onSuccess(evoCreoProperties);
            }
            return;
        }

        String url = "https://api.gamestudio.example/v1/getProperties";
        final Net.HttpRequest postRequest = new Net.HttpRequest(Net.HttpMethods.GET);
        postRequest.setUrl(serverUrl(url));
        postRequest.setHeader("Content-Type", "application/json");
        evoCreoProperties = new LinkedTreeMap();

        Gdx.net.sendHttpRequest(postRequest, new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                try {
                    HashMap<String, LinkedTreeMap> map = JSONObjectStringConverter.stringToObject(result, HashMap.class);
                    // The cache is replaced by the properties entry before the status is checked,
                    // so any reply that parses updates it, to null when that entry is absent.
                    evoCreoProperties = map.get("properties");

                    if (httpResponse.getStatus().getStatusCode() == 200) {
                        if (result == null || result.contains("error")) {
                            if (pResultListener != null) {
                                pResultListener.onFailure();
                            }
                        } else {
                            if (pResultListener != null) {
                                pResultListener.onSuccess(evoCreoProperties);
                            }
                        }
                    } else {
                        if (pResultListener != null) {
                            pResultListener.onFailure();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (pResultListener != null) {
                        pResultListener.onFailure();
                    }
                }
            }

            @Override
            public void failed(Throwable t) {
                // A transport failure or cancellation clears the cache, so the next call fetches
                // again; an exception inside the response handler leaves whatever the cache held
                // at that point.
                evoCreoProperties = null;
                if (pResultListener != null) {
                    pResultListener.onFailure();
                }
            }

            @Override
            public void cancelled() {
                evoCreoProperties = null;
            }
        });
    }


    public void hasExportData(int userAge, final OnStatusUpdateListener pResultListener) {
        // Puts userAge into the URL path and reports the server's hasExported flag; a reply
        // without that flag unboxes null, throws, and reaches onFailure through the catch.
        String url = String.format("https://api.gamestudio.example/v1/hasExported/%s", userAge);
        final Net.HttpRequest postRequest = new Net.HttpRequest(Net.HttpMethods.GET);
        postRequest.setUrl(serverUrl(url));
        postRequest.setHeader("Content-Type", "application/json");

        Gdx.net.sendHttpRequest(postRequest, new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                try {
                    HashMap<String, Boolean> map = JSONObjectStringConverter.stringToObject(result, HashMap.class);
                    if (httpResponse.getStatus().getStatusCode() == 200) {
                        if (result == null || result.contains("error")) {
                            if (pResultListener != null) {
                                pResultListener.onFailure();
                            }
                        } else {
                            if (pResultListener != null) {
                                pResultListener.onSuccess(map.get("hasExported").booleanValue());
                            }
                        }
                    } else {
                        if (pResultListener != null) {
                            pResultListener.onFailure();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (pResultListener != null) {
                        pResultListener.onFailure();
                    }
                }
            }

            @Override
            public void failed(Throwable t) {
                if (pResultListener != null) {
                    pResultListener.onFailure();
                }
            }

            @Override
            public void cancelled() {
                // NOT USED
            }
        });
    }

    public Object getPropertyValue(String pName) {
        // Returns null for an unknown name, and also while the first fetch is still in flight;
        // only a null cache is reported through the facade, and that path needs a non-null facade.
        if (evoCreoProperties != null) {
            return evoCreoProperties.get(pName);
        } else {
            mFacade.sendExceptionMessage(TAG, "Properties were not received", new Exception("Properties were not received"));
            return null;
        }
    }

    public String getIlmfiinityToken() {
        // Null until a dratalorGoogleLogin request succeeds.
        return mDratalorToken;
    }

    public void dratalorGoogleLogin() {
        // Exchanges the Google token and the stored birth date for a backend token, with platform
        // ID 2 sent as a bare number. Non-2xx answers are ignored and keep any earlier token; on
        // success the whole body becomes the token and rewards are claimed at once.
        if (!mFacade.getGoogleSignedIn()) {
            return;
        }

        String url = "https://api.gamestudio.example/auth/user/loginGoogleUser";
        String content = "{\"token\": \"%s\", \"userBirthdate\": \"%s\", \"platformId\": %s}";

        final String targetToken = mFacade.getGoogleToken();
        // This local httpRequest hides the static field of the same name for the rest of the
        // method.
        final Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.POST);
        httpRequest.setUrl(serverUrl(url));
        httpRequest.setHeader("Content-Type", "application/json");
        String userAgeDate = mSaveManager.USER_AGE_DATE;
        httpRequest.setContent(String.format(content, targetToken, userAgeDate, 2));


        Net.HttpResponseListener listener = new Net.HttpResponseListener() {
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                int code = httpResponse.getStatus().getStatusCode();
                if (code < 200 || code >= 300) {
                    return;
                }
                mDratalorToken = result;

                try {
                    // Claiming right after login means the new token is already in mDratalorToken;
                    // any exception thrown here is reported through the facade instead of escaping
                    // the listener.
                    dratalorClaimRewards();
                } catch (Exception e) {
                    String message = "Claim reward Error";
                    mFacade.sendExceptionMessage("dratalorClaimRewards", message, e);
                }
            }

            public void failed(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void cancelled() {

            }
        };

        Gdx.net.sendHttpRequest(httpRequest, listener);
    }

    public void dratalorSendLog(String userComment, final String pUserLog) {
        // Posts a crash log with the user's comment; the token travels in the body as userToken,
        // not in a header, and the response is ignored.
        String url = "https://api.gamestudio.example/creoapi/game/evocreo1/logEvent";
        String content = "{\"userToken\": \"%s\", \"comment\": \"%s\", \"platform\": \"%s\", \"type\": \"%s\", \"log\": \"%s\"}";
        final String targetToken = getIlmfiinityToken();
        final String userComments = StringEscapeUtils.escapeJson(userComment);
        // The comment is escaped for JSON but the log with Java rules, which also turn characters
        // beyond ASCII into backslash-u escapes.
        final String userLog = StringEscapeUtils.escapeJava(pUserLog);
        final Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.POST);

        httpRequest.setUrl(serverUrl(url));
        httpRequest.setHeader("Content-Type", "application/json");
        httpRequest.setContent(String.format(
                content,
                targetToken,
                userComments,
                "android-free",
                "crash",
                userLog));

        Net.HttpResponseListener listener = new Net.HttpResponseListener() {
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                int code = httpResponse.getStatus().getStatusCode();
                if (code == 200) {

                }
            }

            public void failed(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void cancelled() {

            }
        };

        Gdx.net.sendHttpRequest(httpRequest, listener);

    }

    public void dratalorGoogleSave(String data, String optionData) {
        // data and optionData are placed into the body as raw JSON values, so each must already be
        // valid JSON text; isFullGame is always false and the reply is ignored.
        String url = "https://api.gamestudio.example/creoapi/game/evocreo1/saveGame";
        String content = "{\"data\": %s, \"options\": %s, \"gameId\": \"evocreo1\", \"isFullGame\": %s}";
        final String targetData = data;
        final String targetOptions = optionData;
        final String targetToken = getIlmfiinityToken();
        final Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.POST);

        httpRequest.setUrl(serverUrl(url));
        httpRequest.setHeader("Content-Type", "application/json");
        httpRequest.setHeader("Authorization", "Bearer " + targetToken);
        httpRequest.setContent(String.format(content, targetData, targetOptions, false));

        Net.HttpResponseListener listener = new Net.HttpResponseListener() {
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                int code = httpResponse.getStatus().getStatusCode();
                if (code == 200) {

                }
            }

            public void failed(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void cancelled() {

            }
        };

        Gdx.net.sendHttpRequest(httpRequest, listener);
    }

    public void dratalorGoogleLoad(final OnStatusUpdateListener pListener) {
        // Needs the token from dratalorGoogleLogin. Any 2xx passes the raw body string to
        // onSuccess; other codes, failures and cancellation call onFailure.
        final String url = "https://api.gamestudio.example/creoapi/game/evocreo1/loadGame";
        final String targetToken = getIlmfiinityToken();
        final Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.GET);

        httpRequest.setUrl(serverUrl(url));
        httpRequest.setHeader("Authorization", "Bearer " + targetToken);

        Net.HttpResponseListener listener = new Net.HttpResponseListener() {
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                HttpStatus status = httpResponse.getStatus();

                if (status.getStatusCode() >= 200 && status.getStatusCode() < 300) {
                    if (pListener != null) {
                        pListener.onSuccess(result);
                    }
                } else {
                    if (pListener != null) {
                        pListener.onFailure();
                    }
                }

            }

            public void failed(Throwable t) {
                t.printStackTrace();
                if (pListener != null) {
                    pListener.onFailure();
                }
            }

            @Override
            public void cancelled() {
                if (pListener != null) {
                    pListener.onFailure();
                }
            }
        };

        Gdx.net.sendHttpRequest(httpRequest, listener);
    }

    public void dratalorGoogleExport(String data, final OnStatusUpdateListener pListener) {
        // data is placed into the body as a raw JSON value; any 2xx counts as success, and without
        // a listener every outcome is silent.
        final String url = "https://api.gamestudio.example/creoapi/game/evocreo1/export";
        final String content = "{\"data\": %s, \"gameId\": \"evocreo1\"}";
        final String targetToken = getIlmfiinityToken();
        final Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.POST);

        httpRequest.setUrl(serverUrl(url));
        httpRequest.setHeader("Content-Type", "application/json");
        httpRequest.setHeader("Authorization", "Bearer " + targetToken);
        httpRequest.setContent(String.format(content, data));

        Net.HttpResponseListener listener = new Net.HttpResponseListener() {
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                HttpStatus status = httpResponse.getStatus();
                if (pListener != null) {
                    if (status.getStatusCode() >= 200 && status.getStatusCode() < 300) {
                        pListener.onSuccess();
                    } else {
                        pListener.onFailure();
                    }
                }

            }

            public void failed(Throwable t) {
                t.printStackTrace();
                if (pListener != null) {
                    pListener.onFailure();
                }
            }

            @Override
            public void cancelled() {
                if (pListener != null) {
                    pListener.onFailure();
                }
            }
        };

        Gdx.net.sendHttpRequest(httpRequest, listener);
    }

    /**
     * Asks the backend for pending rewards, records each known one in ENABLED_CODES and grants the
     * Gemma they add up to. Uses the token stored by dratalorGoogleLogin.
     */
    public void dratalorClaimRewards() {
        final String url = "https://api.gamestudio.example/creoapi/game/evocreo1/claimRewards";
        final String content = "{\"gameId\": \"evocreo1\", \"device\": \"%s\"}";
        final String targetToken = getIlmfiinityToken();

        final Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.POST);
        httpRequest.setUrl(serverUrl(url));
        httpRequest.setHeader("Content-Type", "application/json");

        httpRequest.setHeader("Authorization", "Bearer " + targetToken);
        httpRequest.setContent(String.format(content, mFacade.getDeviceName()));

        Net.HttpResponseListener listener = new Net.HttpResponseListener() {

            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                // A null body ends the handler here with no report and no save.
                if (result == null) {
                    return;
                }

                HttpStatus status = httpResponse.getStatus();
                if (status.getStatusCode() >= 200 && status.getStatusCode() < 300) {
                    // The body must be a JSON array of reward names.
                    String[] rewards = JSONObjectStringConverter.stringToObject(result, String[].class);
                    // Supplies the random suffix that keeps ENABLED_CODES keys apart when the same
                    // reward arrives more than once.
                    Random random = new Random();
                    int promoCodeRewardGemmaTotal = 0;
                    for (int i = 0; i < rewards.length; i++) {
                        String rewardStr = rewards[i];
                        try {
                            // Skips rewards this version does not know
                            EPromo_Reward.valueOf(rewardStr);
                        } catch (IllegalArgumentException e) {
                            String message = "Reward was not supported. Reward: " + rewardStr;
                            mFacade.sendExceptionMessage("dratalorClaimRewards", message, e);
                            continue;
                        }
                        try {
                            // Each reward is stored under its name plus a number below 10000, so
                            // two grants of the same reward usually get separate keys; a repeated
                            // key replaces the earlier entry.
                            mSaveManager.ENABLED_CODES.put(rewardStr + random.nextInt(10000), EPromo_Reward.valueOf(rewardStr));

                            // Only the four Gemma rewards add to the total: PRIME_GEMMA_x100,
                            // PRIME_GEMMA_x500 and PRIME_GEMMA_x100 add 100 + 500 + 100 = 700.
                            // Other known rewards are stored but add nothing.
                            if (rewardStr != null && (rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x100.toString()) ||
                                    rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x500.toString()) ||
                                    rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x1000.toString()) ||
                                    rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x10000.toString()))){
                                if(rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x100.toString())){
                                    promoCodeRewardGemmaTotal += 100;
                                } else if (rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x500.toString())) {
                                    promoCodeRewardGemmaTotal += 500;
                                } else if (rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x1000.toString())) {
                                    promoCodeRewardGemmaTotal += 1000;
                                } else if (rewardStr.equals(EPromo_Reward.PRIME_GEMMA_x10000.toString())) {
                                    promoCodeRewardGemmaTotal += 10000;
                                }
                            }
                        } catch (Exception e){
                            String message = "Failed to grand reward: " + (rewardStr != null? rewardStr.toString(): "null");
                            mFacade.sendExceptionMessage("dratalorClaimRewards", message, e);
                        }
                    }
                    // Only a positive total is sent; the facade's reply either updates
                    // mTapjoyPoints or reports the amount that could not be granted.
                    if (promoCodeRewardGemmaTotal > 0) {
                        final int gemmaCount = promoCodeRewardGemmaTotal;
                        mFacade.addCurrency(promoCodeRewardGemmaTotal, new IUpdateListener() {
                            @Override
                            public void updateSuccess( int newCurrency) {
                                mTapjoyPoints = newCurrency;
                            }

                            @Override
                            public void updateError() {
                                String message = String.format("Failed to grant user %s Gemma!", gemmaCount);
                                mFacade.sendExceptionMessage("dratalorClaimRewards", message , null);
                            }

                        });
                    }
                    // Saves the options after every 2xx reply, even one with no rewards, so the
                    // new ENABLED_CODES entries are persisted.
                    EvoCreoMain.this.mSaveManager.OptionSave();
                } else {
                    // Non-2xx replies are reported with their body, and nothing is stored or
                    // granted.
                    String message = "Failed to grand rewards! Bad request: " + result;
                    mFacade.sendExceptionMessage("dratalorClaimRewards", message, null);
                }

            }

            public void failed(Throwable t) {
                t.printStackTrace();
                String message = "Failed to grand rewards!";
                mFacade.sendExceptionMessage("dratalorClaimRewards", message, t);
            }

            @Override
            public void cancelled() {
                String message = "Failed to grand rewards! Request cancelled";
                mFacade.sendExceptionMessage("dratalorClaimRewards", message, null);
            }
        };
        Gdx.net.sendHttpRequest(httpRequest, listener);
    }
}
