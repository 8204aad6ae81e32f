/*
 * Last step of a battle sprite's flash: the paused animation resumes and the flash overlay is
 * hidden again.
 */
package unnamed;

import dratalor.evocreo.sprite.Battle.BattleSprite;

public class FlashLoopEndRunnable implements Runnable {
    final BattleSprite sprite;

    public FlashLoopEndRunnable(BattleSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void run() {
        sprite.continueAnim();
        sprite.mBrightSprite.setVisible(false);
    }
}
