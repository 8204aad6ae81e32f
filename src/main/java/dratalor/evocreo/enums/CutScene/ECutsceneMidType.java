/*
 * What happens in the middle of a GeneralInteractCutscene, after the opening dialogue: nothing, a
 * battle, a payment, a quiz, an info panel or a step of the cutscene's own.
 */
package dratalor.evocreo.enums.CutScene;

public enum ECutsceneMidType {
    NONE,
    BATTLE,
    PAY,
    QUIZ,
    INFO,
    CUSTOM,
    ;
}
