/*
 * Titles a multiplayer profile can hold. NEWBY is the title of a fresh profile; the others are
 * rewards handed out by level in MultiplayerMethods, listed here in that order. Titles travel as
 * their names (server rewards and save JSON go through valueOf), so renaming a constant breaks
 * stored titles.
 */
package dratalor.evocreo.enums;

public enum EMultiplayerTitle {
    NEWBY,
    BEGINNER,
    JUNIOR,
    STUDENT,
    APPRENTICE,
    FOCUSED,
    CONCENTRATED,
    CENTERED,
    STRONGER,
    OVERWHELMING,
    POWERFUL,
    TOO_MUCH,
    JUMP_BACK,
    STAY_DOWN,
    FINISHER,
    MASTER,
    ;
}
