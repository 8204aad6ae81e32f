/*
 * Walks the player to a free cell beside the cell one step from the given NPC sprite in the chosen
 * direction. ApproachPlayerListener then turns the two sprites toward each other. The step offset
 * is applied to the NPC's cell, and that cell's free neighbours are scanned for the one nearest
 * the player's pixel position. The player is sent there by A*.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.Iterator;

public class ApproachPlayerTimeLine extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final EDirections directions;
    private final boolean faceTarget;
    private final NPCWorldSprite sprite;

    public ApproachPlayerTimeLine(GeneralInteractCutscene cutscene, EDirections directions, NPCWorldSprite sprite, boolean faceTarget) {
        this.cutscene = cutscene;
        this.directions = directions;
        this.sprite = sprite;
        this.faceTarget = faceTarget;
    }

    @Override
    public void procedure() {
        int y;
        int x;
        // Unit offsets are UP (0, 1), DOWN (0, -1), LEFT (-1, 0) and RIGHT (1, 0); any other value
        // gives (0, 0), so the search centres on the NPC's own cell.
        switch (this.directions) {
            case UP:
                y = 1;
                x = 0;
                break;
            case DOWN:
                x = 0;
                y = -1;
                break;
            case LEFT:
                x = -1;
                y = 0;
                break;
            case RIGHT:
                x = 1;
                y = 0;
                break;
            default:
                x = 0;
                y = 0;
                break;
        }
        Vector2 position = GeneralInteractCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(this.sprite.getLocationTiles()[2]);
        int shortestDistance = Integer.MAX_VALUE;
        Cell id = null;
        // Position parts are truncated before the offset is added; an NPC at (7.0, 3.0) with RIGHT
        // centres the search on cell (8, 3).
        Iterator it = TileLocationUtil.getAllAvailableAdjacentTile(GeneralInteractCutscene.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell(((int) position.x) + x, ((int) position.y) + y), GeneralInteractCutscene.getTMXMapLoader(this.cutscene), GeneralInteractCutscene.getContext(this.cutscene)).iterator();
        while (it.hasNext()) {
            Cell cell = (Cell) it.next();
            Vector2 location = GeneralInteractCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(cell);
            // Cell coordinates scaled by 32 and 20 are measured against the player's pixel x and
            // y, and the distance is rounded to int.
            int distance = (int) Math.round(Math.sqrt(Math.pow(location.x * 32.0f - GeneralInteractCutscene.getPlayerSprite(this.cutscene).getX(), 2.0d) + Math.pow(location.y * 20.0f - GeneralInteractCutscene.getPlayerSprite(this.cutscene).getY(), 2.0d)));
            // Ties go to the first cell found; a cell where the NPC's trailing sprite stands is
            // skipped.
            if (distance < shortestDistance && (this.sprite.getTrailingSprite() == null || !this.sprite.getTrailingSprite().getLocationTiles()[0].equals(cell))) {
                shortestDistance = distance;
                id = cell;
            }
        }
        AstarPathMap pathmap = GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mWorldScene.getAStarPathMap();
        // The player gets the world scene's path map each time, before the path is registered.
        GeneralInteractCutscene.getPlayerSprite(this.cutscene).enableAStarPath(pathmap, GeneralInteractCutscene.getTMXMapLoader(this.cutscene), 12);
        GeneralInteractCutscene.getPlayerSprite(this.cutscene).getPathHandler().registerAStarPathSimple(id, new ApproachPlayerListener(this, this.faceTarget, this.sprite));
    }
}
