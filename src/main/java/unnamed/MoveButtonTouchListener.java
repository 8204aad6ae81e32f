/*
 * Touch handling for one move button. Pressing, or dragging back inside, shows the move's
 * description. Releasing disables scene touch, reports this button's index to the outer listener
 * and hides the description. Dragging outside does nothing, so the description stays visible.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.menu.Button.Special.MoveButton;
import dratalor.evocreo.scene.BattleScene;

public class MoveButtonTouchListener extends OnTouchListener {
    final BattleScene scene;
    private final OnTouchListener listener;
    private final int index;
    private final MoveButton button;

    public MoveButtonTouchListener(final BattleScene scene0, final OnTouchListener listener, final int index, final MoveButton button) {
        super();
        this.scene = scene0;
        this.listener = listener;
        this.index = index;
        this.button = button;
    }

    @Override
    public void onTouchReleased() {
        // Touch is disabled before forwarding, so a second tap cannot report another move while
        // the first one is being handled.
        this.scene.disableTouch();
        this.listener.onTouchReleased(this.index);
        this.button.hideMoveDescription();
    }

    @Override
    public void onTouchMoveOutside() {}

    @Override
    public void onTouchMoveInside() {
        this.button.showMoveDescription();
    }

    @Override
    public void onTouchDown() {
        this.button.showMoveDescription();
    }
}
