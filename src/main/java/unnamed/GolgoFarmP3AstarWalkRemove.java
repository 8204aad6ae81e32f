/*
 * Timeline step that walks the Golgo sprite by A* to a cell four columns short of the player along
 * x. GolgoFarmP3RemoveListener takes the sprite off the map and resumes the timeline on arrival.
 * Unlike GolgoFarmP3AstarWalk, this step never unpauses the timeline itself; resumption comes only
 * from the listener.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;

public class GolgoFarmP3AstarWalkRemove extends TimeLineItem {
    final GolgoFarmIntroCutsceneP3 cutscene;

    public GolgoFarmP3AstarWalkRemove(GolgoFarmIntroCutsceneP3 golgoFarmIntroCutsceneP3) {
        this.cutscene = golgoFarmIntroCutsceneP3;
    }

    @Override
    public void procedure() {

        GolgoFarmIntroCutsceneP3.getGolgoSprite(cutscene).enableAStarPath(GolgoFarmIntroCutsceneP3.getContext(cutscene).mSceneManager.mWorldScene.getAStarPathMap(), GolgoFarmIntroCutsceneP3.getTMXMapLoader(cutscene),
                12);
        AstarPathMap.IS_NPC_WALKING = true;
        // The goal is taken from the player's location tile 2, not Golgo's own. For example, a
        // player cell at (20, 7) gives goal cell (16, 7) on layer 0.
        Vector2 loc = GolgoFarmIntroCutsceneP3.getTMXMapLoader(cutscene).mCellLocation.get(GolgoFarmIntroCutsceneP3.getPlayerSprite(cutscene).getLocationTiles()[2]);

        TiledMapTileLayer.Cell goalCel = GolgoFarmIntroCutsceneP3.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) (loc.x - 4), (int) loc.y);

        // This overload also takes 0.45f, the same value the P1 walk passes to registerPath.
        GolgoFarmIntroCutsceneP3.getGolgoSprite(cutscene).getPathHandler().registerAStarPathSimple(goalCel,
                0.45f, new GolgoFarmP3RemoveListener(this));
    }
}
