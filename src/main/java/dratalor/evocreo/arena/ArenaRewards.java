/*
 * Picks one reward item for an arena battle. Each call clears a shared static weighted pool,
 * refills it with the item weights chosen by the map ID, and draws once from it. Common items
 * carry weight 1000, rarer ones 100 or 10. The Coliseum instead weights nine tomes at 1000, the
 * Ascensio Stone at 100 and the Dominus Link at 1. Between calls the pool still holds the last
 * map's entries.
 */
package dratalor.evocreo.arena;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.util.RandomCollection;

public class ArenaRewards {
    protected static final String TAG = "ArenaRewards";
    /**
     * One pool object is reused by every call. The final reference never changes, but its contents
     * are replaced each time getArenaReward runs.
     */
    final static RandomCollection<EItem_ID> rewardPool = new RandomCollection<>();

    // Picks a weighted random reward for the arena on the given map
    public static EItem_ID getArenaReward(EMap_ID p_map_ID) {
        // Without this clear, entries from earlier calls would pile up, so weights would stack and
        // other maps' items could be drawn here.
        rewardPool.clear();

        // A null map ID makes this enum switch throw a NullPointerException before any entry is
        // added.
        switch (p_map_ID) {

            // Reading weights as relative odds, the total here is 4000 + 100 + 100 + 10 = 4210.
            // Each common item then has about 23.8% chance, each 100-weight item about 2.4%, and
            // the Mountain tome about 0.24%.
            case CARBON_ARENA:
                //Common
                //Normal Tome, Nimah Stark, Phoeni Stark, Terra Link
                rewardPool.add(EItem_ID.TOME_OF_NORMALITY, 1000);
                rewardPool.add(EItem_ID.NIMAH_STARK, 1000);
                rewardPool.add(EItem_ID.PHOENIX_STARK, 1000);
                rewardPool.add(EItem_ID.TERRA_LINK, 1000);
                //Rare
                //Earth Tome, Ascensio Stone, Mountain Tome
                rewardPool.add(EItem_ID.TOME_OF_EARTH, 100);
                rewardPool.add(EItem_ID.ASCENSIO_STONE, 100);
                rewardPool.add(EItem_ID.TOME_OF_THE_MOUNTAIN, 10);
                break;
            case ELECTRON_ARENA:
                //Common
                //Normal Tome, Nimah Stark, Atacar Stark, Shock Link
                rewardPool.add(EItem_ID.TOME_OF_NORMALITY, 1000);
                rewardPool.add(EItem_ID.NIMAH_STARK, 1000);
                rewardPool.add(EItem_ID.ATACAR_STARK, 1000);
                rewardPool.add(EItem_ID.SHOCK_LINK, 1000);
                //Rare
                //Electric Tome, Ascensio Stone, Storm Tome
                rewardPool.add(EItem_ID.TOME_OF_ELECTRICITY, 100);
                rewardPool.add(EItem_ID.ASCENSIO_STONE, 100);
                rewardPool.add(EItem_ID.TOME_OF_THE_STORM, 10);
                break;
            // With only three common items the total is 3210, so each common item rises to about
            // 31.2% and the Tsunami tome to about 0.31%. The Mantle and Atmos pools have the same
            // shape.
            case HYDRO_ARENA:
                //Common
                //Bota Stark, Sheffa Stark, Hydro Link
                rewardPool.add(EItem_ID.BOTA_STARK, 1000);
                rewardPool.add(EItem_ID.SHEFFA_STARK, 1000);
                rewardPool.add(EItem_ID.HYDRO_LINK, 1000);
                //Rare
                //Water Tome, Ascensio Stone, Tsunami Tome
                rewardPool.add(EItem_ID.TOME_OF_WATER, 100);
                rewardPool.add(EItem_ID.ASCENSIO_STONE, 100);
                rewardPool.add(EItem_ID.TOME_OF_THE_TSUNAMI, 10);
                break;
            case MANTLE_ARENA:
                //Common
                //Bota Stark, Atacar Stark, Pyro Link
                rewardPool.add(EItem_ID.BOTA_STARK, 1000);
                rewardPool.add(EItem_ID.ATACAR_STARK, 1000);
                rewardPool.add(EItem_ID.PYRO_LINK, 1000);
                //Rare
                //Fire Tome, Ascensio Stone, Hellfire Tome
                rewardPool.add(EItem_ID.TOME_OF_FIRE, 100);
                rewardPool.add(EItem_ID.ASCENSIO_STONE, 100);
                rewardPool.add(EItem_ID.TOME_OF_HELLFIRE, 10);
                break;
            case ATMOS_ARENA:
                //Common
                //Sheffa Stark, Atacar Stark, Atmo Link
                rewardPool.add(EItem_ID.SHEFFA_STARK, 1000);
                rewardPool.add(EItem_ID.ATACAR_STARK, 1000);
                rewardPool.add(EItem_ID.ATMO_LINK, 1000);
                //Rare
                //Air Tome, Ascensio Stone, Gale Tome
                rewardPool.add(EItem_ID.TOME_OF_AIR, 100);
                rewardPool.add(EItem_ID.ASCENSIO_STONE, 100);
                rewardPool.add(EItem_ID.TOME_OF_GALE, 10);
                break;

            // The total is 9000 + 100 + 1 = 9101. Each tome has about 11% chance, the Ascensio
            // Stone about 1.1%, and the Dominus Link about 0.011%.
            case COLISEUM: //Dominus
                //Common
                //Tomes: Divinity, Gale, Hellfire, Ordinary, Jungle, Mountain, Storm, Tsunami, Void
                //Rare
                //Ascensio Stone, Dominus Link
                rewardPool.add(EItem_ID.TOME_OF_DIVINITY, 1000);
                rewardPool.add(EItem_ID.TOME_OF_GALE, 1000);
                rewardPool.add(EItem_ID.TOME_OF_HELLFIRE, 1000);
                rewardPool.add(EItem_ID.TOME_OF_THE_ORDINARY, 1000);
                rewardPool.add(EItem_ID.TOME_OF_THE_JUNGLE, 1000);
                rewardPool.add(EItem_ID.TOME_OF_THE_MOUNTAIN, 1000);
                rewardPool.add(EItem_ID.TOME_OF_THE_STORM, 1000);
                rewardPool.add(EItem_ID.TOME_OF_THE_TSUNAMI, 1000);
                rewardPool.add(EItem_ID.TOME_OF_THE_VOID, 1000);
                rewardPool.add(EItem_ID.ASCENSIO_STONE, 100);
                rewardPool.add(EItem_ID.DOMINUS_LINK, 1);
                break;

            // Every map ID without its own case lands here, including maps that are not arenas, so
            // any non-null ID yields a reward.
            default:
                //Common
                //Normal Tome, Bota Stark, Phoeni Stark, Plantae Link
                rewardPool.add(EItem_ID.TOME_OF_NORMALITY, 1000);
                rewardPool.add(EItem_ID.BOTA_STARK, 1000);
                rewardPool.add(EItem_ID.PHOENIX_STARK, 1000);
                rewardPool.add(EItem_ID.PLANTAE_LINK, 1000);
                //Rare
                //Nature Tome, Ascensio Stone, Jungle Tome
                rewardPool.add(EItem_ID.TOME_OF_NATURE, 100);
                rewardPool.add(EItem_ID.ASCENSIO_STONE, 100);
                rewardPool.add(EItem_ID.TOME_OF_THE_JUNGLE, 10);
                break;
        }
        // Exactly one item comes back per call, drawn from the pool just built for this map.
        return rewardPool.next();
    }


}
