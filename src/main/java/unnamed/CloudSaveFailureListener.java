/*
 * Routes the end of a cloud save to the failure path: despite its name, the onSaveComplete
 * callback calls onFailure on the stored listener and skips a null listener. The manager is only
 * stored.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudSaveFailureListener implements IGoogleLoad.IGoogleSave
{
    final CloudSaveManager manager;
    private final OnStatusUpdateListener listener;

    public CloudSaveFailureListener(CloudSaveManager manager, OnStatusUpdateListener listener)
    {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSaveComplete()
    {
        if (listener!=null)
        {
            listener.onFailure();
        }
    }
}
