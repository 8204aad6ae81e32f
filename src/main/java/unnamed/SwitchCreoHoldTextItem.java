/*
 * Timeline step of a creo switch that shows the summon announcement text. When isSilent reports
 * false it only resumes the timeline. Otherwise it schedules the resume after 0.5 seconds and
 * builds a localized message: a Go line whose wording depends on the opposing creo's remaining HP,
 * or a line naming the multiplayer opponent or NPC as the summoner.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class SwitchCreoHoldTextItem extends TimeLineItem {
  final SwitchCreoItem switchItem;
  private final boolean isOpponent;
  private final Creo creo;

  public SwitchCreoHoldTextItem(SwitchCreoItem switchItem, boolean isOpponent, Creo creo) {
    this.switchItem = switchItem;
    this.isOpponent = isOpponent;
    this.creo = creo;
  }

  @Override
  public void procedure() {
    String message;
    if(!SwitchCreoItem.isSilent(this.switchItem)) {
      SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline();
    } else {
      // The delayed resume is requested before the message is built, so it is already queued when
      // the text appears.
      SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline(0.5F);
      if(SwitchCreoItem.getScene(this.switchItem).isMultiplayer()) {
        if(this.isOpponent) {
          // HP is read from the scene's current opponent creo sprite, not from the creo being sent
          // out.
          Creo opponentCreo = this.switchItem.mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
          message = new StringBuilder(String.valueOf(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("Go"))).append(this.creo.getName()).append("!").toString();
          // Casting to float avoids integer division. 20 of 100 HP gives 0.2 and selects
          // Foe_is_weak. 40 of 100 gives 0.4, which misses the 0.25 test and selects
          // Give_your_all. 60 of 100 keeps the Go text. A zero mTotalHP yields NaN or infinity,
          // which fails both tests and keeps Go.
          if((float)opponentCreo.mCurrentHP / (float)opponentCreo.mTotalHP < 0.25F) {
            message = new StringBuilder(String.valueOf(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("Foe_is_weak"))).append(this.creo.getName()).append("!").toString();
          } else if((float)opponentCreo.mCurrentHP / (float)opponentCreo.mTotalHP < 0.5F) {
            message = new StringBuilder(String.valueOf(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("Give_your_all"))).append(this.creo.getName()).append("!").toString();
          }
        } else {
          // The multiplayer non-opponent case names the remote opponent user as the summoner.
          message = new StringBuilder(String.valueOf(SwitchCreoItem.getScene(this.switchItem).mOpponentUser.getName())).append(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("summoned")).append(this.creo.getName()).append(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("to_fight")).toString();
        }
      } else if(this.isOpponent) {
        // Uses the same HP-based choice as the multiplayer opponent branch.
        Creo opponentCreo = this.switchItem.mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
        message = new StringBuilder(String.valueOf(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("Go"))).append(this.creo.getName()).append("!").toString();
        if((float)opponentCreo.mCurrentHP / (float)opponentCreo.mTotalHP < 0.25F) {
          message = new StringBuilder(String.valueOf(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("Foe_is_weak"))).append(this.creo.getName()).append("!").toString();
        } else if((float)opponentCreo.mCurrentHP / (float)opponentCreo.mTotalHP < 0.5F) {
          message = new StringBuilder(String.valueOf(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("Give_your_all"))).append(this.creo.getName()).append("!").toString();
        }
      } else {
        // The single-player non-opponent case names the battle's NPC as the summoner.
        message = new StringBuilder(String.valueOf(SwitchCreoItem.getScene(this.switchItem).getNPC().getName())).append(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("summoned")).append(this.creo.getName()).append(SwitchCreoItem.getLanguagesManager(this.switchItem).getString("to_fight")).toString();
      }

      SwitchCreoItem.getScene(this.switchItem).showBaseHoldText(message);
    }
  }
}
