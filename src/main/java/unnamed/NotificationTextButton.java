/*
 * Text button in the notification scene that hides the text box when activated. It passes the
 * stored status listener to the hide, so the creator is told when hiding finishes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.NotificationScene;

public class NotificationTextButton extends MenuTextButton {
    final NotificationScene notificationScene;
    private final OnStatusUpdateListener listener;

    public NotificationTextButton(final NotificationScene notificationScene,
                                  final String s,
                                  final TextButton.TextButtonStyle textButtonStyle,
                                  final EvoCreoMain evoCreoMain,
                                  final OnStatusUpdateListener listener) {
        super(s, textButtonStyle, evoCreoMain);
        this.notificationScene = notificationScene;
        this.listener = listener;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The first argument is false here, while MainMenuTouchListener passes true. The listener
        // goes to hideTextBox exactly as the creator supplied it, with no null check here.
        this.notificationScene.hideTextBox(false, this.listener);
    }
}
