/*
 * Menu button that passes its activation on to the scene sprite's touch listener. It calls both
 * the no-argument and the index-0 release callbacks.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class SceneSpriteMenuButton extends MenuButton {
    final CreoSceneSprite sprite;

    public SceneSpriteMenuButton(final CreoSceneSprite sprite, final Button.ButtonStyle bs, final EvoCreoMain context) {
        super(bs, context);
        this.sprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The listener is looked up again on each activation. If no listener is set, only the base
        // activation runs, which happens both before and after this block.
        if (CreoSceneSprite.getTouchListenerOf(sprite) != null) {
            CreoSceneSprite.getTouchListenerOf(sprite).onTouchReleased();
            CreoSceneSprite.getTouchListenerOf(sprite).onTouchReleased(0);
        }
        super.onActivate();
    }
}
