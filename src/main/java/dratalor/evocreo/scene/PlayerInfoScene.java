/*
 * Shows player information as a two-level menu: createMenuStructure adds a PlayerInfoSceneItem as
 * the key with a PlayerInfoSceneAbilityItem under it. The back button switches to previousScene,
 * which starts as the world scene and can be replaced with setPreviousScene. delete() detaches
 * both items and disposes the menu.
 */
package dratalor.evocreo.scene;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneAbilityItem;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;

import java.util.HashMap;

import unnamed.PlayerInfoSwitchSequence;

/**
 *
 *         Displays information about the player
 */
public class PlayerInfoScene extends MyScene {
    protected static final String TAG = "PlayerInfoScene";
    /**
     * Static and shared by every instance; each constructor puts the same key and value, so it
     * always holds one entry.
     */
    private static final HashMap<String, String> eventParams = new HashMap<>( );

    /***********************************************************
     * Attributes
     **********************************************************/
    private MyScene previousScene;
    public PlayerInfoSceneItem mPlayerInfo;
    private PlayerInfoSceneAbilityItem abilityItem;
    private Creo creo;

    public MenuStructure mPlayerInfoMenu;

    public PlayerInfoScene ( EvoCreoMain inContext ) {
        super( EvoCreoMain.mMainCamera, inContext );
        eventParams.put( "Current Scene", "PlayerInfoScene" );
        mContext = inContext;
        // Defaults to the world scene until setPreviousScene replaces it.
        previousScene = mContext.mSceneManager.mWorldScene;
        addTextureManager( inContext.mAssetManager.mPlayerInfoSceneAssets );
    }

    @Override
    public MyScene create ( ) {
        mPlayerInfoMenu = createMenuStructure( creo );
        mPlayerInfoMenu.create( );
        return super.create( );
    }

    @Override
    public void delete ( ) {
        super.delete( );

        // Needs create() to have run first, since both items are used without a null check.
        mPlayerInfo.onDetached( );
        abilityItem.onDetached( );
        if (mPlayerInfoMenu != null) {
            mPlayerInfoMenu.dispose( );
        }

        mPlayerInfoMenu = null;
        creo = null;
    }

    public void inFocus ( ) {
        // Reports the same shared parameters every time the scene gains focus.
        mContext.mFacade.tagEvent( "Scene", eventParams );
    }

    public SceneManager.EScene_Type getSceneType ( ) {
        return SceneManager.EScene_Type.MON_INFO;
    }

    @Override
    public void onBackButtonPressed ( ) {
        super.onBackButtonPressed( );
        new PlayerInfoSwitchSequence( this, previousScene, mContext );
    }

    public void setPreviousScene ( MyScene inScene ) {
        previousScene = inScene;
    }

    /*************************************
     * Methods
     ************************************/

    private PlayerInfoSceneItem createPlayerInfoItem ( ) {
        return new PlayerInfoSceneItem( this, mContext );
    }

    private PlayerInfoSceneAbilityItem createAbilityItem ( ) {
        return new PlayerInfoSceneAbilityItem( this, mContext );
    }

    private MenuStructure createMenuStructure ( Creo inCreo ) {
        MenuStructure tStructure = new MenuStructure( this, mContext,false );
        mPlayerInfo = createPlayerInfoItem( );
        abilityItem = createAbilityItem( );
        tStructure.addKey( mPlayerInfo );
        // The ability item is added under the info item, which is the structure's only key.
        tStructure.addItem( mPlayerInfo, abilityItem );
        return tStructure;
    }


}
