/*
 * Timeline step that moves one sprite onto the cell next to another sprite, one tile from it in
 * the given direction, using A* pathing on layer 0. It sets the global AstarPathMap.IS_NPC_WALKING
 * flag for the walk. DirectionMoveFinishListener then clears the flag, stops the moved sprite
 * facing the opposite direction, and resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public
class DirectionMoveItem extends TimeLineItem {
    private final OverWorldSprite targetSprite;
    private final OverWorldSprite sourceSprite;
    private final EDirections direction;
    final ShadowHiveIslandCutscene cutscene;

    public
    DirectionMoveItem(
            ShadowHiveIslandCutscene shadowHiveIslandCutscene,
            EDirections direction,
            OverWorldSprite sourceSprite,
            OverWorldSprite targetSprite
                     ) {
        this.cutscene = shadowHiveIslandCutscene;
        this.direction = direction;
        this.sourceSprite = sourceSprite;
        this.targetSprite = targetSprite;
    }

    @Override
    public
    void procedure() {
        int offsetX;
        int offsetY;
        // The flag is static and shared, and it stays true until DirectionMoveFinishListener runs;
        // a walk that never finishes leaves it set.
        AstarPathMap.IS_NPC_WALKING = true;
        // Tile offset from the source sprite towards the given direction
        switch (this.direction) {
            case UP: {
                offsetX = 0;
                offsetY = 1;
                break;
            }
            case DOWN: {
                offsetX = 0;
                offsetY = -1;
                break;
            }
            case LEFT: {
                offsetX = -1;
                offsetY = 0;
                break;
            }
            case RIGHT: {
                offsetX = 1;
                offsetY = 0;
                break;
            }
            // Any other direction gives offset (0, 0), so the target is the source sprite's own
            // cell.
            default: {
                offsetY = 0;
                offsetX = 0;
                break;
            }
        }
        // The cell is taken from sourceSprite, but targetSprite is the one that walks. For
        // example, LEFT with the source at cell (6, 3) targets cell (5, 3).
        Vector2 tileLocation = ShadowHiveIslandCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(this.sourceSprite.getLocationTiles()[2]);
        TiledMapTileLayer.Cell target = ShadowHiveIslandCutscene.getTMXMapLoader(this.cutscene)
                                                              .getTMXMapLayer(0)
                                                              .getCell((int) (offsetX + tileLocation.x), (int) (tileLocation.y + offsetY));
        // Unlike NpcWalkItem, this step attaches no A* map first; it uses whatever targetSprite's
        // handler already holds.
        this.targetSprite.getPathHandler().registerAStarPathSimple(
                target,
                0.45f,
                new DirectionMoveFinishListener(this, this.targetSprite, this.direction)
                                                                  );
    }
}
