/*
 * Posts the multiplayer experience and win count to the Google leaderboards and opens them. The
 * leaderboards belong to the signed-in Google account, so nothing is sent or shown while the player
 * is signed out.
 */
package dratalor.evocreo.util;

import dratalor.evocreo.main.EvoCreoMain;

public class LeaderboardHelper {

    public static final String EXP_LEADERBOARD_ID = "YOUR_EXP_LEADERBOARD_ID";
    public static final String WINS_LEADERBOARD_ID = "YOUR_WINS_LEADERBOARD_ID";

    public static void postEXPScore(int pEXP, EvoCreoMain pMain) {
        postScore(EXP_LEADERBOARD_ID, pEXP, pMain);
    }

    public static void postWinsScore(int pWins, EvoCreoMain pMain) {
        postScore(WINS_LEADERBOARD_ID, pWins, pMain);
    }

    public static void showLeaderboards(String pID, EvoCreoMain pMain) {
        if (pMain.mFacade.getGoogleSignedIn()) {
            pMain.mFacade.showLeaderboard(pID);
        }
    }

    private static void postScore(String pID, long pScore, EvoCreoMain pMain) {
        if (pMain.mFacade.getGoogleSignedIn()) {
            pMain.mFacade.updateLeaderboard(pID, pScore);
        }
    }
}
