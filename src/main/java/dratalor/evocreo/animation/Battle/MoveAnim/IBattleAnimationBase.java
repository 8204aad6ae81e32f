package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.handler.OnStatusUpdateListener;

/**
 * A move's battle animation. runAnimation plays the attacker's side of it (playerAnimaiton or
 * nonPlayerAnimaiton) and reports to the listener; delete releases what it holds.
 */
public interface IBattleAnimationBase {

    /**
     * Motions a creature's sprite makes during a move, each played by a CreoAnim routine.
     */
    enum ECreo_Animation {
        FLASH_RED,
        PUSH_SCREEN_IN,
        PUSH_SCREEN_OUT,
        PUSH_AWAY,
        PUSH_IN,
        PUSH_IN_TILT,
        SHAKE,
        SQUEEZE,
        TILT_REPEAT,
        CREO_SPLIT
    }

    void runAnimation(OnStatusUpdateListener pListener);

    void playerAnimaiton(OnStatusUpdateListener pListener);

    void nonPlayerAnimaiton(OnStatusUpdateListener pListener);

    void delete();
}
