/*
 * A timeline step in the Golgo creo receive cutscene that plays a surprise exclaim on the sprite
 * from getLanosNpc. It gives WalkToCellListener the cell one lower in y than that sprite's
 * location tile at index 2; for example, (6, 5) gives (6, 4). It does not resume the timeline
 * itself.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class ExclaimGolgoItem extends TimeLineItem {

    final GolgoCreoReceiveCutscene cutscene;

    public ExclaimGolgoItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        Vector2 vector2 = GolgoCreoReceiveCutscene.getTMXMapLoader(cutscene).mCellLocation.get(GolgoCreoReceiveCutscene.getLanosNpc(cutscene).getLocationTiles()[2]);
        Cell cell = GolgoCreoReceiveCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int) vector2.x, (int) vector2.y - 1);
        GolgoCreoReceiveCutscene.getLanosNpc(cutscene).exclaim(EWorldSound.SURPRISE_WORLD, new WalkToCellListener(this, cell));
    }
}
