/*
 * Pool of AnimatedImage actors, each built from the "PORT_LINK" region of the manager's
 * NONE-element battle animation atlas through the manager's getTiledTexture.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.EElements;

class PortLinkAnimatedImagePool extends Pool<AnimatedImage> {
  final private BattleSceneAssetManager manager;

  PortLinkAnimatedImagePool(BattleSceneAssetManager manager, int initialSize, int max) {
    super(initialSize, max);
    this.manager = manager;
  }

  @Override
  protected AnimatedImage newObject() {
    // The Pool calls this when it has no free image to reuse, so that atlas must already be
    // loaded.
    return new AnimatedImage(manager.getTiledTexture(
        manager.mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("PORT_LINK"),
        10,
        3));
  }
}
