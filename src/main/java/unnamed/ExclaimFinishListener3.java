/*
 * After the player's exclaim, walks the player by A* to the cell one column left of Golgo's tile.
 * WalkEndListener then stops the walk facing right and resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ExclaimFinishListener3 extends OnStatusUpdateListener {
    final GolgoFarmP1Opening parent;

    ExclaimFinishListener3(GolgoFarmP1Opening parent)  {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // Index 2 of Golgo's location tiles is mapped to cell coordinates. For example, Golgo at
        // (7, 4) sends the player to (6, 4) on layer 0.
        Vector2 golgoLocation = GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.parent.cutscene).mCellLocation.get(GolgoFarmIntroCutsceneP1.getGolgoNpc(this.parent.cutscene).getLocationTiles()[2]);
        TiledMapTileLayer.Cell cellToWalkTo = GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.parent.cutscene).getTMXMapLayer(0).getCell((int)(golgoLocation.x - 1.0f), (int)golgoLocation.y);
        GolgoFarmIntroCutsceneP1.getPlayerSprite(this.parent.cutscene).getPathHandler().registerAStarPathSimple(cellToWalkTo, 0.45f, new WalkEndListener(this));
    }
}
