/*
 * Posted to the render thread when the ping loop starts: shows the multiplayer waiting text while
 * the other player picks a Creo.
 */
package unnamed;

import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2PingRunnable implements Runnable {
    final Phase2 phase;

    public Phase2PingRunnable(Phase2 phase) {
        this.phase = phase;
    }

    @Override
    public void run() {
        Phase2.getScene(this.phase).showBaseHoldText(Phase2.getLanguagesManager(this.phase).getString("MultiplayerResponseWaiting"));
    }
}
