/*
 * Responds to a finished cloud load of multiplayer data. The save manager's multiplayer map is
 * replaced by the loaded map, or cleared when nothing was loaded, or created when it is still
 * null. Then loadMPdata runs, and the optional status listener gets onFinish last.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.HashMap;

public class CloudLoadListener3 implements IGoogleLoad {
    final SaveManager saveManager;
    private final OnStatusUpdateListener statusListener;


    public CloudLoadListener3(SaveManager saveManager, OnStatusUpdateListener listener) {
        this.saveManager = saveManager;
        this.statusListener = listener;
    }

    @Override
    public void onLoadComplete(CloudData data) {
        // A CloudData whose cloudData field is null counts the same as no data at all, so the old
        // map is emptied instead of being kept.
        if (data != null && data.cloudData != null) {
            this.saveManager.mMultiplayerData = data.cloudData;
        } else if (this.saveManager.mMultiplayerData != null) {
            this.saveManager.mMultiplayerData.clear();
        }
        // This check runs after both branches, so loadMPdata never sees a null map. For example, a
        // first load with no cloud data and no earlier map ends with a new, empty HashMap.
        if (this.saveManager.mMultiplayerData == null) {
            this.saveManager.mMultiplayerData = new HashMap<>();
        }
        this.saveManager.loadMPdata();
        if (this.statusListener != null) {
            this.statusListener.onFinish();
        }
    }
}
