/*
 * Keyboard scheme for desktops: while enabled, unnamed.KeyboardUpdateHandler polls the keys once
 * per frame. An arrow key walks the player one tile at a time (as the on-screen sticks do, with
 * unnamed.KeyboardStopAnimationListener settling the player when the keys are let go), Escape or
 * M opens the world menu, and Enter or Space interacts with the tile the player faces.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import unnamed.KeyboardStopAnimationListener;
import unnamed.KeyboardUpdateHandler;

public class KeyboardControl implements IController {
    private EvoCreoMain mContext;
    private IUpdateHandler mUpdateHandler;
    /** True on a frame where none of the scheme's keys is held. */
    public boolean mIsKeyNeutral;

    public KeyboardControl(EvoCreoMain pContext) {
        mContext = pContext;
        mIsKeyNeutral = true;
        create();
    }

    public static EvoCreoMain getContext(KeyboardControl pControl) {
        return pControl.mContext;
    }

    public static void moveInDirection(KeyboardControl pControl, EDirections pDirection) {
        PlayerWorldSprite player = pControl.mContext.mSceneManager.mWorldScene.getPlayerSprite();
        DigitalControlBase.walkPlayer(pControl.mContext, pDirection, new KeyboardStopAnimationListener(pControl, player));
    }

    /**
     * Interacts with the tile in front of the player.
     */
    public static void interact(KeyboardControl pControl) {
        PlayerWorldSprite player = pControl.mContext.mSceneManager.mWorldScene.getPlayerSprite();
        TMXMapLoader mapLoader = pControl.mContext.mSceneManager.mWorldScene.getTMXMapLoader();
        if (player == null || mapLoader == null || player.getInteractHandler() == null) {
            return;
        }
        TiledMapTileLayer.Cell facing = TileLocationUtil.getAdjacentTile(player.getLocationTiles()[0], player.getDirection(), mapLoader);
        if (facing != null) {
            pControl.mContext.mSceneManager.mWorldScene.setTargetCell(facing);
            player.getInteractHandler().InteractWith(facing);
        }
    }

    @Override
    public void create() {
        mUpdateHandler = new KeyboardUpdateHandler(this);
    }

    @Override
    public void enable() {
        mIsKeyNeutral = true;
        mContext.mUpdateManager.registerUpdateHandler(mUpdateHandler);
        mContext.mSceneManager.enableTouch();
    }

    @Override
    public void disable() {
        mContext.mUpdateManager.unregisterUpdateHandler(mUpdateHandler);
        mIsKeyNeutral = true;
    }

    @Override
    public void delete() {
        disable();
    }

    @Override
    public void updateScale() {
    }
}
