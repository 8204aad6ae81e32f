/*
 * The first fly step. It takes the player's trailing sprite, which is cast to CreoWorldSprite, and
 * stops it chasing. It then makes the player jump with the argument 1 and a FlyPathListener that
 * moves or swaps the trailing creo.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class FlyJumpItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public FlyJumpItem(AbilityFlySequence abilityflysequence)
    {
        sequence = abilityflysequence;
    }

    @Override
    public void procedure()
    {
        TMXMapLoader tmxMapLoader = AbilityFlySequence.getContext(sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        // The cast throws ClassCastException if the trailing sprite is not a CreoWorldSprite.
        CreoWorldSprite creowordsprite = (CreoWorldSprite) AbilityFlySequence.getPlayer(sequence).getTrailingSprite();
        AbilityFlySequence.getPlayer(sequence).getTrailingSprite().setChasing(false);
        AbilityFlySequence.getPlayer(sequence).jump(null, 1, new FlyPathListener(this, creowordsprite, tmxMapLoader));
    }
}
