/*
 * The game's only port to the platform it runs on: logging and crash reports, the Google sign-in,
 * cloud snapshots and real-time multiplayer, the shop (billing and the Tapjoy gem balance), ads and
 * offers, promo codes, news, links and a few UI quirks. The Android launcher hands in
 * AndroidMultiplayerFacade.
 */
package dratalor.evocreo.main;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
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

import java.util.HashMap;

/**
 * Game code reaches every platform service only through these methods, so each launcher can supply
 * its own implementor. Most results come back later through the listener or callback argument
 * (ILoginStatus, IGoogleLoad, IStorePurchase, IInvitesListLoader, ITapjoyPointNotifier,
 * IUpdateListener, IParseData, OnStatusUpdateListener) rather than as a return value, so a caller
 * must not expect the outcome when the call returns. The boolean enable and is queries tell
 * callers whether a feature may be offered at all. Lifecycle calls come in pairs, such as init,
 * open and close, setup and dispose, and pause and resume.
 */
public interface IFacade {

    /** The edition a facade is built for. */
    enum Edition {
        /**
         * This is the only constant, so a non-null getEdition result can only be FREE.
         */
        FREE
    }

    Edition getEdition();

    // Logging, analytics and crash reports
    void logMessage(String tag, String message);

    void sendExceptionMessage(String tag, String message, Throwable e);

    void tagEvent(String event);

    /**
     * The map adds named string attributes to the event, beyond the event name alone.
     */
    void tagEvent(String event, HashMap<String, String> values);

    void initLocalytics();

    void openLocalyticsSession();

    void closeLocalyticsSession();

    void uploadLocalyticsSession();

    void initBugSense();

    void closeBugSenseSession();

    void startFlurryAnalytic();

    void endFlurryAnalytic();

    void initParse();

    void GC();

    // Google sign-in and identity
    boolean getGoogleSignedIn();

    /**
     * The sign-in outcome goes to loginStatus, not to the return value, so getGoogleSignedIn may
     * still be false right after this call.
     */
    void googleLogin(ILoginStatus loginStatus);

    void googleLogOut(ILoginStatus logoutStatus);

    void setLoginStatus(ILoginStatus status);

    String getGoogleUserName();

    String getGoogleUserID();

    String getGoogleToken();

    String getDeviceID();

    String getDeviceName();

    GoogleLogger getGoogleLogger(MyScene sceneToTrace, EvoCreoMain context);

    // Cloud snapshots
    boolean enableCloud();

    /**
     * Completion is reported through saver, and its onSaveFailed is empty by default, so a caller
     * that overrides only onSaveComplete hears nothing when the save fails.
     */
    void googleSave(String saveName, CloudData data, IGoogleLoad.IGoogleSave saver);

    /**
     * The snapshot arrives later through load.onLoadComplete, as null when nothing is stored under
     * fileName.
     */
    void googleLoad(String fileName, IGoogleLoad load);

    // Achievements and leaderboards
    void unlockAchievement(String id);

    void incrementAchievement(String id);

    void updateLeaderboard(String leaderboardID, long score);

    void showLeaderboard(String leaderboardId);

    // Real-time multiplayer and trading
    boolean enableMultiplayer();

    void startQuickGame();

    void goToInviteScreen();

    void goToPendingInviteScreen();

    /**
     * The count goes to invitesListLoader, not to a return value.
     */
    void getNumberOfInvites(IInvitesListLoader invitesListLoader);

    void resetMultiplayer();

    void setCustomHost(char host);

    void setMPIntent(char intent);

    void setTradeSession(boolean trade);

    void setBattleOptions(BattleOptions options);

    void setMatchInProgress(boolean inProgress);

    boolean isMPMatchInProgress();

    void setCancel(boolean cancel);

    boolean isCancel();

    boolean isHost();

    boolean isMatchRanked();

    void setUserDropped(boolean dropped);

    boolean getUserDropped();

    String getOpponentUserName();

    void setPlayerAction(String action);

    UserAction getOpponentAction();

    void setBattleResult(String result);

    BattleResult getBattleResult();

    Creo getCreoSwitch();

    /**
     * The payload is sent under a one-character key, and the bytes are passed on as they are.
     */
    void broadcastMsg(char key, byte[] data);

    void broadcastStatus(char resultCode, char messageCode);

    void onRoundFinished();

    void endMatch();

    void cancelMatch();

    // Gem currency, shop, ads and offers
    void setupTapjoy();

    boolean isTapjoyLoggedIn();

    void pauseTapjoy();

    void resumeTapjoy();

    /**
     * The balance reaches updateListener and is not returned, so the caller must wait for the
     * listener.
     */
    void updateTapjoyPoints(ITapjoyPointNotifier updateListener);

    void addCurrency(int points, IUpdateListener updateListener);

    /**
     * Both kinds of purchase report their outcome to the IStorePurchase passed in.
     */
    void storePurchase(int points, IStorePurchase storePurchase);

    void currencyPurchase(String productCode, IStorePurchase storePurchase);

    void setupBilling();

    void updatePurchases();

    void disposeBilling();

    void showTapjoyVideoAd(OnStatusUpdateListener listener);

    void updateOfferwallReward();

    boolean canShowDailyReward();

    void showDailyReward();

    boolean isUserUnder13();

    void updateGdpr(boolean enabled);

    // Promo codes and stored data
    boolean isRedeemCodeAllowed();

    /**
     * The redeemed result is delivered through load.
     */
    void redeemKey(String data, IParseData load);

    void parseSaveData(String key, String value, String data);

    /**
     * The loaded value is delivered through load, while parseSaveData has no callback at all.
     */
    void parseLoadData(String key, String value, String data, IParseData load);

    // News, links and push
    String getNewsUrl();

    void showNews();

    String getEvoCreoLink();

    void openLink(String link);

    boolean isPushEnabled();

    void enablePushNotifications();

    void appRaterAppStart();

    void appRaterShow();

    // Platform and UI quirks
    boolean altIntro();

    EInterface[] getInterface();

    int shiftText();

    boolean canStopMusic();

    void resumeMusic(EvoCreoMain app);

    boolean checkedButtonSwap();
}
