/*
 * A rectangle actor for the battle-options menu that draws itself through the program returned by
 * StaticShader.getShader() and then restores the batch's default shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class ShadedRectangleActor extends RectangleActor {
    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public ShadedRectangleActor(MPBattleOptionsMenuSprite sprite, float x, float y, float width, float height, EvoCreoMain context) {
        super(x, y, width, height, context);
        battleOptionsSprite = sprite;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());

        super.draw(batch, parentAlpha);

        // Passing null returns the batch to its default shader. Without this, every actor drawn
        // later in the same batch would also use StaticShader.
        batch.setShader(null);
    }
}
