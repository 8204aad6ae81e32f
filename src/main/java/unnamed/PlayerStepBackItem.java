/*
 * Moves the player one tile away from a RETURN cutscene tile when this timeline step runs.
 * procedure() scans the tiles next to the player for one listed among the map's cutscene tiles
 * with an ID containing RETURN. It takes the opposite of the direction getDirectionToNextTile
 * reports between that tile's location and the sprite. It then registers a two-point path from the
 * player's pixel position to one tile further that way, and PlayerStepBackListener ends the move
 * and lets the ReturnCutscene timeline continue.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.cutscene.ReturnCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class PlayerStepBackItem extends TimeLineItem {
    final ReturnCutscene cutscene;
    private final PlayerWorldSprite sprite;

    public PlayerStepBackItem(ReturnCutscene cutscene, PlayerWorldSprite playerSprite) {
        this.cutscene = cutscene;
        sprite = playerSprite;
    }

    @Override
    public void procedure() {
        // Index 2 of getLocationTiles() serves as the player's position tile here, the same index
        // FreeTileMoveListener uses.
        final ArrayList<TiledMapTileLayer.Cell> aroundCells = TileLocationUtil.getAdjacentTiles(sprite.getLocationTiles()[2],
                ReturnCutscene.getTmxMapLoader(cutscene));
        final ArrayList<TiledMapTileLayer.Cell> cutsceneTiles = ReturnCutscene.getTmxMapLoader(cutscene).getCutsceneTiles();
        // Find the adjacent cutscene tile that triggers a RETURN cutscene
        TiledMapTileLayer.Cell targetCell = null;
        for (TiledMapTileLayer.Cell aCell : aroundCells) {
            // Only cells that appear in the loader's cutscene tile list have their cutscene IDs
            // looked up.
            if (cutsceneTiles.contains(aCell)) {
                ECutscene[] cutsceneIDs = ReturnCutscene.getTmxMapLoader(cutscene).getCutsceneID(aCell);
                for (ECutscene cutID : cutsceneIDs) {
                    // The loop does not stop at a match, so if several adjacent cells qualify, the
                    // last one in aroundCells is used.
                    if (cutID.toString().contains("RETURN")) {
                        targetCell = aCell;
                    }
                }
            }
        }
        EDirections dir = EDirections.getDirectionToNextTile(ReturnCutscene.getTmxMapLoader(cutscene).mCellLocation.get(targetCell), sprite).opposite();
        int xOffset, yOffset;
        // Offsets are one tile in pixels, 32 across or 20 up or down, the same scale applied to
        // tile locations elsewhere; any other direction gives a zero move. E.g. dir RIGHT with the
        // sprite at (64, 40) gives the path (64, 40) to (96, 40).
        switch (dir) {
            case UP:
                xOffset = 0;
                yOffset = 20;
                break;
            case RIGHT:
                xOffset = 32;
                yOffset = 0;
                break;
            case LEFT:
                xOffset = -32;
                yOffset = 0;
                break;
            case DOWN:
                xOffset = 0;
                yOffset = -20;
                break;
            default:
                xOffset = 0;
                yOffset = 0;
                break;
        }
        cutsceneUtil.registerPath(new int[][]{{(int) sprite.getX(), (int) sprite.getY()}, {xOffset + (int) sprite.getX(), yOffset + (int) sprite.getY()}}, sprite,
                ReturnCutscene.getContext(cutscene), new PlayerStepBackListener(this,sprite));
    }
}
