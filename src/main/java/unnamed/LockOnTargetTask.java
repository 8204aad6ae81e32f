/*
 * Turns an overworld sprite toward the player when the player stands up to three tiles away in a
 * straight line. It takes the player's second location tile and builds four lists of ground cells
 * stepping out from the sprite's tile along each axis. It then picks the matching entry of frames
 * and marks the sprite locked on, a mark that RandomFrameTask checks. Any exception is reported
 * through the facade.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;

public class LockOnTargetTask implements Runnable {
    private final EvoCreoMain main;
    private final PlayerWorldSprite playerSprite;
    private final OverWorldSprite sprite;
    private final int[] frames;
    private final boolean animate;

    public LockOnTargetTask(EvoCreoMain main, PlayerWorldSprite playerSprite, OverWorldSprite sprite, int[] frames, boolean animate) {
        this.main = main;
        this.playerSprite = playerSprite;
        this.sprite = sprite;
        this.frames = frames;
        this.animate = animate;
    }

    @Override
    public void run() {
        try {
            // Index into frames: 1 for the up list, 0 for down, 2 for left (with a horizontal
            // flip) and 3 for right, so frames needs at least four entries; -1 means no list
            // matched.
            int facing = 1;
            TiledMapTileLayer groundLayer = this.main.mSceneManager.mWorldScene.getGroundLayer();
            TiledMapTileLayer.Cell cell = this.playerSprite.getLocationTiles()[1];
            final ArrayList<TiledMapTileLayer.Cell> inFrontUp = new ArrayList<>();
            final ArrayList<TiledMapTileLayer.Cell> inFrontDown = new ArrayList<>();
            final ArrayList<TiledMapTileLayer.Cell> inFrontLeft = new ArrayList<>();
            final ArrayList<TiledMapTileLayer.Cell> inFrontRight = new ArrayList<>();
            // Pixel positions become tile coordinates using tiles 32 pixels wide and 20 high; a
            // sprite at (64, 100) is column 2, row 5, so the up list gets rows 4, 3 and 2 of
            // column 2.
            for (int i = 1; i < 4; ++i) {
                inFrontUp.add(groundLayer.getCell((int)(this.sprite.getX() / 32.0f), (int)(this.sprite.getY() / 20.0f - i)));
                inFrontDown.add(groundLayer.getCell((int)(this.sprite.getX() / 32.0f), (int)(this.sprite.getY() / 20.0f + i)));
                inFrontRight.add(groundLayer.getCell((int)(this.sprite.getX() / 32.0f + i), (int)(this.sprite.getY() / 20.0f)));
                inFrontLeft.add(groundLayer.getCell((int)(this.sprite.getX() / 32.0f - i), (int)(this.sprite.getY() / 20.0f)));
            }
            // Flip is reset first so that only the left case leaves the sprite flipped.
            this.sprite.updateFlip(false);
            if (!inFrontUp.contains(cell)) {
                if (inFrontDown.contains(cell)) {
                    facing = 0;
                } else if (inFrontLeft.contains(cell)) {
                    facing = 2;
                    this.sprite.updateFlip(true);
                } else if (inFrontRight.contains(cell)) {
                    facing = 3;
                } else {
                    facing = -1;
                }
            }
            this.sprite.setLockedOn(false);
            if (facing != -1) {
                this.sprite.setLockedOn(true);
                this.sprite.setCurrentFrame(this.frames[facing]);
                if (this.animate) {
                    this.sprite.stopAnimation();
                    this.sprite.animateSprite(this.sprite.getDirection(), 0.45f, -1);
                }
            }
        } catch (Exception ex) {
            this.main.mFacade.sendExceptionMessage("mapLoaderPaths", "Path error!", ex);
        }
    }
}
