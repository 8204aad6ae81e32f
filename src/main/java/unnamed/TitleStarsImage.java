/*
 * Second title-screen image, drawn through the shared StaticShader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

public class TitleStarsImage extends Image {
    final TitleScreen titleScreen;

    public TitleStarsImage(TitleScreen screen, TextureRegion texture) {
        super(texture);
        titleScreen = screen;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());
        super.draw(batch, parentAlpha);
        // A null shader returns the batch to its default, so the effect stays on this image.
        batch.setShader(null);
    }
}
