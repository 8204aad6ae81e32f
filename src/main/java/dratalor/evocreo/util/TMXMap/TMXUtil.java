/*
 * Regions of the world for teleporting. A map belongs to the region of its map folder, and each
 * region is reached through its main town, where teleports arrive; the *_REGION ids stand for
 * the same towns. Maps outside the seven regions are their own region.
 */
package dratalor.evocreo.util.TMXMap;

import dratalor.evocreo.enums.EMap_ID;

public final class TMXUtil {
    private TMXUtil() {
    }

    /**
     * The main town of the region pMap lies in, for example PLANTAE_VILLAGE for ODLA_TOWN.
     */
    public static EMap_ID getRegion(EMap_ID pMap) {
        String folder;
        try {
            folder = pMap.getRegionFolder();
        } catch (IllegalAccessException e) {
            return pMap;
        }
        EMap_ID town = getTown(folder);
        if (town == null) {
            town = getDestinationMap(pMap);
        }
        return town;
    }

    /**
     * The map a teleport to pRegion lands on: the town for a *_REGION id, otherwise the map
     * itself.
     */
    public static EMap_ID getDestinationMap(EMap_ID pRegion) {
        switch (pRegion) {
            case PLANTAE_REGION:
                return EMap_ID.PLANTAE_VILLAGE;
            case CARBON_REGION:
                return EMap_ID.CARBON_CITY;
            case ELECTRON_REGION:
                return EMap_ID.ELECTRON_METRO;
            case HYDRO_REGION:
                return EMap_ID.HYDRO_CITY;
            case MANTLE_REGION:
                return EMap_ID.MANTLE_BOROUGH;
            case ATMOS_REGION:
                return EMap_ID.ATMOS_CITY;
            case FORTUNA_REGION:
                return EMap_ID.FORTUNA_CITY;
            default:
                return pRegion;
        }
    }

    private static EMap_ID getTown(String pFolder) {
        switch (pFolder) {
            case "PLANTAE":
                return EMap_ID.PLANTAE_VILLAGE;
            case "CARBON":
                return EMap_ID.CARBON_CITY;
            case "ELECTRON":
                return EMap_ID.ELECTRON_METRO;
            case "HYDRO":
                return EMap_ID.HYDRO_CITY;
            case "MANTLE":
                return EMap_ID.MANTLE_BOROUGH;
            case "ATMOS":
                return EMap_ID.ATMOS_CITY;
            case "FORTUNA":
                return EMap_ID.FORTUNA_CITY;
            default:
                return null;
        }
    }
}
