/*
 * First heal-interaction step: it halts the given sprite by clearing its queued actions and
 * stopping its animation facing its current direction. It then unpauses the timeline at once,
 * since nothing here is waited on.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.HealInteractSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class HealInteractStopItem extends TimeLineItem
{
    final HealInteractSequence sequence;
    private final OverWorldSprite sprite;

    public HealInteractStopItem(HealInteractSequence healinteractsequence, OverWorldSprite overworldsprite)
    {
        super();
        sequence = healinteractsequence;
        sprite = overworldsprite;
    }

    @Override
    public void procedure()
    {
        sprite.clearActions();
        sprite.stopAnimation(EDirections.getSpriteDirection(sprite));
        HealInteractSequence.getTimeLine(sequence).unpauseTimeline();
    }
}
