package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Adapter for a release that carries no selection: it forwards the fixed value 5 to the wrapped
 * listener.
 */
public class CancelTouchListener extends OnTouchListener {
    final BattleScene battleScene;
    private final OnTouchListener listener;

    public CancelTouchListener(BattleScene scene, OnTouchListener listener) {
        this.battleScene = scene;
        this.listener = listener;
    }

    @Override
    public void onTouchReleased() {
        // 5 is the value that MoveSelectListener treats as going back to the base battle menu.
        this.listener.onTouchReleased(5);
    }
}
