/*
 * Timeline step that plays the forced-away animation for the active creo on one side of the
 * battle. The side decides which battle sprite and which info panel are taken from the scene.
 * ForceAwayAnimationListener then decides whether the panel is removed, and it resumes the
 * timeline.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class ForceAwayAnimationItem extends TimeLineItem {
    final ForceSwitchCreoItem item;
    private final boolean isPlayer;
    private final boolean keepPanel;

    public ForceAwayAnimationItem(final ForceSwitchCreoItem item, final boolean isPlayer, final boolean keepPanel) {
        this.item = item;
        this.isPlayer = isPlayer;
        this.keepPanel = keepPanel;
    }

    @Override
    public void procedure() {
        // When animation is off, nothing is played and the timeline continues immediately, so the
        // panel is never removed on this path.
        if (!ForceSwitchCreoItem.shouldAnimate(this.item)) {
            ForceSwitchCreoItem.getTimeline(this.item).unpauseTimeline();
            return;
        }
        CreoBattleSprite creoBattleSprite;
        CreoBaseInfoPanel creoBaseInfoPanel;
        if (this.isPlayer) {
            creoBattleSprite = ForceSwitchCreoItem.getBattleScene(this.item).getPlayerCreoSprite();
            creoBaseInfoPanel = ForceSwitchCreoItem.getBattleScene(this.item).getPlayerCreoInfoSprite();
        } else {
            creoBattleSprite = ForceSwitchCreoItem.getBattleScene(this.item).getOpponentCreoSprite();
            creoBaseInfoPanel = ForceSwitchCreoItem.getBattleScene(this.item).getOpponentCreoInfoSprite();
        }
        // The listener applies keepPanel, so the panel stays on screen at least until the
        // animation ends.
        SummonAnimation.forceAway(this.item.mContext, creoBattleSprite, this.isPlayer, new ForceAwayAnimationListener(this, this.keepPanel, creoBaseInfoPanel));
    }
}
