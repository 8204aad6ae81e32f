/*
 * Backdrop scene for starting a new game: create() centres one background image on the stage and
 * dispose() removes it, while startCutscene hands control to a NewGameSequence.
 */
package dratalor.evocreo.scene;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NewGameScene extends MyScene {
    protected static final String TAG = "NewGameScene";

    /***********************************************************
     *
     * Attributes
     *
     **********************************************************/
    private EvoCreoMain mContext;
    public GroupImage mBackground;

    /*************************************
     *
     * Constructors
     *
     ************************************/
    public NewGameScene ( ChaseCamera inCamera, EvoCreoMain inContext ) {
        super( inCamera, inContext );
        mContext = inContext;
        // The main-menu assets hold the newgame_background texture that create() uses.
        addTextureManager( inContext.mAssetManager.mMainMenuAssets );
        addTextureManager( inContext.mAssetManager.mKeyboardAssets );
    }

    /** Creates scene elements, and adds them to stage. */
    public MyScene create ( ) {
        mBackground = new GroupImage( mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get( "newgame_background" ),
                                                mContext );
        // Centres the image on the point (120, 80); a 240 by 160 image lands at (0, 0).
        mBackground.setPosition( 120.0F - mBackground.getWidth( ) / 2.0F,
                              80.0F - mBackground.getHeight( ) / 2.0F );
        mSceneMainStage.addActor( mBackground );
        return super.create( );
    }

    public void dispose ( ) {
        // Assumes create() has run, since mBackground is used without a check; it is removed from
        // the stage before the base class disposes.
        mBackground.remove( );
        mBackground = null;
        super.dispose( );
    }

    public void delete ( ) {
        super.delete( );
    }

    @Override
    public void inFocus ( ) {}

    public SceneManager.EScene_Type getSceneType ( ) {
        return SceneManager.EScene_Type.NEWGAME;
    }

    @Override
    public void onBackButtonPressed ( ) {
        super.onBackButtonPressed( );
    }

    /*************************************
     *
     * Methods
     *
     ************************************/

    public void startCutscene ( ) {
        // Only constructs the sequence with the context; the object is not kept.
        new NewGameSequence( mContext );
    }

}
