/*
 * Game intro step that starts the intro music when the saved music option is ON, switches to the
 * intro scene and fades its main stage in, then lets GameIntroFadeCallback resume the timeline.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.GameIntroSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class GameIntroFadeItem extends TimeLineItem {
  final GameIntroSequence sequence;

  public GameIntroFadeItem(GameIntroSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public void procedure() {
    if(SettingsMenuSprite.ESwitch.ON.equals(GameIntroSequence.getContext(this.sequence).mSaveManager.MUSIC_OPTION)) {
      GameIntroSequence.getContext(this.sequence).mMusicManager.playBackgroundMusic(GameIntroSequence.getContext(this.sequence).mSceneManager.mGameIntroScene.getSceneType());
      // Looping is set on whatever music playBackgroundMusic left as current.
      GameIntroSequence.getContext(this.sequence).mMusicManager.getCurrentMusic().setLooping(true);
    }

    // Alpha is forced to 0 before the scene becomes active, so the stage does not show at full
    // opacity before the fade begins.
    GameIntroSequence.getContext(this.sequence).mSceneManager.mGameIntroScene.mSceneMainStage.addAction(Actions.alpha(0.0F));
    GameIntroSequence.getContext(this.sequence).mSceneManager.setScene(GameIntroSequence.getContext(this.sequence).mSceneManager.mGameIntroScene, false);
    // Waits 0.35 seconds, raises alpha to 1 over another 0.35 seconds, then runs the callback,
    // about 0.7 seconds after this step.
    GameIntroSequence.getContext(this.sequence).mSceneManager.mGameIntroScene.mSceneMainStage
        .addAction(Actions.sequence(Actions.delay(0.35F), Actions.alpha(1.0F, 0.35F), Actions.run(new GameIntroFadeCallback(this))));
  }
}
