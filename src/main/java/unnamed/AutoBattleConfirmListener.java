package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Receives the auto battle query answer. It hides the select box first and only acts on the answer
 * once hiding has finished.
 */
class AutoBattleConfirmListener extends OnTouchListener {
    final AutoBattleButton button;

    AutoBattleConfirmListener(AutoBattleButton button) {
        this.button = button;
    }

    @Override
    public void onTouchReleased(int result) {
        // The result is stored in the new listener, because the choice is only acted on from its
        // onFinish.
        BattleScene.getContext(this.button.battleScene).mSceneManager.mNotificationScene.hideSelectBox(new AutoBattleResultListener(this, result));
    }
}
