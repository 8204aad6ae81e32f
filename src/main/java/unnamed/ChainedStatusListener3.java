/*
 * Status listener that does nothing on start and passes finish on to a wrapped listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Map.MapEntity;

public class ChainedStatusListener3 extends OnStatusUpdateListener {
    final MapEntity mapEntity;
    private final OnStatusUpdateListener listener;

    public ChainedStatusListener3(MapEntity entity, OnStatusUpdateListener listener) {
        mapEntity = entity;
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        // The wrapped listener may be null, in which case finish is simply dropped.
        if (listener != null) {
            listener.onFinish();
        }
    }
}
