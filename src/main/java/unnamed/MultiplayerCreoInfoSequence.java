/*
 * Scene switch sequence that builds the Creo info scene during the load step and then resumes the
 * timeline; its start and finish hooks are empty.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class MultiplayerCreoInfoSequence extends SceneSwitchLoadSequence {
   final MultiplayerCreoInfoButton parentButton;

   MultiplayerCreoInfoSequence(MultiplayerCreoInfoButton parentButton, MyScene scene, EvoCreoMain context, boolean delay, boolean skipLoading, boolean hideCurrentScene, boolean disableTouchBuffer) {
      super(scene, context, delay, skipLoading, hideCurrentScene, disableTouchBuffer);
      this.parentButton = parentButton;
   }

   @Override
   public void onSequenceStarted() {
   }

   @Override
   public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
      // changeName(false) is applied before create(), so the scene is built with that setting in
      // place.
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mCreoInfoScene.changeName(false);
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mCreoInfoScene.create();
      // A null handler is skipped; otherwise the paused timeline is resumed so the switch can
      // proceed.
      if (timeLineHandler != null) {
         timeLineHandler.unpauseTimeline();
      }

   }

   @Override
   public void onSequenceFinished() {
   }
}
