/*
 * Timeline step that sends a sprite by A* pathfinding to the layer-0 cell five columns along x
 * from its current cell. GolgoFarmP3AstarWalkListener clears the shared walking flag and turns the
 * sprite toward the player when it arrives.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class GolgoFarmP3AstarWalk extends TimeLineItem {
    final GolgoFarmIntroCutsceneP3 cutscene;
    private final CreoWorldSprite sprite;

    public GolgoFarmP3AstarWalk(GolgoFarmIntroCutsceneP3 golgoFarmIntroCutsceneP3, CreoWorldSprite sprite) {
        this.cutscene = golgoFarmIntroCutsceneP3;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        // The timeline resumes here rather than from the finish listener, so the timeline does not
        // wait for the walk to end.
        cutscene.unpauseTimeline();

        this.sprite.enableAStarPath(GolgoFarmIntroCutsceneP3.getContext(cutscene).mSceneManager.mWorldScene.getAStarPathMap(), GolgoFarmIntroCutsceneP3.getTMXMapLoader(cutscene),
                12);
        // This static flag is shared with the other walk steps, and it stays true until the finish
        // listener resets it.
        AstarPathMap.IS_NPC_WALKING = true;
        // Location tile index 2 of the sprite is converted to a cell position, and the goal is
        // that row shifted five columns. For example, (10, 7) targets cell (15, 7).
        Vector2 loc = GolgoFarmIntroCutsceneP3.getTMXMapLoader(cutscene).mCellLocation.get(this.sprite.getLocationTiles()[2]);

        TiledMapTileLayer.Cell goalCel = GolgoFarmIntroCutsceneP3.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) (loc.x + 5), (int) loc.y);

        this.sprite.getPathHandler().registerAStarPathSimple(goalCel, new GolgoFarmP3AstarWalkListener(this, this.sprite));
    }
}
