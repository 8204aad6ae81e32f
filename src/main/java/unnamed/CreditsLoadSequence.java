/*
 * Loads the credits scene at the end of the arena success cutscene. Background progress creates
 * the credits scene, saves the game with the position and map set by CreditsSwitchItem, and
 * resumes the handler. When the sequence finishes, it starts the credits scrolling, deletes and
 * disposes the world scene, and ends the cutscene.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class CreditsLoadSequence extends SceneSwitchLoadSequence {
    final CreditsSwitchItem item;

    CreditsLoadSequence(CreditsSwitchItem item, MyScene myScene, EvoCreoMain evoCreoMain, boolean showProgressBar, boolean isHorizontalProgress, boolean isBlackBackground, boolean loadOverTransition) {
        super(myScene, evoCreoMain, showProgressBar, isHorizontalProgress, isBlackBackground, loadOverTransition);
        this.item = item;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
        ArenaSuccessCutscene.getMainGame(this.item.cutscene).mSceneManager.mCredits.create();
        ArenaSuccessCutscene.getMainGame(this.item.cutscene).mSaveManager.save(ArenaSuccessCutscene.getMainGame(this.item.cutscene).mGameElapsedTime);
        // With a null handler there is no resume, but the credits are still created and the game
        // still saved.
        if (handler != null) {
            handler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        ArenaSuccessCutscene.getMainGame(this.item.cutscene).mSceneManager.mCredits.registerScrolling();
        // The world scene is deleted and then disposed only after scrolling is registered, and the
        // cutscene finishes last.
        ArenaSuccessCutscene.getMainGame(this.item.cutscene).mSceneManager.mWorldScene.delete();
        ArenaSuccessCutscene.getMainGame(this.item.cutscene).mSceneManager.mWorldScene.dispose();
        this.item.cutscene.onFinish();
    }
}
