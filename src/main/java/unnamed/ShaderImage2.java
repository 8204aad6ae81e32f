/*
 * Image that draws its region through the shared StaticShader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.NearestFrameBuffer;

public class ShaderImage2 extends Image {
   final NearestFrameBuffer buffer;

   public ShaderImage2(NearestFrameBuffer buffer, TextureRegion region) {
      super(region);
      this.buffer = buffer;
   }

   public void draw(Batch batch, float parentAlpha) {
      batch.setShader(StaticShader.getShader());
      super.draw(batch, parentAlpha);
      // Passing null restores the batch's default shader, so actors drawn after this one are not
      // drawn with StaticShader.
      batch.setShader(null);
   }
}
