/*
 * Finish callback that refreshes the scene sprite's condition badges. It reads the sprite's creo
 * when the callback fires, not when the listener is built.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class SceneSpriteFinishListener extends OnStatusUpdateListener {
    final CreoSceneSprite sprite;

    public SceneSpriteFinishListener(final CreoSceneSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        CreoSceneSprite.updateConditionBadgesOf(sprite, CreoSceneSprite.getCreoOf(sprite));
    }
}
