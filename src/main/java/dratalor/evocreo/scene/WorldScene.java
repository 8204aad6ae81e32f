/*
 * Holds the overworld scene's shared state: the player sprite, map loaders, A* path map, TMX
 * scene, UI control and target cell. Outside code fills these in through the setters and reads
 * them back through the getters. create loads or unloads assets according to the save's
 * optimization setting, builds the UI control and then creates the world options scene, so that
 * scene depends on this one. delete tears down the options scene and the objects this scene
 * deletes. A menu press overlays the options scene and slides it in, and the public
 * mMenuTransitioning flag lets that scene ignore presses while a slide runs.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;

import unnamed.AssetLoadPoller;
import unnamed.NotificationTouchListener;

public class WorldScene extends MyScene {

    protected static final String TAG = WorldScene.class.getSimpleName();
    private EvoCreoMain mContext;
    private PlayerWorldSprite mPlayer;
    private TMXMapLoader mTMXMapLoader;
    private NPCMapLoader mNPCMapLoader;
    private ItemMapLoader mItemMap;
    private CreoMapLoader mCreoMap;
    private AstarPathMap mAstartPathMap;
    private TMXScene mTMXScene;

    /**
     * Set through setTargetCell; null until it is set and after delete.
     */
    private TiledMapTileLayer.Cell targetCell;
    private UIControl uiControl;

    /**
     * A single reused vector that getPlayerLocation overwrites and returns; null before create.
     */
    private Vector2 playerLocation;

    /**
     * Read and set by WorldOptionsScene to ignore menu presses during a slide; create resets it to
     * false.
     */
    public boolean mMenuTransitioning;

    public WorldScene(ChaseCamera camera, EvoCreoMain context) {
        super(camera, context);
        mContext = context;
        addTextureManager(context.mAssetManager.mWorldAssets);

    }

    public static EvoCreoMain getContext(WorldScene _this) {
        return _this.mContext;
    }

    @Override
    public MyScene create() {
        super.create();
        // Under PERFORM, battle assets and all backgrounds load up front and a poller is scheduled
        // on async thread 7 with arguments 0 and 100. Main menu assets are unloaded in every case.
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
            mContext.mAssetManager.mBattleAssets.loadAssets();
            mContext.mAssetManager.mBattleAssets.loadAllBackgrounds();
        }
        mContext.mAssetManager.mMainMenuAssets.unloadAssets();

        playerLocation = new Vector2();
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
            mContext.mAsyncThread[7].schedule(new AssetLoadPoller(this), 0, 100);
        }

        mMenuTransitioning = false;
        uiControl = new UIControl(mContext.mSaveManager.INTERFACE_OPTION, mContext);

        // The options scene is created only after the menu flag is reset and uiControl exists,
        // because its buttons can start a slide that reads the flag.
        mContext.mSceneManager.mWorldOptionScene.create();
        mContext.mSceneManager.mNotificationScene.setCamera(EvoCreoMain.mWorldCamera);
        mContext.mSceneManager.mNotificationScene.updateRewardBackground();
        return this;
    }

    @Override
    public void delete() {
        super.delete();
        mContext.mSceneManager.mWorldOptionScene.delete();

        if (mPlayer != null) {
            // Exceptions from clearing the A* path are swallowed, so teardown still reaches the
            // player's delete and the rest of the cleanup.
            try {
                mPlayer.clearAStarPath();
            } catch (Exception e) {

            }
            mPlayer.delete();
            mPlayer = null;
        }

        if (uiControl != null) {
            uiControl.delete();
        }

        if (mAstartPathMap != null) {
            mAstartPathMap.delete();
        }

        if (mTMXScene != null) {
            mTMXScene.delete();
        }

        // The loaders and the target cell are only dropped here; this scene never calls delete on
        // them.
        mPlayer = null;
        mAstartPathMap = null;
        mNPCMapLoader = null;
        targetCell = null;
        uiControl = null;
        mTMXMapLoader = null;
        mItemMap = null;
        mCreoMap = null;
        mTMXScene = null;
        playerLocation = null;
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // After the resize, the chase camera is told to chase again.
        mCamera.chase();
    }


    /**
     * Acts on the world scene registered in the scene manager, not necessarily on this instance.
     * It returns false when uiControl is null, which is the case before create and after delete.
     */
    public boolean disableControl() {
        mContext.mSceneManager.mWorldScene.disableTouch();
        if (uiControl != null) {
            return uiControl.disableControl();
        } else {
            return false;
        }
    }

    public boolean enableControl() {
        mContext.mSceneManager.mWorldScene.enableTouch();
        if (uiControl != null) {
            return uiControl.enableControl();
        } else {
            return false;
        }
    }

    @Override
    public EScene_Type getSceneType() {
        return EScene_Type.WORLD;
    }

    /**
     * Back from a scene that the world menu opened, the menu takes touches again (its buttons
     * switch them off before they leave).
     */
    @Override
    public void inFocus() {
        mContext.mSceneManager.mWorldOptionScene.enableTouch();
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        String message = mContext.mLanguageManager.getString("ReturnToMenuMessage");
        mContext.mSceneManager.mNotificationScene.setQueryText(message, false, new NotificationTouchListener(this));
    }

    @Override
    public void onMenuButtonPressed() {
        // The order matters: the overlay and its visibility come first, then the world controls
        // are switched off, then the slide starts, which disables the options scene's touch while
        // it moves.
        mContext.mSceneManager.mWorldScene.setOverlayScreen(mContext.mSceneManager.mWorldOptionScene, true);
        mContext.mSceneManager.mWorldOptionScene.setVisible(true);

        mContext.mSceneManager.mWorldScene.getUIController().disableControl();
        mContext.mSceneManager.mWorldOptionScene.slideMenuOnScreen();
    }

    @Override
    public void updateTextures() {
        mContext.mSceneManager.mWorldOptionScene.updateTextures();
    }

    public PlayerWorldSprite getPlayerSprite() {
        return mPlayer;
    }

    public Vector2 getPlayerLocation() {
        // Divides the pixel position by 32 horizontally and 20 vertically and writes the result
        // into the shared vector; a player at (320, 200) gives (10, 10). It needs mPlayer set and
        // create run, and callers get the same instance every time.
        return playerLocation.set(mPlayer.getX() / 32.0f, mPlayer.getY() / 20.0f);
    }

    public Creo[] getPlayerParty() {
        return mContext.mSaveManager.PLAYER_CREO_PARTY;
    }

    public ArrayList<Creo> getPlayerCreoStorage() {
        return mContext.mSaveManager.PLAYER_CREO_STORAGE;
    }


    /**
     * Returns layer 0 of the loaded map, or null when no loader has been set.
     */
    public TiledMapTileLayer getGroundLayer() {
        TiledMapTileLayer layer = null;
        if (mTMXMapLoader != null) {
            layer = mTMXMapLoader.getTMXMapLayer(0);
        }
        return layer;
    }

    public TMXMapLoader getTMXMapLoader() {
        return mTMXMapLoader;
    }

    public TMXScene getTMXScene() {
        return mTMXScene;
    }

    public UIControl getUIController() {
        return uiControl;
    }

    public TiledMapTileLayer.Cell getTargetTile() {
        return targetCell;
    }

    public NPCMapLoader getNPCMapLoader() {
        return mNPCMapLoader;
    }

    public ItemMapLoader getItemMapLoader() {
        return mItemMap;
    }

    public CreoMapLoader getCreoMapLoader() {
        return mCreoMap;
    }

    public AstarPathMap getAStarPathMap() {
        return mAstartPathMap;
    }

    public ELocation_Type getLocation() {
        // Looks up index 2 of the player's location tiles. Both this method and getZone need
        // mPlayer and mTMXMapLoader to be set.
        return mTMXMapLoader.getLocationType(mPlayer.getLocationTiles()[2]);

    }

    public int getZone() {
        return mTMXMapLoader.getWildZone(mPlayer.getLocationTiles()[2]);
    }


    public void setTargetCell(TiledMapTileLayer.Cell cell) {
        this.targetCell = cell;
    }

    public void setAstarPathMap(AstarPathMap map) {
        this.mAstartPathMap = map;
    }

    public void setNPCLoader(NPCMapLoader loader) {
        this.mNPCMapLoader = loader;
    }

    public void setTMXMapLoader(TMXMapLoader loader) {
        this.mTMXMapLoader = loader;
    }

    public void setItemLoader(ItemMapLoader loader) {
        this.mItemMap = loader;
    }

    public void setCreoLoader(CreoMapLoader loader) {
        this.mCreoMap = loader;
    }

    public void setPlayerSprite(PlayerWorldSprite player) {
        this.mPlayer = player;
    }

    public void setTMXScene(TMXScene scene) {
        this.mTMXScene = scene;
    }
}
