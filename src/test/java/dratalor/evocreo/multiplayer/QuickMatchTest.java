package dratalor.evocreo.multiplayer;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldStart.*;
import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.games.Players;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.test.AndroidStart;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.test.MultiplayerPeer;
import dratalor.evocreo.util.HighQualityRandom;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.LeaderboardHelper;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

/**
 * J45 ranked quick match, with J48's achievement and leaderboards: the hub's Ranked Battle and another player
 * looking for a game meet in one room of the real-time stand-in; their facades exchange the players and the
 * battle options, the battle starts, a turn's actions go one way and the host's result the other, and when the
 * opponent drops the match ends as a win that is saved and posted to the leaderboards.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickMatchTest {

    @Test
    public void twoPlayersMeetPlayATurnAndADroppedOpponentEndsTheMatchAsAWin() {
        EvoCreoMain main = MultiplayerPeer.hub();
        AndroidMultiplayerFacade host = AndroidStart.launcher.facade();
        AndroidMultiplayerFacade opponent = MultiplayerPeer.start();
        HighQualityRandom random = EvoCreoMain.mRandom;
        EvoCreoMain.mRandom = new HighQualityRandom() {
            @Override
            public boolean nextBoolean() {
                return true; // the room's first player, who picks the host, picks itself
            }
        };

        tapText(string("RankBattleLabel"));
        AndroidStart.waitFor("the room to wait for a player", () -> AndroidMultiplayerFacade.getRoomId(host) != null);
        opponent.resetMultiplayer();
        opponent.startQuickGame();
        AndroidStart.waitFor("the battle", () -> main.getCurrentScene() == main.mSceneManager.mBattleScene && host.isMPMatchInProgress(), 60000);
        EvoCreoMain.mRandom = random;
        assertTrue(host.isHost());
        assertFalse(opponent.isHost());
        assertTrue(Players.readProperties(AndroidStart.launcher.googleHelper.getApiClient(), "achievements.properties")
                .containsKey("ACHIEVEMENT_ID_PLACEHOLDER"));

        BattleHelper.toMenu();
        // SCRATCH, the weakest move: even a critical hit leaves the opponent's creo standing, so no turn waits
        // for a replacement that the opponent's test double never picks
        BattleHelper.attack(1);
        AndroidStart.waitFor("the player's action at the opponent", () -> opponent.getOpponentAction() != null);
        String action = call(() -> {
            Creo creo = main.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
            return JSONObjectStringConverter.objectToString(new UserAction(creo).setAttack(EMove_ID.SCRATCH, creo, main));
        });
        opponent.setPlayerAction(action);
        AndroidStart.waitFor("the host's result at the opponent", () -> opponent.getBattleResult() != null);
        BattleHelper.toMenu();

        opponent.cancelMatch();
        AndroidStart.waitFor("the match to end", () -> main.getCurrentScene() == main.mSceneManager.mMainMenuScene
                && main.mSaveManager.WIN == 1, 60000);
        Properties scores = Players.readProperties(AndroidStart.launcher.googleHelper.getApiClient(), "leaderboards.properties");
        assertEquals("1", scores.getProperty(LeaderboardHelper.WINS_LEADERBOARD_ID));
        assertEquals(Integer.toString(call(() -> main.mSaveManager.MULTIPLAYER_EXP)), scores.getProperty(LeaderboardHelper.EXP_LEADERBOARD_ID));
    }
}
