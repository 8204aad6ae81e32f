/*
 * Ends a step for a player sprite that has a trailing sprite: on finish it first passes the finish
 * on to the wrapped listener, if one was given, and only then turns the trailing sprite's
 * animation to a stop.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

class WorldSpriteStopListener extends OnStatusUpdateListener {
    private final OnStatusUpdateListener listener;
    private final PlayerWorldSprite sprite;
    private final TMXMapLoader loader;
    final TrailingStepListener owner;
    WorldSpriteStopListener(TrailingStepListener owner, OnStatusUpdateListener listener, PlayerWorldSprite sprite, TMXMapLoader loader) {
        super();
        this.owner = owner;
        this.listener = listener;
        this.sprite = sprite;
        this.loader = loader;
    }

    @Override
    public void onFinish()
    {
        if(this.listener != null)
        {
            listener.onFinish();
        }
        // The stop direction points from the trailing sprite toward the map position of the cell
        // at index 2 of the player's location tiles.
        sprite.getTrailingSprite().stopAnimation(EDirections.getDirectionToNextTile(loader.mCellLocation.get(sprite.getLocationTiles()[2]), sprite.getTrailingSprite()));
    }
}
