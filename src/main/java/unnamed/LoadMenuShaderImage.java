/*
 * Image on the load menu that draws its texture region with the StaticShader shader set on the
 * batch, resetting the batch to its default shader right after its own draw.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;

public class LoadMenuShaderImage extends Image
{
    final LoadMenuSprite sprite;

	public LoadMenuShaderImage(LoadMenuSprite sprite, TextureRegion sprite1)
	{
		super(sprite1);
		this.sprite = sprite;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}
}
