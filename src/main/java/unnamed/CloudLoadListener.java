/*
 * Takes a cloud load result and makes sure the manager ends up holding a non-null save-data map
 * before the listener is told the load finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.saveManager.CloudSaveManager;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.HashMap;

public class CloudLoadListener implements IGoogleLoad
{
    final CloudSaveManager manager;
    private final OnStatusUpdateListener listener;

    public CloudLoadListener(CloudSaveManager manager, OnStatusUpdateListener listener)
    {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onLoadComplete(CloudData data)
    {
        // Non-null data replaces the manager's map with data.cloudData; the null check below
        // covers data.cloudData itself being null.
        if (data != null)
        {
            CloudSaveManager.setSaveData(manager,data.cloudData);

        }
        else if (CloudSaveManager.getSaveData(manager) != null)
        {
            // With no data, an existing map is emptied in place rather than replaced, so anything
            // holding the same map sees it cleared.
            CloudSaveManager.getSaveData(manager).clear();
        }

        // Null here means either data and the old map were both null, or data.cloudData was null.
        // For example, with a null result and no earlier map, a fresh empty HashMap is installed.
        if (CloudSaveManager.getSaveData(manager) == null)
        {
            CloudSaveManager.setSaveData(manager,new HashMap());
        }

        // The listener is optional and is notified even when nothing was loaded.
        if (listener!=null)
        {
            listener.onFinish();
        }
    }
}
