/*
 * Callback for the keyboard control that settles the player sprite when a status update finishes.
 * If the sprite has stopped moving, its animation stops facing its current direction. Otherwise a
 * step still in progress keeps animating.
 */
package unnamed;

import dratalor.evocreo.UI.control.KeyboardControl;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class KeyboardStopAnimationListener extends OnStatusUpdateListener
  {
    final KeyboardControl control;
    private final PlayerWorldSprite sprite;

    public KeyboardStopAnimationListener(KeyboardControl control, PlayerWorldSprite sprite)
    {
      this.control = control;

      this.sprite = sprite;
    }

    @Override
    public void onFinish()
    {
      if (!this.sprite.isMoving())
        this.sprite.stopAnimation(this.sprite.getDirection());
    }
  }
