package dratalor.evocreo.saveManager;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldStart.*;
import static org.junit.Assert.*;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.games.Players;

import backend.GameServer;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.test.AndroidStart;

/**
 * J10 cloud save and load: a cloud save goes to the player's "Cloud1" saved game on this machine (and, with
 * the backend token, to the backup server), and the Load screen's cloud slot reads it back after a new
 * sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest {

    private final GameServer server = AndroidStart.server();

    @Test
    public void aCloudSaveIsReadBackByTheCloudSlot() throws Exception {
        GameConstants.UNLOCKED = true; // the Load screen is behind the full-game lock
        EvoCreoMain main = AndroidStart.start();
        toMainMenu();
        tapText(string("LabelLoad"));
        AndroidStart.signInOnCloudSlot(main);
        String player = call(() -> main.mFacade.getGoogleUserName());

        run(() -> {
            main.mSaveManager.PLAYER_NAME = "ANA";
            main.mSaveManager.NEW_GAME = false;
            main.mSaveManager.mCloudSave.save(ESaveOption.CLOUD, main.mGameElapsedTime, false, null);
        });
        File cloud = new File(new File(Players.getPlayerDir(AndroidStart.launcher.googleHelper.getApiClient()), "snapshots"), "Cloud1");
        AndroidStart.waitFor("the saved game and its backup", () -> cloud.exists() && server.backupOf(player) != null);
        assertEquals("ANA", new JSONObject(server.backupOf(player)).getJSONObject("cloudData").getString("PlayerName"));

        tapText(string("LogOutLabel"));
        AndroidStart.waitFor("the sign-out", () -> !main.mFacade.getGoogleSignedIn());
        run(() -> main.mSaveManager.PLAYER_NAME = "DNE");
        AndroidStart.signInOnCloudSlot(main);
        waitForActor("the cloud slot's player", a -> (string("LabelName") + "ANA").equals(text(a)));
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
