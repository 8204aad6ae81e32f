/*
 * Runs an invited friend battle between two game instances: the hub's launcher invites, and a peer
 * started by MultiplayerPeer accepts. Each platform screen the game opens is an activity started
 * for a result, which the test answers through Robolectric's shadow with the Intent that screen
 * would return. It waits on each step in order: the invitation, the inbox answer, the battle
 * scene, the leaving. Only after that does it check host roles, the options in use and the win and
 * loss counts.
 */
package dratalor.evocreo.multiplayer;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Multiplayer;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;
import dratalor.evocreo.test.AndroidStart;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.test.MultiplayerPeer;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

/**
 * J46 friend battle: Friend Battle -> the battle options -> Invite picks a friend on the select-players screen;
 * the friend sees the invitation (the Invites count), accepts it in the inbox, and the battle starts with the
 * inviter as host and its options; the inviter leaving through Run ends it for both, without a win or loss.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendBattleTest {

    @Test
    public void anInvitedFriendAcceptsAndTheBattleRunsOnTheInvitersOptionsUntilHeLeaves() {
        // The hub must come first; the inviter's facade is taken from AndroidStart's launcher, and
        // the friend's facade comes from the separately started peer.
        EvoCreoMain main = MultiplayerPeer.hub();
        AndroidMultiplayerFacade inviter = AndroidStart.launcher.facade();
        AndroidMultiplayerFacade friend = MultiplayerPeer.start();
        String friendId = Games.Players.getCurrentPlayerId(MultiplayerPeer.launcher.googleHelper.getApiClient());

        tapText(string("FriendBattleLabel"));
        tapText(string("InviteLabel"));
        // peek waits without consuming the request; the get below takes it so that it can be
        // answered.
        AndroidStart.waitFor("the select-players screen", () -> shadowOf(AndroidStart.launcher).peekNextStartedActivityForResult() != null);
        IntentForResult select = shadowOf(AndroidStart.launcher).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<String>();
        picked.add(friendId);
        // RESULT_OK with the friend's id under Games.EXTRA_PLAYER_IDS is what the select-players
        // screen returns when one player is picked.
        shadowOf(AndroidStart.launcher).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, picked));

        AtomicInteger invites = new AtomicInteger();
        // The count comes back through a callback, so it is stored in an AtomicInteger and polled
        // until it reaches one.
        friend.getNumberOfInvites(invites::set);
        AndroidStart.waitFor("the friend's invitation", () -> invites.get() == 1);
        // The friend's multiplayer state is reset before it goes to the inbox, the same order
        // TradeTest uses.
        friend.resetMultiplayer();
        friend.setCustomHost('I');
        friend.goToPendingInviteScreen();
        // goToPendingInviteScreen starts the inbox on the peer's launcher; it is answered with the
        // friend's first pending invitation.
        IntentForResult inbox = shadowOf(MultiplayerPeer.launcher).getNextStartedActivityForResult();
        Invitation invitation = Games.RealTimeMultiplayer.getPendingInvitations(friendId).get(0);
        shadowOf(MultiplayerPeer.launcher).receiveResult(inbox.intent, Activity.RESULT_OK, new Intent().putExtra(Multiplayer.EXTRA_INVITATION, invitation));

        // Both the battle scene and the facade's match flag are needed, with a 60-second limit.
        AndroidStart.waitFor("the battle", () -> main.getCurrentScene() == main.mSceneManager.mBattleScene && inviter.isMPMatchInProgress(), 60000);
        assertTrue(inviter.isHost());
        assertFalse(friend.isHost());
        assertFalse(inviter.isMatchRanked());
        // The battle's multiplayer timer must equal the turn timer in the hub's battle options
        // sprite, which shows that the inviter's options are used.
        int timer = call(() -> MPBattleOptionsMenuSprite.getBattleOptions(main.mSceneManager.mMainMenuScene.mMPBattleOptionsSprite).getTurnTimer());
        assertEquals(timer, call(() -> main.mSceneManager.mBattleScene.mMultiplayerTimer).intValue());

        BattleHelper.toMenu();
        // Buttons are counted because the code below presses the last one.
        int buttons = call(() -> find(main.mSceneManager.mBattleScene.mMenuBox, a -> a instanceof MenuButton).size());
        BattleHelper.pressMenu(buttons - 1); // Run, which leaves a multiplayer battle
        tapText(string("YesLabel"));
        // getUserDropped turning true at the friend shows that leaving reached the other side.
        AndroidStart.waitFor("the friend to see him leave", friend::getUserDropped);
        AndroidStart.waitFor("back at the hub", () -> main.getCurrentScene() == main.mSceneManager.mMainMenuScene, 60000);
        // WIN plus LOSS is zero, so leaving saved neither a win nor a loss.
        assertEquals(0, (int) call(() -> main.mSaveManager.WIN + main.mSaveManager.LOSS));
    }
}
