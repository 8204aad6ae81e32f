/*
 * Parallax layer for the title screen that draws its texture through the shared StaticShader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

public class TitleShaderParallaxLayer extends ParallaxLayer {
    final TitleScreen titleScreen;

    public TitleShaderParallaxLayer(TitleScreen screen, TextureRegion texture, float x, float y, EvoCreoMain main) {
        super(texture, x, y, main);
        titleScreen = screen;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());
        super.draw(batch, parentAlpha);
        // Setting null restores the batch's default shader, so actors drawn after this layer don't
        // inherit the static shader.
        batch.setShader(null);
    }
}
