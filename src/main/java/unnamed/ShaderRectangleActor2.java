/*
 * Rectangle actor that draws itself with the static shader and then returns the batch to its
 * default shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class ShaderRectangleActor2 extends RectangleActor {
	final SettingsMenuSprite settingsSprite;

	public ShaderRectangleActor2(SettingsMenuSprite sprite, float x, float y, float sizeX, float sizeY, EvoCreoMain context) {
		super(x, y, sizeX, sizeY, context);
		this.settingsSprite = sprite;

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Sets the shader just before the parent draw, so only this rectangle is shaded.
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		// Passing null restores the batch's default shader, so later actors in the same batch are
		// unaffected.
		batch.setShader(null);
	}
}
