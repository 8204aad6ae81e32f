/*
 * Works out which creo a tiled map cell holds, using the cell's properties from the loader's
 * per-cell table. A CREO value that names an ECreo_ID constant is used directly and marked as
 * resolved. Any other value is parsed as an integer index, and the first creo of the map's wild
 * encounter list for that index is taken, with resolved set to false. Callers read the results
 * through the static getters.
 */
package unnamed;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;

public class MapCellCreoResolver {
    final CreoMapLoader mapLoader;
    private ECreo_ID creoId;
    /**
     * True only when the creo came straight from a name; it is false for encounter-list picks and
     * for cells without a CREO key.
     */
    private boolean resolved;

    public MapCellCreoResolver(CreoMapLoader creoMapLoader, TiledMapTileLayer.Cell cell) {
        this.mapLoader = creoMapLoader;
        MapProperties mapProperties = (MapProperties) CreoMapLoader.getCreoProperties(creoMapLoader).get(cell);
        // Without a CREO key, creoId stays null and resolved stays false.
        if (mapProperties.containsKey("CREO")) {
            try {
                this.creoId = ECreo_ID.valueOf((String) mapProperties.get("CREO"));
                this.resolved = true;
            } catch (IllegalArgumentException e) {
                // Not a Creo name: the value is an index into the map's wild encounter list
                int encounterIndex = Integer.parseInt((String) mapProperties.get("CREO"));
                // For example, CREO = "3" fails valueOf, so 3 is used with the current map's index
                // and the first creo returned is kept. A value that is neither a name nor a number
                // makes Integer.parseInt throw NumberFormatException out of the constructor.
                this.creoId = ((Creo) CreoMapLoader.getContext(creoMapLoader).mWildEncounterManager.getWildEncounterCreoList(CreoMapLoader.getTMXMapLoader(creoMapLoader).getMapIndex(), encounterIndex).next()).getID();
                this.resolved = false;
            }
        }
    }

    public static boolean isResolved(MapCellCreoResolver mapCellCreoResolver) {
        return mapCellCreoResolver.resolved;
    }

    public static ECreo_ID getCreoId(MapCellCreoResolver mapCellCreoResolver) {
        return mapCellCreoResolver.creoId;
    }
}
