/*
 * A modal window that owns one SelectionBox, which create() builds from the given list items and
 * sizes and adds to the window stage. Calling create() again removes and deletes the earlier box
 * first, so at most one box exists at a time. The remaining methods forward to the current box, so
 * create() must run before any of them and before delete().
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.SelectionBox;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.ArrayList;

/**
 *
 *         Selection box window
 */
public class SelectionBoxScene extends SceneWindow {
    protected static final String TAG = "SelectionBoxScene";
    private TextureRegion backgroundRegion;
    protected EvoCreoMain mContext;
    private SelectionBox selectionBox;
    private EDirections direction;
    protected Group mCameraEntity;

    /***********************************************************
     *
     * Constructors
     *
     *
     **********************************************************/

    public SelectionBoxScene ( TextureRegion inBackgroundTexture, EvoCreoMain inContext ) {
        // Without a direction the box uses EDirections.RIGHT.
        this( EDirections.RIGHT, inBackgroundTexture, inContext );
    }

    public SelectionBoxScene ( EDirections inDirection, TextureRegion inBackgroundTexture, EvoCreoMain inContext ) {
        super( EvoCreoMain.mMainCamera, inContext );
        mContext = inContext;
        direction = inDirection;
        this.setModal( true );
        // The background region is held until create(), which hands it to each new SelectionBox.
        backgroundRegion = inBackgroundTexture;
    }

    /***********************************************************
     *
     * Over-ridden Inherited
     *
     *
     **********************************************************/

    public void delete ( ) {
        // Tears down the box, then clears this window's children and its stage; selectionBox must
        // be non-null here.
        selectionBox.delete( );
        selectionBox.clear( );
        selectionBox = null;
        clear( );
        mWindowMainStage.clear( );
    }

    /***********************************************************
     *
     * Methods
     *
     **********************************************************/

    public void onBackButtonPressed ( ) {
    }

    public void create ( int inWidth, int inHeight, int inCharWidth, ArrayList<GroupListItem> inDataNames, boolean isEasyEntry ) {
        // An earlier box is detached, cleared and deleted before the field is replaced.
        if (selectionBox != null) {
            selectionBox.remove( );
            selectionBox.clear( );
            selectionBox.delete( );
        }

        // The direction and background fixed at construction are reused for every box, and this
        // window is passed to it as well.
        selectionBox = new SelectionBox( inWidth, inHeight, inCharWidth, inDataNames, isEasyEntry,
                direction, backgroundRegion, this,
                mContext );

        mWindowMainStage.addActor( selectionBox );
    }

    public TextureRegion getBackgroundTexture ( ) {
        return selectionBox.getBackgroundTexture( );
    }

    public SpriteBox getListBox ( ) {
        return selectionBox.getListBox( );
    }

    public void showList ( ) {
        selectionBox.showList( );
    }

    public void hideList ( OnStatusUpdateListener inListener ) {
        selectionBox.hideList( inListener );
    }

    public void setDimensions ( int inXOffset, int inYOffset, int inWidth, int inHeight ) {
        selectionBox.setDimensions( inXOffset, inYOffset, inWidth, inHeight );
    }
}
