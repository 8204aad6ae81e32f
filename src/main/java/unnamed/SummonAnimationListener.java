/*
 * Drives a summon effect from the frames of a separate driver animation. At driver frame 17 the
 * summon image is shown with a sound and a white flash, and the creo sprite grows from nothing
 * back to its default scale. Each driver frame from 17 through 26 selects a summon image frame.
 * When the driver finishes, the background fade is turned off and the battle listener is told.
 * Both the summon image and the overlay image are then detached, reset, cleared and returned to
 * their own pools.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

public class SummonAnimationListener extends AnimatedImageListener {
    private final BattleBaseBackground background;

    private final CreoBattleSprite creoSprite;

    private final EvoCreoMain game;

    private final Pool imagePool;

    private final IBattleAnimationListener battleListener;

    private final AnimatedImage overlayImage;

    private final Pool overlayPool;

    private final AnimatedImage summonImage;

    public SummonAnimationListener(AnimatedImage animatedImage, EvoCreoMain evoCreoMain, CreoBattleSprite creoBattleSprite, BattleBaseBackground battleBaseBackground, IBattleAnimationListener iBattleAnimationListener, Pool pool, AnimatedImage overlayAnimatedImage, Pool overlayImagePool) {
        this.summonImage = animatedImage;
        this.game = evoCreoMain;
        this.creoSprite = creoBattleSprite;
        this.background = battleBaseBackground;
        this.battleListener = iBattleAnimationListener;
        this.imagePool = pool;
        this.overlayImage = overlayAnimatedImage;
        this.overlayPool = overlayImagePool;
    }

    public void onFrameChange(AnimatedImage animatedImage, int i, int frame) {
        // Frames 17 to 26 drive the summon image's own frames
        if (frame >= 17 && frame < 27) {
            // The offset maps driver frame 17 to summon frame 0, 18 to 1, and so on up to 26 to 9.
            // If frame - 17 reaches the summon image's frame count, the image is hidden instead.
            if (this.summonImage.getFrameCount() > frame - 17) {
                this.summonImage.setCurrentFrame(frame - 17);
            } else {
                this.summonImage.setVisible(false);
            }
        }
        // This runs after the frame selection above, so at frame 17 the summon image becomes
        // visible already set to its frame 0.
        if (frame == 17) {
            this.game.mSoundManager.playSound(this.game.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.SUMMON.ordinal()]);
            this.summonImage.setVisible(true);
            this.creoSprite.flash(FlashSprite.EFlash_Color.WHITE, 0.45f, false);
            // Scale 0 followed by scaleTo over 0.4 with pow3In makes the creo grow slowly at first
            // and quickly at the end, reaching DEFAULT_SCALE.
            this.creoSprite.getBattleSprite().setScale(0.0f);
            this.creoSprite.getBattleSprite().addAction(Actions.scaleTo(BattleSprite.DEFAULT_SCALE, BattleSprite.DEFAULT_SCALE, 0.4f, Interpolation.pow3In));
        }
    }

    public void onAnimationFinish(AnimatedImage animatedImage) {
        this.background.disableFade();
        // The listener is called before the images are released, so during its callback both
        // images are still attached.
        if (this.battleListener != null) {
            this.battleListener.onAnimationFinish();
        }
        // Each image is removed from its parent, reset and cleared before it is freed, so the next
        // user of the pool gets it in a fresh state.
        this.summonImage.remove();
        this.summonImage.reset();
        this.summonImage.clear();
        this.imagePool.free(this.summonImage);
        this.overlayImage.remove();
        this.overlayImage.reset();
        this.overlayImage.clear();
        this.overlayPool.free(this.overlayImage);
        this.summonImage.setVisible(false);
        this.overlayImage.setVisible(false);
    }
}
