/*
 * Builds a battle background that keeps its parent's single-foreground layout. When a sky texture
 * is given, it also adds that texture as one static parallax layer at the parent's sky height,
 * behind everything else.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.SingleForegroundBackground;

public class ParallaxSkySingleForegroundBackground extends SingleForegroundBackground
{
   private ParallaxBackground parallaxBackground;
   public ParallaxSkySingleForegroundBackground (TextureRegion foreground, TextureRegion background, TextureRegion[] middleGrounds, MyScene scene, EvoCreoMain context){
      super(foreground, background, middleGrounds, false, 1, scene, context);
      if (background != null) {
         ParallaxLayer background0 = new ParallaxLayer(background, 50, 0, context);
         background0.setStatic(true);
         parallaxBackground = new ParallaxBackground(background0, EvoCreoMain.mMainCamera);
         parallaxBackground.setY(mSkyPosition);
         addActor(parallaxBackground);
         // toBack runs after addActor so the sky ends up below every actor the parent constructor
         // already added.
         parallaxBackground.toBack();
      }

   }
}
