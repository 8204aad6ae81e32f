/*
 * Keeps the sprite trailing the player facing the same way as the player when a status update
 * finishes. It acts only when a trailing sprite exists and the player is traversing.
 */
package unnamed;

import dratalor.evocreo.UI.control.TouchControl;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class TouchTrailListener extends OnStatusUpdateListener
  {
    final TouchControl control;
    private final PlayerWorldSprite sprite;

    public TouchTrailListener(TouchControl control, PlayerWorldSprite sprite)
    {
      this.control = control;

      this.sprite = sprite;
    }

    @Override
    public void onFinish()
    {
      // The null check comes first because getTrailingSprite() can return null. The direction is
      // set only when it differs from the player's.
      if ((this.sprite.getTrailingSprite() != null) && 
        (this.sprite.isTraversing()) && 
        (!this.sprite.getTrailingSprite().getDirection().equals(this.sprite.getDirection())))
        this.sprite.getTrailingSprite().setDirection(this.sprite.getDirection());
    }
  }
