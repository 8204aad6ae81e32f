/*
 * Handles the answers on the user-name keyboard prompt. Index 0 shows a message saying a name is
 * required. Index 1 checks the typed name: if it is accepted, it is either verified or confirmed.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.SelectUserName;

public class UserNameConfirmTouchListener extends OnTouchListener {
    private final boolean requiresUserName;
    private final EvoCreoMain game;
    private final OnStatusUpdateListener listener;

    public UserNameConfirmTouchListener(boolean requiresUserName, EvoCreoMain game, OnStatusUpdateListener listener) {
        this.requiresUserName = requiresUserName;
        this.game = game;
        this.listener = listener;
    }

    @Override
    public void onTouchReleased(int index) {
        // Despite its name, valid stays true when the name must be rejected.
        boolean valid = true;
        switch (index) {
            case 0:
                // The message depends on requiresUserName: one key is used when a user name is
                // required, another when the name is for a new game.
                if (this.requiresUserName) {
                    this.game.mSceneManager.mNotificationScene.setBaseText(this.game.mLanguageManager.getString("UserRequired"));
                    return;
                } else {
                    this.game.mSceneManager.mNotificationScene.setBaseText(this.game.mLanguageManager.getString("NewGameNameRequired"));
                    return;
                }
            case 1:
                // The name is accepted only if it is not forbidden and is non-empty. Only then
                // does valid become false.
                if (!SelectUserName.isForbiddenName(this.game.mSceneManager.mKeyboardScene.getChosenString(), this.game) && !this.game.mSceneManager.mKeyboardScene.getChosenString().equals("") && this.game.mSceneManager.mKeyboardScene.getChosenString().length() != 0) {
                    valid = false;
                }
                if (valid) {
                    this.game.mSceneManager.mNotificationScene.setBaseText(this.game.mLanguageManager.getString("UserNameInvalid"));
                    return;
                } else if (this.requiresUserName) {
                    SelectUserName.verifyUserName(this.listener, this.game);
                    return;
                } else {
                    // This branch is reached only when requiresUserName is false, so false is what
                    // confirmUserName receives.
                    SelectUserName.confirmUserName(this.game.mSceneManager.mKeyboardScene.getChosenString(), this.game, this.requiresUserName, this.listener);
                    return;
                }
            default:
        }
    }
}
