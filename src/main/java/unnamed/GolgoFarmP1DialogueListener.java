/*
 * Touch callback for the GolgoFarmP1Dialogue text box: any touch release resumes the owning
 * cutscene's timeline, whatever button value arrives.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class GolgoFarmP1DialogueListener extends OnTouchListener {
    final GolgoFarmP1Dialogue owner;

    GolgoFarmP1DialogueListener(GolgoFarmP1Dialogue owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int releaseButton) {
        owner.cutscene.unpauseTimeline();
    }
}
