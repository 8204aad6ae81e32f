/*
 * Whether a move touches its target. Move data states it per move and Moves.getContactType hands it
 * on; NONE is for moves that have no target to touch.
 */
package dratalor.evocreo.enums.Moves;

public enum EMove_Contact_Type {
    CONTACT,
    NON_CONTACT,
    NONE,
    ;
}
