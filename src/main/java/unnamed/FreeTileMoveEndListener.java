/*
 * Finishes the trailing sprite's move to a free tile. It forwards onFinish to the wrapped listener
 * when one was given. Then it stops the trailing sprite's animation in the direction
 * getDirectionToNextTile reports between the player's index-2 location tile and the trailing
 * sprite.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

class FreeTileMoveEndListener extends OnStatusUpdateListener {
    final FreeTileMoveListener outer;
    private final OnStatusUpdateListener listener;
    private final PlayerWorldSprite sprite;
    private final TMXMapLoader loader;

    FreeTileMoveEndListener(FreeTileMoveListener moveListener,OnStatusUpdateListener listener,PlayerWorldSprite sprite,TMXMapLoader loader) {
        this.outer = moveListener;
        this.listener = listener;
        this.sprite = sprite;
        this.loader = loader;
    }

    @Override
    public void onFinish() {
        // The wrapped listener is notified before the animation is stopped.
        if(listener != null)
            listener.onFinish();
        sprite.getTrailingSprite().stopAnimation(EDirections.getDirectionToNextTile(loader.mCellLocation.get(sprite.getLocationTiles()[2]),sprite.getTrailingSprite()));
    }
}
