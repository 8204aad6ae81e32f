/*
 * Title-screen image that draws its region through the shared StaticShader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

public class TitleShaderImage extends Image {
    final TitleScreen titleScreen;

    public TitleShaderImage(TitleScreen screen, TextureRegion texture) {
        super(texture);
        titleScreen = screen;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());
        super.draw(batch, parentAlpha);
        // The default shader is restored after drawing so that later actors render normally.
        batch.setShader(null);
    }
}
