/*
 * Scene switch sequence that prepares the keyboard scene for naming. Its background step builds
 * the keyboard. When it finishes, it installs a listener that handles the delete and confirm keys.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

class NameKeyboardLoadSequence extends SceneSwitchLoadSequence {
    final NameEntryButton owner;

    NameKeyboardLoadSequence(final NameEntryButton button, final MyScene myScene, final EvoCreoMain context, final boolean b, final boolean b2,
                             final boolean b3, final boolean b4) {
        super(myScene, context, b, b2, b3, b4);
        this.owner = button;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(final TimeLineHandler timeLineHandler) {
        CreoInfoSceneItem.getMain(owner.item).mSceneManager.mKeyboardScene.create();
        // The timeline is resumed only after create() returns. A null handler skips the resume.
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        // The listener is installed here, after the background step has created the keyboard.
        CreoInfoSceneItem.getMain(owner.item).mSceneManager.mKeyboardScene.setKeyboardListener(new NameKeyboardTouchListener(this));
    }
}
