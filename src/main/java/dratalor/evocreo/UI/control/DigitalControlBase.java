/*
 * Shared part of the two on-screen stick schemes (DigitalControl, AnalogControl). create builds
 * the subclass's controller, shown at the bottom left, and a window holding an interact button at
 * the bottom right (unnamed.DigitalMenuButton, which acts through unnamed.DigitalClickListener on
 * the tile the player faces) and the world menu button. While the scheme is enabled, a controller held
 * away from its centre walks the player one tile at a time in that direction; each step is a
 * player walk of the path handler, so it turns at walls, stops at NPCs and leaves the map through
 * exit tiles, and unnamed.PlayerStopAnimationListener settles the player once the stick is let go.
 * The controller reports from a timer thread, so the walking itself runs on the render thread.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import unnamed.DigitalClickListener;
import unnamed.DigitalMenuButton;
import unnamed.PlayerStopAnimationListener;

public abstract class DigitalControlBase implements IController {
    /****************************************************
     * FINAL
     ****************************************************/
    /** Seconds between two reports of the controller. */
    protected static final float CONTROL_INTERVAL = 0.1f;
    /** Distance of the controller and the interact button from the screen edges. */
    private static final float MARGIN = 8.0f;

    /****************************************************
     * VARIABLES
     ****************************************************/
    public EvoCreoMain mContext;
    /** True while the controller rests at its centre. */
    public boolean mIsKnobNeutral;

    protected ChaseCamera mCamera;
    protected UIControl mUIControl;
    protected MyBaseSceneController mController;
    private SceneWindow mSceneWindow;
    private MenuButton mInteractButton;
    private boolean mEnabled;

    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public DigitalControlBase(UIControl pUIControl, ChaseCamera pCamera, EvoCreoMain pContext) {
        mContext = pContext;
        mCamera = pCamera;
        mUIControl = pUIControl;
        mIsKnobNeutral = true;
        create();
    }

    /**
     * The on-screen controller of the scheme, reporting to this control.
     */
    protected abstract MyBaseSceneController createController();

    /****************************************************
     * ICONTROLLER
     ****************************************************/
    @Override
    public void create() {
        mSceneWindow = new SceneWindow(mCamera, mContext);
        mSceneWindow.setPosition(0, 0);
        mSceneWindow.setScale(mContext.mWorldCameraMultiplier);
        // Only its buttons take touches: a tap on one brings the window to the front (as windows
        // do), and the window's own area would then cover the controller.
        mSceneWindow.setTouchable(Touchable.childrenOnly);
        mUIControl.attachPrimeGemmLabel(mSceneWindow);
        mUIControl.attachRideShortcut(mSceneWindow, null);
        mUIControl.attachShopButton(mSceneWindow);
        mUIControl.attachMenuButton(mSceneWindow);

        TextureRegion[] buttonRegions = mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("UI Button");
        Button.ButtonStyle style = new Button.ButtonStyle(new TextureRegionDrawable(buttonRegions[0]), new TextureRegionDrawable(buttonRegions[1]), null);
        mInteractButton = new DigitalMenuButton(this, style, mContext);
        mInteractButton.addListener(new DigitalClickListener(this));
        mInteractButton.setPosition(240.0f - MARGIN - mInteractButton.getWidth(), MARGIN);
        mSceneWindow.addActor(mInteractButton);

        // The controller is a window of its own, next to the buttons' window. It is modal; only its
        // base may take touches, so touches beside it still reach the buttons.
        mController = createController();
        mController.setPosition(0, 0);
        mController.setTouchable(Touchable.childrenOnly);
        mController.getControlBase().setPosition(MARGIN, MARGIN);
        mController.resetControl();
    }

    /**
     * The two windows go onto the world stage and, as chase actors, stay over the camera's view.
     */
    @Override
    public void enable() {
        mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(mSceneWindow);
        mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(mController);
        mCamera.addChaseActor(mSceneWindow);
        mCamera.addChaseActor(mController);
        mSceneWindow.setVisible(true);
        mController.setVisible(true);
        mSceneWindow.clearActions();
        mController.resetControl();
        mIsKnobNeutral = true;
        mEnabled = true;
        mContext.mSceneManager.enableTouch();
    }

    @Override
    public void disable() {
        mEnabled = false;
        mIsKnobNeutral = true;
        mSceneWindow.setVisible(false);
        mController.setVisible(false);
        mCamera.removeChaseActor(mSceneWindow);
        mCamera.removeChaseActor(mController);
        mController.resetControl();
    }

    @Override
    public void delete() {
        disable();
        mController.remove();
        mController.delete();
        mSceneWindow.remove();
    }

    @Override
    public void updateScale() {
        mSceneWindow.setScale(mContext.mWorldCameraMultiplier);
        mController.refreshControlKnobPosition();
    }

    /****************************************************
     * CONTROLLER EVENTS
     ****************************************************/
    /**
     * Reported by the controller every CONTROL_INTERVAL seconds from its timer thread, with control
     * values from -1 to 1 on each axis.
     */
    public void onControlChange(MyBaseSceneController pController, float pValueX, float pValueY) {
        if (!mEnabled) {
            return;
        }
        final EDirections direction = getDirection(pValueX, pValueY);
        mIsKnobNeutral = direction == EDirections.NONE;
        if (!mIsKnobNeutral) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (mEnabled) {
                        walkPlayer(mContext, direction, new PlayerStopAnimationListener(DigitalControlBase.this, mContext.mSceneManager.mWorldScene.getPlayerSprite()));
                    }
                }
            });
        }
    }

    public void onHandleControlKnobReleased() {
        mIsKnobNeutral = true;
    }

    /**
     * The direction the control values point to, NONE at the centre.
     */
    protected abstract EDirections getDirection(float pValueX, float pValueY);

    /****************************************************
     * WALKING
     ****************************************************/
    /**
     * Turns the player to pDirection and walks it one tile that way, unless it is already walking.
     * pListener hears when the step is over. Shared with KeyboardControl.
     */
    static void walkPlayer(EvoCreoMain pContext, EDirections pDirection, OnStatusUpdateListener pListener) {
        PlayerWorldSprite player = pContext.mSceneManager.mWorldScene.getPlayerSprite();
        TMXMapLoader mapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        if (player == null || mapLoader == null || player.getPathHandler() == null || PathHandler.isMoving(player.getPathHandler())) {
            return;
        }
        if (!pDirection.equals(player.getDirection())) {
            player.setDirection(pDirection);
        }
        TiledMapTileLayer.Cell next = TileLocationUtil.getAdjacentTile(player.getLocationTiles()[0], pDirection, mapLoader);
        if (next == null) {
            return;
        }
        pContext.mSceneManager.mWorldScene.setTargetCell(next);
        player.getPathHandler().registerAStarPath(next, getStepDuration(player, pContext), pListener);
    }

    /**
     * Seconds per tile, as for touch control: 0.45 on foot, 0.25 riding, each 0.15 or 0.10 less
     * with the TRAVELER ability.
     */
    private static float getStepDuration(PlayerWorldSprite pPlayer, EvoCreoMain pContext) {
        boolean traveler = pContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.TRAVELER);
        if (pPlayer.isRiding()) {
            return 0.25f - (traveler ? 0.10f : 0);
        }
        return 0.45f - (traveler ? 0.15f : 0);
    }
}
