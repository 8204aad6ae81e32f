/*
 * Timeline step of a creo switch that refreshes an info panel and plays a condition's animation.
 * When isSilent reports false it skips all of that and resumes the timeline immediately; otherwise
 * the timeline resumes 0.5 seconds after the animation starts.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class SwitchCreoConditionItem extends TimeLineItem {
  final SwitchCreoItem switchItem;
  private final Creo creo;
  private final EConditions conditions;

  public SwitchCreoConditionItem(SwitchCreoItem switchItem, Creo creo, EConditions conditions) {
    this.switchItem = switchItem;
    this.creo = creo;
    this.conditions = conditions;
  }

  @Override
  public void procedure() {
    if(!SwitchCreoItem.isSilent(this.switchItem)) {
      SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline();
    } else {
      CreoBaseInfoPanel infoPanel = SwitchCreoItem.getScene(this.switchItem).getOpponentCreoInfoSprite();
      // The opponent panel is kept when the player's current creo equals this creo; any other creo
      // switches to the player panel. The animation always targets SwitchCreoItem.getCreoSprite,
      // whichever panel is chosen.
      if(!SwitchCreoItem.getScene(this.switchItem).getPlayerCreoSprite().getCreo().equals(this.creo)) {
        infoPanel = SwitchCreoItem.getScene(this.switchItem).getPlayerCreoInfoSprite();
      }

      infoPanel.updateCreoInfo();
      this.conditions.doAnimation(SwitchCreoItem.getCreoSprite(this.switchItem), this.switchItem.mContext);
      SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline(0.5F);
    }
  }
}
