/*
 * Timeline step that moves two characters at once. The sibling follows a fixed two-point path
 * toward the second NPC, while the player walks by A* to the cell beside that NPC. Only the
 * player's stop listener unpauses the timeline, so the sequence waits for the player and not for
 * the sibling.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.TimeLineItem;

public class LanosIntroP1PathItem extends TimeLineItem {
    final LanosIntroCutsceneP1 cutscene;

    public LanosIntroP1PathItem(LanosIntroCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // The path runs from the sibling's current position to the NPC's x and its y plus 20. The
        // getX/getY floats are truncated to int, so 64.7 becomes 64.
        int[][] path = {{(int) LanosIntroCutsceneP1.getSiblingSprite(cutscene).getX(), (int) LanosIntroCutsceneP1.getSiblingSprite(cutscene).getY()}, {(int) LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getX(), (int) ((LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getY()) + 20.0F)}};
        cutsceneUtil.registerPath(path,
                LanosIntroCutsceneP1.getSiblingSprite(cutscene),
                LanosIntroCutsceneP1.getContext(cutscene),
                new LanosIntroP1PathStopListener(this));

        // The destination is one cell right (x + 1) of the NPC's third location tile on layer 0.
        // For example, cell (10, 7) gives (11, 7).
        Vector2 npcCell = LanosIntroCutsceneP1.getTMXMapLoader(cutscene).mCellLocation.get(LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getLocationTiles()[2]);
        TiledMapTileLayer.Cell destinationCell = LanosIntroCutsceneP1.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) (npcCell.x + 1), (int) npcCell.y);
        LanosIntroCutsceneP1.getPlayerSprite(cutscene).getPathHandler().registerAStarPathSimple(destinationCell, 0.45F, new LanosIntroP1AStarStopListener(this));
    }
}
