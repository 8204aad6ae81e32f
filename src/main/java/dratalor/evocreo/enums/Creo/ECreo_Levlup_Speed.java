/*
 * Experience curves. CreoPullParser picks one from a creo's rarity, and
 * CreoMethodsExperience.getExperienceToNextLevel turns curve and level into the experience needed.
 * The player's own level uses STANDARD.
 */
package dratalor.evocreo.enums.Creo;

public enum ECreo_Levlup_Speed {
    STANDARD,
    MEDIUM_FAST,
    FAST,
    ;
}
