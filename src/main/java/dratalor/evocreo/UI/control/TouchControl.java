/*
 * Turns taps on the world map into player actions. The constructor calls create, which builds a
 * modal scene window holding the gem label, ride shortcut, shop and menu buttons, plus a touch
 * listener bound to this controller. enable puts that window on the world stage and hooks up the
 * listener, while disable only hides the window and unhooks the listener. onTouch maps the tapped
 * stage point to a tile and tries to interact with it. If no interaction fires, it sends the
 * player along an A* path to that tile.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

import unnamed.TouchInputListener;
import unnamed.TouchTrailListener;

public class TouchControl implements IController {
    protected static final String TAG = TouchControl.class.getSimpleName();
    private SceneWindow sceneWindow;
    private InputListener touchListener;

    private EvoCreoMain mContext;
    private ChaseCamera mCamera;
    private UIControl uiControl;

    /**
     * Exposes the private context to any caller that holds a TouchControl.
     */
    public static EvoCreoMain getContext(TouchControl control)
    {
        return control.mContext;
    }

    public TouchControl(UIControl uiControl, ChaseCamera camera, EvoCreoMain context)
    {
        mContext = context;
        mCamera = camera;
        this.uiControl = uiControl;
        create();
    }

    @Override
    public void create()
    {
        sceneWindow = new SceneWindow(mCamera,mContext);
        sceneWindow.setModal(true);
        sceneWindow.setScale(mContext.mWorldCameraMultiplier);
        uiControl.attachPrimeGemmLabel(sceneWindow);
        uiControl.attachRideShortcut(sceneWindow,null);
        uiControl.attachShopButton(sceneWindow);
        MenuButton menuButton = uiControl.attachMenuButton(sceneWindow);
        // The listener is built once here and reused. enable and disable add and remove this same
        // instance, so create must run before either of them.
        touchListener = new TouchInputListener(this, menuButton);
    }

    @Override
    public void delete()
    {
        this.disable();
    }

    @Override
    public void enable()
    {
        // disable only hides the window, so it stays on the stage between calls. enable re-adds it
        // and shows it again.
        mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(sceneWindow);
        // As a chase actor the window stays over the camera's view, wherever the camera follows
        // the player.
        mCamera.addChaseActor(sceneWindow);
        sceneWindow.addListener(touchListener);
        sceneWindow.setVisible(true);
        // Drops any actions still queued on the window once it is visible again.
        sceneWindow.clearActions();
        mContext.mSceneManager.enableTouch();
    }

    @Override
    public void updateScale()
    {

    }

    @Override
    public void disable()
    {
        sceneWindow.setVisible(false);
        sceneWindow.removeListener(touchListener);
    }

    public void onTouch(InputEvent event,TMXMapLoader tmxMapLoader)
    {
        PlayerWorldSprite player = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        float treasureX;
        float treasureY;
        treasureX = event.getStageX();
        treasureY = event.getStageY();

        //get destination cell
        TiledMapTileLayer collisionLayer = (TiledMapTileLayer) tmxMapLoader.getTMXMap().getLayers().get(0);
        // Stage pixels become tile indices by dividing x by 32 and y by 20, then truncating. A tap
        // at (100, 45) selects column 3, row 2. The cell is looked up before the bounds check
        // below.
        Cell destinationCell = tmxMapLoader.getTMXMapLayer(0).getCell((int)(treasureX/ 32.0F),(int)(treasureY/ 20.0F));
        
        boolean canInteract = false;

        // Acts only when the tap lies inside the first layer's width and height and both
        // coordinates are above zero. A tap anywhere else does nothing.
        if ((treasureX/ 32.0F) < collisionLayer.getWidth() && (treasureY/ 20.0F) < collisionLayer.getHeight() && treasureX > 0 && treasureY > 0) {
            mContext.mSceneManager.mWorldScene.setTargetCell(destinationCell);
            // Adjacency is measured from the first of the player's location tiles.
            ArrayList<Cell> adjacentTiles = TileLocationUtil.getAdjacentTiles(player.getLocationTiles()[0], tmxMapLoader);
            //try to interact first
            if (adjacentTiles.contains(destinationCell)) {
                // Direct interaction is tried only when the target touches the player's tile. Its
                // result decides whether the player walks afterwards.
                canInteract = player.getInteractHandler().InteractWith(destinationCell);
            } else {
                canInteract = false;
            }

            // if nothing adjacent was interacted with, try a tile two steps away
            if (!canInteract) {
                // The second pass widens the search to tiles within range 2 of the player.
                adjacentTiles = TileLocationUtil.getAdjacentTiles(player.getLocationTiles()[0], tmxMapLoader, 2);
                //get contact point
                Cell contactPoint = TileLocationUtil.getAdjacentTile(player.getLocationTiles()[0], EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(destinationCell), player), tmxMapLoader);
                //only interact across the tile in between if it is a collision tile
                if (adjacentTiles.contains(destinationCell)) {
                    // Interaction two tiles away is allowed only when the tile in between is in
                    // the collide set. That tile is the player's neighbour in the direction of the
                    // target.
                    if (tmxMapLoader.getCollideTiles().contains(contactPoint)) {
                        canInteract = player.getInteractHandler().InteractWith(destinationCell);
                    }
                }
            }

            // This is the speed value handed to the path. On foot it is 0.45, or 0.30 with the
            // TRAVELER ability. Riding replaces it with 0.25, or 0.15 with TRAVELER.
            float moveSpeed = 0.45f - (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.TRAVELER)?0.15f:0);
            if (player.isRiding())
            {
                moveSpeed = (0.25f) - (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.TRAVELER)?0.10f:0);
            }
            // The facing changes only while the player stands still. A trailing sprite copies the
            // new facing only while the player is traversing.
            if (!player.isMoving())
            {
                EDirections direction = EDirections.getDirectionToNextTile((tmxMapLoader.mCellLocation.get(destinationCell)),player);
                if (!player.getDirection().equals(direction)) {
                    player.setDirection(direction);
                }

                if (player.getTrailingSprite() != null) {
                    if (player.isTraversing() && (!player.getTrailingSprite().getDirection().equals(player.getDirection()))) {
                        player.getTrailingSprite().setDirection(player.getDirection());
                    }
                }
            }
            if (!canInteract) {
                // A walk is queued only when no interaction fired, so a successful interaction
                // replaces the move. The trail listener receives this controller and the player.
                player.getPathHandler().registerAStarPath(destinationCell, moveSpeed, new TouchTrailListener(this,player));
            }
        }

    }

}
