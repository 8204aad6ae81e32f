/*
 * The skill class of a move. ELITE moves get the stronger animations, and HEALING moves skip the
 * damage roll.
 */
package dratalor.evocreo.enums.Moves;

/**
 * The ordinal is the frame index into the three-frame "Creo info Skill Back" and "Creo info OLD
 * Skill Back" strips, so the order here must follow the frame order of that art: NORMAL, ELITE,
 * HEALING.
 */
public enum EMove_Skill_Type {
    NORMAL,
    ELITE,
    HEALING,
    ;
}
