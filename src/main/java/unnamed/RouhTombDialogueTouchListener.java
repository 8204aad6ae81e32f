/*
 * Any touch release on the tomb dialogue unpauses the cemetery cutscene's timeline, whatever index
 * is reported.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class RouhTombDialogueTouchListener extends OnTouchListener {
    final RouhTombDialogueItem owner;

    RouhTombDialogueTouchListener(RouhTombDialogueItem owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int index) {
        owner.cutscene.unpauseTimeline();
    }
}
