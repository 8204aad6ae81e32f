/*
 * Completion callback for the no button that re-enables touch on the map entity and then reports
 * choice 0.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.Map.MapEntity;

class MapQueryNoStatusListener extends OnStatusUpdateListener {
    final MapQueryNoButton owner;
    private final OnTouchListener listener;

    MapQueryNoStatusListener(MapQueryNoButton button, OnTouchListener listener) {
        owner = button;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        MapEntity.setTouchEnabled(owner.mapEntity, true);
        // With a null listener, only touch is restored.
        if (listener != null) listener.onTouchReleased(0);
    }
}
