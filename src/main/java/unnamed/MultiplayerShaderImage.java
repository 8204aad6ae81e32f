/*
 * Image actor for the multiplayer menu that renders its texture region through the shared
 * StaticShader and restores the default batch shader by setting null immediately after drawing.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class MultiplayerShaderImage extends Image {
   final MultiplayerMenuSprite sprite;

   public MultiplayerShaderImage(MultiplayerMenuSprite sprite, TextureRegion patch) {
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
