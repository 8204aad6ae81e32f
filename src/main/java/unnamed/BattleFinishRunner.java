/*
 * Runnable that reports the end of a battle animation by calling onAnimationFinish on its
 * listener. With a null listener, run does nothing.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;

public class BattleFinishRunner implements Runnable {

    private final IBattleAnimationListener listener;

    public BattleFinishRunner(IBattleAnimationListener iBattleAnimationListener) {
        this.listener = iBattleAnimationListener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onAnimationFinish();
        }
    }
}
