/*
 * The silhouette laid over a battle sprite for hit and evolution flashes: an Image drawn through
 * one of the colour shaders, so every visible pixel shows in the flash colour. updateColor picks
 * the colour; alpha actions fade the flash in and out.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.ColorBlueShader;
import dratalor.evocreo.shader.ColorGreenShader;
import dratalor.evocreo.shader.ColorOrangeShader;
import dratalor.evocreo.shader.ColorPurpleShader;
import dratalor.evocreo.shader.ColorRedShader;
import dratalor.evocreo.shader.ColorWhiteShader;
import dratalor.evocreo.shader.ColorYellowShader;

public class FlashSprite extends Image {

    /**
     * Flash colours, one for each colour shader.
     */
    public enum EFlash_Color {
        WHITE,
        RED,
        ORANGE,
        YELLOW,
        GREEN,
        BLUE,
        PURPLE
    }

    private EFlash_Color mColor = EFlash_Color.WHITE;

    public FlashSprite(float x, float y, TextureRegion region) {
        super(region);
        setPosition(x, y);
    }

    public void updateColor(EFlash_Color color) {
        mColor = color;
    }

    private ShaderProgram getShader() {
        switch (mColor) {
            case RED:
                return ColorRedShader.getShader();
            case ORANGE:
                return ColorOrangeShader.getShader();
            case YELLOW:
                return ColorYellowShader.getShader();
            case GREEN:
                return ColorGreenShader.getShader();
            case BLUE:
                return ColorBlueShader.getShader();
            case PURPLE:
                return ColorPurpleShader.getShader();
            default:
                return ColorWhiteShader.getShader();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(getShader());
        super.draw(batch, parentAlpha);
        batch.setShader(null);
    }
}
