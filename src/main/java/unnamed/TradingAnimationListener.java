/*
 * When the trade animation finishes, removes every player creo sprite and the friend's creo
 * sprite, completes the trade on the scene, and resets the trade animation's image.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.scene.TradingScene;

import java.util.Iterator;

public class TradingAnimationListener extends AnimatedImageListener {
    final TradingScene scene;

    public TradingAnimationListener(TradingScene scene) {
        this.scene = scene;
    }

    @Override
    public void onAnimationFinish(AnimatedImage image) {
        Iterator iterator = TradingScene.playerSpriteMapOf(this.scene).keySet().iterator();

        while(iterator.hasNext()) {
            // Each sprite actor is detached, but the map's entries are kept.
            Creo creo = (Creo)iterator.next();
            ((AnimatedImage) TradingScene.playerSpriteMapOf(this.scene).get(creo)).remove();
        }

        this.scene.removeFriendCreoSprite();
        TradingScene.completeTradeFor(this.scene);
        // The image is reset only after the trade has been completed.
        TradingScene.tradeAnimationOf(this.scene).mImage.reset();
    }
}
