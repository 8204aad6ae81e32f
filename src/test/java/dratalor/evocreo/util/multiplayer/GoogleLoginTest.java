/*
 * Starts the game under Robolectric against a local GameServer and signs in through the Load
 * screen's cloud slot. It then checks the save's user name and the device's PlayFab account: first
 * its display name, then its custom id with the EVOCREO_ prefix. After Log Out it waits for the
 * sign-in button to return, queues a 100-gem reward on the server and signs in again. It expects
 * the gems to arrive and each claimRewards request to have carried a token.
 */
package dratalor.evocreo.util.multiplayer;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldStart.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.provider.Settings;

import backend.GameServer;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.test.AndroidStart;
import unnamed.CloudLoginButton;

/**
 * J43 sign-in and sign-out, from the Load screen's cloud slot and its Log Out button, through the launcher's
 * GameHelper; a sign-in names and links the device's PlayFab account and logs in to the backend, whose token
 * then claims the player's rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

    private final GameServer server = AndroidStart.server();

    @Test
    public void theCloudSlotSignsInLogOutSignsOutAndASignInClaimsTheRewards() {
        GameConstants.UNLOCKED = true; // the Load screen is behind the full-game lock
        // The PlayFab account is looked up below by this id, so the test expects the game to use
        // the Android id as its PlayFab device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        EvoCreoMain main = AndroidStart.start();
        toMainMenu();
        tapText(string("LabelLoad"));
        AndroidStart.signInOnCloudSlot(main);
        String player = call(() -> main.mFacade.getGoogleUserName());
        assertEquals(player, call(() -> main.mSaveManager.mUserName));
        AndroidStart.waitFor("the PlayFab account's name", () -> player.equals(server.playFabAccount("device-1").optString("DisplayName")));
        // The custom id is checked only once the name has arrived, so the test relies on the link
        // being made no later than the name.
        assertEquals("EVOCREO_" + player, server.playFabAccount("device-1").getString("CustomId"));

        tapText(string("LogOutLabel"));
        AndroidStart.waitFor("the sign-out", () -> !main.mFacade.getGoogleSignedIn());
        waitForActor("the cloud slot's sign-in button again", a -> a instanceof CloudLoginButton);

        // The reward is queued under the Google user name, so the test expects that name to be the
        // account the server reads from the sign-in's auth code.
        server.addReward(player, EPromo_Reward.PRIME_GEMMA_x100.toString());
        // The balance is read before the second sign-in, so the reward can be checked as a rise of
        // exactly 100 from whatever the start was.
        int gems = call(main::getTapjoyPoints);
        AndroidStart.signInOnCloudSlot(main);
        AndroidStart.waitFor("the claimed reward", () -> main.getTapjoyPoints() == gems + 100);
        assertTrue(call(() -> main.mSaveManager.ENABLED_CODES.containsValue(EPromo_Reward.PRIME_GEMMA_x100)));
        for (GameServer.Request request : server.requests()) {
            if (request.path.endsWith("/claimRewards")) {
                // Java turns a missing token in "Bearer " + token into the literal "Bearer null",
                // so this rejects requests made before the backend login had given a token.
                assertNotEquals("Bearer null", request.authorization);
            }
        }
    }

    @After
    public void stopServer() {
        // Runs after each test, so the HTTP server's port and thread don't outlive it.
        server.stop();
    }
}
