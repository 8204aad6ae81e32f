/*
 * Touch callback for the teleport dialogue: any release, whatever the choice, calls goToMap on the
 * item's cutscene.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class TeleportDialogueListener extends OnTouchListener {

    final TeleportDialogueItem item;

    TeleportDialogueListener(TeleportDialogueItem item){
        this.item = item;
    }

    @Override
    public void onTouchReleased(int a_choice) {
        this.item.teleportCutscene.goToMap(this.item.teleportCutscene);
    }
}
