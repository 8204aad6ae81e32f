/*
 * A RectangleActor drawn through StaticShader. The shader is set just before the inherited draw
 * and cleared right after, so the actors that follow stay on the batch's default shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class ShaderRectangleActor extends RectangleActor
{
	/**
	 * The owning menu sprite; it is only stored here.
	 */
	final MultiplayerMenuSprite sprite;

	public ShaderRectangleActor(MultiplayerMenuSprite sprite, float x, float y, float width, float height, EvoCreoMain c)
	{
		super(x, y, width, height, c);

		this.sprite = sprite;
	}

	public void draw(Batch batch, float parentAlpha)
	{
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}
}
