package dratalor.evocreo.main;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.provider.Settings;

import backend.GameServer;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.test.AndroidStart;

/**
 * J53 the backend session at start: the device logs in to PlayFab, whose Prime Gemma items are credited through
 * Tapjoy and consumed, and the game's properties are fetched; with no server the game goes on without them.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendSessionTest {

    private GameServer server;

    @Test
    public void theDeviceSessionCreditsItsItemsAndReadsTheProperties() throws Exception {
        server = AndroidStart.server();
        server.setProperty("creo_storage_site", "https://storage.example/creo");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        server.grantItem("device-1", EPromo_Reward.PRIME_GEMMA_x100.toString(), 3);

        EvoCreoMain main = AndroidStart.start();
        AndroidStart.waitFor("the items to be consumed", () -> server.playFabAccount("device-1").getJSONArray("Inventory").length() == 0);
        assertNotNull(call(() -> main.mPlayFabSession));
        run(main::updatePrimeGemmaCount);
        assertEquals(300, (int) call(main::getTapjoyPoints));
        assertEquals("https://storage.example/creo", call(() -> main.getPropertyValue("creo_storage_site")));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }
}
