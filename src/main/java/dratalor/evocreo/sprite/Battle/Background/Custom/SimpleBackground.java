/*
 * Builds a battle background from the parent's background and foreground textures. When a
 * foreground is present, it also wraps that texture in a single static parallax layer, placed at
 * the sky height and pushed behind all other children.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class SimpleBackground extends BattleBackground
{
   private ParallaxBackground parallaxBackground;
   public SimpleBackground(TextureRegion background, TextureRegion foreground, MyScene scene, EvoCreoMain context) {
      super(background, foreground, null, 0, scene, context);
      if (foreground != null) {
         ParallaxLayer foreground0 = new ParallaxLayer(foreground, 60, 0, context);
         foreground0.setStatic(true);
         parallaxBackground = new ParallaxBackground(foreground0, EvoCreoMain.mMainCamera);
         parallaxBackground.setY(mSkyPosition);
         addActor(parallaxBackground);
         // Moving it to the back only after adding keeps it below whatever the parent already
         // attached.
         parallaxBackground.toBack();
      }

   }
}
