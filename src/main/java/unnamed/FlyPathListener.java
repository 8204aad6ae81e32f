/*
 * Reacts to the player's jump during the fly ability. If the trailing creo is already the flying
 * creo, it moves that sprite along a two-point path to a free tile next to the player. Otherwise
 * it recalls the trailing creo and summons the flying creo as the new, hidden trailing sprite.
 * When the jump finishes, it resumes the fly timeline and restores chasing and facing.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

class FlyPathListener extends OnStatusUpdateListener {
    final FlyJumpItem item;
    private final CreoWorldSprite sprite;
    private final TMXMapLoader loader;

    FlyPathListener(FlyJumpItem flyjumpitem, CreoWorldSprite creoworldsprite, TMXMapLoader tmxmaploader)
    {
        item = flyjumpitem;
        sprite = creoworldsprite;
        loader = tmxmaploader;
    }

    @Override
    public void onStart()
    {
        // Decides between the two cases by comparing the flying creo with the creo held by the
        // trailing sprite captured in FlyJumpItem.
        if (AbilityFlySequence.getFlyingCreo(item.sequence).equals(sprite.getCreo()))
        {
            // Searches around the player's first location tile.
            TiledMapTileLayer.Cell c = TileLocationUtil.getAvailableAdjacentTile(AbilityFlySequence.getPlayer(item.sequence).getLocationTiles()[0], loader, AbilityFlySequence.getContext(item.sequence));
            Vector2 vector2 = loader.mCellLocation.get(c);

            // The target is the cell location scaled by 32 on x and 20 on y, so cell (3, 4)
            // becomes (96, 80); the path starts at the sprite's current position.
            PathArray pathArray = new PathArray(2).to(sprite.getX(), sprite.getY()).to(vector2.x * 32F, vector2.y * 20F);
            sprite.getPathHandler().registerLoopPath(pathArray, 0.63750005F, false);
        } else
        {
            // The old sprite is returned and the trailing slot is cleared before the flying creo
            // is attached, so the player holds only one trailing creo.
            sprite.returnSummon();
            AbilityFlySequence.getPlayer(item.sequence).setTrailingCreo(null);
            AbilityFlySequence.getPlayer(item.sequence).attachTrailingCreo(AbilityFlySequence.getFlyingCreo(item.sequence), loader);
            AbilityFlySequence.getPlayer(item.sequence).getTrailingSprite().setVisible(false);
            AbilityFlySequence.getPlayer(item.sequence).getTrailingSprite().summon();
        }
    }

    @Override
    public void onFinish()
    {
        // The timeline is unpaused before the trailing sprite's state is restored.
        AbilityFlySequence.getTimeLine(item.sequence).unpauseTimeline();
        AbilityFlySequence.getPlayer(item.sequence).getTrailingSprite().setChasing(true);
        // Sets the player's current direction again.
        AbilityFlySequence.getPlayer(item.sequence).setDirection(AbilityFlySequence.getPlayer(item.sequence).getDirection());
        // Faces the sprite opposite to the direction from its own tile toward the player.
        sprite.stopAnimation(EDirections.getDirectionToNextTile(loader.mCellLocation.get(sprite.getLocationTiles()[0]), AbilityFlySequence.getPlayer(item.sequence)).opposite());
    }
}
