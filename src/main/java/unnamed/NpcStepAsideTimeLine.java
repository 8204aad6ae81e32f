/*
 * Moves the cutscene's NPC onto a free cell next to the player, or only turns the two to face each
 * other when the NPC is already adjacent. It gathers the player's free neighbouring cells and its
 * neighbours at range 1, then picks the free cell nearest the NPC's pixel position. It turns the
 * player toward that cell and walks the NPC there with A*. NpcStepAsideListener finishes the turn
 * and resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class NpcStepAsideTimeLine extends TimeLineItem {
    final GeneralInteractCutscene cutscene;

    public NpcStepAsideTimeLine(GeneralInteractCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        ArrayList<Cell> adjacentCells = TileLocationUtil.getAllAvailableAdjacentTile(GeneralInteractCutscene.getPlayerSprite(this.cutscene).getLocationTiles()[2], GeneralInteractCutscene.getTMXMapLoader(this.cutscene), GeneralInteractCutscene.getContext(this.cutscene));
        ArrayList<Cell> collideCells = TileLocationUtil.getAdjacentTiles(GeneralInteractCutscene.getPlayerSprite(this.cutscene).getLocationTiles()[2], GeneralInteractCutscene.getTMXMapLoader(this.cutscene), 1);
        // Adjacent case: the player turns toward the NPC's cell and the NPC takes the opposite
        // direction, so they face each other, and the timeline resumes with no walk.
        if (collideCells.contains(GeneralInteractCutscene.getNpcSprite(this.cutscene).getLocationTiles()[0])) {
            GeneralInteractCutscene.getPlayerSprite(this.cutscene).stopAnimation(EDirections.getDirectionToNextTile(GeneralInteractCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(GeneralInteractCutscene.getNpcSprite(this.cutscene).getLocationTiles()[2]), GeneralInteractCutscene.getPlayerSprite(this.cutscene)));
            GeneralInteractCutscene.getNpcSprite(this.cutscene).setDirection(GeneralInteractCutscene.getPlayerSprite(this.cutscene).getDirection().opposite());
            this.cutscene.unpauseTimeline();
            return;
        }
        // Set before the walk and cleared by NpcStepAsideListener when it ends, or at once when no
        // free cell is found.
        AstarPathMap.IS_NPC_WALKING = true;
        int shortestDistance = Integer.MAX_VALUE;
        Cell id = null;
        Iterator it = adjacentCells.iterator();
        while (it.hasNext()) {
            Cell cell = (Cell) it.next();
            Vector2 location = GeneralInteractCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(cell);
            // Cell coordinates are scaled by 32 and 20 to compare with the NPC's pixel x and y;
            // cell (3, 2) against an NPC at (64, 40) gives sqrt(32² + 0²) = 32.
            int distance = (int) Math.round(Math.sqrt(Math.pow(location.x * 32.0f - GeneralInteractCutscene.getNpcSprite(this.cutscene).getX(), 2.0d) + Math.pow(location.y * 20.0f - GeneralInteractCutscene.getNpcSprite(this.cutscene).getY(), 2.0d)));
            // Strict less-than keeps the first of equally near cells; a cell holding the player's
            // trailing sprite is never chosen.
            if (distance < shortestDistance && (GeneralInteractCutscene.getPlayerSprite(this.cutscene).getTrailingSprite() == null || !GeneralInteractCutscene.getPlayerSprite(this.cutscene).getTrailingSprite().getLocationTiles()[0].equals(cell))) {
                shortestDistance = distance;
                id = cell;
            }
        }
        if (id == null) {
            AstarPathMap.IS_NPC_WALKING = false;
            this.cutscene.unpauseTimeline();
            return;
        }
        // The player turns toward the chosen cell before the NPC starts walking.
        GeneralInteractCutscene.getPlayerSprite(this.cutscene).stopAnimation(EDirections.getDirectionToNextTile(GeneralInteractCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(id), GeneralInteractCutscene.getPlayerSprite(this.cutscene)));
        AstarPathMap pathMap = GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mWorldScene.getAStarPathMap();
        // enableAStarPath is called here without checking whether the NPC already has a path map.
        GeneralInteractCutscene.getNpcSprite(this.cutscene).enableAStarPath(pathMap, GeneralInteractCutscene.getTMXMapLoader(this.cutscene), 12);
        GeneralInteractCutscene.getNpcSprite(this.cutscene).getPathHandler().registerAStarPathSimple(id, new NpcStepAsideListener(this));
    }
}
