/*
 * Timer task that checks the opponent participant on each run. When it gives up, it shows the
 * match error and cancels itself.
 */
package unnamed;

import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

import java.util.TimerTask;

public class ConnectionPollTask2 extends TimerTask {

    final AndroidMultiplayerFacade facade;
    int attempts;

    public ConnectionPollTask2(AndroidMultiplayerFacade androidMultiplayerFacade) {
        this.facade = androidMultiplayerFacade;
        this.attempts = 0;
    }

    @Override
    public void run() {
        // Gives up when the opponent is null, has status 4, or on the run where attempts equals
        // 15. Counting from zero, that is the sixteenth run.
        if (attempts == 15 ||
                AndroidMultiplayerFacade.getOpponentParticipant(facade) == null ||
                AndroidMultiplayerFacade.getOpponentParticipant(facade) != null && AndroidMultiplayerFacade.getOpponentParticipant(facade).getStatus() == 4) {
            AndroidMultiplayerFacade.showMatchErrorFor(facade, false);
            this.cancel();
        }
        ++attempts;
    }
}
