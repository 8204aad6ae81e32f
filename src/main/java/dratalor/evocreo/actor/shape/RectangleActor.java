/*
 * A filled rectangle in the actor's colour, used for fades, overlays and highlights. It draws a
 * stretched one-pixel white texture through the batch, so subclasses can wrap the draw in a shader
 * and alpha actions fade it like any actor.
 */
package dratalor.evocreo.actor.shape;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.main.EvoCreoMain;

public class RectangleActor extends Actor {

    /**
     * Made on the first draw, when a GL context is sure to exist, and shared by every rectangle of
     * the running application.
     */
    private static TextureRegion sPixel;
    private static Application sPixelOwner;

    public RectangleActor(float x, float y, float width, float height, EvoCreoMain context) {
        super();
        setBounds(x, y, width, height);
    }

    /**
     * The white shape stretched over the bounds.
     */
    protected TextureRegion getShape() {
        if (sPixel == null || sPixelOwner != Gdx.app) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            sPixel = new TextureRegion(managedTexture(pixmap));
            sPixelOwner = Gdx.app;
        }
        return sPixel;
    }

    /**
     * A texture that keeps its pixmap, so it is rebuilt when the GL context comes back.
     */
    protected static Texture managedTexture(Pixmap pixmap) {
        return new Texture(new PixmapTextureData(pixmap, null, false, false, true));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(getShape(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        batch.setColor(Color.WHITE);
    }
}
