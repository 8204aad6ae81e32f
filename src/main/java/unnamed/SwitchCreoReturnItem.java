/*
 * Plays the return animation for a creo leaving the field as a timeline step, but only when
 * SwitchCreoItem.isSilent reports true. The other case resumes the timeline immediately.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class SwitchCreoReturnItem extends TimeLineItem {

    final SwitchCreoItem switchItem;
    private final boolean returning;

    public SwitchCreoReturnItem(SwitchCreoItem pSwitchItem, boolean pReturning) {
        switchItem = pSwitchItem;
        returning = pReturning;
    }

    @Override
    public void procedure() {
        if (!SwitchCreoItem.isSilent(switchItem)) {
            SwitchCreoItem.getTimeLineHandler(switchItem).unpauseTimeline();
        } else {
            CreoBattleSprite creoSprite;
            CreoBaseInfoPanel creoInfoSprite;
            // A returning switch uses the player's sprite and info panel, and otherwise the
            // opponent's. The pair must match, because the panel is passed along with the
            // animation below.
            if (returning) {
                creoSprite = SwitchCreoItem.getScene(switchItem).getPlayerCreoSprite();
                creoInfoSprite = SwitchCreoItem.getScene(switchItem).getPlayerCreoInfoSprite();
            } else {
                creoSprite = SwitchCreoItem.getScene(switchItem).getOpponentCreoSprite();
                creoInfoSprite = SwitchCreoItem.getScene(switchItem).getOpponentCreoInfoSprite();
            }
            // This branch does not unpause the timeline. The animation receives a
            // SwitchCreoRemoveInfoListener built from this item and the chosen info panel, along
            // with the battle background.
            SummonAnimation.ReturnAnimation(switchItem.mContext, creoSprite, SwitchCreoItem.getScene(switchItem).mBattleBackground, new SwitchCreoRemoveInfoListener(this, creoInfoSprite));
        }
    }

}
