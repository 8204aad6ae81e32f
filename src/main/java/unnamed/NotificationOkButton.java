/*
 * Text button in the notification scene. After the base activation, it sends response 0 to the
 * current select listener; NotificationConfirmButton sends 1 the same way.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.NotificationScene;

public class NotificationOkButton extends MenuTextButton {
    final NotificationScene notificationScene;

    public NotificationOkButton(final NotificationScene notificationScene,
                                final String s,
                                final TextButton.TextButtonStyle textButtonStyle,
                                final EvoCreoMain evoCreoMain) {
        super(s, textButtonStyle, evoCreoMain);
        this.notificationScene = notificationScene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // With no select listener, the press does nothing more than the base activation. Through
        // MainMenuTouchListener, 0 ends with the back button enabled again.
        if (NotificationScene.getSelectListener(this.notificationScene) != null) {
            NotificationScene.getSelectListener(this.notificationScene).onTouchReleased(0);
        }
    }
}
