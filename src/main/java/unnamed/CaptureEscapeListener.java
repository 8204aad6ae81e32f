/*
 * Finishing step for a failed capture. Once the escape animation on the image ends, it shows the
 * creature sprite again, eases its battle sprite back to the default scale, turns off the
 * background fade and flashes the creature white. It then reports failure to the capture listener
 * and removes the image.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

public class CaptureEscapeListener extends AnimatedImageListener
{
    private final CreoBattleSprite mCreoSprite;
    private final BattleBackground background;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final AnimatedImage image;
    
    public CaptureEscapeListener(final CreoBattleSprite mCreoSprite, final BattleBackground background, final CaptureAnimation.ICaptureListener captureListener, final AnimatedImage image) {
        super();
        this.mCreoSprite = mCreoSprite;
        this.background = background;
        this.captureListener = captureListener;
        this.image = image;
    }
    
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        this.mCreoSprite.setVisible(true);
        // Restores BattleSprite.DEFAULT_SCALE over 0.2 seconds with a pow3In ease, whatever scale
        // the battle sprite had during the capture.
        this.mCreoSprite.getBattleSprite().addAction(Actions.scaleTo(BattleSprite.DEFAULT_SCALE, BattleSprite.DEFAULT_SCALE, 0.2f, Interpolation.pow3In));
        this.background.disableFade();
        this.mCreoSprite.flash(FlashSprite.EFlash_Color.WHITE, false);
        if (this.captureListener != null) {
            // This always reports false, whatever captured value earlier listeners held; a null
            // listener is skipped.
            this.captureListener.onCaptureFinish(false);
        }
        this.image.remove();
    }
}
