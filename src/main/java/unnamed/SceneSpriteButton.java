/*
 * Menu text button tied to a scene and a creo sprite; activating it runs the parent button
 * behaviour and then asks the scene to prompt prestige for that sprite.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class SceneSpriteButton extends MenuTextButton
{
    final CreoScene aOwner;
    private final CreoSceneSprite aSprite;
    
    public SceneSpriteButton(final CreoScene scene, final String label, final TextButton.TextButtonStyle style, final EvoCreoMain context, final CreoSceneSprite sprite) {
        super(label, style, context);
        this.aOwner = scene;
        this.aSprite = sprite;
    }
    
    @Override
    public void onActivate() {
        // Parent activation runs before the prestige prompt.
        super.onActivate();
        CreoScene.promptPrestige(this.aOwner, this.aSprite);
    }
}
