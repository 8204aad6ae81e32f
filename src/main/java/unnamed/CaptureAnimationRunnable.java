/*
 * Deferred start of the capture animation. The constructor stores the main context, an index, a
 * flag, the battle sprite, the animated image, the background and the listener. run passes all of
 * them unchanged to CaptureAnimation.runCaptureSequence.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CaptureAnimationRunnable implements Runnable
{
    private final EvoCreoMain main;
    private final int index;
    private final boolean flag;
    private final CreoBattleSprite sprite;
    private final AnimatedImage image;
    private final BattleBackground background;
    private final IBattleAnimationListener listener;

    public CaptureAnimationRunnable(EvoCreoMain main, int index, boolean flag, CreoBattleSprite sprite, AnimatedImage image, BattleBackground background, IBattleAnimationListener listener)
    {
      this.main = main;

      this.index = index;

      this.flag = flag;

      this.sprite = sprite;

      this.image = image;

      this.background = background;

      this.listener = listener;
    }

    @Override
    public void run()
    {
      // A new CaptureResetListener is built on every run, wrapping this runnable, the battle
      // sprite and the caller's listener, and the sequence reports through it. Running this
      // runnable twice therefore starts two sequences, each with its own reset listener.
      CaptureAnimation.runCaptureSequence(this.main, this.index, this.flag, this.sprite, this.image, this.background, new CaptureResetListener(this, this.sprite, this.listener));
    }
}
