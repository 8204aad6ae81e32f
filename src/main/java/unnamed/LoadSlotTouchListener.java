/*
 * Handles the answer from a load-slot prompt. Choice 0 closes the boxes and passes the choice on
 * once the text box is hidden. Choice 1 shows a syncing message, runs a full load into the slot's
 * target, and leaves saving and forwarding to SaveCompleteListener. Any other choice does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.menu.Button.Special.LoadButton;

public class LoadSlotTouchListener extends OnTouchListener {

    final LoadButton button;
    /**
     * This listener may be null; the follow-up listeners check for that before forwarding the
     * choice.
     */
    private final OnTouchListener listener;

    public LoadSlotTouchListener(LoadButton loadButton, OnTouchListener callback) {
        this.button = loadButton;
        this.listener = callback;
    }

    @Override
    public void onTouchReleased(int choice) {
        switch(choice) {
            case 0:
                button.mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                button.mContext.mSceneManager.mNotificationScene.hideTextBox(true, new CancelCallbackListener(this, listener, choice));
                break;
            case 1:
                button.mContext.mSceneManager.mNotificationScene.setHoldText(button.mContext.mLanguageManager.getString("Syncing"));
                // The load is asynchronous and finishes in SaveCompleteListener, which also
                // forwards the same choice.
                button.mContext.mSaveManager.FullLoad(LoadButton.getLoadTarget(button, button.mSaveOption), new SaveCompleteListener(this,listener,choice));
                break;
            default:
                break;
        }
    }
}
