/*
 * Walking patterns for NPCs and roaming creo, named by the PATH property of a map object.
 * mapLoaderPaths.getPath turns each one into waypoints around the spawn tile: clockwise (CW) and
 * counter-clockwise (CCW) squares in three sizes, straight back-and-forth lines and three fixed
 * wandering routes. NONE keeps the sprite on its spot.
 */
package dratalor.evocreo.enums.NPC;

public enum ENPC_Path_ID {
    NONE,
    BIG_SQUARECW,
    SQUARECW,
    SMALL_SQUARECW,
    BIG_SQUARECCW,
    SQUARECCW,
    SMALL_SQUARECCW,
    STRAIGHT_HORIZ,
    STRAIGHT_VERT,
    RANDOM1,
    RANDOM2,
    RANDOM3,
    ;
}
