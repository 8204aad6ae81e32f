/*
 * Handles the jump off the traversal creo: when the jump starts, the creo is moved along a path to
 * a free adjacent tile. When the jump ends, the timeline resumes and the creo's facing is set
 * relative to the player.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

class TraverseJumpOffListener extends OnStatusUpdateListener {
    final TraverseJumpOffItem jumpOffItem;

    TraverseJumpOffListener(TraverseJumpOffItem jumpOffItem) {
        this.jumpOffItem = jumpOffItem;
    }

    @Override
    public void onStart() {
        // Move the creo off to a free tile next to the player
        TiledMapTileLayer.Cell finalCell = TileLocationUtil.getAvailableAdjacentTile(
                TraverseInteractSequence.getPlayerSprite(this.jumpOffItem.sequence).getLocationTiles()[2],
                TraverseInteractSequence.getContext(this.jumpOffItem.sequence).mSceneManager.mWorldScene.getTMXMapLoader(),
                TraverseInteractSequence.getContext(this.jumpOffItem.sequence));
        // The free tile is searched around the player's location tile at index 2. Its tile
        // coordinates become pixels as x*32 and y*20, so tile (4, 6) gives (128, 120).
        Vector2 endPoint = TraverseInteractSequence.getContext(this.jumpOffItem.sequence).mSceneManager.
                mWorldScene.getTMXMapLoader().mCellLocation.get(finalCell);
        // The two-point path runs from the creo's current x and y to that point and is registered
        // on the creo's path handler.
        PathModifier.PathArray pathArray = new PathModifier.PathArray(2)
                .to(this.jumpOffItem.sequence.mTraversalCreoSprite.getX(), this.jumpOffItem.sequence.mTraversalCreoSprite.getY())
                .to(endPoint.x * 32.0F, endPoint.y * 20.0F);
        this.jumpOffItem.sequence.mTraversalCreoSprite.getPathHandler().registerLoopPath(pathArray, 0.63750005F, false);
    }

    @Override
    public void onFinish() {
        // The timeline is unpaused first, and then the player's own direction is passed back into
        // setDirection.
        TraverseInteractSequence.getTimeLine(this.jumpOffItem.sequence).unpauseTimeline();
        TraverseInteractSequence.getPlayerSprite(this.jumpOffItem.sequence).setDirection(TraverseInteractSequence.getPlayerSprite(this.jumpOffItem.sequence).getDirection());
        // The creo stops its animation facing the opposite of what getDirectionToNextTile returns
        // for its first tile's cell location and the player sprite.
        this.jumpOffItem.sequence.mTraversalCreoSprite.stopAnimation(EDirections.getDirectionToNextTile(
                TraverseInteractSequence.getContext(this.jumpOffItem.sequence).mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(
                        this.jumpOffItem.sequence.mTraversalCreoSprite.getLocationTiles()[0]), TraverseInteractSequence.getPlayerSprite(this.jumpOffItem.sequence)).opposite());
    }
}
