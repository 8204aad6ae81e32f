/*
 * Scene switch sequence to the creo info scene. Its background step calls delete on the keyboard
 * scene and then resumes the timeline, and its start and finish steps do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

class NameDeleteLoadSequence extends SceneSwitchLoadSequence {
    final NameKeyboardTouchListener owner;

    NameDeleteLoadSequence(final NameKeyboardTouchListener listener, final MyScene myScene, final EvoCreoMain context) {
        super(myScene, context);
        this.owner = listener;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceFinished() {
    }

    @Override
    public void onSequenceBackgroundProgress(final TimeLineHandler timeLineHandler) {
        CreoInfoSceneItem.getMain(owner.owner.owner.item).mSceneManager.mKeyboardScene.delete();
        // The timeline is resumed only after delete() returns. With a null handler, nothing is
        // resumed.
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }
}
