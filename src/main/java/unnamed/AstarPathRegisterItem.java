/*
 * A timeline item that sends Tias and the player by A* path toward a cell four cells along y from
 * the player's third location tile. It first resumes the timeline with 0.5f, and neither walk has
 * a listener, so the timeline doesn't wait for them.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class AstarPathRegisterItem extends TimeLineItem {

    final AlphiteCutscene cutscene;

    public AstarPathRegisterItem(AlphiteCutscene pCutscene) {
        this.cutscene = pCutscene;
    }

    @Override
    public void procedure() {
        cutscene.unpauseTimeline(0.5f);
        Vector2 secondLocation = AlphiteCutscene.getTMXMapLoader(cutscene).mCellLocation.get(AlphiteCutscene.getPlayerSprite(cutscene).getLocationTiles()[2]);
        TiledMapTileLayer.Cell secondCell = AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) secondLocation.x, (int) (secondLocation.y + 4));
        AlphiteCutscene.getTiasSprite(cutscene).getPathHandler().registerAStarPathSimple(secondCell,0.65f, null);
        // The lookup is repeated for the player, which gives the same cell as Tias's target if the
        // player's tiles haven't changed.
        Vector2 thirdLocation = AlphiteCutscene.getTMXMapLoader(cutscene).mCellLocation.get(AlphiteCutscene.getPlayerSprite(cutscene).getLocationTiles()[2]);
        TiledMapTileLayer.Cell thirdCell = (AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) thirdLocation.x, (int) (thirdLocation.y + 4)));
        AlphiteCutscene.getPlayerSprite(cutscene).getPathHandler().registerAStarPathSimple(thirdCell,0.65f, null);
    }
}
