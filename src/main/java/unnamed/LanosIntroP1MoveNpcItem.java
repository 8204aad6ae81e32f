/*
 * Timeline step that walks the second NPC away by A*. The remove listener takes the NPC off the
 * map and resumes the timeline when the walk ends.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;

public class LanosIntroP1MoveNpcItem extends TimeLineItem {
    final LanosIntroCutsceneP1 cutscene;

    public LanosIntroP1MoveNpcItem(LanosIntroCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // A* is enabled on the NPC with the world scene's path map and the cached map loader
        // before any path is registered for it.
        LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).enableAStarPath(LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.getAStarPathMap(),
                LanosIntroCutsceneP1.getTMXMapLoader(cutscene),
                12);
        // This static flag stays true until the remove listener clears it in onFinish.
        AstarPathMap.IS_NPC_WALKING = true;
        Vector2 npcCell = LanosIntroCutsceneP1.getTMXMapLoader(cutscene).mCellLocation.get(LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getLocationTiles()[2]);
        // The target is four cells left of the NPC's third location tile. For example, cell (10,
        // 7) gives (6, 7).
        TiledMapTileLayer.Cell destinationCell = LanosIntroCutsceneP1.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) (npcCell.x - 4), (int) npcCell.y);
        LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getPathHandler().registerAStarPathSimple(destinationCell, 0.45F, new LanosIntroP1RemoveNpcListener(this));
    }
}
