/*
 * A rectangle actor for the profile menu that draws through StaticShader's program and then
 * restores the batch's default shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

public class ShadedProfileRectangleActor extends RectangleActor {
    final MPProfileMenuSprite profileSprite;

    public ShadedProfileRectangleActor(MPProfileMenuSprite sprite, float x, float y, float width, float height, EvoCreoMain context) {
        super(x, y, width, height, context);
        profileSprite = sprite;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());

        super.draw(batch, parentAlpha);

        // Passing null gives the batch back its default shader. Without this reset, every actor
        // drawn after this rectangle would also use StaticShader.
        batch.setShader(null);
    }
}
