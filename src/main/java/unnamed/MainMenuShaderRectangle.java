/*
 * Rectangle actor for the main menu that is drawn with the shared StaticShader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;

public class MainMenuShaderRectangle extends RectangleActor {
   final MainMenuSprite sprite;

   public MainMenuShaderRectangle(MainMenuSprite sprite, float fillWidth, float fillHeight, float lineWidth, float lineHeight, EvoCreoMain context) {
      super(fillWidth, fillHeight, lineWidth, lineHeight, context);
      this.sprite = sprite;
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      // The shader is set only for this actor's draw and cleared right after; without the reset to
      // null, every actor drawn later in the same batch would also use it.
      batch.setShader(StaticShader.getShader());
      super.draw(batch, parentAlpha);
      batch.setShader(null);
   }
}
