/*
 * Scene switch sequence that prepares the tutorial scene for multiplayer use during the loading
 * step. The background-progress hook configures and builds the scene, then resumes the paused
 * timeline; the start and finish hooks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class MultiplayerTutorialSequence extends SceneSwitchLoadSequence {
   final MultiplayerTutorialButton parentButton;

   MultiplayerTutorialSequence(MultiplayerTutorialButton parentButton, MyScene scene, EvoCreoMain context, boolean delay, boolean skipLoading, boolean hideCurrentScene, boolean disableTouchBuffer) {
      super(scene, context, delay, skipLoading, hideCurrentScene, disableTouchBuffer);
      this.parentButton = parentButton;
   }

   @Override
   public void onSequenceStarted() {
   }

   @Override
   public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
      // The multiplayer flag is set before create(), while the unbounded flag and the main menu
      // scene as target are applied after it; keep this order when adding steps.
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mTutorialScene.setMultiplayer(true);
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mTutorialScene.create();
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mTutorialScene.setUnbounded(true);
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mTutorialScene.setScene(MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mMainMenuScene);
      // The handler may be null, in which case there is no timeline to resume; otherwise unpausing
      // lets the sequence continue.
      if (timeLineHandler != null) {
         timeLineHandler.unpauseTimeline();
      }

   }

   @Override
   public void onSequenceFinished() {
   }
}
