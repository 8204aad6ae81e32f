/*
 * Runnable whose run forwards a finish to the battle animation listener through onAnimationFinish.
 * A null listener is skipped, so run then has no effect.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;

public class BattleFinishCaller implements Runnable {

    private final IBattleAnimationListener listener;

    public BattleFinishCaller(IBattleAnimationListener iBattleAnimationListener) {
        this.listener = iBattleAnimationListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAnimationFinish();
        }
    }
}
