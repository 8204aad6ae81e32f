/*
 * Text button in the notification scene. After the base activation, it sends response 1 to the
 * scene's current select listener; NotificationOkButton sends 0 the same way.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.NotificationScene;

public class NotificationConfirmButton extends MenuTextButton {
    final NotificationScene notificationScene;

    public NotificationConfirmButton(final NotificationScene notificationScene,
                                     final String s,
                                     final TextButton.TextButtonStyle textButtonStyle,
                                     final EvoCreoMain evoCreoMain) {
        super(s, textButtonStyle, evoCreoMain);
        this.notificationScene = notificationScene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Nothing is sent when no select listener is set. When MainMenuTouchListener is the
        // listener, response 1 reaches the exit branch of ExitStatusListener.
        if (NotificationScene.getSelectListener(this.notificationScene) != null) {
            NotificationScene.getSelectListener(this.notificationScene).onTouchReleased(1);
        }
    }
}
