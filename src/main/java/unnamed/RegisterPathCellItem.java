/*
 * A timeline step that walks the player to the layer 0 cell whose y is four less than that of the
 * player's location tile at index 2. The walk is registered with no finish listener.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class RegisterPathCellItem extends TimeLineItem {

    //walks the player four tiles up, unpausing the timeline after 0.5f
    final FinalShadowHiveCutscene cutscene;

    public RegisterPathCellItem(FinalShadowHiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // This resumes the timeline, passing 0.5f, before the walk is registered, since no
        // listener will resume it when the walk ends.
        this.cutscene.unpauseTimeline(0.5f);
        Vector2 vector2 = FinalShadowHiveCutscene.getTMXMapLoader(cutscene).mCellLocation.get(FinalShadowHiveCutscene.getPlayerSprite(cutscene).getLocationTiles()[2]);
        // For example, a player cell at (8, 12) targets cell (8, 8).
        Cell cell = FinalShadowHiveCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0)
                .getCell((int) vector2.x, (int) (vector2.y-4));
        FinalShadowHiveCutscene.getPlayerSprite(cutscene).getPathHandler().registerAStarPathSimple(cell,
                                                                            0.65F,
                                                                            null);
    }
}
