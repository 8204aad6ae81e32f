/*
 * The three save slots a game can be written to or loaded from: the automatic save, the local file
 * and the cloud copy. Menus show the name through WordUtil, so the constant names are also what
 * the player reads.
 */
package dratalor.evocreo.enums;

public enum ESaveOption {
    AUTO,
    LOCAL,
    CLOUD,
    ;
}
