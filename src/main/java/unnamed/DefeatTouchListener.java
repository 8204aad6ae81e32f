/*
 * Resumes the owning phase's paused timeline when the player releases a touch on the post-battle
 * defeat message.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class DefeatTouchListener extends OnTouchListener {

    final DefeatMusicTextItem defeatItem;

    DefeatTouchListener(DefeatMusicTextItem defeatItem) {
        this.defeatItem = defeatItem;
    }

    @Override
    public void onTouchReleased() {
        defeatItem.phase.mPhaseSequence.unpauseTimeline();
    }

}
