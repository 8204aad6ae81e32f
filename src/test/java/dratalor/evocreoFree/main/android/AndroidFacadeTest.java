/*
 * Starts the Android launcher under Robolectric through AndroidStart and exercises the multiplayer
 * facade on the running game. It covers activity results routed by request code, snapshot
 * conflicts and a failing save, the package and signature checks, Back on the main menu, crash and
 * log reporting, and a start with no server. The helpers at the end build what the shadows need: a
 * Back key for one frame, bare package records, the next activity started for a result, and an
 * open result that reports a conflict.
 */
package dratalor.evocreoFree.main.android;

import static dratalor.evocreo.test.EconomyHelper.awaitShown;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Process;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Players;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots.OpenSnapshotResult;

import backend.GameServer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.test.AndroidStart;
import dratalor.evocreo.test.WorldStart;

/** The launcher's and the facade's own jobs under Robolectric, on a running game. */
@RunWith(RobolectricTestRunner.class)
public class AndroidFacadeTest {

    /** J50: the screens the facade opens answer through the launcher, each to its own handler. */
    @Test
    public void activityResultsGoToTheInvitesTheInboxAndTheLeaderboards() {
        EvoCreoMain main = AndroidStart.start();
        AndroidMultiplayerFacade facade = AndroidStart.launcher.facade();
        // The invite, inbox and leaderboard checks below assume a signed-in player, so a user
        // sign-in is begun first.
        AndroidStart.launcher.googleHelper.beginUserInitiatedSignIn();

        // The facade is expected to start the player picker for a result. answer then takes that
        // started activity, checks it used RC_SELECT_PLAYERS and returns the chosen ids with
        // RESULT_OK.
        run(facade::goToInviteScreen);
        ArrayList<String> friend = new ArrayList<String>();
        friend.add("a friend");
        answer(new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, friend), AndroidMultiplayerFacade.RC_SELECT_PLAYERS);
        // The check is made on the invited side: one pending invitation for "a friend" shows the
        // picker's result reached its handler.
        AndroidStart.waitFor("the friend's invitation", () -> Games.RealTimeMultiplayer.getPendingInvitations("a friend").size() == 1);

        run(facade::goToPendingInviteScreen);
        // The inbox must have been started with RC_INVITATION_INBOX, and cancelling it is expected
        // to end in the multiplayer error notice.
        shadowOf(AndroidStart.launcher).receiveResult(started(AndroidMultiplayerFacade.RC_INVITATION_INBOX).intent, Activity.RESULT_CANCELED, null);
        awaitShown(call(() -> main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot()), string("MultiplayerBattleError"));

        run(() -> facade.showLeaderboard("any"));
        // The leaderboard screen must have been started with request 10003. Its result code is
        // handed to the launcher as is, and the facade is expected to sign out on it.
        shadowOf(AndroidStart.launcher).receiveResult(started(10003).intent, 10001 /* reconnect required */, null);
        assertFalse("leaving the leaderboards signed out signs out", facade.getGoogleSignedIn());
    }

    /** J10: of two conflicting versions of a saved game the newer one is kept, whichever side it is on. */
    @Test
    public void aSnapshotConflictKeepsTheNewerVersion() throws Exception {
        AndroidStart.start();
        AndroidMultiplayerFacade facade = AndroidStart.launcher.facade();
        AndroidStart.launcher.googleHelper.beginUserInitiatedSignIn();
        GoogleApiClient client = AndroidStart.launcher.googleHelper.getApiClient();
        // The test writes the snapshot's file directly, under the player's directory in snapshots/
        // and named after the snapshot, so it controls each version's contents and modification
        // time.
        File file = new File(new File(Players.getPlayerDir(client), "snapshots"), "Conflicted");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "older".getBytes(StandardCharsets.UTF_8));
        // The first version's time is set a minute back, so the two opens differ both in content
        // and in time.
        file.setLastModified(System.currentTimeMillis() - 60000);
        Snapshot older = Games.Snapshots.open(client, "Conflicted", false).await().getSnapshot();
        Files.write(file.toPath(), "newer".getBytes(StandardCharsets.UTF_8));
        file.setLastModified(System.currentTimeMillis());
        Snapshot newer = Games.Snapshots.open(client, "Conflicted", false).await().getSnapshot();

        // Both orders are tried, so the choice can't rest on which side is the conflict's own
        // snapshot and which the conflicting one.
        for (Snapshot[] sides : new Snapshot[][] {{older, newer}, {newer, older}}) {
            // The file is overwritten before each resolve, so finding "newer" in it afterwards
            // shows resolveSnapshot wrote the kept version back rather than finding it left from
            // before.
            Files.write(file.toPath(), "neither".getBytes(StandardCharsets.UTF_8));
            Snapshot kept = facade.resolveSnapshot(conflict(sides[0], sides[1]), 0);
            assertEquals("newer", new String(kept.readFully(), StandardCharsets.UTF_8));
            assertEquals("newer", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }

    /** J10: a save whose snapshot cannot be opened is told as failed, not as done. */
    @Test
    public void aSaveWhoseSnapshotCannotBeOpenedIsToldAsFailed() {
        AndroidStart.start();
        AndroidMultiplayerFacade facade = AndroidStart.launcher.facade();
        AndroidStart.launcher.googleHelper.beginUserInitiatedSignIn();
        GoogleApiClient client = AndroidStart.launcher.googleHelper.getApiClient();
        // A directory where the snapshot file would be makes the open fail.
        new File(new File(Players.getPlayerDir(client), "snapshots"), "Unreadable").mkdirs(); // a folder, not a file
        final StringBuilder told = new StringBuilder();
        facade.googleSave("Unreadable", null, new IGoogleLoad.IGoogleSave() {
            @Override
            public void onSaveComplete() {
                told.append("complete");
            }

            @Override
            public void onSaveFailed() {
                told.append("failed");
            }
        });
        // The check follows googleSave at once with no wait, so onSaveFailed must have run exactly
        // once before it returned, and onSaveComplete not at all.
        assertEquals("failed", told.toString());
    }

    /** J54: the anti-tamper checks as they stand; none is called by the game, billing waits for a store app. */
    @Test
    public void theAntiTamperChecksFindPatchersAStoreAndAForeignCertificate() {
        AndroidStart.start();
        AndroidMultiplayerFacade facade = AndroidStart.launcher.facade();
        // The shadow package manager lets the test install packages and launcher entries that the
        // facade's queries then see.
        ShadowPackageManager packages = shadowOf(AndroidStart.launcher.getPackageManager());
        assertFalse(facade.hasLuckyPatcherPackage());
        assertFalse(facade.hasLuckyPatcherApp());
        assertFalse(facade.hasMarketInstalled());

        // A package of that name is enough for the package check. The app check below is met by a
        // launcher activity of another package, which the facade is expected to find by its label.
        packages.installPackage(packageInfo("com.chelpus.lackypatch"));
        assertTrue(facade.hasLuckyPatcherPackage());
        ResolveInfo patcher = new ResolveInfo();
        patcher.activityInfo = new ActivityInfo();
        patcher.activityInfo.name = "Main";
        patcher.activityInfo.packageName = "com.example.patch";
        patcher.nonLocalizedLabel = "Lucky Patcher";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), patcher);
        assertTrue(facade.hasLuckyPatcherApp());
        // com.android.vending is the Play Store's package, and installing it turns
        // hasMarketInstalled true.
        packages.installPackage(packageInfo("com.android.vending"));
        assertTrue(facade.hasMarketInstalled());

        // The record is changed in place on the package manager's mutable copy, so the facade's
        // next lookup sees the new signature and flag without reinstalling.
        PackageInfo own = packages.getInternalMutablePackageInfo(AndroidStart.launcher.getPackageName());
        own.signatures = new Signature[] {new Signature("0102")};
        own.applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        facade.checkSignature(AndroidStart.launcher);
        // Robolectric's ShadowProcess records a kill instead of ending the test process, so the
        // two checks can be told apart in one run.
        assertFalse("a debuggable build is not checked", ShadowProcess.wasKilled(Process.myPid()));
        own.applicationInfo.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        facade.checkSignature(AndroidStart.launcher);
        assertTrue("a foreign certificate ends the app", ShadowProcess.wasKilled(Process.myPid()));
    }

    /** J51: Back on the main menu asks whether to leave; the game pauses and resumes with its facade. */
    @Test
    public void backOnTheMainMenuAsksToLeaveTheGame() {
        EvoCreoMain main = AndroidStart.start();
        WorldStart.toMainMenu();
        run(main::pause);
        // Pausing and resuming first puts the game through a lifecycle round trip before Back is
        // pressed.
        run(main::resume);
        pressBack();
        awaitShown(call(() -> main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot()), string("ExitGameMessage"));
        // Back must leave the main menu in place and only raise the exit question.
        assertSame(main.mSceneManager.mMainMenuScene, currentScene());
    }

    /** J52: a failing frame is reported to Crashlytics with its scene, and the game's log events reach the backend. */
    @Test
    public void crashReportsGoToCrashlyticsAndLogEventsToTheBackend() throws Exception {
        EvoCreoMain main = AndroidStart.start();
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The Crashlytics report shows here only as a console line, so System.out is captured, and
        // finally restores it even if the wait fails.
        System.setOut(new PrintStream(console, true));
        try {
            run(() -> main.getCurrentScene().mSceneMainStage.addActor(new Actor() {
                @Override
                public void act(float delta) {
                    // The actor removes itself before throwing, so the failure happens in one
                    // frame only and the game goes on to the log check.
                    remove();
                    throw new IllegalStateException("a broken actor");
                }
            }));
            AndroidStart.waitFor("the report", () -> console.toString().contains("Crashlytics: MyScene: Scene in Focus"));
        } finally {
            System.setOut(out);
        }
        // The server starts only after the game is up. Clearing evocreo.server in finally keeps
        // later tests from sending to a stopped server.
        GameServer server = AndroidStart.server();
        try {
            run(() -> main.dratalorSendLog("a comment", "a log"));
            AndroidStart.waitFor("the log event", () -> !server.events().isEmpty());
            assertEquals("a log", server.events().get(0).getString("log"));
            assertEquals("android-free", server.events().get(0).getString("platform"));
        } finally {
            server.stop();
            System.clearProperty("evocreo.server");
        }
    }

    /** J49, J53 with no server reachable: no PlayFab session, no properties and no news to show. */
    @Test
    public void withoutTheServersTheGameGoesOnWithoutSessionPropertiesOrNews() {
        EvoCreoMain main = AndroidStart.start();
        // No server is started in this test, so the session, property and news lookups are
        // expected to give null rather than fail.
        assertNull(call(() -> main.mPlayFabSession));
        assertNull(call(() -> main.getPropertyValue("creo_storage_site")));
        run(() -> main.mNewsManager.showNews(true));
        assertNull(call(() -> main.mNewsManager.mNews));
    }

    /** The Back key as the device reports it: pressed since the last frame, for one frame. */
    private static void pressBack() {
        run(() -> {
            final Input input = Gdx.input;
            // Gdx.input is swapped for one frame. The first isKeyJustPressed call, whatever key it
            // asks about, puts the real input back, so BACK is reported at most once.
            Gdx.input = new MockInput() {
                @Override
                public boolean isKeyJustPressed(int key) {
                    Gdx.input = input;
                    return key == Input.Keys.BACK;
                }

                @Override
                public InputProcessor getInputProcessor() {
                    // The processor is forwarded so events keep reaching the game's stages while
                    // the swap is in place.
                    return input.getInputProcessor();
                }
            };
        });
    }

    /**
     * Builds a bare record with only the package names set, which is enough for installPackage and
     * for lookups by name.
     */
    private static PackageInfo packageInfo(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /**
     * Takes the next activity the launcher started for a result, and fails the test unless it was
     * started with the given request code.
     */
    private static IntentForResult started(int requestCode) {
        IntentForResult started = shadowOf(AndroidStart.launcher).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * Answers that activity with RESULT_OK and the given data, as the launcher's result handler
     * receives it.
     */
    private static void answer(Intent data, int requestCode) {
        shadowOf(AndroidStart.launcher).receiveResult(started(requestCode).intent, Activity.RESULT_OK, data);
    }

    /**
     * Builds an open result that reports a snapshot conflict between the two given snapshots, with
     * a fixed conflict id, to hand to resolveSnapshot.
     */
    private static OpenSnapshotResult conflict(final Snapshot snapshot, final Snapshot conflicting) {
        return new OpenSnapshotResult() {
            @Override
            public Status getStatus() {
                return new Status(GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT);
            }

            @Override
            public Snapshot getSnapshot() {
                return snapshot;
            }

            @Override
            public Snapshot getConflictingSnapshot() {
                return conflicting;
            }

            @Override
            public String getConflictId() {
                return "conflict";
            }
        };
    }
}
