/*
 * Scene-switch sequence that builds the keyboard scene for choosing a user name and, once the
 * switch finishes, hands control to SelectUserName.taskDetail. It passes along the stored listener
 * and the newUser flag.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.SelectUserName;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class UserNameKeyboardLoadSequence extends SceneSwitchLoadSequence {
    private final EvoCreoMain game;
    private final OnStatusUpdateListener listener;
    private final boolean newUser;

    public UserNameKeyboardLoadSequence(MyScene changingToScene, EvoCreoMain gameContext, boolean hideCurrentScene, boolean removeCurrentScene, boolean disposeVariables, boolean disposeAssets, EvoCreoMain game, OnStatusUpdateListener listener, boolean newUser) {
        super(changingToScene, gameContext, hideCurrentScene, removeCurrentScene, disposeVariables, disposeAssets);
        this.game = game;
        this.listener = listener;
        this.newUser = newUser;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // The keyboard scene is created during the background step, so it exists before the
        // sequence finishes.
        this.game.mSceneManager.mKeyboardScene.create();
        // The timeline is unpaused only when one is given; with null the create still runs.
        if (timeLine != null) {
            timeLine.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        SelectUserName.taskDetail(this.listener, this.newUser, this.game);
    }
}
