/*
 * Handles the answer to the traverse query: it hides the selection box, then hides the text box
 * with a listener that either ends or resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseQueryTouchListener extends OnTouchListener {
    final TraverseQueryItem queryItem;

    TraverseQueryTouchListener(TraverseQueryItem queryItem) {
        this.queryItem = queryItem;
    }

    @Override
    public void onTouchReleased(int switchTo) {
        // The select box is hidden for every value, but only 0 and 1 hide the text box; any other
        // value leaves the timeline paused.
        TraverseInteractSequence.getContext(this.queryItem.sequence).mSceneManager.mNotificationScene.hideWorldSelectBox();
        switch (switchTo) {
            case 0:
                // Option 0 closes the text box and then runs TraverseQueryEndListener.
                TraverseQueryEndListener endListener = new TraverseQueryEndListener(this);
                TraverseInteractSequence.getContext(this.queryItem.sequence).mSceneManager.mNotificationScene.hideWorldTextBox(false, true, endListener);
                return;
            case 1:
                // A fainted creo is revived to 1 HP so it can carry the player
                if (TraverseInteractSequence.getInteractCreo(this.queryItem.sequence).mCurrentHP == 0) {
                    TraverseInteractSequence.getInteractCreo(this.queryItem.sequence).mCurrentHP = 1;
                }
                // Option 1 closes the text box and then resumes the timeline through
                // TraverseQueryNoListener.
                TraverseQueryNoListener noListener = new TraverseQueryNoListener(this);
                TraverseInteractSequence.getContext(this.queryItem.sequence).mSceneManager.mNotificationScene.hideWorldTextBox(false, true, noListener);
                return;
        }
    }
}
