/*
 * Rectangle actor on the load menu drawn with the StaticShader shader; the constructor forwards
 * its four floats unchanged to RectangleActor.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;

public class LoadMenuShaderRectangle extends RectangleActor
{
    final LoadMenuSprite sprite;

	public LoadMenuShaderRectangle(LoadMenuSprite sprite, float x, float y, float i, float j,
			EvoCreoMain mContext)
	{
		super(x, y, i, j, mContext);
		this.sprite = sprite;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The shader applies only to this actor: resetting to null afterwards returns the batch to
		// its default shader for later actors.
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}
}
