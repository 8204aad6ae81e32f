/*
 * Second title-screen parallax layer, drawn like the first through the shared StaticShader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

public class TitleSeaParallaxLayer extends ParallaxLayer {
    final TitleScreen titleScreen;

    public TitleSeaParallaxLayer(TitleScreen screen, TextureRegion texture, float x, float y, EvoCreoMain main) {
        super(texture, x, y, main);
        titleScreen = screen;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());
        super.draw(batch, parentAlpha);
        // Setting the shader back to null hands the batch its default shader for whatever is drawn
        // next.
        batch.setShader(null);
    }
}
