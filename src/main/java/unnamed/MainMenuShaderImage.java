/*
 * Image actor for the main menu that draws its texture region through the shared StaticShader,
 * then resets the batch shader to null so later actors draw with the default shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;

public class MainMenuShaderImage extends Image {
   final MainMenuSprite sprite;

   public MainMenuShaderImage(MainMenuSprite sprite, TextureRegion patch) {
      super(patch);
      this.sprite = sprite;
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      batch.setShader(StaticShader.getShader());
      super.draw(batch, parentAlpha);
      batch.setShader(null);
   }
}
