/*
 * Group image for a move icon in the pedia move sprite that is drawn with the StaticShader shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaMoveSprite;

public class CreoPediaMoveShaderImage extends GroupImage
{
    final CreoPediaMoveSprite sprite;

	public CreoPediaMoveShaderImage(CreoPediaMoveSprite sprite, TextureRegion icon,
			EvoCreoMain mContext)
	{
		super(icon, mContext);
		this.sprite = sprite;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Resetting to null after the draw returns the batch to its default shader for later
		// actors.
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}
}
