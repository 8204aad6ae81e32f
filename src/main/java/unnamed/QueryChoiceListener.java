/*
 * Handles the answer to QueryTextItem's query. The creo info panel is always hidden first, and
 * then the pointer value picks a branch. Choice 0 closes the world text box and the select box,
 * and EnableControlListener takes over when the select box is hidden. Choice 1 resumes the
 * timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.handler.OnTouchListener;

class QueryChoiceListener extends OnTouchListener {
    final QueryTextItem owner;

    QueryChoiceListener(QueryTextItem owner) {

        this.owner = owner;
    }

    @Override
    public
    void onTouchReleased(int pointer) {
        RouhCemetaryCutsceneP2.getContext(this.owner.cutscene).mSceneManager.mNotificationScene.hideCreoInfo();
        // Any pointer other than 0 or 1 only hides the creo info and leaves the timeline paused.
        switch (pointer) {
            case 0: {
                RouhCemetaryCutsceneP2.getContext(this.owner.cutscene).mSceneManager.mNotificationScene.hideWorldTextBox(
                        false,
                        false
                                                                                                                        );
                RouhCemetaryCutsceneP2.getContext(this.owner.cutscene).mSceneManager.mNotificationScene.hideSelectBox(new EnableControlListener(this));
                break;
            }
            case 1: {
                // The timeline resumes before the select box closes, and hideSelectBox gets no
                // callback on this branch.
                this.owner.cutscene.unpauseTimeline();
                RouhCemetaryCutsceneP2.getContext(this.owner.cutscene).mSceneManager.mNotificationScene.hideSelectBox(null);
                break;
            }
        }
    }
}
