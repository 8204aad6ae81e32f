/*
 * Runs once the teleport text box has closed; when the teleport-active flag is false, it moves the
 * timeline's timer to the end before unpausing, instead of resuming at the next step.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

class TeleportEndListener extends OnStatusUpdateListener {
    final TeleportChoiceListener choiceListener;

    TeleportEndListener(TeleportChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    public void onFinish() {
        if (!TeleportInteractSequence.isTeleportActive(this.choiceListener.step.sequence)) {
            TeleportInteractSequence.getTimeLine(this.choiceListener.step.sequence).setTimerToEnd();
        }
        TeleportInteractSequence.getTimeLine(this.choiceListener.step.sequence).unpauseTimeline();
    }
}
