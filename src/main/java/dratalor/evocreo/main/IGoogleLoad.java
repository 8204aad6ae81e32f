/*
 * Callback for a cloud snapshot load: receives the stored CloudData, or null when there is none.
 * The nested IGoogleSave is the callback for a snapshot save.
 */
package dratalor.evocreo.main;

import dratalor.evocreo.util.multiplayer.CloudData;

public interface IGoogleLoad {

    void onLoadComplete(CloudData data);

    interface IGoogleSave {

        void onSaveComplete();

        /** Called when the save could not be made; callers that do not care keep this default. */
        default void onSaveFailed() {
        }
    }
}
