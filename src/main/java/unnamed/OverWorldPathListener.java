/*
 * Handles the visual side of a sprite walking a path. When the path starts, the sprite and any
 * trailing sprite fade out over 0.65. When the path finishes, the trailing sprite stops chasing,
 * the sprite's path is cleared and the wrapped listener is told the move is done. Per-waypoint and
 * completion callbacks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.IPathModifierListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class OverWorldPathListener implements IPathModifierListener {
    private final OnStatusUpdateListener listener;
    private final OverWorldSprite sprite;
    public OverWorldPathListener(final OverWorldSprite sprite, final OnStatusUpdateListener listener) {
        this.sprite = sprite;
        this.listener = listener;
    }

    @Override
    public void onPathWaypointStarted(EvoCreoMain pEvoCreoMain, int pWaypointIndex) {

    }

    @Override
    public void onPathWaypointFinished(EvoCreoMain pEvoCreoMain, int pWaypointIndex) {

    }

    @Override
    public void onPathStarted(EvoCreoMain pEvoCreoMain)
    {
        sprite.fadeOut(0.65f);
        if (sprite.hasTrailingCreo()) {
            sprite.getTrailingSprite().fadeOut(0.65f);
        }
    }

    @Override
    public void onPathFinished(EvoCreoMain pEvoCreoMain) {
        if (sprite.hasTrailingCreo()) {
            sprite.getTrailingSprite().setChasing(false);
        }
        // The path is cleared before the listener is notified, so its finish handling runs with no
        // path set on the sprite.
        sprite.setPath(null);
        if(listener != null)
        {
            listener.onFinish();
        }
    }

    @Override
    public void onPathCompleted(EvoCreoMain pEvoCreoMain) {

    }
}
