/*
 * Runnable that calls onAnimationFinish on the battle animation listener when run. A null listener
 * is allowed and turns run into a no-op.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;

public class BattleFinishNotifier implements Runnable {

    private final IBattleAnimationListener listener;

    public BattleFinishNotifier(IBattleAnimationListener iBattleAnimationListener) {
        this.listener = iBattleAnimationListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAnimationFinish();
        }
    }
}
