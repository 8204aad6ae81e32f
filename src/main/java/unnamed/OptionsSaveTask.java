/*
 * Background task that uploads manager.mMultiplayerData as a CloudData under the name "Options".
 * In onFinish it then calls the wrapped listener's onFinish, skipping a null listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.multiplayer.CloudData;

class OptionsSaveTask extends LoadInBackground {
    final MultiplayerSaveListener outer;
    private final OnStatusUpdateListener listener;

    OptionsSaveTask(MultiplayerSaveListener outer, EvoCreoMain mContext,
                    OnStatusUpdateListener listener) {
        super(mContext);
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void inBackground() {
        try {
            // No save callback is passed, so completion is signalled only through this task's
            // onFinish. An exception from googleSave is printed and swallowed inside inBackground.
            SaveManager.getContext(outer.manager).mFacade.
                    googleSave("Options",
                            new CloudData(outer.manager.mMultiplayerData),
                            null);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }
}
