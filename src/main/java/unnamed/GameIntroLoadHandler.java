/*
 * Timeline handler that ends the game intro. Once its timeline finishes, it loads the overworld
 * assets, loads the title screen and deletes the intro timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.GameIntroSequence;

public class GameIntroLoadHandler extends TimeLineHandler {
  final GameIntroSequence sequence;

  public GameIntroLoadHandler(GameIntroSequence sequence, String name, boolean paused, EvoCreoMain context) {
    super(name, paused, context);
    this.sequence = sequence;
  }

  @Override
  public void onFinish() {
    GameIntroSequence.getContext(this.sequence).mAssetManager.mOverWorldAssets.loadAssets();

    // If loading throws, the stack trace is printed. Only when no title screen exists yet is one
    // prepared and added to the main menu stage; an existing title screen is left as is. The
    // timeline is deleted either way.
    try {
      GameIntroSequence.getContext(this.sequence).mSceneManager.getTitleScreen().load();
    } catch (Exception e) {
      e.printStackTrace();
      if(GameIntroSequence.getContext(this.sequence).mSceneManager.getTitleScreen() == null) {
        GameIntroSequence.getContext(this.sequence).mSceneManager.prepareTitle();
        GameIntroSequence.getContext(this.sequence).mSceneManager.mMainMenuScene.getStage()
            .addActor(GameIntroSequence.getContext(this.sequence).mSceneManager.getTitleScreen());
      }
    }

    GameIntroSequence.getTimeLine(this.sequence).deleteTimeline();
  }
}
