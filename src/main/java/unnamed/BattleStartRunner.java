/*
 * Runnable that signals the start of a battle animation by calling onAnimationStart. If the
 * listener is null, nothing happens.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;

public class BattleStartRunner implements Runnable {

    private final IBattleAnimationListener listener;

    public BattleStartRunner(IBattleAnimationListener iBattleAnimationListener) {
        this.listener = iBattleAnimationListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAnimationStart();
        }
    }
}
