/*
 * Scene-switch sequence that hides the notification box during the background step and, when the
 * switch ends, notifies the optional listener and then deletes the keyboard scene.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class KeyboardDeleteCallbackLoadSequence extends SceneSwitchLoadSequence {
    private final OnStatusUpdateListener listener;
    private final EvoCreoMain game;

    public KeyboardDeleteCallbackLoadSequence(MyScene changingToScene, EvoCreoMain gameContext, OnStatusUpdateListener listener, EvoCreoMain game) {
        super(changingToScene, gameContext);
        this.listener = listener;
        this.game = game;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceFinished() {
        // The listener runs before the delete, so it can still reach the keyboard scene's state.
        if (this.listener != null) {
            this.listener.onFinish();
        }
        this.game.mSceneManager.mKeyboardScene.delete();
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        this.game.mSceneManager.mNotificationScene.hideBoxImediate();
        // timeLine is used without a null check, so it must be non-null here.
        timeLine.unpauseTimeline();
    }
}
