/*
 * Applies a finished full cloud load. On success, each value held by the CloudSaveManager is
 * copied into the shared mSaveManager, which is reached through CloudSaveManager.getContext. The
 * cloud player data is then merged with the local option lists and repaired, the creo levels are
 * corrected, and the wrapped listener is told. On a load flagged by FIRST_FLAG_LOAD, it also tags
 * an analytics event and saves options. Any exception along the way is logged, reported through
 * mFacade, and closes the application.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.saveManager.CloudSaveManager;

import java.util.HashMap;

public class CloudLoadListener2 extends OnStatusUpdateListener {
    final CloudSaveManager manager;
    private final OnStatusUpdateListener listener;
    /**
     * Used only in the success log line and in the error text, to name what was loaded.
     */
    private final String entityName;

    public CloudLoadListener2(CloudSaveManager manager, String entityName,
                              OnStatusUpdateListener listener) {
        this.manager = manager;
        this.entityName = entityName;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // Logged before any field is touched, so the message appears even when a later step throws
        // and the app exits.
        CloudSaveManager.getContext(this.manager).mFacade.logMessage("CloudSaveManager", "Full Load success: " + entityName);

        try {

            // Each assignment replaces the matching mSaveManager field outright with what the
            // manager holds, so the local values are dropped rather than merged. Most of these can
            // go in any order, but PLAYER_DATA must be assigned before the lines below that add to
            // it.
            CloudSaveManager.getContext(manager).mSaveManager.CLOUD_KEY = manager.getCloudKey();
            CloudSaveManager.getContext(manager).mSaveManager.CAUGHT_ITEMS = manager.getCaughtItems();
            CloudSaveManager.getContext(manager).mSaveManager.HEALTH_ITEMS = manager.getHealthItems();
            CloudSaveManager.getContext(manager).mSaveManager.KEY_ITEMS = manager.getKeyItems();
            CloudSaveManager.getContext(manager).mSaveManager.GENERAL_ITEMS = manager.getGeneralItems();
            CloudSaveManager.getContext(manager).mSaveManager.MOVE_ITEMS = manager.getMoveItems();
            CloudSaveManager.getContext(manager).mSaveManager.MAP_ITEMS = manager.getMapItems();
            CloudSaveManager.getContext(manager).mSaveManager.SINGLEPLAYER_ABILITY = manager.getSinglePlayerAbility();
            CloudSaveManager.getContext(manager).mSaveManager.MAP_CREO_DORMANT = manager.getMapCreo();
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_POSITION = manager.getPlayerPostion();
            CloudSaveManager.getContext(manager).mSaveManager.MAP_INDEX = manager.getMapIndex();
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_CREO_PARTY = manager.getPlayerParty();
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_CREO_STORAGE = manager.getPlayerStorage();
            CloudSaveManager.getContext(manager).mSaveManager.NPC_ENCOUNTERED = manager.getNPCEncountered();
            CloudSaveManager.getContext(manager).mSaveManager.NPC_TEXT_STAGE = manager.getNPCTextStage();
            CloudSaveManager.getContext(manager).mSaveManager.CREO_ENCOUNTERED = manager.getCreoEncountered();
            CloudSaveManager.getContext(manager).mSaveManager.CREO_CAUGHT = manager.getCreoCaught();
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_MONEY = manager.getPlayerMoney();
            CloudSaveManager.getContext(manager).mSaveManager.SINGLEPLAYER_EXP = manager.getPlayerEXP();
            CloudSaveManager.getContext(manager).mSaveManager.SINGLEPLAYER_LEVEL = manager.getPlayerLevel();
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_NAME = manager.getPlayerName();
            CloudSaveManager.getContext(manager).mSaveManager.SIBLING_NAME = manager.getSiblingName();
            CloudSaveManager.getContext(manager).mSaveManager.PLAY_TIME = manager.getPlayTime();
            CloudSaveManager.getContext(manager).mSaveManager.NEW_GAME = manager.isNewGame();
            CloudSaveManager.getContext(manager).mSaveManager.CUTSCENE = manager.getCutscene();
            CloudSaveManager.getContext(manager).mSaveManager.VISITED_MAPS = (manager.getVisitedLocation());
            CloudSaveManager.getContext(manager).mSaveManager.LAST_EVOCO_LOC = manager.getLastEvoCoLoc();
            CloudSaveManager.getContext(manager).mSaveManager.LAST_EVOCO_MAP = manager.getLastEvoCoMap();
            CloudSaveManager.getContext(manager).mSaveManager.LAST_LOCAL_RES = manager.getLastLocalRes();
            CloudSaveManager.getContext(manager).mSaveManager.CUTSCENE_OBJECT = manager.getCutsceneObject();
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_DATA = manager.getPlayerData();
            CloudSaveManager.getContext(manager).mSaveManager.REDEEMED_CODES = manager.getRedeemedCodes();
            // The cloud PLAYER_DATA has just replaced the local one, so the locally held
            // OPTIONS_PRIME_GEMMA and NEWS_REWARDS lists are added into it here. Doing this before
            // PLAYER_DATA is reassigned above would add them to the object being discarded.
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_DATA.addAllPrimeGemma(CloudSaveManager.getContext(manager).mSaveManager.OPTIONS_PRIME_GEMMA);
            CloudSaveManager.getContext(manager).mSaveManager.PLAYER_DATA.addAllNewsReward(CloudSaveManager.getContext(manager).mSaveManager.NEWS_REWARDS);
            // Both checkArray calls use the tag "CLOUD" and run on the merged lists.
            // repairPlayerData comes only after both merges, so it sees the combined data.
            CloudSaveManager.getContext(manager).mSaveManager.checkArray(CloudSaveManager.getContext(manager).mSaveManager.PLAYER_DATA.getNewsReward(), "CLOUD");
            CloudSaveManager.getContext(manager).mSaveManager.checkArray(CloudSaveManager.getContext(manager).mSaveManager.PLAYER_DATA.getPrimeGemma(), "CLOUD");
            CloudSaveManager.getContext(manager).mSaveManager.repairPlayerData();
            CloudSaveManager.getContext(manager).mSaveManager.PURCHASED_ITEMS_REDEEMED = manager.getPurchaseRedeemedItem();
            CloudSaveManager.getContext(manager).mSaveManager.PURCHASED_CREO_REDEEMED = manager.getPurchaseRedeemedCreo();
            CloudSaveManager.getContext(manager).mSaveManager.LOGIN_METHOD = manager.getLoginMethod();
            CloudSaveManager.getContext(manager).mSaveManager.SINGLEPLAYER_AVATAR = manager.getAvatar();
            // Fix level of player's party creo and storage creo
            CreoMethodsExperience.fixLevel(CloudSaveManager.getContext(manager).mSaveManager.PLAYER_CREO_PARTY);
            CreoMethodsExperience.fixLevel(CloudSaveManager.getContext(manager).mSaveManager.PLAYER_CREO_STORAGE);

            // The listener is called only after every field is copied and the levels are fixed, so
            // its handler reads the new state. If any step above throws, it is never called.
            if (listener != null) {
                listener.onFinish();
            }

            // FIRST_FLAG_LOAD is cleared before the event is sent, so the tag and OptionSave run
            // once each time the flag is set, not on every cloud load. The event carries the
            // free-version flag as the text "true" or "false", plus the Google user ID.
            if (CloudSaveManager.getContext(manager).mSaveManager.FIRST_FLAG_LOAD){
                CloudSaveManager.getContext(manager).mSaveManager.FIRST_FLAG_LOAD = false;
                boolean freeVersion = manager.getFreeVersion();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Free",Boolean.toString(freeVersion));
                hashMap.put("User",CloudSaveManager.getContext(manager).mFacade.getGoogleUserID());
                CloudSaveManager.getContext(manager).mFacade.tagEvent("Free Version",hashMap);
                CloudSaveManager.getContext(manager).mSaveManager.OptionSave();
            }
        } catch (Exception e) {
            // Any Exception from the copying, merging or analytics steps lands here. The stack
            // trace is printed, the error is sent through sendExceptionMessage, and Gdx.app.exit
            // closes the app. An exception thrown after the listener was notified still leads to
            // the exit.
            e.printStackTrace();
            String errorMessage = "No entity found for: " + entityName + ". Defaulting to an Empty load!";
            CloudSaveManager.getContext(manager).mFacade.sendExceptionMessage("CloudSaveManager", errorMessage, e);
            Gdx.app.exit();
        }

    }
}
