/*
 * Completion callback for the yes button that re-enables touch on the map entity and then reports
 * choice 1.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.Map.MapEntity;

class MapQueryYesStatusListener extends OnStatusUpdateListener {
    final MapQueryYesButton owner;
    private final OnTouchListener listener;

    MapQueryYesStatusListener(MapQueryYesButton button, OnTouchListener listener) {
        owner = button;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        MapEntity.setTouchEnabled(owner.mapEntity, true);
        // A null listener is allowed; touch is re-enabled either way.
        if (listener != null) listener.onTouchReleased(1);
    }
}
