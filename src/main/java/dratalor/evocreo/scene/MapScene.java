/*
 * Shows the world map as a MapEntity with a back button over it. One of setDefaultMap or
 * setTeleportMap must run before create(), since create() reads the mapActive and teleport flags
 * they set. onBackButtonPressed switches back to the previousScene they record, the world scene.
 * delete() tears the entity down and empties the menu group that addBackButton filled.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.Map.MapEntity;

import java.util.HashMap;

import unnamed.MapSceneSwitchSequence;
import unnamed.MapBackButton;

/**
 *
 *         Map scene.
 *
 */

public class MapScene extends MyScene {
    protected static final String TAG = "MapScene";

    /***********************************************************
     *
     * Attributes
     *
     **********************************************************/

    private MapEntity mapEntity;
    /**
     * False until a setter runs; both setters set it to true.
     */
    private boolean mapActive;
    private boolean teleport;
    private MyScene previousScene;


    /*************************************
     *
     * Constructors
     *
     ************************************/

    public MapScene ( EvoCreoMain inContext ) {
        super( EvoCreoMain.mMainCamera, inContext );

        addTextureManager( inContext.mAssetManager.mMapAssets );

    }

    /*************************************
     *
     * Over-ridden Inherited Methods
     *
     ************************************/

    /**
     *
     * Attaches the map to the stage.
     * Adds the back button.
     */
    public MyScene create ( ) {
        // The two flags are passed by value, so they must be set before this call.
        mapEntity = new MapEntity( this, teleport, mapActive, mContext );
        mSceneMainStage.addActor( mapEntity );
        // The button is added after the map, and scene2d draws actors in the order they were
        // added, so it appears above the map.
        addBackButton( );
        return super.create( );
    }

    /**
     *
     * cuts map apart from scene and deletes it,
     * clears menu group
     */
    public void delete ( ) {
        super.delete( );

        mapEntity.onDetached( );
        mapEntity.clear( );
        mapEntity.remove( );
        mapEntity = null;
        // Drops the back button that addBackButton registered.
        mMenuGroup.clear( );
    }

    public void inFocus ( ) {
        // A fresh parameter map is built on each focus and sent as the "Scene" event.
        HashMap<String, String> map = new HashMap<>( );
        map.put( "Current Scene", "MapScene" );
        mContext.mFacade.tagEvent( "Scene", map );
    }

    /**
     *
     * @return - the scene type
     */
    public SceneManager.EScene_Type getSceneType ( ) {
        return SceneManager.EScene_Type.MAP;
    }

    /**
     * returns to the previous scene
     */
    @Override
    public void onBackButtonPressed ( ) {
        super.onBackButtonPressed( );
        // The final false is passed as given to the switch sequence, which runs from this scene to
        // previousScene.
        new MapSceneSwitchSequence( this, previousScene, mContext, false );
    }

    /*************************************
     *
     * Methods
     *
     ************************************/
    /**
     *
     * sets the default map state
     */
    public void setDefaultMap ( ) {
        previousScene = mContext.mSceneManager.mWorldScene;
        mapActive = true;
        teleport = false;
    }

    /**
     *
     * sets the map to teleport mode
     */
    public void setTeleportMap ( ) {
        previousScene = mContext.mSceneManager.mWorldScene;
        mapActive = true;
        teleport = true;
    }

    /**
     *
     * @return - whether the map is in teleport mode
     */
    public static boolean isTeleport ( MapScene inScene ) {
        return inScene.teleport;
    }

    /**
     * adds the back button and implements it
     */
    private void addBackButton ( ) {
        TextureRegion[] tRegions = mContext.mAssetManager.mGeneralAssets.mTiledTexture
                .get( "general_back_button_big" );
        TextButton.TextButtonStyle tMenuButtonStyle = new TextButton.TextButtonStyle( );
        // Index 0 of the region pair is the up image and index 1 the pressed image; the checked
        // styles are then derived from this partly built style.
        tMenuButtonStyle.up = new TextureRegionDrawable( tRegions[0] );
        tMenuButtonStyle.down = new TextureRegionDrawable( tRegions[1] );
        tMenuButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture( tMenuButtonStyle, mContext );
        tMenuButtonStyle.checked = GeneralMethods.getcheckedTexture( tMenuButtonStyle, mContext );
        MenuButton tAreaButton = new MapBackButton( this, tMenuButtonStyle,
                                                       mContext );
        // Places the top edge at y = 156: a 20-unit-high button sits at y = 136, six units in from
        // the left.
        tAreaButton.setPosition( 6, 156 - tAreaButton.getHeight( ) );

        mSceneMainStage.addActor( tAreaButton );
        // Also kept in mMenuGroup so delete() can clear it.
        mMenuGroup.add( tAreaButton );
    }
}
