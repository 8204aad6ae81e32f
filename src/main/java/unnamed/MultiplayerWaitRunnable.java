package unnamed;

import dratalor.evocreo.scene.BattleScene;

/**
 * Runnable that shows the localized waiting-for-multiplayer-response hold text on the held battle
 * scene.
 */
public class MultiplayerWaitRunnable implements Runnable {
    final BattleScene battleScene;


    public MultiplayerWaitRunnable(BattleScene scene) {
        this.battleScene = scene;
    }

    @Override
    public void run() {
        this.battleScene.showBaseHoldText(BattleScene.getContext(this.battleScene).mLanguageManager.getString("MultiplayerResponseWaiting"));
    }
}
