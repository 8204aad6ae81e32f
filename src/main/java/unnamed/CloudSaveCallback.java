/*
 * Adapts the IGoogleSave completion callback to an OnStatusUpdateListener. It passes the single
 * onSaveComplete signal on to the listener given at construction, and does nothing when that
 * listener is null.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudSaveCallback implements IGoogleLoad.IGoogleSave {
    final CloudSaveManager manager;
    private final OnStatusUpdateListener listener;

    public CloudSaveCallback(CloudSaveManager manager, OnStatusUpdateListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSaveComplete() {
        if(listener != null) {
            listener.onFailure();
        }
    }
}
