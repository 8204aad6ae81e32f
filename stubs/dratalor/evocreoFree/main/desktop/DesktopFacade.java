/*
 * Stand-in for the phone's platform facade (AndroidMultiplayerFacade) on this machine, for the
 * desktop start. The phone's services are answered plainly: the player is never signed in to
 * Google, so there is no cloud save, multiplayer, achievement or leaderboard; the store and the gem
 * account are unpaid and unreachable; there are no ads, offers, daily rewards or news placements;
 * promo codes are not redeemed (as on Android). Links, log lines and error reports are printed to
 * the console. The device id and name are this machine's.
 */
package dratalor.evocreoFree.main.desktop;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EInterface;
import dratalor.evocreo.util.IParseData;
import dratalor.evocreo.util.battle.BattleResult;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.IInvitesListLoader;
import dratalor.evocreo.util.multiplayer.ILoginStatus;
import dratalor.evocreo.util.multiplayer.IStorePurchase;
import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

/**
 * Answers the game's platform calls through IFacade on a desktop, keeping no state but one
 * GoogleLogger, made on the first getGoogleLogger call and returned by each later one. Most calls
 * that take a callback answer it at once on the caller's thread, mostly with failure (login, cloud
 * save, currency, purchases, video ads), while logout reports success, googleLoad gives null and
 * the invite count is zero. The multiplayer queries give a fixed idle state, with cancel and
 * dropped reported true. Without a callback, currencyPurchase shows the game's PurchaseError
 * notice and re-enables the shop panel once it is touched. The device id falls back to the host
 * name, then to the OS name.
 */
public class DesktopFacade implements IFacade {

    private static final String NOT_SIGNED_IN = "Not signed in";
    private static final String NO_STORE = "No store on this machine";

    private GoogleLogger mGoogleLogger;

    @Override
    public Edition getEdition() {
        return Edition.FREE;
    }

    // Logging, analytics and crash reports: printed to the console
    @Override
    public void logMessage(String tag, String message) {
        System.out.println(tag + ": " + message);
    }

    @Override
    public void sendExceptionMessage(String tag, String message, Throwable e) {
        System.err.println(tag + ": " + message);
        if (e != null) {
            e.printStackTrace();
        }
    }

    @Override
    public void tagEvent(String event) {
    }

    @Override
    public void tagEvent(String event, HashMap<String, String> values) {
    }

    @Override
    public void initLocalytics() {
    }

    @Override
    public void openLocalyticsSession() {
    }

    @Override
    public void closeLocalyticsSession() {
    }

    @Override
    public void uploadLocalyticsSession() {
    }

    @Override
    public void initBugSense() {
    }

    @Override
    public void closeBugSenseSession() {
    }

    @Override
    public void startFlurryAnalytic() {
    }

    @Override
    public void endFlurryAnalytic() {
    }

    @Override
    public void initParse() {
    }

    @Override
    public void GC() {
        System.gc();
    }

    // Google sign-in: not available here
    @Override
    public boolean getGoogleSignedIn() {
        return false;
    }

    @Override
    public void googleLogin(ILoginStatus loginStatus) {
        if (loginStatus != null) {
            loginStatus.onFailure();
        }
    }

    @Override
    public void googleLogOut(ILoginStatus logoutStatus) {
        if (logoutStatus != null) {
            logoutStatus.onSuccess();
        }
    }

    @Override
    public void setLoginStatus(ILoginStatus status) {
    }

    @Override
    public String getGoogleUserName() {
        return null;
    }

    @Override
    public String getGoogleUserID() {
        return null;
    }

    @Override
    public String getGoogleToken() {
        return null;
    }

    /** This machine's id (/etc/machine-id), or its name when it has none. */
    @Override
    public String getDeviceID() {
        try {
            return new String(Files.readAllBytes(Paths.get("/etc/machine-id"))).trim();
        } catch (IOException e) {
            return getDeviceName();
        }
    }

    @Override
    public String getDeviceName() {
        try {
            return new String(Files.readAllBytes(Paths.get("/etc/hostname"))).trim();
        } catch (IOException e) {
            return System.getProperty("os.name");
        }
    }

    @Override
    public GoogleLogger getGoogleLogger(MyScene sceneToTrace, EvoCreoMain context) {
        if (mGoogleLogger == null) {
            mGoogleLogger = new GoogleLogger();
        }
        return mGoogleLogger;
    }

    // Cloud snapshots: off
    @Override
    public boolean enableCloud() {
        return false;
    }

    @Override
    public void googleSave(String saveName, CloudData data, IGoogleLoad.IGoogleSave saver) {
        if (saver != null) {
            saver.onSaveFailed();
        }
    }

    @Override
    public void googleLoad(String fileName, IGoogleLoad load) {
        load.onLoadComplete(null);
    }

    // Achievements and leaderboards: they belong to a Google account
    @Override
    public void unlockAchievement(String id) {
    }

    @Override
    public void incrementAchievement(String id) {
    }

    @Override
    public void updateLeaderboard(String leaderboardID, long score) {
    }

    @Override
    public void showLeaderboard(String leaderboardId) {
    }

    // Real-time multiplayer: needs a Google account, so no match ever starts
    @Override
    public boolean enableMultiplayer() {
        return false;
    }

    @Override
    public void startQuickGame() {
    }

    @Override
    public void goToInviteScreen() {
    }

    @Override
    public void goToPendingInviteScreen() {
    }

    @Override
    public void getNumberOfInvites(IInvitesListLoader invitesListLoader) {
        invitesListLoader.success(0);
    }

    @Override
    public void resetMultiplayer() {
    }

    @Override
    public void setCustomHost(char host) {
    }

    @Override
    public void setMPIntent(char intent) {
    }

    @Override
    public void setTradeSession(boolean trade) {
    }

    @Override
    public void setBattleOptions(BattleOptions options) {
    }

    @Override
    public void setMatchInProgress(boolean inProgress) {
    }

    @Override
    public boolean isMPMatchInProgress() {
        return false;
    }

    @Override
    public void setCancel(boolean cancel) {
    }

    @Override
    public boolean isCancel() {
        return true;
    }

    @Override
    public boolean isHost() {
        return false;
    }

    @Override
    public boolean isMatchRanked() {
        return false;
    }

    @Override
    public void setUserDropped(boolean dropped) {
    }

    @Override
    public boolean getUserDropped() {
        return true;
    }

    @Override
    public String getOpponentUserName() {
        return null;
    }

    @Override
    public void setPlayerAction(String action) {
    }

    @Override
    public UserAction getOpponentAction() {
        return null;
    }

    @Override
    public void setBattleResult(String result) {
    }

    @Override
    public BattleResult getBattleResult() {
        return null;
    }

    @Override
    public Creo getCreoSwitch() {
        return null;
    }

    @Override
    public void broadcastMsg(char key, byte[] data) {
    }

    @Override
    public void broadcastStatus(char resultCode, char messageCode) {
    }

    @Override
    public void onRoundFinished() {
    }

    @Override
    public void endMatch() {
    }

    @Override
    public void cancelMatch() {
    }

    // Gem account, store, ads and offers: unpaid and unreachable, as on a phone that is offline
    @Override
    public void setupTapjoy() {
    }

    @Override
    public boolean isTapjoyLoggedIn() {
        return false;
    }

    @Override
    public void pauseTapjoy() {
    }

    @Override
    public void resumeTapjoy() {
    }

    @Override
    public void updateTapjoyPoints(ITapjoyPointNotifier updateListener) {
        if (updateListener != null) {
            updateListener.getUpdatePointsFailed(NO_STORE);
        }
    }

    @Override
    public void addCurrency(int points, IUpdateListener updateListener) {
        if (updateListener != null) {
            updateListener.updateError();
        }
    }

    @Override
    public void storePurchase(int points, IStorePurchase storePurchase) {
        if (storePurchase != null) {
            storePurchase.purchaseError();
        }
    }

    @Override
    public void currencyPurchase(String productCode, IStorePurchase storePurchase) {
        if (storePurchase != null) {
            storePurchase.purchaseError();
            return;
        }
        // the shop's own purchase: refused as the phone's unpaid store refuses it, with the game's
        // message, after which the shop takes input again
        final EvoCreoMain main = EvoCreoMain.context;
        main.mSceneManager.mNotificationScene.setBaseWorldText(main.mLanguageManager.getString("PurchaseError"),
                false, true, false, false, false, true, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pButtonID) {
                        main.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
                    }
                });
    }

    @Override
    public void setupBilling() {
    }

    @Override
    public void updatePurchases() {
    }

    @Override
    public void disposeBilling() {
    }

    @Override
    public void showTapjoyVideoAd(OnStatusUpdateListener listener) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void updateOfferwallReward() {
    }

    @Override
    public boolean canShowDailyReward() {
        return false;
    }

    @Override
    public void showDailyReward() {
    }

    /** The age the player gave at the first start decides, as on Android. */
    @Override
    public boolean isUserUnder13() {
        Integer age = EvoCreoMain.context.mSaveManager.USER_AGE;
        return age != null && age < 13;
    }

    @Override
    public void updateGdpr(boolean enabled) {
        logMessage("DesktopFacade", "Ad consent: " + enabled);
    }

    // Promo codes: not redeemed here
    @Override
    public boolean isRedeemCodeAllowed() {
        return false;
    }

    @Override
    public void redeemKey(String data, IParseData load) {
        if (load != null) {
            load.result("eSize");
        }
    }

    @Override
    public void parseSaveData(String key, String value, String data) {
    }

    @Override
    public void parseLoadData(String key, String value, String data, IParseData load) {
    }

    // News, links and push
    @Override
    public String getNewsUrl() {
        return "http://dratalor.com/evocreo/news/evocreoAndroidNews.plist";
    }

    @Override
    public void showNews() {
    }

    @Override
    public String getEvoCreoLink() {
        return "https://play.google.com/store/apps/details?id=dratalor.evocreo.main.android&referrer=utm_source%3DEvoCreo-Free%26utm_medium%3DIn-Game%26utm_campaign%3DUpgrade";
    }

    @Override
    public void openLink(String link) {
        System.out.println("Open link: " + link);
    }

    @Override
    public boolean isPushEnabled() {
        return false;
    }

    @Override
    public void enablePushNotifications() {
    }

    @Override
    public void appRaterAppStart() {
    }

    @Override
    public void appRaterShow() {
    }

    // Platform and UI quirks
    @Override
    public boolean altIntro() {
        return false;
    }

    /** The mouse stands in for touch, beside the keyboard. */
    @Override
    public EInterface[] getInterface() {
        return new EInterface[]{EInterface.TOUCH, EInterface.KEYBOARD};
    }

    @Override
    public int shiftText() {
        return 0;
    }

    @Override
    public boolean canStopMusic() {
        return false;
    }

    @Override
    public void resumeMusic(EvoCreoMain app) {
    }

    @Override
    public boolean checkedButtonSwap() {
        return true;
    }
}
