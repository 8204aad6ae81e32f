/*
 * Runs a Creo trade between the hub's game and a peer game. The peer plays the friend by calling
 * its facade directly. The host's party is seeded with one DEOR, the friend is invited and accepts
 * through the answered select-players and inbox activities, and the host offers DEOR from its
 * local party. The friend's trading scene records the offer as a call, and the friend sends back a
 * serialized REBAS and its status. The test ends by reading the local save, whose first party slot
 * must now hold REBAS.
 */
package dratalor.evocreo.multiplayer;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldStart.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.mockingDetails;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Multiplayer;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.TradingScene;
import dratalor.evocreo.test.AndroidStart;
import dratalor.evocreo.test.MultiplayerPeer;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;
import unnamed.TradingPartyToggleButton;

/**
 * J47 trading: Trade invites a friend, who accepts; the trading scene opens on the host, the host offers a
 * Creo of the local save, the friend offers one back, both accept, and the host's local party holds the
 * friend's Creo in place of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {

    @Test
    public void twoPlayersSwapCreoAndTheLocalSaveKeepsTheFriendsOne() {
        EvoCreoMain main = MultiplayerPeer.hub();
        // Seeds the local party with one level-5 DEOR and four empty slots, so there is exactly
        // one Creo to offer, in slot zero.
        run(() -> main.mSaveManager.mLocalSave.saveCreoParty(new Creo[] {new Creo(ECreo_ID.DEOR, 5, true, main), null, null, null, null}));
        AndroidMultiplayerFacade host = AndroidStart.launcher.facade();
        AndroidMultiplayerFacade friend = MultiplayerPeer.start();
        String friendId = Games.Players.getCurrentPlayerId(MultiplayerPeer.launcher.googleHelper.getApiClient());

        tapText(string("TradeLabel"));
        AndroidStart.waitFor("the select-players screen", () -> shadowOf(AndroidStart.launcher).peekNextStartedActivityForResult() != null);
        IntentForResult select = shadowOf(AndroidStart.launcher).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<String>();
        picked.add(friendId);
        shadowOf(AndroidStart.launcher).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, picked));
        // Unlike the friend battle, the invitation is detected through the friend's pending
        // invitations rather than an invite count.
        AndroidStart.waitFor("the invitation", () -> !Games.RealTimeMultiplayer.getPendingInvitations(friendId).isEmpty());
        friend.resetMultiplayer();
        friend.setCustomHost('I');
        friend.goToPendingInviteScreen();
        // Answers the inbox with the friend's first pending invitation, as in FriendBattleTest.
        shadowOf(MultiplayerPeer.launcher).receiveResult(shadowOf(MultiplayerPeer.launcher).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(Multiplayer.EXTRA_INVITATION, Games.RealTimeMultiplayer.getPendingInvitations(friendId).get(0)));

        AndroidStart.waitFor("the trading scene", () -> main.getCurrentScene() == main.mSceneManager.mTradingScene && host.isMPMatchInProgress(), 60000);
        // Local switches to the local party; its toggle button is pressed once it can take input,
        // and Trade then sends the offer.
        tapText(string("LocalLabel"));
        pressWhenFree("the DEOR of the party", a -> a instanceof TradingPartyToggleButton);
        tapText(string("TradeLabel"));
        TradingScene friendsScreen = MultiplayerPeer.launcher.mEvoCreoMain.mSceneManager.mTradingScene;
        // mockingDetails reads the friend's scene as a mock, so the offer's arrival shows as a
        // recorded updateOpponentCreo call whose Creo is a DEOR.
        AndroidStart.waitFor("the offer at the friend", () -> mockingDetails(friendsScreen).getInvocations().stream()
                .anyMatch(i -> i.getMethod().getName().equals("updateOpponentCreo") && ((Creo) i.getArgument(0)).getID() == ECreo_ID.DEOR));

        // The friend's offer is a level-7 REBAS serialized to a JSON string, the form the facade
        // sends as a message body.
        String offer = call(() -> JSONObjectStringConverter.objectToString(new Creo(ECreo_ID.REBAS, 7, true, main)));
        friend.broadcastMsg('T', offer.getBytes());
        String accept = string("AcceptLabel");
        // The Accept label appears in the input root only once the host has received the friend's
        // offer.
        AndroidStart.waitFor("the friend's offer", () -> !find(inputRoot(), a -> accept.equals(text(a))).isEmpty());
        tapText(accept);
        // Sent only after the host accepts, so both sides have accepted when the trade completes.
        friend.broadcastStatus('P', 'T');
        String done = string("MultiplayerTradeSuccess");
        // Waits up to 30 seconds for the trade-success text.
        AndroidStart.waitFor("the trade", () -> !find(inputRoot(), a -> done.equals(text(a))).isEmpty(), 30000);
        // Reads the party back from the local save rather than the scene, so the swap is checked
        // where it is stored.
        Creo[] party = call(() -> main.mSaveManager.mLocalSave.getPlayerParty(main.mSaveManager.mLocalSave.getLocalPreferences()));
        assertEquals(ECreo_ID.REBAS, party[0].getID());
    }
}
