/*
 * Image in the multiplayer battle options menu that draws its texture region with the StaticShader
 * shader, set on the batch just for its own draw and reset to null so later actors use the default
 * shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class LeftBannerImage extends Image
{
    final MPBattleOptionsMenuSprite sprite;

	public LeftBannerImage(MPBattleOptionsMenuSprite sprite, TextureRegion sprite1)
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
