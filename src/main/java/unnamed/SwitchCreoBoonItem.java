/*
 * Timeline step of a creo switch that refreshes an info panel, plays a boon animation on a creo
 * sprite and then resumes the timeline after 0.5 seconds. When isSilent reports false it resumes
 * at once and shows nothing.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class SwitchCreoBoonItem extends TimeLineItem {
  final SwitchCreoItem switchItem;
  private final Creo creo;
  private final EBoons boons;

  public SwitchCreoBoonItem(SwitchCreoItem switchItem, Creo creo, EBoons boons) {
    this.switchItem = switchItem;
    this.creo = creo;
    this.boons = boons;
  }

  @Override
  public void procedure() {
    if(!SwitchCreoItem.isSilent(this.switchItem)) {
      SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline();
    } else {
      CreoBaseInfoPanel infoPanel = SwitchCreoItem.getScene(this.switchItem).getPlayerCreoInfoSprite();
      CreoBattleSprite creoSprite = SwitchCreoItem.getScene(this.switchItem).getPlayerCreoSprite();
      // The player panel and sprite are the default. If the player's current creo does not equal
      // this creo, both are swapped for the opponent's, so the panel and the animated sprite
      // always belong to the same side.
      if(!SwitchCreoItem.getScene(this.switchItem).getPlayerCreoSprite().getCreo().equals(this.creo)) {
        infoPanel = SwitchCreoItem.getScene(this.switchItem).getOpponentCreoInfoSprite();
        creoSprite = SwitchCreoItem.getScene(this.switchItem).getOpponentCreoSprite();
      }

      infoPanel.updateCreoInfo();
      this.boons.doAnimation(creoSprite, this.switchItem.mContext);
      SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline(0.5F);
    }
  }
}
