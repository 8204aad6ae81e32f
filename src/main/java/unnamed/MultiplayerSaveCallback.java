/*
 * Save-completion callback for MultiplayerSaveTask. When the cloud save reports completion, it
 * calls onFinish on the listener passed through from the task, skipping a null listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.IGoogleLoad;

class MultiplayerSaveCallback implements IGoogleLoad.IGoogleSave {
    final MultiplayerSaveTask outer;
    private final OnStatusUpdateListener listener;

    MultiplayerSaveCallback(MultiplayerSaveTask outer, OnStatusUpdateListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onSaveComplete() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
