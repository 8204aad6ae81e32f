/*
 * The attack layer of a battle creature. While it is hidden it takes the scale and colour of the
 * base image, so it shows up just as the base image looks when an attack swaps the two.
 */
package unnamed;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CreoBattleAnim extends GroupAnimatedImage {
    final CreoBattleSprite sprite;

    public CreoBattleAnim(CreoBattleSprite sprite, AnimTextureRegionDrawable[] frames, EvoCreoMain context) {
        super(frames, context);
        this.sprite = sprite;
    }

    @Override
    public void act(float delta) {
        if (!isVisible() && this.sprite.mBattleSprite != null) {
            setScale(this.sprite.mBattleSprite.getScaleX(), this.sprite.mBattleSprite.getScaleY());
            setColor(this.sprite.mBattleSprite.getColor());
        }
        super.act(delta);
    }
}
