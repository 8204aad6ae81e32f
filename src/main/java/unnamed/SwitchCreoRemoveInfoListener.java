/*
 * Battle animation listener that, once its animation finishes, removes the given creo info panel
 * and then resumes the owning switch item's timeline after a 0.15 second delay; the start callback
 * does nothing.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

class SwitchCreoRemoveInfoListener implements IBattleAnimationListener {
  final SwitchCreoReturnItem owner;
  private final CreoBaseInfoPanel panel;

  SwitchCreoRemoveInfoListener(SwitchCreoReturnItem owner, CreoBaseInfoPanel panel) {
    this.owner = owner;
    this.panel = panel;
  }

  @Override
  public void onAnimationStart() {
  }

  @Override
  public void onAnimationFinish() {
    SummonAnimation.RemoveCreoInfo(this.panel);
    SwitchCreoItem.getTimeLineHandler(owner.switchItem).unpauseTimeline(0.15F);
  }
}
