/*
 * When the preceding step finishes, moves the player's trailing sprite one tile in the stored
 * direction. WorldSpriteStopListener receives the wrapped listener, sprite and loader to run when
 * that move ends.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class TrailingStepListener extends OnStatusUpdateListener {
    private final EDirections direction;
    private final PlayerWorldSprite sprite;
    private final OnStatusUpdateListener listener;
    private final TMXMapLoader loader;

    public TrailingStepListener(EDirections direction, PlayerWorldSprite sprite, OnStatusUpdateListener listener,TMXMapLoader loader) {
        this.direction = direction;
        this.sprite = sprite;
        this.listener = listener;
        this.loader = loader;
    }

    @Override
    public void onFinish() {
        int offsetX,offsetY;
        // Offsets are one tile in pixels, 32 across or 20 up or down. Any other direction leaves
        // both at 0, giving a path that starts and ends at the same point.
        switch (direction) {
            case UP:
                offsetX = 0;
                offsetY = 20;
                break;
            case RIGHT:
                offsetX = 32;
                offsetY = 0;
                break;
            case LEFT:
                offsetX = -32;
                offsetY = 0;
                break;
            case DOWN:
                offsetX = 0;
                offsetY = -20;
                break;
            default:
                offsetX = 0;
                offsetY = 0;
                break;
        }
        // The path starts from the player sprite's position, not the trailing sprite's; e.g. with
        // the player at (64, 40) and direction DOWN, the trailing sprite is sent from (64, 40) to
        // (64, 20).
        final PathArray path = new PathArray(2).to(sprite.getX(), sprite.getY()).to(offsetX+sprite.getX(),offsetY+sprite.getY());
        // Registered with the same 0.65 and flag arguments FreeTileMoveListener uses for its path.
        sprite.getTrailingSprite().getPathHandler().registerLoopPath(path,0.65F,false,true,new WorldSpriteStopListener(this,listener,sprite,loader));
    }
}
