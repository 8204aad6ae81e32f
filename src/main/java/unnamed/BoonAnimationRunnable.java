/*
 * Runnable queued by BoonAnimationTimelineItem after its 0.5 s delay; it starts the boon's
 * animation on the given sprite with the phase's context and a null third argument.
 */
package unnamed;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.sequences.Battle.BattlePhase4;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class BoonAnimationRunnable implements Runnable {
    private final EBoons boon;
    private final CreoBattleSprite sprite;
    final BoonAnimationTimelineItem parent;

    BoonAnimationRunnable(BoonAnimationTimelineItem item, EBoons boon, CreoBattleSprite sprite) {
        this.parent = item;
        this.boon = boon;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        boon.doAnimation(sprite, BattlePhase4.getContext(parent.phase), null);
    }
}
