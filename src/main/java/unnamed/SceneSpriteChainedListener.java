/*
 * Finish callback that first refreshes the scene sprite's projection. It then passes the finish on
 * to an optional wrapped listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class SceneSpriteChainedListener extends OnStatusUpdateListener {
    final CreoSceneSprite sprite;
    private final OnStatusUpdateListener listener;

    public SceneSpriteChainedListener(final CreoSceneSprite sprite, final OnStatusUpdateListener listener) {
        super();
        this.sprite = sprite;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The projection update always runs before the wrapped listener. A null wrapped listener
        // is allowed and is skipped.
        sprite.updateProjection();
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
