/*
 * Touch callback for the facing dialogue: any release unpauses the cutscene's timeline so its next
 * step can run.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class InteractFacingDialogueListener extends OnTouchListener {

    final InteractFacingDialogueItem item;

    InteractFacingDialogueListener(InteractFacingDialogueItem item){
        this.item = item;
    }

    @Override
    public void onTouchReleased(int a_choice) {
        this.item.cutscene.unpauseTimeline();
    }
}
