/*
 * A timeline step that makes one cutscene NPC visible and walks it to a layer 0 cell a fixed
 * offset from its location tile at index 2. NpcWalkFinishListener2 then hides and removes the NPC.
 * The static AstarPathMap.IS_NPC_WALKING flag is raised here for the walk and lowered by that
 * listener. unpauseFirst chooses whether the timeline resumes when the walk starts or when it
 * ends.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class NpcWalkPathItem extends TimeLineItem {

    //walks the npc by the given tile offset, then hides and removes it
    final private ENPC_ID npcId;
    private final boolean unpauseFirst;
    OverWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;
    private final int offsetX;
    private final int offsetY;


    public NpcWalkPathItem(FinalShadowHiveCutscene cutscene
                           , ENPC_ID NPCid
                           , boolean unpauseFirst
                           , int offsetX
                           , int offsetY) {

        this.cutscene = cutscene;
        this.npcId = NPCid;
        this.unpauseFirst = unpauseFirst;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

    }

    @Override
    public void procedure() {
        AstarPathMap.IS_NPC_WALKING = true;
        npcSprite = FinalShadowHiveCutscene.getSprite(cutscene, npcId);
        if (this.unpauseFirst) {
            cutscene.unpauseTimeline();
        }
        // The sprite is shown before walking, since the listener hides it again at the end.
        this.npcSprite.setVisible(true);
        int x = this.offsetX;
        int y = this.offsetY;
        Vector2 vector2 = FinalShadowHiveCutscene.getTMXMapLoader(cutscene).mCellLocation.get(npcSprite.getLocationTiles()[2]);
        // For example, location cell (4, 9) with offsets (-2, 0) targets cell (2, 9).
        Cell cell = FinalShadowHiveCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0)
                .getCell((int) (vector2.x+x), (int) (vector2.y+y));

        // Unlike PathRegisterItem, this step enables no A* path map, so the walk uses whatever
        // pathing the sprite already has.
        npcSprite.getPathHandler().registerAStarPathSimple(cell, 0.65F, new NpcWalkFinishListener2(this, unpauseFirst));

    }
}
