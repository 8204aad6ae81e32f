/*
 * Runnable that calls onAnimationStart on the battle animation listener. A null listener makes run
 * do nothing, so it can be queued without a check.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;

public class BattleStartDispatcher implements Runnable {

    private final IBattleAnimationListener listener;

    public BattleStartDispatcher(IBattleAnimationListener iBattleAnimationListener) {
        this.listener = iBattleAnimationListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAnimationStart();
        }
    }
}
