/*
 * On a touch up while over the button, opens the world options scene as an overlay, makes it
 * visible, disables world control and slides the menu on screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.menu.Button.MenuButton;

public class OptionsButtonListener extends ClickListener {
    private final MenuButton button;
    final UIControl control;

    public OptionsButtonListener(UIControl control, MenuButton button) {
        this.control = control;
        this.button = button;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button1) {
        if (this.button.isOverButton()) {
            UIControl.getContext(this.control).mSceneManager.mWorldScene.setOverlayScreen(UIControl.getContext(this.control).mSceneManager.mWorldOptionScene, true);
            UIControl.getContext(this.control).mSceneManager.mWorldOptionScene.setVisible(true);
            this.control.disableControl();
            UIControl.getContext(this.control).mSceneManager.mWorldOptionScene.slideMenuOnScreen();
        }
        // The base handler runs whether or not the menu opened, so ClickListener still updates its
        // pressed and click state.
        super.touchUp(event, x, y, pointer, button1);
    }
}
