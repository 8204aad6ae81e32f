/*
 * An image for the profile menu that draws its texture region through StaticShader's program and
 * then restores the batch's default shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

public class ShadedProfileImage extends Image {
    final MPProfileMenuSprite profileSprite;

    public ShadedProfileImage(MPProfileMenuSprite sprite, TextureRegion drawable) {
        super(drawable);
        profileSprite = sprite;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());

        super.draw(batch, parentAlpha);

        // Resetting to null returns the batch to its default shader. Otherwise later actors in the
        // same batch would be drawn with StaticShader.
        batch.setShader(null);
    }
}
