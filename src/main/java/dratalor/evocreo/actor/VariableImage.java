/*
 * An Image that can be switched to draw through the static shader, as the battle backgrounds and
 * the intro logo are.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import dratalor.evocreo.shader.StaticShader;

public class VariableImage extends Image {

    private boolean mStatic;

    public VariableImage(TextureRegion region) {
        super(region);
    }

    public VariableImage(Drawable drawable) {
        super(drawable);
    }

    public void setStatic(boolean isStatic) {
        mStatic = isStatic;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (mStatic) {
            batch.setShader(StaticShader.getShader());
            super.draw(batch, parentAlpha);
            batch.setShader(null);
        } else {
            super.draw(batch, parentAlpha);
        }
    }
}
