/*
 * Timeline step that refreshes a Creo's info panel, plays the given boon's animation on its battle
 * sprite, and then resumes the BoonAcquired timeline after a 0.5 delay.
 */
package unnamed;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BoonAcquired;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class BoonAnimationItem extends TimeLineItem {
    final BoonAcquired boonAcquired;
    private final CreoBaseInfoPanel infoPanel;
    private final EBoons boon;
    private final CreoBattleSprite sprite;

    public BoonAnimationItem(BoonAcquired acquired, CreoBaseInfoPanel creoBaseInfoPanel, EBoons boonType, CreoBattleSprite battleSprite) {
        this.boonAcquired = acquired;
        this.infoPanel = creoBaseInfoPanel;
        this.boon = boonType;
        this.sprite = battleSprite;
    }

    @Override
    public void procedure() {
        // When BoonAcquired.b is false, the panel refresh and animation are skipped and the
        // timeline resumes immediately. The return prevents a second, delayed resume.
        if (!BoonAcquired.b(this.boonAcquired)) {
            BoonAcquired.a(this.boonAcquired).unpauseTimeline();
            return;
        }
        this.infoPanel.updateCreoInfo();
        this.boon.doAnimation(this.sprite, BoonAcquired.c(this.boonAcquired));
        BoonAcquired.a(this.boonAcquired).unpauseTimeline(0.5f);
    }
}
