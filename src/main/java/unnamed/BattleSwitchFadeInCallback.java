/*
 * Run action from the fade-in step: it resumes the battle switch timeline and then calls the
 * static reset on the double-panel transition.
 */
package unnamed;

import dratalor.evocreo.scene.Transitions.FadeInDoublePanelTransition;
import dratalor.evocreo.sequences.BattleSwitchSequence;

class BattleSwitchFadeInCallback implements Runnable {
  final BattleSwitchFadeInItem item;

  BattleSwitchFadeInCallback(BattleSwitchFadeInItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    BattleSwitchSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    FadeInDoublePanelTransition.reset();
  }
}
