/*
 * Timeline step that summons the flying creature beside the player. It builds a CreoWorldSprite
 * for the sequence's creature linked to the player sprite and places it on a free tile next to the
 * player's third location tile. It faces the creature toward the player's first location tile,
 * adds it to the map if needed, starts the summon and registers it as the trailing creature.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class AbilityFlyTrailSpawnItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public AbilityFlyTrailSpawnItem(AbilityFlySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        TMXMapLoader tmxMapLoader = AbilityFlySequence.getMain(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        CreoWorldSprite creoWorldSprite = new CreoWorldSprite(AbilityFlySequence.getCreo(this.sequence), AbilityFlySequence.getSprite(this.sequence), AbilityFlySequence.getMain(this.sequence));
        creoWorldSprite.setPathHandler(tmxMapLoader);
        Cell cell = TileLocationUtil.getAvailableAdjacentTile(AbilityFlySequence.getSprite(this.sequence).getLocationTiles()[2], tmxMapLoader, AbilityFlySequence.getMain(this.sequence));
        Vector2 vector2 = tmxMapLoader.mCellLocation.get(cell);
        // Tile coordinates are scaled by 32 and 20, so tile (4, 7) becomes (128, 140).
        creoWorldSprite.setPosition(vector2.x * 32.0f, vector2.y * 20.0f);
        creoWorldSprite.setDirection(EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(AbilityFlySequence.getSprite(this.sequence).getLocationTiles()[0]), creoWorldSprite));
        // Adds the actor only if it has no parent yet, so it is never attached twice.
        if (!creoWorldSprite.hasParent()) {
            AbilityFlySequence.getMain(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(creoWorldSprite);
        }
        creoWorldSprite.summon(new AbilityFlySpawnListener(this));
        // It becomes the trailing sprite right away, before the summon finishes;
        // AbilityFlyJumpItem reads it back through getTrailingSprite.
        AbilityFlySequence.getSprite(this.sequence).setTrailingCreo(creoWorldSprite);
    }
}
