/*
 * Overworld music choices; each constant's ordinal is its index into the overworld track array, so
 * their order matters.
 */
package dratalor.evocreo.audioManager;

public enum MusicManager$EOverworldThemes
{
   TOWN_ODLA, TOWN_PLANTAE, TOWN_ATMOS, TOWN_CARBON, TOWN_FORTUNA, TOWN_HYDRO, TOWN_MANTLE, TOWN_METRO, TOWN_MEURTE, ROUH_CEMETARY, ROUTE_ATMOS, ROUTE_CARBON,
   ROUTE_HYDRO, ROUTE_MANTALE, ROUTE_FORTUNA, COLISEUM, ARENA, EVOCO, TOME, MIZAN
}
