/*
 * Handles the answer to a prompt about cancelling a multiplayer match. The selection box is hidden
 * for every answer.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

public class MatchCancelTouchListener extends OnTouchListener {
    private final EvoCreoMain game;

    public MatchCancelTouchListener(EvoCreoMain game) {
        this.game = game;
    }

    @Override
    public void onTouchReleased(int index) {
        this.game.mSceneManager.mNotificationScene.hideWorldSelectBox();
        switch (index) {
            // Index 0 only closes the text box and leaves the match running.
            case 0:
                this.game.mSceneManager.mNotificationScene.hideTextBox(true, null);
                return;
            case 1:
                // Index 1 clears the full-battle flag, cancels the match through the facade and
                // ends the multiplayer battle with code 2.
                BattleScene.mFullMultiplayerBattle = false;
                this.game.mFacade.cancelMatch();
                this.game.mSceneManager.mBattleScene.finishMultiplayer(2);
                return;
            default:
        }
    }
}
