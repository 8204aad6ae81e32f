/*
 * Finish callback that refreshes the scene sprite's boon badges. It reads the sprite's creo when
 * the callback fires, not when the listener is built.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class SceneSpriteUpdateListener extends OnStatusUpdateListener {
    final CreoSceneSprite sprite;

    public SceneSpriteUpdateListener(final CreoSceneSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        CreoSceneSprite.updateBoonBadgesOf(sprite, CreoSceneSprite.getCreoOf(sprite));
    }
}
