/*
 * Maps the result of a point-update request onto the wrapped listener: a failure goes to
 * onFailure, and any reported total, whatever its value, goes to onSuccess. The currency name and
 * point count are not passed on, and a null listener means nothing is called.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;

public class TapjoyCallbackListener implements ITapjoyPointNotifier {
    private final OnStatusUpdateListener listener;

    public TapjoyCallbackListener(OnStatusUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void getUpdatePointsFailed(String s) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void getUpdatePoints(String s, int i) {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
