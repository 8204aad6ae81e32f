/*
 * Reacts to a touch release by hiding the notification scene's select box, giving it a
 * SaveOptionChoiceListener as its callback. That listener receives this object, the pointerId as
 * its option and the outer listener, which is passed through unchanged.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.saveManager.CloudSaveManager;

public class SaveOptionTouchListener extends OnTouchListener {

    final CloudSaveManager manager;
    private final OnStatusUpdateListener listener;

    public SaveOptionTouchListener(CloudSaveManager manager, final OnStatusUpdateListener listener)
    {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onTouchReleased(int pointerId) {
        CloudSaveManager.getContext(manager).mSceneManager.mNotificationScene.hideSelectBox(new SaveOptionChoiceListener(this,pointerId,listener));
    }
}
