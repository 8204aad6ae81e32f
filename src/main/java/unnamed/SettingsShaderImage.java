/*
 * Settings-menu Image that draws through StaticShader and resets the batch shader to null
 * afterwards, limiting the shader to this one draw.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class SettingsShaderImage extends Image
{
	/**
	 * The settings sprite that owns the image; it is only stored here.
	 */
	final SettingsMenuSprite sprite;

	public SettingsShaderImage(SettingsMenuSprite sprite, TextureRegion region)
	{
		super(region);

		this.sprite = sprite;
	}

	public void draw(Batch batch, float parentAlpha)
	{
		batch.setShader(StaticShader.getShader());
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}
}
