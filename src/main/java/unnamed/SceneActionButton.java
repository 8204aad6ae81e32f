/*
 * Menu button whose only action on activation is to close the Creo option menu of its scene; the
 * constructor stores the scene and passes the text, style and main object to MenuTextButton.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;

public class SceneActionButton extends MenuTextButton
{
    final CreoScene scene;

    public SceneActionButton(final CreoScene scene, final String text, final TextButtonStyle style, final EvoCreoMain evoCreoMain) {
        super(text, style, evoCreoMain);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        CreoScene.removeCreoOptions(this.scene);
    }

}
