/*
 * Finishes a wave move once its image pulse ends. It hides and deletes the battle animation,
 * reaching it through the handler's waveAnimation, and plays the damaged reaction on the defending
 * sprite. It then passes onFinish on to the outer listener, if one was given.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.MoveAnim.WaveAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class WaveAnimationEndListener extends OnStatusUpdateListener {

    final WaveAnimationHandler waveAnimationHandler;

    private final OnStatusUpdateListener listener;


    WaveAnimationEndListener(WaveAnimationHandler waveAnimationHandler, OnStatusUpdateListener onStatusUpdateListener) {
        this.waveAnimationHandler = waveAnimationHandler;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void onFinish() {
        WaveAnimation.getBattleAnimation(waveAnimationHandler.waveAnimation).getAnimatedImage().setVisible(false);
        WaveAnimation.getBattleAnimation(waveAnimationHandler.waveAnimation).delete();
        CreoAnim.DamagedAnimation(waveAnimationHandler.waveAnimation.mDefendingBattleSprite, waveAnimationHandler.waveAnimation.mContext, null);
        // A null outer listener is allowed; the cleanup and damage reaction above still run.
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
