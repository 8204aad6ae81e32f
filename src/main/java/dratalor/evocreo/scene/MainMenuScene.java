/*
 * Builds and tears down the game's main menu: create() assembles a MenuStructure holding six menu
 * sprites, hands it to the title screen and puts the title screen on this scene's stage, while
 * dispose() takes the same sprites apart and nulls them. The sprite fields and mMainMenuStructure
 * are shared between createMenuStructure and dispose. A non-null mMainMenuStructure marks a live
 * menu, so create() disposes any earlier menu before building again. Back presses raise an exit
 * query through the notification scene.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import unnamed.MainMenuTouchListener;

/**
 *
 *         The main menu scene.
 */

public class MainMenuScene extends MyScene {
    protected static final String TAG = "MainMenuScene";

    /***********************************************************
     * Constants
     **********************************************************/
    public static final int MENU_TEXT_X = 21;
    public static final int MENU_TEXT_Y = 3;

    /***********************************************************
     * Attributes
     **********************************************************/
    public SettingsMenuSprite mSettingsSprite;
    public LoadMenuSprite mLoadSprite;
    public MultiplayerMenuSprite mMultiplayerSprite;
    public MPProfileMenuSprite mMPProfileSprite;
    public MPBattleOptionsMenuSprite mMPBattleOptionsSprite;

    /**
     * Held separately so the static getMainContext can return it, and passed on to every sprite
     * the factory methods below build.
     */
    private EvoCreoMain mContext;

    public MainMenuSprite mMainMenuSprite;
    public MenuStructure mMainMenuStructure;

    /*************************************
     * Constructors
     ************************************/

    public MainMenuScene ( EvoCreoMain inContext ) {
        super ( EvoCreoMain.mMainCamera, inContext );

        mContext = inContext;
        addTextureManager( inContext.mAssetManager.mMainMenuAssets );
        addTextureManager( inContext.mAssetManager.mVendorAssets );
    }

    /** Gives other classes access to the scene's context. */
    public static EvoCreoMain getMainContext ( MainMenuScene inScene ) {
        return inScene.mContext;
    }

    /*************************************
     * Over-ridden Inherited Methods
     ************************************/

    public void updateTextures ( ) {

        // loadAssets only queues the main-menu assets, finishLoading blocks until that queue is
        // done, and only then can getAssets pull the loaded textures; swapping the steps would
        // read assets before they are loaded.
        mContext.mAssetManager.mMainMenuAssets.loadAssets( );
        mContext.mAssetManager.finishLoading( );
        mContext.mAssetManager.mMainMenuAssets.getAssets( );
        // The title screen and the notification scene are refreshed in the same pass, after the
        // main-menu assets have finished loading.
        mContext.mSceneManager.getTitleScreen( ).updateTextures( );
        mContext.mSceneManager.mNotificationScene.updateTextures( );

    }

    public void refreshBattleBackgrounds ( ) {

        // Same queue, block, fetch order as updateTextures, limited to the background textures.
        mContext.mAssetManager.mMainMenuAssets.loadBGs( );
        mContext.mAssetManager.finishLoading( );
        mContext.mAssetManager.mMainMenuAssets.getBGs( );
    }

    public MyScene create ( ) {
        // A redeemed FULL_GAME promo code sets the global unlock flag; nothing here sets it back
        // to false, so once set the unlock stays.
        if (mContext.mSaveManager.ENABLED_CODES.values( ).contains( EPromo_Reward.FULL_GAME )) {
            GameConstants.UNLOCKED = true;
        }
        // An existing structure means a menu is still built, so it is torn down before new sprites
        // replace the fields.
        if (mMainMenuStructure != null) {
            dispose( );
        }
        MenuStructure menuStructure = createMenuStructure( );
        menuStructure.create( );
        // The title screen, not this scene, holds the menu structure; the title screen itself is
        // the actor added to this stage.
        mContext.mSceneManager.getTitleScreen( ).setMenuStructure( menuStructure );
        getStage( ).addActor( mContext.mSceneManager.getTitleScreen( ) );

        return super.create( );
    }

    public void dispose ( ) {
        // Guarded by the structure field, so a second call after the fields are nulled does
        // nothing.
        if (mMainMenuStructure != null) {
            mSceneMainStage.clear( );
            mMainMenuStructure.clear( );
            mMainMenuStructure.dispose( );
            // The four top-level menu groups are emptied of child actors and detached from their
            // parents before each sprite runs its own teardown call.
            for (Group menu:new Group[]{mMainMenuSprite,mMultiplayerSprite,mSettingsSprite,mLoadSprite}) {
                menu.clear( );
                menu.remove( );
            }
            mMainMenuSprite.dispose( );
            mSettingsSprite.delete( );
            mLoadSprite.onDetached( );
            mMultiplayerSprite.onDetached( );
            mMPProfileSprite.onDetached( );
            mMPBattleOptionsSprite.onDetached( );

            // Nulling every field, the structure included, is what lets the next create() skip
            // dispose.
            mMainMenuSprite = null;
            mMainMenuStructure = null;
            mSettingsSprite = null;
            mLoadSprite = null;
            mMultiplayerSprite = null;
            mMPProfileSprite = null;
            mMPBattleOptionsSprite = null;

        }
    }

    public void delete ( ) {

        super.delete( );
    }

    public SceneManager.EScene_Type getSceneType ( ) {
        return SceneManager.EScene_Type.MAIN;
    }

    public void inFocus ( ) {}

    @Override
    public void onBackButtonPressed ( ) {
        super.onBackButtonPressed( );
        String text = mContext.mLanguageManager.getString( ("ExitGameMessage") );
        // The shop view is hidden first, then the localized exit question is shown with a
        // MainMenuTouchListener bound to this scene to handle the reply.
        mContext.mSceneManager.mNotificationScene.hideShop( false );
        try {
            mContext.mSceneManager.mNotificationScene.setQueryText( text, false, new MainMenuTouchListener( this ) );
        }catch(Exception e) {
            // A failure while showing the query is printed and swallowed, so the back press never
            // throws out of this method.
            e.printStackTrace( );
        }
    }

    /*************************************
     * Methods
     ************************************/

    private MainMenuSprite createMainMenuSprite ( MenuStructure inMainMenu ) {
        return new MainMenuSprite( this, inMainMenu, mContext );
    }

    private LoadMenuSprite createLoadMenuSprite ( MenuStructure inMainMenu ) {
        return new LoadMenuSprite( this, inMainMenu, mContext );
    }

    private SettingsMenuSprite createSettingsMenuSprite ( MenuStructure inMainMenu ) {
        return new SettingsMenuSprite( this, inMainMenu, mContext );
    }

    private MultiplayerMenuSprite createMultiplayerMenuSprite ( MenuStructure inMainMenu ) {
        return new MultiplayerMenuSprite( this, inMainMenu, mContext );
    }

    private MPProfileMenuSprite createMPProfileMenuSprite ( MenuStructure inMainMenu ) {
        return new MPProfileMenuSprite( this, inMainMenu, mContext );
    }

    private MPBattleOptionsMenuSprite createMPBattleOptionsMenuSprite ( MenuStructure inMainMenu ) {
        return new MPBattleOptionsMenuSprite( this, inMainMenu, mContext );
    }

    private MenuStructure createMenuStructure ( ) {
        // Every sprite is created against this one structure and stored in a field that dispose
        // later reads.
        mMainMenuStructure = new MenuStructure( this, mContext,false );
        mMainMenuSprite = createMainMenuSprite( mMainMenuStructure );
        mSettingsSprite = createSettingsMenuSprite( mMainMenuStructure );
        mLoadSprite = createLoadMenuSprite( mMainMenuStructure );
        mMultiplayerSprite = createMultiplayerMenuSprite( mMainMenuStructure );
        mMPProfileSprite = createMPProfileMenuSprite( mMainMenuStructure );
        mMPBattleOptionsSprite = createMPBattleOptionsMenuSprite( mMainMenuStructure );

        // Keys are registered in the order settings, main, multiplayer, profile; the load menu
        // goes in as an item under the main menu sprite and battle options under the multiplayer
        // sprite.
        mMainMenuStructure.addKey( mSettingsSprite );
        mMainMenuStructure.addKey( mMainMenuSprite );
        mMainMenuStructure.addItem( mMainMenuSprite, mLoadSprite );
        mMainMenuStructure.addKey( mMultiplayerSprite );
        mMainMenuStructure.addItem( mMultiplayerSprite, mMPBattleOptionsSprite );
        mMainMenuStructure.addKey( mMPProfileSprite );
        mMainMenuStructure.setSpawnKey( mMainMenuSprite );

        return mMainMenuStructure;
    }

}
