/*
 * How a GeneralInteractCutscene ends for the NPC: it stays, turns to talk, walks back to its spot,
 * walks off in one of the four directions, or fades away.
 */
package dratalor.evocreo.enums.CutScene;

public enum ECutsceneEndType {
    NONE,
    NPC_FACE_TALK,
    NPC_WALK_BACK,
    NPC_WALK_OFF_UP,
    NPC_WALK_OFF_DOWN,
    NPC_WALK_OFF_LEFT,
    NPC_WALK_OFF_RIGHT,
    NPC_FADE,
    ;
}
