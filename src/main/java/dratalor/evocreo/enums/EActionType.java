/*
 * What a battle participant does with its turn. The user, wild creo and NPC actions each report
 * one of these, and the battle phases compare it with equals to order and run the turn.
 */
package dratalor.evocreo.enums;

public enum EActionType {
    ATTACK,
    MONSTER_SWITCH,
    HEALTH_ITEM,
    CAUGHT_ITEM,
    RETREAT,
    ;
}
