package dratalor.evocreo.animation;

/**
 * Start and end callbacks of the summon, capture, level-up and evolution battle animations.
 */
public interface IBattleAnimationListener {
    void onAnimationStart();

    void onAnimationFinish();
}
