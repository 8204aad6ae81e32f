/*
 * Timeline step that moves the Golgo NPC by A* pathfinding to the cell three rows below the Lanos
 * NPC's tile, and raises the static NPC-walking flag while it moves. When the walk ends,
 * RemoveNpcAfterWalkListener clears the flag, takes Golgo off the map and resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;

public class WalkToCellTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public WalkToCellTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // Pathing has to be enabled on Golgo against the world scene's path map before a path can
        // be registered on its path handler.
        GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).enableAStarPath(GolgoCreoReceiveCutscene.getContext(this.cutscene).mSceneManager.mWorldScene.getAStarPathMap(), GolgoCreoReceiveCutscene.getTMXMapLoader(this.cutscene), 12);
        AstarPathMap.IS_NPC_WALKING = true;
        // Index 2 of getLocationTiles() picks the tile whose cell coordinates are looked up. For
        // example, Lanos at (10, 8) gives a target of (10, 5) on layer 0.
        Vector2 lanosLocation = GolgoCreoReceiveCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).getLocationTiles()[2]);
        TiledMapTileLayer.Cell cellToWalkTo = GolgoCreoReceiveCutscene.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell((int)lanosLocation.x, (int)lanosLocation.y - 3);
        GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).getPathHandler().registerAStarPathSimple(cellToWalkTo, 0.45f, new RemoveNpcAfterWalkListener(this));
    }
}
