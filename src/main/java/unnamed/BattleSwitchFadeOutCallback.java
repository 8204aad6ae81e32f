/*
 * Run action from the fade-out step: it resumes the battle switch timeline, then removes the
 * shared fade actor from its stage.
 */
package unnamed;

import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.BattleSwitchSequence;

class BattleSwitchFadeOutCallback implements Runnable {
  final BattleSwitchFadeOutItem item;

  BattleSwitchFadeOutCallback(BattleSwitchFadeOutItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    BattleSwitchSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    FadeTransition.mFadeActor.remove();
  }
}
