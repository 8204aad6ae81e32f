/*
 * Posted by BattleSprite.flash to run on the render thread. A looping flash goes to flashLoop. A
 * single flash lights the overlay at once and fades it out over the duration; this is also how a
 * flash held by flashHold is released. Either way FlashLoopEndRunnable ends it. A null colour keeps
 * the overlay's current colour.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

public class FlashRunnable implements Runnable {
    final BattleSprite sprite;
    private final FlashSprite.EFlash_Color color;
    private final boolean loop;
    private final float duration;

    public FlashRunnable(BattleSprite sprite, FlashSprite.EFlash_Color color, boolean loop, float duration) {
        this.sprite = sprite;
        this.color = color;
        this.loop = loop;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (loop) {
            sprite.flashLoop(color, duration);
            return;
        }
        if (color != null) {
            sprite.mBrightSprite.updateColor(color);
        }
        sprite.holdAnim();
        sprite.mBrightSprite.clearActions();
        sprite.mBrightSprite.setVisible(true);
        sprite.mBrightSprite.addAction(Actions.sequence(
                Actions.alpha(1),
                Actions.alpha(0, duration, Interpolation.pow3Out),
                Actions.run(new FlashLoopEndRunnable(sprite))));
    }
}
