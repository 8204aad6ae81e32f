/*
 * A touch listener that, on release, calls onFinish on the status listener given at construction,
 * so a caller can chain its own step after a tap. With a null listener, the release does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.BattleScene;

public class FinishTouchListener extends OnTouchListener {
    final BattleScene scene;
    private final OnStatusUpdateListener listener;

    public FinishTouchListener(final BattleScene scene0, final OnStatusUpdateListener listener) {
        super();
        this.scene = scene0;
        this.listener = listener;
    }

    @Override
    public void onTouchReleased() {
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
