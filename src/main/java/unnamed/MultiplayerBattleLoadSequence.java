/*
 * Scene-switch sequence that loads the battle scene for a multiplayer match and then starts the
 * battle. The background step starts the battle asset load and passes the paused timeline on, so
 * the sequence only moves on after the load listener has built the scene. When the sequence
 * finishes, the main menu is put back in order before the battle starts.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class MultiplayerBattleLoadSequence extends SceneSwitchLoadSequence {
    private final EvoCreoMain game;
    private final GoogleUser googleUser;
    private final BattleOptions battleOptions;

    public MultiplayerBattleLoadSequence(MyScene changingToScene, EvoCreoMain gameContext, boolean hideCurrentScene, boolean removeCurrentScene, boolean disposeVariables, boolean disposeAssets, EvoCreoMain game, GoogleUser googleUser, BattleOptions battleOptions) {
        super(changingToScene, gameContext, hideCurrentScene, removeCurrentScene, disposeVariables, disposeAssets);
        this.game = game;
        this.googleUser = googleUser;
        this.battleOptions = battleOptions;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceFinished() {
        // The notification box is hidden at once, the main menu overlay is cleared and the
        // multiplayer menu is moved left before startBattle runs with the stored user and options.
        this.game.mSceneManager.mNotificationScene.hideBoxImediate();
        this.game.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
        this.game.mSceneManager.mMainMenuScene.mMultiplayerSprite.mMenu.manualDirection(EDirections.LEFT, false, true);
        MultiplayerMethods.startBattle(this.googleUser, this.battleOptions, this.game);
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // The timeline is handed to the load listener, which unpauses it once the battle scene is
        // created.
        this.game.mSceneManager.mBattleScene.loadAssets(new MultiplayerBattleLoadListener(this, this.game, timeLine));
    }
}
