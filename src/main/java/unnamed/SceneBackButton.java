/*
 * Menu text button that, when activated, removes the creo options from the scene it was built
 * with.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;

public class SceneBackButton extends MenuTextButton
{
    final CreoScene aOwner;
    
    public SceneBackButton(final CreoScene scene, final String label, final TextButton.TextButtonStyle style, final EvoCreoMain context) {
        super(label, style, context);
        this.aOwner = scene;
    }
    
    @Override
    public void onActivate() {
        // Unlike the sprite variant, this override does not call the parent onActivate first.
        CreoScene.removeCreoOptions(this.aOwner);
    }
}
