package dratalor.evocreoFree.main.android;

import static dratalor.evocreo.test.EconomyHelper.awaitShown;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.test.AndroidStart;
import dratalor.evocreo.test.MultiplayerPeer;
import dratalor.evocreo.util.JSONObjectStringConverter;

/**
 * The multiplayer facade's messages and room events between two players of the real-time stand-in, who
 * look for a game as the hub's Ranked Battle does, but as invited players ('I'), so that no match of their
 * own starts meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerFacadeTest {

    private AndroidMultiplayerFacade player, opponent;

    private EvoCreoMain meet() {
        EvoCreoMain main = AndroidStart.start();
        AndroidStart.launcher.googleHelper.beginUserInitiatedSignIn();
        player = AndroidStart.launcher.facade();
        opponent = MultiplayerPeer.start();
        run(() -> main.mSceneManager.mNotificationScene.setHoldText(string("MultiplayerSearchingForPlayers")));
        for (AndroidMultiplayerFacade facade : new AndroidMultiplayerFacade[] {player, opponent}) {
            run(() -> {
                facade.resetMultiplayer();
                facade.setCustomHost('I');
                facade.startQuickGame();
            });
        }
        AndroidStart.waitFor("the room", () -> !player.getUserDropped() && !opponent.getUserDropped()
                && AndroidMultiplayerFacade.getOpponentParticipant(player) != null);
        return main;
    }

    /**
     * A long action goes out in packets and comes back whole; a garbled one is asked for again, ten times at
     * most, and then the sender leaves.
     */
    @Test
    public void aLongActionIsReassembledAndAGarbledOneIsAskedForAgainUntilTheSenderGivesUp() {
        meet();
        StringBuilder padding = new StringBuilder();
        while (padding.length() < 2600) {
            padding.append("0123456789");
        }
        opponent.setPlayerAction("{\"mMoveNumber\": 3, \"mNote\": \"" + padding + "\"}");
        AndroidStart.waitFor("the whole action", () -> player.getOpponentAction() != null);
        assertEquals(3, player.getOpponentAction().getMoveNumber());

        opponent.setPlayerAction("not an action");
        AndroidStart.waitFor("the sender to give up and leave", () -> opponent.isCancel() && player.getUserDropped());
    }

    /**
     * Battle options count as agreed only once they are read (the ready check, on a timer, starts the battle
     * as soon as they count): a garbled set leaves them unagreed and is asked for again, the next set is taken.
     */
    @Test
    public void battleOptionsCountAsAgreedOnlyOnceTheyAreRead() {
        meet();
        opponent.broadcastMsg('B', "not options".getBytes());
        opponent.setPlayerAction("{\"mMoveNumber\": 1}"); // sent after the options, so read after them
        AndroidStart.waitFor("the action after the garbled options", () -> player.getOpponentAction() != null);
        assertFalse(AndroidMultiplayerFacade.isBattleOptionsSynced(player));

        opponent.broadcastMsg('B', JSONObjectStringConverter.objectToString(new BattleOptions()).getBytes());
        AndroidStart.waitFor("the options", () -> AndroidMultiplayerFacade.isBattleOptionsSynced(player));
    }

    /** An opponent who leaves before the battle options are agreed ends the search with the error. */
    @Test
    public void anOpponentLeavingBeforeTheBattleIsAgreedEndsTheSearch() {
        EvoCreoMain main = meet();
        opponent.endMatch();
        AndroidStart.waitFor("the search to end", () -> player.isCancel() && AndroidMultiplayerFacade.getRoomId(player) == null);
        awaitShown(call(() -> main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot()), string("MultiplayerBattleError"));
    }
}
