/*
 * How a move deals its damage. PHYSICAL moves pit the attacker's melee stat against the
 * defender's melee defence, ELEMENTAL moves use the elemental (special) pair, and EFFECT moves
 * deal no direct damage and only apply their effects, conditions or boons. Creo data also names
 * these in evolution entries, where a creo evolves after using enough moves of one type.
 */
package dratalor.evocreo.enums.Moves;

public enum EMove_Type {
    PHYSICAL,
    ELEMENTAL,
    EFFECT,
    ;
}
