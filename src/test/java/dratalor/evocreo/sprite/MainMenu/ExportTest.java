/*
 * Robolectric tests that run the game's Android build against a local backend server. The first
 * goes through Settings: Export while signed out must sign the player in, fail for lack of a cloud
 * save and store nothing; once a cloud save has been backed up, a second Export must store exactly
 * that backup's cloudData. The second skips the menu, logging in with exportLogin and calling
 * SettingsMenuSprite.export, then reads the recorded request to see how a party creo is sent.
 */
package dratalor.evocreo.sprite.MainMenu;

import static dratalor.evocreo.test.EconomyHelper.awaitShown;
import static dratalor.evocreo.test.EconomyHelper.tapDialogue;
import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldStart.*;
import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Group;

import backend.GameServer;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager.EAltColor;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.AndroidStart;

/**
 * J42 export: Settings -> Export signs a signed-out player in first, then sends the cloud save to the backend
 * with the token of the backend login; without a cloud save it reports the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    /**
     * JUnit builds a new instance for each test method, so each test reads this field once and
     * stopServer stops that same server afterwards.
     */
    private final GameServer server = AndroidStart.server();

    @Test
    public void exportSignsInThenSendsTheCloudSaveAndFailsWithoutOne() {
        EvoCreoMain main = AndroidStart.start();
        toMainMenu();
        Group notes = call(() -> main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot());
        tapText(string("LabelSettings"));

        tapText(string("LabelExport"));
        // Waiting on the sign-in checks that Export signs the player in before it tries to send
        // anything.
        AndroidStart.waitFor("the sign-in", () -> main.mFacade.getGoogleSignedIn());
        awaitShown(notes, string("exportFailedShort"));
        String player = call(() -> main.mFacade.getGoogleUserName());
        // The player's name is only known after the sign-in; with no cloud save yet, the server
        // holds no export under it.
        assertNull(server.exportOf(player));
        tapDialogue(notes);

        run(() -> main.mSaveManager.mCloudSave.save(ESaveOption.CLOUD, main.mGameElapsedTime, false, null));
        // The backup reaches the server apart from the save call, so the test polls for it before
        // exporting again.
        AndroidStart.waitFor("the cloud save's backup", () -> server.backupOf(player) != null);
        tapText(string("LabelExport"));
        awaitShown(notes, String.format(string("exportSuccess"), "storage.example"));
        // Both sides are parsed and printed by JSONObject, so the comparison does not rest on the
        // layout of the raw strings.
        assertEquals(new JSONObject(server.backupOf(player)).getJSONObject("cloudData").toString(),
                new JSONObject(server.exportOf(player)).toString());
    }

    @Test
    public void theSiteExportSendsAPartyCreosNameAndItsAltColourApart() {
        EvoCreoMain main = AndroidStart.start();
        server.addUser("ana@example", "pw");
        AtomicBoolean done = new AtomicBoolean();
        // One listener serves both the login and the export, and either onSuccess overload sets
        // the flag.
        OnStatusUpdateListener onDone = new OnStatusUpdateListener() {
            @Override
            public void onSuccess(String pResult) {
                done.set(true);
            }

            @Override
            public void onSuccess() {
                done.set(true);
            }
        };
        run(() -> main.exportLogin("ana@example", "pw", onDone));
        AndroidStart.waitFor("the login", done::get);
        // Cleared so that the wait for the export is not met by the login having finished.
        done.set(false);
        Creo creo = call(() -> new Creo(ECreo_ID.DEOR, 5, true, main));
        creo.mAltColor = EAltColor.ALT;
        run(() -> {
            // Slot 0 of the party is what the test reads back as entry 0 of the sent creo array.
            main.mSaveManager.PLAYER_CREO_PARTY[0] = creo;
            SettingsMenuSprite.export("ana@example", "pw", main, onDone);
        });
        AndroidStart.waitFor("the export", done::get);
        // get() throws if no export request was recorded.
        String sent = server.requests().stream().filter(r -> r.path.startsWith("/v1/exportGameData/")).findFirst().get().body;
        JSONObject sentCreo = new JSONObject(sent).getJSONArray("creo").getJSONObject(0);
        assertEquals(creo.getName(), sentCreo.getString("creoCustomName"));
        assertEquals("ALT", sentCreo.getString("creoAltColor"));
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
