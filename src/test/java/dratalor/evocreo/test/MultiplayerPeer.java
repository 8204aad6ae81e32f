package dratalor.evocreo.test;

import static org.mockito.Mockito.mock;

import org.robolectric.Robolectric;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.UpdateManager;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.LoadingScene;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.scene.TradingScene;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.EvoCreoTimer;
import dratalor.evocreoFree.main.android.AndroidLauncher;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;
import unnamed.ProfileLoginButton;

/**
 * The other player's device in a multiplayer test: a second launcher, started as Android starts it, whose
 * facade signs in as a second player of this machine and plays through the same real-time stand-in. Its game
 * shares the running game's profile and strings, runs its own timers and answers its facade's calls on screens
 * that this process does not show (they are test doubles, and its scene steps never run).
 */
public final class MultiplayerPeer {

    public static AndroidLauncher launcher;

    private MultiplayerPeer() {
    }

    /** Starts the game, opens the multiplayer hub (a menu key no main-menu button leads to) and signs in there. */
    public static EvoCreoMain hub() {
        EvoCreoMain main = AndroidStart.start();
        WorldStart.toMainMenu();
        GameHarness.run(() -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.manualDirection(EDirections.DOWN));
        WorldStart.pressWhenFree("the profile's sign-in", a -> a instanceof ProfileLoginButton);
        AndroidStart.waitFor("the sign-in", () -> main.mFacade.getGoogleSignedIn());
        WorldStart.waitForActor("the hub's Ranked Battle", a -> GameHarness.string("RankBattleLabel").equals(WorldStart.text(a)));
        return main;
    }

    /** The other player's launcher and facade, signed in. */
    public static AndroidMultiplayerFacade start() {
        launcher = Robolectric.buildActivity(Launcher.class).create().start().get();
        if (!launcher.googleHelper.isSignedIn()) {
            launcher.googleHelper.beginUserInitiatedSignIn();
        }
        return (AndroidMultiplayerFacade) launcher.mEvoCreoMain.mFacade;
    }

    public static class Launcher extends AndroidLauncher {
        @Override
        public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
            EvoCreoMain peer = (EvoCreoMain) listener;
            EvoCreoMain.context = GameHarness.game;
            peer.mSaveManager = GameHarness.game.mSaveManager;
            peer.mLanguageManager = GameHarness.game.mLanguageManager;
            for (int i = 0; i < peer.mAsyncThread.length; i++) {
                peer.mAsyncThread[i] = new EvoCreoTimer();
            }
            peer.mUpdateManager = new UpdateManager();
            peer.mNotificationManager = mock(NotificationManager.class);
            SceneManager scenes = mock(SceneManager.class);
            scenes.mNotificationScene = mock(NotificationScene.class);
            scenes.mNotificationScene.mBaseText = mock(BaseText.class);
            scenes.mBattleScene = mock(BattleScene.class);
            scenes.mLoadingScene = mock(LoadingScene.class);
            scenes.mMainMenuScene = mock(MainMenuScene.class);
            scenes.mTradingScene = mock(TradingScene.class);
            peer.mSceneManager = scenes;
            mEvoCreoMain = peer;
        }
    }
}
