/*
 * Group image for a move icon in the creo info scene that is drawn with the StaticShader shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

public class CreoInfoMoveShaderImage extends GroupImage
{
    final dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem moveItem;

	public CreoInfoMoveShaderImage(CreoInfoSceneMoveItem item, TextureRegion icon,
			EvoCreoMain mContext)
	{
		super(icon, mContext);
		this.moveItem = item;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The shader is set only around this actor's own draw and reset to null afterwards, so the
		// batch returns to its default shader for the actors drawn after it.
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}
}
