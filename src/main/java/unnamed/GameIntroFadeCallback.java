/*
 * Run at the end of the intro fade-in: it marks the intro logo image static, then resumes the game
 * intro timeline.
 */
package unnamed;

import dratalor.evocreo.sequences.GameIntroSequence;

class GameIntroFadeCallback implements Runnable {
  final GameIntroFadeItem item;

  GameIntroFadeCallback(GameIntroFadeItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    GameIntroSequence.getContext(this.item.sequence).mSceneManager.mGameIntroScene.logoImage.setStatic(true);
    GameIntroSequence.getTimeLine(this.item.sequence).unpauseTimeline();
  }
}
