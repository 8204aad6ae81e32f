/*
 * Releasing a touch on the Lanos dialogue, at any index, unpauses the cutscene timeline that the
 * dialogue step left waiting.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class LanosIntroP1DialogueTouchListener extends OnTouchListener {
    final LanosIntroP1DialogueItem owner;

    LanosIntroP1DialogueTouchListener(LanosIntroP1DialogueItem owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int index) {
        owner.cutscene.unpauseTimeline();
    }
}
