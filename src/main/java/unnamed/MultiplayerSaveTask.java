/*
 * Background task that uploads manager.mMultiplayerData as a CloudData under the name
 * "Multiplayer". Success reaches the listener's onFinish through MultiplayerSaveCallback when the
 * save completes. If googleSave throws, the listener gets onFailure instead.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.multiplayer.CloudData;

public class MultiplayerSaveTask extends LoadInBackground {
    final SaveManager manager;
    private final OnStatusUpdateListener listener;

    public MultiplayerSaveTask(SaveManager manager, EvoCreoMain mContext,
                               OnStatusUpdateListener listener) {
        super(mContext);
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Left empty because the listener is notified from the save callback or from the catch block
     * below, not when the task ends.
     */
    @Override
    public void onFinish() {}

    @Override
    public void inBackground() {
        try {
            SaveManager.getContext(manager).mFacade.googleSave("Multiplayer",
                            new CloudData(manager.mMultiplayerData),
                            new MultiplayerSaveCallback(this, listener));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        }
    }
}
