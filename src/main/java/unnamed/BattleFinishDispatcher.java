/*
 * Runnable that tells the battle animation listener the animation is over by calling
 * onAnimationFinish. Passing a null listener is allowed; run then does nothing.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;

public class BattleFinishDispatcher implements Runnable {

    private final IBattleAnimationListener listener;

    public BattleFinishDispatcher(IBattleAnimationListener iBattleAnimationListener) {
        this.listener = iBattleAnimationListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAnimationFinish();
        }
    }
}
