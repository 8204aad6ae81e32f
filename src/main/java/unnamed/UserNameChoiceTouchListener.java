/*
 * Handles the answer to a prompt about a chosen user name. The selection box is hidden for every
 * answer. Index 0 closes the text box. Index 1 either returns to the main menu or goes on to a new
 * game, passing the name and listener along.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.SelectUserName;

public class UserNameChoiceTouchListener extends OnTouchListener {
    private final EvoCreoMain game;
    private final boolean isCreatingUser;
    private final String userName;
    private final OnStatusUpdateListener listener;

    public UserNameChoiceTouchListener(EvoCreoMain game, boolean isCreatingUser, String userName, OnStatusUpdateListener listener) {
        this.game = game;
        this.isCreatingUser = isCreatingUser;
        this.userName = userName;
        this.listener = listener;
    }

    @Override
    public void onTouchReleased(int index) {
        this.game.mSceneManager.mNotificationScene.hideWorldSelectBox();
        switch (index) {
            case 0:
                this.game.mSceneManager.mNotificationScene.hideTextBox(true, null);
                return;
            case 1:
                // isCreatingUser picks returnToMainMenu; otherwise goToNewGame runs with the same
                // name and listener.
                if (this.isCreatingUser) {
                    SelectUserName.returnToMainMenu(this.userName, this.game, this.listener);
                    return;
                } else {
                    SelectUserName.goToNewGame(this.userName, this.game, this.listener);
                    return;
                }
            default:
        }
    }
}
