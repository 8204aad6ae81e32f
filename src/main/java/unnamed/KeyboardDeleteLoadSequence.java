/*
 * Scene-switch sequence that hides the notification box during the background step and, when the
 * switch ends, deletes the keyboard scene and then notifies the optional listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class KeyboardDeleteLoadSequence extends SceneSwitchLoadSequence {
    private final EvoCreoMain game;
    private final OnStatusUpdateListener listener;

    public KeyboardDeleteLoadSequence(MyScene changingToScene, EvoCreoMain gameContext, EvoCreoMain game, OnStatusUpdateListener listener) {
        super(changingToScene, gameContext);
        this.game = game;
        this.listener = listener;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceFinished() {
        // The keyboard is deleted before the listener runs, so the listener sees it already gone.
        this.game.mSceneManager.mKeyboardScene.delete();
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        this.game.mSceneManager.mNotificationScene.hideBoxImediate();
        // timeLine is used without a null check, so it must be non-null here.
        timeLine.unpauseTimeline();
    }
}
