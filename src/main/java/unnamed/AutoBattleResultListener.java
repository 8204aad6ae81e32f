package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Acts on the auto battle answer once the select box is hidden. Choice 0 closes the text box,
 * choice 1 plays a video ad that leads into the auto turn, and any other value does nothing.
 */
class AutoBattleResultListener extends OnStatusUpdateListener {
    final AutoBattleConfirmListener listener;
    private final int choice;

    AutoBattleResultListener(AutoBattleConfirmListener listener, int result) {
        this.listener = listener;
        this.choice = result;
    }

    @Override
    public void onFinish() {
        switch (this.choice) {
            // Choice 0 closes the text box; the flag true and the null listener mean no follow-up
            // callback.
            case 0:
                BattleScene.getContext(this.listener.button.battleScene).mSceneManager.mNotificationScene.hideTextBox(true, null);
                return;
            case 1:
                // Choice 1 shows a video ad. The turn only starts from VideoAdListener after the
                // ad finishes.
                BattleScene.getContext(this.listener.button.battleScene).mFacade.showTapjoyVideoAd(new VideoAdListener(this));
                return;
            default:
                return;
        }
    }
}
