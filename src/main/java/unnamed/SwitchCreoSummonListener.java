/*
 * Listener for the info-panel intro of a summon: when that animation finishes it hides the panel
 * and resumes the owning switch item's timeline after a 0.5 second delay. The start callback does
 * nothing.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

class SwitchCreoSummonListener implements IBattleAnimationListener {
  final SwitchCreoSummonItem owner;
  private final CreoBaseInfoPanel panel;

  SwitchCreoSummonListener(SwitchCreoSummonItem owner, CreoBaseInfoPanel panel) {
    this.owner = owner;
    this.panel = panel;
  }

  @Override
  public void onAnimationFinish() {
    this.panel.hidePanel();
    SwitchCreoItem.getTimeLineHandler(this.owner.switchItem).unpauseTimeline(0.5F);
  }

  @Override
  public void onAnimationStart() {
  }
}
