/*
 * Drives the scene switch from the load menu into a fresh game. During the background step, it
 * clears the notification box and the main menu overlay, builds the new game scene, and then
 * resumes the timeline. On finish, it starts the opening cutscene and disposes the main menu
 * scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class NewGameLoadSequence extends SceneSwitchLoadSequence {

    /**
     * Used only as the route to the shared context and its scene manager.
     */
    final LoadButton button;

    public NewGameLoadSequence(LoadButton loadButton,
                                   MyScene targetScene,
                                   EvoCreoMain context,
                                   boolean dimScreen,
                                   boolean destroyImmediately,
                                   boolean preventFlicker,
                                   boolean useTimeline) {
        super(targetScene, context, dimScreen, destroyImmediately, preventFlicker, useTimeline);
        this.button = loadButton;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        // This step must end with unpauseTimeline, or the sequence never reaches
        // onSequenceFinished.
        this.button.mContext.mSceneManager.mNotificationScene.hideBoxImediate();
        this.button.mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null,false);
        this.button.mContext.mSceneManager.mNewGameScene.create();
        timeLineHandler.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
        // The main menu is disposed only after the cutscene has been started, at the very end of
        // the sequence.
        this.button.mContext.mSceneManager.mNewGameScene.startCutscene();
        this.button.mContext.mSceneManager.mMainMenuScene.dispose();
    }
}
