/*
 * Turns a finished cloud save into the game's status callback: onSaveComplete calls onFinish on
 * the stored listener, and a null listener is simply skipped. The manager is stored but not used
 * here.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudSaveCompleteListener implements IGoogleLoad.IGoogleSave
{
    final CloudSaveManager manager;
    private final OnStatusUpdateListener listener;

    public CloudSaveCompleteListener(CloudSaveManager manager, OnStatusUpdateListener listener)
    {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSaveComplete()
    {
        if (listener!=null)
        {
            listener.onFinish();
        }
    }
}
