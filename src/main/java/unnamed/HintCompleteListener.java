/*
 * Runs once the options menu has slid off after a hint press. It saves the current next hint as
 * complete, then puts the next hint text into the world notification box.
 */
package unnamed;

import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldOptionsScene;

class HintCompleteListener extends OnStatusUpdateListener {

    final HintMenuButton button;

    HintCompleteListener(HintMenuButton hintMenuButton) {
        button = hintMenuButton;
    }

    @Override
    public void onFinish() {
        // The completion is stored before the next statement asks for getNextHint.
        WorldOptionsScene.getContext(button.scene).mSaveManager.PLAYER_DATA.setQuestComplete(EHint.getNextHintID(button.mMainContext));
        button.mMainContext.mSceneManager.mNotificationScene.setBaseWorldText(EHint.getNextHint(button.mMainContext));
    }
}
