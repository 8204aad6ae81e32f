/*
 * Runs a wave move's effect when the status listener's alternate procedure fires. It picks a
 * reaction for the defending sprite from the move's creo animation setting, starts the battle
 * animation, and then pulses the supplied image. The WaveAnimationEndListener built here waits for
 * the pulse to end, cleans up the battle animation, and only then passes onFinish to the listener
 * given to the constructor.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.WaveAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class WaveAnimationHandler extends OnStatusUpdateListener {

    final WaveAnimation waveAnimation;

    private final AnimatedImage image;

    private final OnStatusUpdateListener listener;


    public WaveAnimationHandler(WaveAnimation waveAnimation, AnimatedImage animatedImage, OnStatusUpdateListener onStatusUpdateListener) {
        this.waveAnimation = waveAnimation;
        this.image = animatedImage;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void onAltProcedure() {
        // The null check is needed because a switch on a null enum throws NullPointerException; a
        // null setting, or any value not listed, gives no reaction. Each reaction is given the
        // battle animation's duration, so it runs as long as the animation.
        if (WaveAnimation.getCreoAnim(waveAnimation) != null) {
            switch (WaveAnimation.getCreoAnim(waveAnimation)) {
                case SQUEEZE:
                    CreoAnim.squeeze(1, WaveAnimation.getBattleAnimation(waveAnimation).getDuration(), waveAnimation.mDefendingBattleSprite, null);
                    break;
                case PUSH_AWAY:
                    CreoAnim.push(false, false, WaveAnimation.getBattleAnimation(waveAnimation).getDuration(), waveAnimation.mDefendingBattleSprite, null);
                    break;
                case PUSH_SCREEN_IN:
                    CreoAnim.pushScreen(true, WaveAnimation.getBattleAnimation(waveAnimation).getDuration(), waveAnimation.mDefendingBattleSprite, null);
                    break;
                default:
                    break;
            }
        }
        WaveAnimation.getBattleAnimation(waveAnimation).play(null);
        // The repeat count and pulse duration come from the wave animation itself; the end
        // listener receives this handler so it can reach the same waveAnimation.
        WaveAnimation.pulseImage(waveAnimation, this.image, WaveAnimation.getRepeatCount(waveAnimation), WaveAnimation.getDuration(waveAnimation), new WaveAnimationEndListener(this,this.listener));
    }
}
