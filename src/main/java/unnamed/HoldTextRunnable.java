package unnamed;

import dratalor.evocreo.scene.BattleScene;

/**
 * Queued after a finished video ad. It shows the localized auto battle calculating hold text, then
 * starts the battle turn.
 */
class HoldTextRunnable implements Runnable {
    final VideoAdListener listener;

    HoldTextRunnable(VideoAdListener videoAdListener) {
        this.listener = videoAdListener;
    }

    @Override
    public void run() {
        // The hold text is set before beginTurnOf, so it is already showing while the turn runs.
        BattleScene.getContext(this.listener.parent.listener.button.battleScene).mSceneManager.mNotificationScene.setHoldText(BattleScene.getContext(this.listener.parent.listener.button.battleScene).mLanguageManager.getString("AutoBattleCalculating"));
        BattleScene.beginTurnOf(this.listener.parent.listener.button.battleScene);
    }
}
