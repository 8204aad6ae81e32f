/*
 * Callback that settles the player sprite once a status update finishes. It stops the animation,
 * facing the sprite's current direction, only if the sprite is no longer moving.
 */
package unnamed;

import dratalor.evocreo.UI.control.DigitalControlBase;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class PlayerStopAnimationListener extends OnStatusUpdateListener
{
    final DigitalControlBase base;
    private final PlayerWorldSprite sprite;

    public PlayerStopAnimationListener(DigitalControlBase base, PlayerWorldSprite sprite)
    {
      this.base = base;
      this.sprite = sprite;
    }

    @Override
    public void onFinish()
    {
      // The isMoving check keeps the walk animation running for a step that started before this
      // callback fired.
      if (!sprite.isMoving())
        sprite.stopAnimation(sprite.getDirection());
    }
}
