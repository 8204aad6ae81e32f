/*
 * Applies a save choice after the select box is hidden. Option 0 clears the manager's local-only
 * flag, while option 1 sets it and then partially loads the local save with ESaveOption.CLOUD. The
 * outer listener is told afterwards either way.
 */
package unnamed;

import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.saveManager.CloudSaveManager;

class SaveOptionChoiceListener extends OnStatusUpdateListener
{
    final SaveOptionTouchListener parent;
    private final int option;
    private final OnStatusUpdateListener listener;

    SaveOptionChoiceListener(SaveOptionTouchListener parent, final int option, final OnStatusUpdateListener listener)
    {
        this.parent = parent;
        this.option = option;
        this.listener = listener;
    }

    @Override
    public void onFinish()
    {
        // Any option other than 0 or 1 changes nothing, but the listener below is still notified.
        switch (option)
        {
            case 0:
                CloudSaveManager.setLocalOnly(parent.manager,false);
                break;
            case 1:
                CloudSaveManager.setLocalOnly(parent.manager,true);
                // Follows setting the flag, so local-only is already true when partialLoad starts.
                CloudSaveManager.getContext(parent.manager).mSaveManager.mLocalSave.partialLoad(ESaveOption.CLOUD);
                break;
        }

        // The listener is optional; null skips the callback.
        if (listener!=null)
        {
            listener.onFinish();
        }
    }
}
