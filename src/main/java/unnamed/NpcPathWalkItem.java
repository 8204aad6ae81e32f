/*
 * A timeline item that walks one cutscene sprite to a cell offset from its third location tile.
 * Either the timeline resumes at once and the walk runs alongside later items, or it stays paused
 * until PathWalkFinishListener reports arrival.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class NpcPathWalkItem extends TimeLineItem {

    private final EDirections direction;
    private final ENPC_ID npcId;
    private final boolean npcWalking;
    private final int offsetX;
    private final int offsetY;
    private final boolean unpauseEarly;
    OverWorldSprite walkSprite;
    final AlphiteCutscene cutscene;

    public NpcPathWalkItem(AlphiteCutscene pCutscene, ENPC_ID id, boolean pUnpauseEarly, int pOffsetX, int pOffsetY, boolean pNpcWalking, EDirections pDirection) {
        npcId = id;
        cutscene = pCutscene;
        unpauseEarly = pUnpauseEarly;
        offsetX = pOffsetX;
        offsetY = pOffsetY;
        npcWalking = pNpcWalking;
        direction = pDirection;
    }

    @Override
    public void procedure() {
        walkSprite = AlphiteCutscene.getSpriteById(cutscene, npcId);
        // With unpauseEarly set, the timeline resumes here and the finish listener then skips its
        // own unpause.
        if (unpauseEarly) cutscene.unpauseTimeline();

        Vector2 secondLocation = AlphiteCutscene.getTMXMapLoader(cutscene).mCellLocation.get(walkSprite.getLocationTiles()[2]);
        // The offsets are added to the tile's cell location on layer 0, so a location of (10, 5)
        // with offsets 0 and 4 targets cell (10, 9).
        TiledMapTileLayer.Cell secondCell = AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) (secondLocation.x + offsetX), (int) (secondLocation.y + offsetY));
        // A path map is attached only if the handler has none yet.
        if (walkSprite.getPathHandler().getAstarPathMap() == null)
            walkSprite.enableAStarPath(AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getAStarPathMap(), AlphiteCutscene.getTMXMapLoader(cutscene), 12);
        // This static flag stays set until PathWalkFinishListener clears it.
        AstarPathMap.IS_NPC_WALKING = npcWalking;
        walkSprite.getPathHandler().registerAStarPathSimple(secondCell,0.45f,new PathWalkFinishListener(this, direction, unpauseEarly));
    }
}
