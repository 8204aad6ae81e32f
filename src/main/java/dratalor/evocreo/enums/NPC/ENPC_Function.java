/*
 * What an NPC does when the player talks to it, named by the FUNCTION property of its map object.
 * ENCOUNTER and REWARD_ENCOUNTER trainers walk up to the player when seen; the rest wait to be
 * spoken to (NPCInteractSequence picks the action). NONE and CUTSCENE NPCs only talk.
 */
package dratalor.evocreo.enums.NPC;

public enum ENPC_Function {
    NONE,
    INFO,
    ENCOUNTER,
    REWARD_ENCOUNTER,
    BATTLE_CREO,
    HEALER,
    VENDOR,
    TUTOR,
    QUERY,
    ITEM,
    CUTSCENE,
    CROWD,
    GM,
    ;
}
