/*
 * Runs once the full load finishes. It saves the slot with the current elapsed game time,
 * refreshes that slot's button on the main menu, and closes the boxes. When the text box finishes
 * hiding, it forwards the original choice.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;

class SaveCompleteListener extends OnStatusUpdateListener {
    final LoadSlotTouchListener owner;
    private final OnTouchListener listener;
    private final int choice;

    SaveCompleteListener(LoadSlotTouchListener loadSlotTouchListener, OnTouchListener touchListener, int choice) {
        super();
        this.owner = loadSlotTouchListener;
        this.listener = touchListener;
        this.choice = choice;
    }

    @Override
    public void onFinish() {
        // Saving must happen before updateData so the refreshed button shows the just-written
        // slot.
        owner.button.mContext.mSaveManager.save(owner.button.mSaveOption, owner.button.mContext.mGameElapsedTime);
        owner.button.mContext.mSceneManager.mMainMenuScene.mLoadSprite.getLoadButton(owner.button.mSaveOption).updateData();
        owner.button.mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
        owner.button.mContext.mSceneManager.mNotificationScene.hideTextBox(true, new ReturnCallbackListener(this, listener, choice));
    }
}
