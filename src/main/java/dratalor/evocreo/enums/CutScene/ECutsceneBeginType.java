/*
 * How a GeneralInteractCutscene opens: who approaches whom, whether an exclamation mark shows
 * first, and whether the NPC only talks or turns away.
 */
package dratalor.evocreo.enums.CutScene;

public enum ECutsceneBeginType {
    NPC_DIALOGUE,
    NPC_FACE_AWAY,
    NPC_EXCLAIM_APPROACH,
    NPC_EXCLAIM_APPROACH_HOLD,
    NPC_EXCLAIM_PLAYER_APPROACH,
    NPC_EXCLAIM_PLAYER_APPROACH_RIGHT_HOLD,
    PLAYER_APPROACH,
    PLAYER_EXCLAIM_NPC_APPROACH,
    NPC_BANTER_WALKOFF_DOWN,
    NPC_REVERSE_BANTER_WALKOFF_DOWN,
    ;
}
