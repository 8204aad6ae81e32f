/*
 * Timeline item that moves one sprite next to another. It uses the reference sprite's tile plus a
 * one-cell offset chosen by direction, and paths targetSprite to that cell.
 * AlphiteMoveSpriteListener then stops the moved sprite facing back toward the reference and
 * resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class AlphiteMoveSpriteItem extends TimeLineItem {
    final AlphiteCutscene cutscene;
    private final EDirections direction;
    /**
     * Reference sprite: only its tile is read, and it is never moved.
     */
    private final OverWorldSprite sprite;
    /**
     * The sprite that actually walks by A* path.
     */
    private final OverWorldSprite targetSprite;

    public AlphiteMoveSpriteItem(AlphiteCutscene alphiteCutscene, EDirections eDirections, OverWorldSprite sprite, OverWorldSprite targetSprite) {
        this.cutscene = alphiteCutscene;
        this.direction = eDirections;
        this.sprite = sprite;
        this.targetSprite = targetSprite;
    }

    @Override
    public void procedure() {
        // Tile offset from the sprite's location to the destination, by direction
        int dx,dy;
        switch(direction) {
            case UP:
                dx = 0;
                dy = 1;
                break;
            case DOWN:
                dx = 0;
                dy = -1;
                break;
            case LEFT:
                dx = -1;
                dy = 0;
                break;
            case RIGHT:
                dx = 1;
                dy = 0;
                break;
            // Any direction other than the four listed gives a zero offset. The target is then the
            // reference sprite's own cell.
            default:
                dx = 0;
                dy = 0;
                break;
        }
        // For example, with the reference at (5, 5) and direction LEFT, the target is cell (4, 5).
        // With direction UP, it is (5, 6).
        Vector2 targetLocation = AlphiteCutscene.getTMXMapLoader(cutscene).mCellLocation.get(sprite.getLocationTiles()[2]);
        Cell targetCell = AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int)(targetLocation.x + dx), (int)(targetLocation.y + dy));

        // The listener gets targetSprite and the same direction, so the stop animation applies to
        // the sprite that moved.
        targetSprite.getPathHandler().registerAStarPathSimple(targetCell, 0.45f, new AlphiteMoveSpriteListener(this, targetSprite, direction));
    }
}
