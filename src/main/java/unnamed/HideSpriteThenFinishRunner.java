/*
 * Runnable that hides the creo battle sprite and then calls onAnimationFinish if a listener was
 * given. The sprite is hidden even when the listener is null, and it is hidden before the listener
 * runs, so the listener always sees it invisible.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class HideSpriteThenFinishRunner implements Runnable {

    private final CreoBattleSprite creoSprite;

    private final IBattleAnimationListener listener;

    public HideSpriteThenFinishRunner(CreoBattleSprite creoBattleSprite, IBattleAnimationListener iBattleAnimationListener) {
        this.creoSprite = creoBattleSprite;
        this.listener = iBattleAnimationListener;
    }

    public void run() {
        this.creoSprite.setVisible(false);
        if (this.listener != null) {
            this.listener.onAnimationFinish();
        }
    }
}
