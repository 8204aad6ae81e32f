/*
 * Shows the multiplayer waiting message on the render thread, followed by the number of pings left
 * before the poll task gives up.
 */
package unnamed;

import dratalor.evocreo.scene.BattleScene;

class WaitingTextUpdater implements Runnable {
    final BattleTurnPollTask owner;

    WaitingTextUpdater(final BattleTurnPollTask owner0) {
        this.owner = owner0;
    }

    @Override
    public void run() {
        if (!BattleScene.isTimerRunning(this.owner.scene)) {
            // The number shown is mMultiplayerTimer + 60 minus the ping count, clamped at 0. For
            // example, a timer of 30 with 85 pings shows 5, and 95 pings shows 0.
            BattleScene.getContext(this.owner.scene).mSceneManager.mNotificationScene.setHoldText(String.valueOf(BattleScene.getContext(this.owner.scene).mLanguageManager.getString("MultiplayerResponseWaiting")) + Integer.toString((owner.scene.mMultiplayerTimer + 60 - owner.scene.mNumberOfPings >= 0) ? (owner.scene.mMultiplayerTimer + 60 - owner.scene.mNumberOfPings) : 0), false);
        }
    }
}
