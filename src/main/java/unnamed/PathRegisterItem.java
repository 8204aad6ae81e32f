/*
 * A timeline step that walks one cutscene NPC to a cell a fixed offset from its location tile at
 * index 2, then stops it in a chosen facing. The target cell comes from layer 0 of the tile map.
 * The sprite is given an A* path map first if it has none, and PathFinishListener ends the walk.
 * With unpauseFirst the timeline resumes as the walk starts; otherwise it resumes when the walk
 * ends.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class PathRegisterItem extends TimeLineItem {

    //walks the npc by the given tile offset, then turns it to the given direction
    private final boolean unpauseFirst;
    private final int offsetX;
    private final int offsetY;
    final private ENPC_ID npcId;
    private final EDirections directions;
    OverWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;

    public PathRegisterItem(FinalShadowHiveCutscene cutscene
                           , ENPC_ID NPCid
                           , boolean unpauseFirst
                           , int offsetX
                           , int offsetY
                           ,EDirections directions) {
        this.cutscene = cutscene;
        this.npcId = NPCid;
        this.unpauseFirst = unpauseFirst;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.directions = directions;
    }

    @Override
    public void procedure() {
        npcSprite = FinalShadowHiveCutscene.getSprite(this.cutscene, npcId);
        if (this.unpauseFirst) {
            this.cutscene.unpauseTimeline();
        }
        // The offsets are added in cell coordinates; for example, location cell (10, 6) with
        // offsets (0, -3) targets cell (10, 3).
        Vector2 vector2 = FinalShadowHiveCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(npcSprite.getLocationTiles()[2]);
        Cell cell = FinalShadowHiveCutscene.getTMXMapLoader(this.cutscene).getTMXMapLayer(0)
                .getCell((int) (vector2.x+this.offsetX), (int) (vector2.y+this.offsetY));
        // Pathing is set up only when it is missing, so a sprite already enabled by
        // ActivateNpcPathItem keeps its existing map.
        if (npcSprite.getPathHandler().getAstarPathMap() == null){
            npcSprite.enableAStarPath(FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mWorldScene.getAStarPathMap()
                    , FinalShadowHiveCutscene.getTMXMapLoader(cutscene)
                    , 12);
        }
        // unpauseFirst is passed on so that exactly one of this method and the listener resumes
        // the timeline.
        npcSprite.getPathHandler().registerAStarPathSimple(cell, 0.45F, new PathFinishListener(this, directions, unpauseFirst));
    }
}
