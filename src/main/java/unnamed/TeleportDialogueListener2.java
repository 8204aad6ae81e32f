/*
 * Ends the teleport dialogue by calling goToMap on the cutscene with the cutscene itself as the
 * argument, whichever choice the touch reports.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class TeleportDialogueListener2 extends OnTouchListener {
    final TeleportDialogueItem2 outer;

    TeleportDialogueListener2(TeleportDialogueItem2 item) {
        this.outer = item;
    }

    @Override
    public void onTouchReleased(int choiceSelected) {
        outer.cutscene.goToMap(outer.cutscene);
    }
}
