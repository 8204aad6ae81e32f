/*
 * Touch callback for IntroCutsceneDialogueItem: any touch release resumes the intro cutscene's
 * timeline, whatever the button value.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class IntroCutsceneDialogueListener extends OnTouchListener {
    final IntroCutsceneDialogueItem owner;

    IntroCutsceneDialogueListener(IntroCutsceneDialogueItem owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int releaseButton) {
        owner.cutscene.unpauseTimeline();
    }
}
