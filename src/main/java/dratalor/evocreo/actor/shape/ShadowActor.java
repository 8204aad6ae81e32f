/*
 * The oval drop shadow under world and battle sprites: a white disc stretched to the bounds and
 * tinted with the shared shadow colour, so alpha actions fade it.
 */
package dratalor.evocreo.actor.shape;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class ShadowActor extends RectangleActor {

    private static final int DISC_SIZE = 32;
    private static TextureRegion sDisc;
    private static Application sDiscOwner;

    public ShadowActor(float x, float y, float width, float height, EvoCreoMain context) {
        super(x, y, width, height, context);
        setColor(GameConstants.COLOR_BLACK_SHADOW);
    }

    @Override
    protected TextureRegion getShape() {
        if (sDisc == null || sDiscOwner != Gdx.app) {
            Pixmap pixmap = new Pixmap(DISC_SIZE, DISC_SIZE, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fillCircle(DISC_SIZE / 2, DISC_SIZE / 2, DISC_SIZE / 2 - 1);
            Texture texture = managedTexture(pixmap);
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            sDisc = new TextureRegion(texture);
            sDiscOwner = Gdx.app;
        }
        return sDisc;
    }
}
