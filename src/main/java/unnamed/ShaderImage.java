/*
 * An Image that draws through StaticShader, then sets the batch shader back to null so the shader
 * applies only to this actor's draw call.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class ShaderImage extends Image
{
	final MultiplayerMenuSprite sprite;

	public ShaderImage(MultiplayerMenuSprite sprite, TextureRegion region)
	{
		super(region);

		this.sprite = sprite;
	}

	public void draw(Batch batch, float parentAlpha)
	{
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		// Passing null puts the batch back on its default shader for whatever is drawn next.
		batch.setShader(null);
	}
}
