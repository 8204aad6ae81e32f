/*
 * Unlocks and advances the player's Google achievements. Achievements are kept by the signed-in
 * Google account, so nothing is sent while the player is signed out.
 */
package dratalor.evocreo.util;

import dratalor.evocreo.main.EvoCreoMain;

public class AchievementHelper {

    public static void unlockAchievement(String pID, EvoCreoMain pMain) {
        if (pMain.mFacade.getGoogleSignedIn()) {
            pMain.mFacade.unlockAchievement(pID);
        }
    }

    public static void incrementAchievement(String pID, EvoCreoMain pMain) {
        if (pMain.mFacade.getGoogleSignedIn()) {
            pMain.mFacade.incrementAchievement(pID);
        }
    }
}
