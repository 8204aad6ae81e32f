/*
 * Runnable that, when run, tells the given status listener the animation has finished. A null
 * listener makes run do nothing, so callers may pass null.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.MoveAnim.WaveAnimation;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class WaveAnimationFinishNotifier implements Runnable {

    final WaveAnimation waveAnimation;

    private final OnStatusUpdateListener listener;

    public WaveAnimationFinishNotifier(WaveAnimation waveAnimation, OnStatusUpdateListener onStatusUpdateListener) {
        this.waveAnimation = waveAnimation;
        this.listener = onStatusUpdateListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
