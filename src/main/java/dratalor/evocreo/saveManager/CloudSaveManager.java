/*
 * Mirrors the save manager's in-memory game state to and from a cloud record, held as a flat map
 * from string keys to JSON or plain-text values. save serializes the save manager's fields into
 * mCloudEntity and sends the data twice: once with a separate options map through mContext, and
 * once as the entity "Cloud1" through mFacade. load fills mCloudEntity from one of those two
 * sources, chosen by mBackupServer, and then partialLoad or FullLoad copy values back into the
 * save manager through typed getters that return defaults when a key is absent. compareKeys,
 * queryBackup and backupManual run before loading and set the flags that steer the later loads.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Comparator.SortItemByID;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.ObjectStringConverter;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeMap;

public class CloudSaveManager {
    protected static final String PROMO = "promo";
    protected static final String TAG = "CloudSaveManager";

    /**
     * Shared buffer for the whole class: save writes it, load replaces or clears it, and every
     * getter reads from it. The key strings used in save must match the getters exactly. load may
     * swap in a new map instance, so code should not keep a reference to an old one.
     */
    private HashMap<String, String> mCloudEntity;
    private EvoCreoMain mContext;
    private SortItemByID mItemListSortMethod;
    /**
     * Set only by partialLoad, from the CloudKey of the record it just loaded. Until then it is
     * null, and compareKeys treats a null value as a mismatch whenever a local key exists.
     */
    private String mCloudKey;
    /**
     * When true, load reads through mContext's own load call instead of the "Cloud1" entity on
     * mFacade. backupManual sets it for a server query answered with choice 1, and queryBackup
     * clears it when the keys match.
     */
    private boolean mBackupServer;
    /**
     * When true, FullLoad skips the cloud entirely and runs the local save's FullLoad.
     * backupManual sets it for a non-server query answered with choice 1; choice 0 and a key match
     * clear it.
     */
    private boolean mBackup;

    public CloudSaveManager(EvoCreoMain pContext) {
        mContext = pContext;
        mCloudEntity = new HashMap<String, String>();
        // The getters pass this comparator only to the empty TreeMaps they create when an item key
        // is missing.
        mItemListSortMethod = new SortItemByID();
    }

    /**
     * Takes a snapshot of the save manager into mCloudEntity, optionally merges rewards, then
     * sends the data twice. pListener is told only of success, through onFinish once the facade
     * save completes. A failed save or an exception in either send never reaches the listener.
     */
    public void save(ESaveOption pSaveOption, GamePlayTime pGameTime, boolean pMergeRewards,
                     final OnStatusUpdateListener pListener) {
        pGameTime.reset();

        // Calls repairKey on each non-null Creo in the party and in storage before serialization,
        // so the stored JSON carries repaired keys. Empty party slots are null and are skipped.
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
            if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
                mContext.mSaveManager.PLAYER_CREO_PARTY[i].repairKey();
            }
        }
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_STORAGE.size(); i++) {
            if (mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i) != null) {
                mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i).repairKey();
            }
        }


        // Always written as "false"; getFreeVersion reads it back for the first-load event in
        // syncData.
        mCloudEntity.put("FreeVersion", Boolean.toString(false));
        // Each item TreeMap is stored as a JSON string and read back by the matching getter, for
        // example HealthItems by getHealthItems. Renaming a key on only one side silently loses
        // that data on load.
        mCloudEntity.put("HealthItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.HEALTH_ITEMS));
        mCloudEntity.put("CaughtItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CAUGHT_ITEMS));
        mCloudEntity.put("KeyItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.KEY_ITEMS));
        mCloudEntity.put("GeneralItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.GENERAL_ITEMS));
        mCloudEntity.put("MoveItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MOVE_ITEMS));
        mCloudEntity.put("MapItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MAP_ITEMS));

        mCloudEntity.put("MapCreo", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MAP_CREO_DORMANT));

        mCloudEntity.put("NPCEncountered",
                JSONObjectStringConverter.objectToString(mContext.mSaveManager.NPC_ENCOUNTERED));
        // Stored as an array built by getCutsceneArray. getCutscene parses the array form first
        // and falls back to a list form.
        mCloudEntity.put("Cutscene", JSONObjectStringConverter.objectToString(mContext.mSaveManager.getCutsceneArray(mContext.mSaveManager.CUTSCENE)));

        // The key is spelled "NPCTExtStage", exactly as getNPCTextStage reads it; both sides must
        // keep this spelling.
        mCloudEntity.put("NPCTExtStage", JSONObjectStringConverter.objectToString(mContext.mSaveManager.NPC_TEXT_STAGE));

        mCloudEntity.put("MapIndex", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MAP_INDEX));
        mCloudEntity.put("PlayerPosition", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_POSITION));
        // Numbers are stored as plain decimal strings rather than JSON, and are read back with
        // Integer.parseInt or Float.parseFloat.
        mCloudEntity.put("PlayerMoney", Integer.toString(mContext.mSaveManager.PLAYER_MONEY));
        mCloudEntity.put("SinglePlayerEXP", Integer.toString(mContext.mSaveManager.SINGLEPLAYER_EXP));
        mCloudEntity.put("SinglePlayerLevel", Integer.toString(mContext.mSaveManager.SINGLEPLAYER_LEVEL));
        mCloudEntity.put("SinglePlayerAbility", JSONObjectStringConverter.objectToString(mContext.mSaveManager.SINGLEPLAYER_ABILITY));
        // Names are stored raw. A null name puts a null value in the map, which getPlayerName and
        // getSiblingName read as absent and replace with "???".
        mCloudEntity.put("PlayerName", mContext.mSaveManager.PLAYER_NAME);
        mCloudEntity.put("SiblingName", mContext.mSaveManager.SIBLING_NAME);
        mCloudEntity.put("VisitedLocations", JSONObjectStringConverter.objectToString(mContext.mSaveManager.VISITED_MAPS));
        mCloudEntity.put("LastEvoCoLoc", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LAST_EVOCO_LOC));
        mCloudEntity.put("LastEvoCoMap", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LAST_EVOCO_MAP));
        mCloudEntity.put("LastLocalRes", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LAST_LOCAL_RES));
        mCloudEntity.put("CutsceneObject", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CUTSCENE_OBJECT));
        mCloudEntity.put("PlayerData", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_DATA));


        mCloudEntity.put("CreoEncountered", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_ENCOUNTERED));
        mCloudEntity.put("CreoCaught", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_CAUGHT));
        mCloudEntity.put("PlayerParty", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_CREO_PARTY));
        // Storage is converted from its list to an array before serialization; getPlayerStorage
        // expects that array form first.
        mCloudEntity.put("PlayerStorage", JSONObjectStringConverter.objectToString(mContext.mSaveManager.getCreoArray(mContext.mSaveManager.PLAYER_CREO_STORAGE)));
        mCloudEntity.put("NewGame", Boolean.toString(mContext.mSaveManager.NEW_GAME));
        mCloudEntity.put("AnimationEnabled", Boolean.toString(mContext.mSaveManager.ANIMATIONS_ENABLED));
        mCloudEntity.put("PlayTime", Float.toString(mContext.mSaveManager.PLAY_TIME));
        mCloudEntity.put("Login", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LOGIN_METHOD));
        mCloudEntity
                .put("SinglePlayerAvatar", JSONObjectStringConverter.objectToString(mContext.mSaveManager.SINGLEPLAYER_AVATAR));

        // Skipped when the gender is null. mCloudEntity is not cleared between saves, so any
        // SiblingMale value written earlier stays in the map.
        if (mContext.mSaveManager.SIBLING_GENDER_MALE != null) {
            mCloudEntity.put("SiblingMale", mContext.mSaveManager.SIBLING_GENDER_MALE.toString());
        }
        // If serializing the purchase data throws, the error is reported with the size of
        // PURCHASED_CREO_REDEEMED and saving continues. Any of these three keys not written in
        // this run keeps its previous value in mCloudEntity.
        try {
            mCloudEntity.put("PurchaseCreoRedeemed", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO_REDEEMED));
            mCloudEntity.put("PurchaseItemRedeemed", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS_REDEEMED));
            mCloudEntity.put("RedeemedCodes", JSONObjectStringConverter.objectToString(mContext.mSaveManager.REDEEMED_CODES));
        } catch (Exception e) {
            e.printStackTrace();
            mContext.mFacade.sendExceptionMessage("CloudSaveManager", "Purchase redeemed size: " + mContext.mSaveManager.PURCHASED_CREO_REDEEMED.size(), e);
        }

        // Saved so that a later partialLoad can set mCloudKey, which compareKeys then checks
        // against the local save's key.
        mCloudEntity.put("CloudKey", mContext.mSaveManager.CLOUD_KEY);
        String date = null;
        // Local NEWS_REWARDS and OPTIONS_PRIME_GEMMA are merged into PLAYER_DATA. Each local list
        // is then cleared and refilled from PLAYER_DATA, so it becomes an exact copy of the merged
        // list instead of being appended to. CloudOptionsSave(null) then runs with no listener.
        if (pMergeRewards) {
            mContext.mSaveManager.PLAYER_DATA.addAllNewsReward(mContext.mSaveManager.NEWS_REWARDS);
            mContext.mSaveManager.NEWS_REWARDS.clear();
            mContext.mSaveManager.NEWS_REWARDS.addAll(mContext.mSaveManager.PLAYER_DATA.getNewsReward());

            mContext.mSaveManager.PLAYER_DATA.addAllPrimeGemma(mContext.mSaveManager.OPTIONS_PRIME_GEMMA);
            mContext.mSaveManager.OPTIONS_PRIME_GEMMA.clear();
            mContext.mSaveManager.OPTIONS_PRIME_GEMMA.addAll(mContext.mSaveManager.PLAYER_DATA.getPrimeGemma());

            mContext.mSaveManager.CloudOptionsSave(null);

        }

        try {
            // CloudData wraps the same map that the facade save below also sends. Here it is
            // turned into one JSON string, and the options map is serialized separately.
            String cloudData = JSONObjectStringConverter.objectToString(new CloudData(mCloudEntity));
            HashMap<String, String> options = new HashMap<>();

            options.put("Language", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LANGUAGE_ENABLED));
            options.put("MusicEnabled", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MUSIC_OPTION));
            options.put("AutoSave", JSONObjectStringConverter.objectToString(mContext.mSaveManager.AUTOSAVE));
            options.put("Scaling", JSONObjectStringConverter.objectToString(mContext.mSaveManager.SCALING));
            options.put("TouchEnabled", JSONObjectStringConverter.objectToString(mContext.mSaveManager.INTERFACE_OPTION));
            options.put("TitleCreo", JSONObjectStringConverter.objectToString(mContext.mSaveManager.TITLE_CREO));
            options.put("PurchasedCreo", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO));
            options.put("PurchasedItem", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS));
            options.put("AvatarAvailable", JSONObjectStringConverter.objectToString(mContext.mSaveManager.AVATAR_AVAILABLE));
            options.put("NewsRewards", JSONObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_REWARDS));
            options.put("RedeemedCodes", JSONObjectStringConverter.objectToString(mContext.mSaveManager.ENABLED_CODES));
            options.put("OptionsPrimeGemma", JSONObjectStringConverter.objectToString(mContext.mSaveManager.OPTIONS_PRIME_GEMMA));
            options.put("PrimeGemmaStored", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PRIME_GEMMA_STORED));
            options.put("Optimization", JSONObjectStringConverter.objectToString(mContext.mSaveManager.OPTIMIZATION));
            options.put("NewsOption", JSONObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_WORLD_ENABLED));

            options.put("GuideOption", JSONObjectStringConverter.objectToString(mContext.mSaveManager.GUIDE_OPTION));

            options.put("PrivacyPolicyViewed", ObjectStringConverter.objectToString(mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED));
            options.put("UserGdprEnabled", mContext.mSaveManager.USER_GDPR_ENABLED != null ? mContext.mSaveManager.USER_GDPR_ENABLED.toString() : null);
            options.put("UserAge", mContext.mSaveManager.USER_AGE != null ? mContext.mSaveManager.USER_AGE.toString() : null);
           // date is still null at this point, so a null USER_AGE_DATE is stored as null.
           options.put("UserAgeDate", mContext.mSaveManager.USER_AGE_DATE != null ? mContext.mSaveManager.USER_AGE_DATE : date);

            // Both JSON strings go to mContext in one call. The surrounding catch is empty, so an
            // exception here still lets the facade save below run.
            mContext.dratalorGoogleSave(cloudData, JSONObjectStringConverter.objectToString(options));
        } catch (Exception pE) {
        }

        try {
            // Builds a fresh CloudData from mCloudEntity as it stands after the merge step. Only
            // this save's completion calls pListener.onFinish.
            mContext.mFacade.googleSave("Cloud1", new CloudData(mCloudEntity), new IGoogleLoad.IGoogleSave() {
                @Override
                public void onSaveComplete() {

                    if (pListener != null) {
                        pListener.onFinish();
                    }
                }

                @Override
                public void onSaveFailed() {
                }
            });
        } catch (Exception pE) {
        }
    }

    /**
     * Returns true when the local save holds no cloud key, or when it holds the same text as
     * mCloudKey. If mCloudKey is null, contentEquals throws and the catch returns false. Example:
     * local "k1" and cloud "k1" give true; local "k1" with mCloudKey still null gives false.
     */
    private boolean compareKeys() {
        boolean valid = true;

        String localKey = mContext.mSaveManager.mLocalSave.getCloudKey(mContext.mSaveManager.mLocalSave.LocalCloud);

        if (localKey != null) {
            try {
                if (!localKey.contentEquals(mCloudKey)) {
                    valid = false;
                }
            } catch (Exception pE) {
                valid = false;
            }
        }

        return valid;
    }

    /**
     * On a key mismatch, asks the user through backupManual with pServer false, and the listener
     * runs after the user chooses. On a match, both backup flags are cleared and the listener runs
     * at once.
     */
    public void queryBackup(CloudLoadButton pParent, OnStatusUpdateListener pOnStatusUpdateListener) {
        if (!compareKeys()) {
            backupManual(false, pParent, pOnStatusUpdateListener);
        } else {
            mBackupServer = false;
            mBackup = false;
            if (pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }
        }
    }

    /**
     * Shows a query, hides the box after the user answers, and then acts on the choice. Choice 0
     * clears only mBackup and leaves mBackupServer as it was. Choice 1 sets one flag depending on
     * pServer. Any other value changes nothing. The listener runs after the box is hidden,
     * whatever the choice.
     */
    public void backupManual(final boolean pServer, final CloudLoadButton pParent, final OnStatusUpdateListener pOnStatusUpdateListener) {
        final String querymessage = mContext.mLanguageManager.getString("BackupQuery");

        mContext.mSceneManager.mNotificationScene.setQueryText(querymessage, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(final int pChoice) {
                mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {

                        switch (pChoice) {
                            case 0:
                                mBackup = false;
                                break;
                            case 1:
                                if (pServer) {
                                    mBackupServer = true;
                                } else {
                                    mBackup = true;
                                    // The local save is partially loaded with ESaveOption.CLOUD
                                    // right away, before the listener runs. The later FullLoad
                                    // then takes the local path because mBackup is set.
                                    mContext.mSaveManager.mLocalSave.partialLoad(ESaveOption.CLOUD);
                                }
                                break;
                        }
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                });
            }
        });
    }
    /**
     * Resets the elapsed-time counter, then fills mCloudEntity asynchronously from one source.
     * Callers must read data only inside onFinish. Only the server path and exceptions thrown
     * while starting a load call onFailure; the facade callback overrides only onLoadComplete.
     */
    public void load(ESaveOption pSaveOption, final OnStatusUpdateListener pStatusListener) {

        mContext.mGameElapsedTime.reset();
        try {

            if (mBackupServer) {
                mContext.dratalorGoogleLoad(new OnStatusUpdateListener() {
                    @Override
                    public void onSuccess(final String pValue) {
                        // Posting to Gdx.app moves the map swap and the listener onto the libGDX
                        // render thread, so the getters that follow run on the same thread as the
                        // game loop.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // A null response clears the existing map, and a parse that yields
                                // no CloudData leaves the map null until the check below replaces
                                // it. Either way, a missing save reads as empty, and isNewGame
                                // then returns true.
                                if (pValue != null) {
                                    CloudData data = JSONObjectStringConverter.stringToObject(
                                            pValue, CloudData.class);
                                    mCloudEntity = data != null ? data.cloudData : null;
                                } else {
                                    if (mCloudEntity != null) {
                                        mCloudEntity.clear();
                                    }
                                }

                                // Guarantees that the getters never see a null map, even when the
                                // loaded CloudData carried a null cloudData field.
                                if (mCloudEntity == null) {
                                    mCloudEntity = new HashMap<String, String>();
                                }


                                if (pStatusListener != null) {
                                    pStatusListener.onFinish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        if (pStatusListener != null) {
                            pStatusListener.onFailure();
                        }
                    }
                });
            } else {
                mContext.mFacade.googleLoad("Cloud1", new IGoogleLoad() {
                    @Override
                    public void onLoadComplete(CloudData pCloudEntity) {
                        if (pCloudEntity != null) {
                            // Takes the facade's map instance as it is. If its cloudData is null,
                            // the check below substitutes an empty map.
                            mCloudEntity = pCloudEntity.cloudData;
                        } else {
                            if (mCloudEntity != null) {
                                mCloudEntity.clear();
                            }
                        }

                        if (mCloudEntity == null) {
                            mCloudEntity = new HashMap<String, String>();
                        }
                        if (pStatusListener != null) {
                            pStatusListener.onFinish();
                        }
                    }
                });
            }
        } catch (Exception pE) {
            pE.printStackTrace();
            if (pStatusListener != null) {
                pStatusListener.onFailure();
            }
        }
    }

    /**
     * Loads the record and copies only the summary fields into the save manager: cloud key,
     * new-game flag, name, caught Creo, money, play time, map and party. The exception path resets
     * the save manager and still calls onFinish, so the caller continues with reset data.
     */
    public void partialLoad(ESaveOption pSaveOption, final OnStatusUpdateListener pOnStatusUpdateListener) {
        try {
            load(pSaveOption, new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    // The cloud key is copied first, and mCloudKey mirrors it, so that compareKeys
                    // called after this point compares against this record.
                    mContext.mSaveManager.CLOUD_KEY = getCloudKey();
                    mCloudKey = mContext.mSaveManager.CLOUD_KEY;

                    mContext.mSaveManager.NEW_GAME = isNewGame();
                    mContext.mSaveManager.PLAYER_NAME = getPlayerName();
                    mContext.mSaveManager.CREO_CAUGHT = getCreoCaught();
                    mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney();
                    mContext.mSaveManager.PLAY_TIME = getPlayTime();
                    mContext.mSaveManager.MAP_INDEX = getMapIndex();

                    mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty();


                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mContext.mSaveManager.resetData();

            if (pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }
        }
    }

    /**
     * With mBackup set, the local save's FullLoad runs synchronously and onFinish follows.
     * Otherwise the cloud record is loaded and syncData copies it in. onAltProcedure finishes
     * without syncing. A load failure or an exception resets data, reports the error and closes
     * the application through Gdx.app.exit.
     */
    public void FullLoad(ESaveOption pSaveOption, final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (mBackup) {
            mContext.mSaveManager.mLocalSave.FullLoad(pSaveOption);

            if (pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }
        } else {
            try {
                load(pSaveOption, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        syncData("Cloud1", pOnStatusUpdateListener);
                    }

                    @Override
                    public void onAltProcedure() {
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                    }

                    @Override
                    public void onFailure() {
                        mContext.mSaveManager.resetData();
                        mContext.mFacade.logMessage(TAG,"Full Load fail!");

                        String failMsg = "No entity found for: " + "Cloud1"
                                + ". Defaulting to an Empty load!";
                        mContext.mFacade.sendExceptionMessage(TAG, failMsg, null);
                        Gdx.app.exit();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

                mContext.mSaveManager.resetData();
                mContext.mFacade.logMessage(TAG,"Full Load fail!");
                String msg = "No entity found for: " + "Cloud1" + ". Defaulting to an Empty load!";
                mContext.mFacade.sendExceptionMessage(TAG, msg, e);

                mContext.dratalorSendLog("Failed to load cloud data.", e.getLocalizedMessage());

                Gdx.app.exit();
            }
        }

    }

    /**
     * Copies every key that save writes to the entity back into the save manager, replacing each
     * field with the getter's result or default. Order matters: PLAYER_DATA is replaced before the
     * local reward lists are merged into it, and fixLevel runs only after both party and storage
     * are assigned. Any exception reports the error together with the raw map JSON and exits the
     * application.
     */
    private void syncData(String pEntityName, OnStatusUpdateListener pStatusListener) {
        try {
            mContext.mFacade.logMessage(TAG,"Full Load success: " + pEntityName);
            mContext.mSaveManager.CLOUD_KEY = getCloudKey();
            mContext.mSaveManager.CAUGHT_ITEMS = getCaughtItems();
            mContext.mSaveManager.HEALTH_ITEMS = getHealthItems();
            mContext.mSaveManager.KEY_ITEMS = getKeyItems();
            mContext.mSaveManager.GENERAL_ITEMS = getGeneralItems();
            mContext.mSaveManager.MOVE_ITEMS = getMoveItems();
            mContext.mSaveManager.MAP_ITEMS = getMapItems();
            mContext.mSaveManager.SINGLEPLAYER_ABILITY = getSinglePlayerAbility();
            mContext.mSaveManager.MAP_CREO_DORMANT = getMapCreo();


            mContext.mSaveManager.PLAYER_POSITION = getPlayerPostion();
            mContext.mSaveManager.MAP_INDEX = getMapIndex();
            mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty();

            mContext.mSaveManager.PLAYER_CREO_STORAGE = getPlayerStorage();

            mContext.mSaveManager.NPC_ENCOUNTERED = getNPCEncountered();
            mContext.mSaveManager.NPC_TEXT_STAGE = getNPCTextStage();

            mContext.mSaveManager.CREO_ENCOUNTERED = getCreoEncountered();
            mContext.mSaveManager.CREO_CAUGHT = getCreoCaught();

            mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney();
            mContext.mSaveManager.SINGLEPLAYER_EXP = getPlayerEXP();
            mContext.mSaveManager.SINGLEPLAYER_LEVEL = getPlayerLevel();
            mContext.mSaveManager.PLAYER_NAME = getPlayerName();
            mContext.mSaveManager.SIBLING_NAME = getSiblingName();
            mContext.mSaveManager.PLAY_TIME = getPlayTime();
            mContext.mSaveManager.NEW_GAME = isNewGame();
            mContext.mSaveManager.SIBLING_GENDER_MALE = isSiblingMale();
            mContext.mSaveManager.CUTSCENE = getCutscene();
            mContext.mSaveManager.VISITED_MAPS = getVisitedLocation();
            mContext.mSaveManager.LAST_EVOCO_LOC = getLastEvoCoLoc();
            mContext.mSaveManager.LAST_EVOCO_MAP = getLastEvoCoMap();
            mContext.mSaveManager.LAST_LOCAL_RES = getLastLocalRes();
            mContext.mSaveManager.CUTSCENE_OBJECT = getCutsceneObject();
            mContext.mSaveManager.PLAYER_DATA = getPlayerData();
            mContext.mSaveManager.REDEEMED_CODES = getRedeemedCodes();



            // Adds the entries held in the local OPTIONS_PRIME_GEMMA and NEWS_REWARDS lists into
            // the PLAYER_DATA just loaded, so those local entries survive the replacement above.
            // getPlayerData never returns null, so these calls always have an object to work on.
            mContext.mSaveManager.PLAYER_DATA.addAllPrimeGemma(mContext.mSaveManager.OPTIONS_PRIME_GEMMA);
            mContext.mSaveManager.PLAYER_DATA.addAllNewsReward(mContext.mSaveManager.NEWS_REWARDS);

            mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getNewsReward(), pEntityName);
            mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getPrimeGemma(), pEntityName);

            mContext.mSaveManager.repairPlayerData();



            mContext.mSaveManager.PURCHASED_ITEMS_REDEEMED =getPurchaseRedeemedItem();
            mContext.mSaveManager.PURCHASED_CREO_REDEEMED = getPurchaseRedeemedCreo();
            mContext.mSaveManager.LOGIN_METHOD = getLoginMethod();
            mContext.mSaveManager.SINGLEPLAYER_AVATAR = getAvatar();

            // Recomputes levels for the party and for storage; both were assigned above.
            CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_PARTY);
            CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_STORAGE);
            // The listener runs before the first-load block. An exception in that block still
            // reaches the catch and exits, after the caller has already received onFinish.
            if (pStatusListener != null) {
                pStatusListener.onFinish();
            }


            // Runs once per FIRST_FLAG_LOAD: the flag is cleared, an event carrying the stored
            // FreeVersion value and the user ID is tagged, and then OptionSave is called.
            if (mContext.mSaveManager.FIRST_FLAG_LOAD) {
                mContext.mSaveManager.FIRST_FLAG_LOAD = false;
                boolean free = getFreeVersion();

                HashMap<String,String> map = new HashMap<String, String>();
                map.put("Free",Boolean.toString(free));
                map.put("User", mContext.mFacade.getGoogleUserID());

                mContext.mFacade.tagEvent("Free Version", map);
                mContext.mSaveManager.OptionSave();
            }
        } catch (Exception pE) {
            pE.printStackTrace();
            String msg = "No entity found for: " + pEntityName + ". Defaulting to an Empty load!";
            mContext.mFacade.sendExceptionMessage(TAG, msg, pE);

            mContext.dratalorSendLog("Failed to load cloud data. Error: " + pE.getLocalizedMessage(),
                    JSONObjectStringConverter.objectToString(mCloudEntity));

            Gdx.app.exit();
        }
    }

    /**
     * Overwrites the "Cloud1" entity with null content through the facade. mCloudEntity itself is
     * left unchanged, so a later save or saveCreoParty writes its contents again.
     */
    public void deleteSave(ESaveOption pSaveOption, final OnStatusUpdateListener pListener) {
        try {
            mContext.mFacade.googleSave("Cloud1", null, new IGoogleLoad.IGoogleSave() {
                @Override
                public void onSaveComplete() {
                    if (pListener != null) {
                        pListener.onFailure();
                    }
                }

                @Override
                public void onSaveFailed() {
                }
            });
        } catch (Exception pE) {
        }
    }

    /**
     * Returns the save manager's live map for the given type, not a copy, so changes to the result
     * change the save state. Any type not listed, for example a map-item type, returns null.
     */
    public TreeMap<EItem_ID, Integer> getItemList(EItem_Type pItemType) {
        switch(pItemType) {
            case GENERAL:
                return mContext.mSaveManager.GENERAL_ITEMS;
            case HEALTH:
                return mContext.mSaveManager.HEALTH_ITEMS;
            case LINK:
                return mContext.mSaveManager.CAUGHT_ITEMS;
            case KEY:
                return mContext.mSaveManager.KEY_ITEMS;
            case TOME:
                return mContext.mSaveManager.MOVE_ITEMS;
        }

        return null;
    }

    /**
     * Changes only the local CUTSCENE list; the change reaches the cloud at the next save, which
     * writes CUTSCENE under "Cutscene".
     */
    public void addCutscene(final ECutscene pCutscene, boolean pAdd) {
        if (pAdd) {
            mContext.mSaveManager.CUTSCENE.add(pCutscene);
        } else {
            mContext.mSaveManager.CUTSCENE.remove(pCutscene);
        }
    }

    /**
     * The getters share one pattern: look up the key, parse the JSON, using a Gson TypeToken
     * subclass to keep the generic type through erasure, and return a new default when the key is
     * absent. None of them writes to mCloudEntity.
     */
    public ArrayList<ENPC_Type> getAvatarAvailable() {
        Object availableString = mCloudEntity.get("AvatarAvailable");
        ArrayList<ENPC_Type> available =
                availableString != null ? JSONObjectStringConverter.stringToObject(availableString.toString(),
                        new TypeToken<ArrayList<ENPC_Type>>() {
                        }.getType(), ENPC_Type.class) : new ArrayList<ENPC_Type>();
        return available;
    }
    /**
     * The fallback is a new empty map keyed by EShopItems.
     */
    public HashMap<EShopItems, Integer> getPurchaseRedeemedItem() {
        Object purchasedItemString = mCloudEntity.get("PurchaseItemRedeemed");
        HashMap<EShopItems, Integer> purchasedItems =
                purchasedItemString != null ? JSONObjectStringConverter
                        .stringToObject(purchasedItemString.toString(),
                                new TypeToken<HashMap<EShopItems, Integer>>() {
                                }.getType(), new HashMap<EShopItems, Integer>()) : new HashMap<EShopItems, Integer>();
        return purchasedItems;
    }

    /**
     * Parsed into Creo objects. An absent key gives an empty list rather than null.
     */
    public ArrayList<Creo> getPurchaseRedeemedCreo() {
        Object purchasedCreoString = mCloudEntity.get("PurchaseCreoRedeemed");
        ArrayList<Creo> purchasedCreos =
                purchasedCreoString != null ? JSONObjectStringConverter.stringToObject(
                        purchasedCreoString.toString(), new TypeToken<ArrayList<Creo>>() {
                        }.getType(), Creo.class) : new ArrayList<Creo>();
        return purchasedCreos;
    }
    /**
     * An absent key gives an empty list of map IDs.
     */
    public ArrayList<EMap_ID> getVisitedLocation() {
        Object visitedLocation = mCloudEntity.get("VisitedLocations");
        ArrayList<EMap_ID> spots =
                visitedLocation != null ? JSONObjectStringConverter.stringToObject(visitedLocation.toString(),
                        new TypeToken<ArrayList<EMap_ID>>() {
                        }.getType(), EMap_ID.class) : new ArrayList<EMap_ID>();

        return spots;
    }

    /**
     * Returns null when the key is absent, unlike getLastLocalRes, which returns a zero vector.
     */
    public Vector2 getLastEvoCoLoc() {
        Object lastevocoloc = mCloudEntity.get("LastEvoCoLoc");
        Vector2 spot =
                lastevocoloc != null ? JSONObjectStringConverter.stringToObject(lastevocoloc.toString(),
                        Vector2.class) : null;

        return spot;
    }

    /**
     * Returns null when the key is absent.
     */
    public EMap_ID getLastEvoCoMap() {
        Object lastevocomap = mCloudEntity.get("LastEvoCoMap");
        EMap_ID map =
                lastevocomap != null ? JSONObjectStringConverter.stringToObject(lastevocomap.toString(),
                        EMap_ID.class) : null;

        return map;
    }


    /**
     * Returns null when the key is absent; partialLoad passes that null into mCloudKey.
     */
    public String getCloudKey() {
        Object string = mCloudEntity.get("CloudKey");
        return string != null ? string.toString() : null;
    }
    /**
     * Absent gives false. Boolean.parseBoolean is true only for "true", in any letter case.
     */
    public boolean getFreeVersion() {
        Object string = mCloudEntity.get("FreeVersion");
        return string != null ? Boolean.parseBoolean(string.toString()) : false;
    }


    /**
     * An absent key gives new Vector2(), which is (0, 0).
     */
    public Vector2 getLastLocalRes() {
        Object lastlocalres = mCloudEntity.get("LastLocalRes");
        Vector2 spot =
                lastlocalres != null ? JSONObjectStringConverter.stringToObject(lastlocalres.toString(),
                        Vector2.class) : new Vector2();

        return spot;
    }

    /**
     * Parse errors are caught here and printed, and the method returns null instead of throwing.
     */
    public ECreo_ID getCutsceneObject() {
        Object cutsceneobj = mCloudEntity.get("CutsceneObject");
        ECreo_ID object = null;

        if (cutsceneobj != null) {
            try {
                object = JSONObjectStringConverter.stringToObject(cutsceneobj.toString(),
                        ECreo_ID.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return object;
    }

    /**
     * Never returns null: an absent or unparseable value gives a new PlayerData. syncData depends
     * on this, because it calls addAllPrimeGemma on the result right away.
     */
    public PlayerData getPlayerData() {
        Object playerData = mCloudEntity.get("PlayerData");
        PlayerData data;

        if (playerData != null) {
            try {
                data = JSONObjectStringConverter.stringToObject(playerData.toString(), PlayerData.class);
            } catch (Exception e) {
                e.printStackTrace();
                data = new PlayerData();
            }
        } else {
            data = new PlayerData();
        }
        return data;
    }

    /**
     * An absent key gives an empty ability list.
     */
    public ArrayList<ESingleplayerAbility> getSinglePlayerAbility() {
        Object sinceplayerability = mCloudEntity.get("SinglePlayerAbility");
        ArrayList<ESingleplayerAbility> abilities =
                sinceplayerability != null ? JSONObjectStringConverter.stringToObject(sinceplayerability.toString(),
                        new TypeToken<ArrayList<ESingleplayerAbility>>() {
                        }.getType(), ESingleplayerAbility.class) : new ArrayList<ESingleplayerAbility>();
        return abilities;
    }

    /**
     * This pattern holds for the five item getters: only the empty fallback map is built with
     * mItemListSortMethod. A parsed map comes from the converter, which is given a plain new
     * TreeMap as its argument.
     */
    public TreeMap<EItem_ID, Integer> getCaughtItems() {
        Object caughtItemString = mCloudEntity.get("CaughtItems");
        TreeMap<EItem_ID, Integer> caughtItems =
                caughtItemString != null ? JSONObjectStringConverter
                        .stringToObject(caughtItemString.toString(),
                                new TypeToken<TreeMap<EItem_ID, Integer>>() {
                                }.getType(), new TreeMap<EItem_ID, Integer>()) : new TreeMap<EItem_ID, Integer>(
                        mItemListSortMethod);
        return caughtItems;
    }

    public TreeMap<EItem_ID, Integer> getHealthItems() {
        Object healthItemString = mCloudEntity.get("HealthItems");
        TreeMap<EItem_ID, Integer> healthItems =
                healthItemString != null ? JSONObjectStringConverter
                        .stringToObject(healthItemString.toString(),
                                new TypeToken<TreeMap<EItem_ID, Integer>>() {
                                }.getType(), new TreeMap<EItem_ID, Integer>()) : new TreeMap<EItem_ID, Integer>(
                        mItemListSortMethod);
        return healthItems;
    }

    public TreeMap<EItem_ID, Integer> getKeyItems() {
        Object keyItemString = mCloudEntity.get("KeyItems");
        TreeMap<EItem_ID, Integer> keyItems =
                keyItemString != null ? JSONObjectStringConverter.stringToObject(keyItemString.toString(),
                        new TypeToken<TreeMap<EItem_ID, Integer>>() {
                        }.getType(), new TreeMap<EItem_ID, Integer>()) : new TreeMap<EItem_ID, Integer>(
                        mItemListSortMethod);
        return keyItems;
    }

    public TreeMap<EItem_ID, Integer> getGeneralItems() {
        Object generalItemString = mCloudEntity.get("GeneralItems");
        TreeMap<EItem_ID, Integer> generalItems =
                generalItemString != null ? JSONObjectStringConverter
                        .stringToObject(generalItemString.toString(),
                                new TypeToken<TreeMap<EItem_ID, Integer>>() {
                                }.getType(), new TreeMap<EItem_ID, Integer>()) : new TreeMap<EItem_ID, Integer>(
                        mItemListSortMethod);
        return generalItems;
    }

    public TreeMap<EItem_ID, Integer> getMoveItems() {
        Object moveItemString = mCloudEntity.get("MoveItems");
        TreeMap<EItem_ID, Integer> moveItems =
                moveItemString != null ? JSONObjectStringConverter.stringToObject(moveItemString.toString(),
                        new TypeToken<TreeMap<EItem_ID, Integer>>() {
                        }.getType(), new TreeMap<EItem_ID, Integer>()) : new TreeMap<EItem_ID, Integer>(
                        mItemListSortMethod);
        return moveItems;
    }

    /**
     * Each entry is a String array row. Parse errors are caught and produce an empty list.
     */
    public ArrayList<String[]> getMapItems() {
        Object mapItemString = mCloudEntity.get("MapItems");
        ArrayList<String[]> mapItems;
        if (mapItemString != null) {
            try {
                mapItems = JSONObjectStringConverter.stringToObject(mapItemString.toString(),
                        new TypeToken<ArrayList<String[]>>() {
                        }.getType(), String[].class);
            } catch (Exception e) {
                e.printStackTrace();
                mapItems = new ArrayList<String[]>();
            }
        } else {
            mapItems = new ArrayList<String[]>();
        }
        return mapItems;
    }

    /**
     * Unlike getMapItems, a parse error is not caught here; it propagates to the caller, where
     * syncData's catch exits the application.
     */
    public ArrayList<String[]> getMapCreo() {
        Object mapCreoString = mCloudEntity.get("MapCreo");
        ArrayList<String[]> mapItems =
                mapCreoString != null ? JSONObjectStringConverter.stringToObject(mapCreoString.toString(),
                        new TypeToken<ArrayList<String[]>>() {
                        }.getType(), String[].class) : new ArrayList<String[]>();
        return mapItems;
    }

    /**
     * Maps each map ID to its list of NPC IDs; an absent key gives an empty map.
     */
    public HashMap<EMap_ID, ArrayList<ENPC_ID>> getNPCEncountered() {
        Object npcEncountered = mCloudEntity.get("NPCEncountered");
        HashMap<EMap_ID, ArrayList<ENPC_ID>> npcs =
                npcEncountered != null ? JSONObjectStringConverter.stringToObject(
                        npcEncountered.toString(),
                        new TypeToken<HashMap<EMap_ID, ArrayList<ENPC_ID>>>() {
                        }.getType(), new HashMap<EMap_ID, ArrayList<ENPC_ID>>()) : new HashMap<EMap_ID, ArrayList<ENPC_ID>>();
        return npcs;
    }

    /**
     * Reads two stored shapes: the ECutscene array that save writes, and, if that parse throws, a
     * list form whose result replaces the list outright. An exception from the second parse
     * propagates to the caller.
     */
    public ArrayList<ECutscene> getCutscene() {
        ArrayList<ECutscene> cutscenes = new ArrayList<ECutscene>();
        Object cutscene = mCloudEntity.get("Cutscene");

        if (cutscene != null) {
            try {
                cutscenes.addAll(Arrays.asList(JSONObjectStringConverter.stringToObject(cutscene.toString(),
                        new TypeToken<ECutscene[]>() {
                        }.getType(), new ECutscene[0])));
            } catch (Exception pE) {
                pE.printStackTrace(System.out);
                cutscenes = JSONObjectStringConverter.stringToObject(cutscene.toString(),
                        new TypeToken<ArrayList<ECutscene>>() {
                        }.getType(), ECutscene.class);
            }
        }
        return cutscenes;
    }

    /**
     * The key spelling matches the one save uses, "NPCTExtStage".
     */
    public HashMap<ENPC_ID, Integer> getNPCTextStage() {
        Object npcEncountered = mCloudEntity.get("NPCTExtStage");
        HashMap<ENPC_ID, Integer> npcs =
                npcEncountered != null ? JSONObjectStringConverter.stringToObject(
                        npcEncountered.toString(),
                        new TypeToken<HashMap<ENPC_ID, Integer>>() {
                        }.getType(), new HashMap<ENPC_ID, Integer>()) : new HashMap<ENPC_ID, Integer>();
        return npcs;
    }

    /**
     * An absent key gives EMap_ID.NONE.
     */
    public EMap_ID getMapIndex() {
        EMap_ID index = EMap_ID.NONE;
        Object indexString = mCloudEntity.get("MapIndex");
        index =
                indexString != null ? JSONObjectStringConverter.stringToObject(indexString.toString(),
                        EMap_ID.class) : index;
        return index;
    }

    /**
     * An absent key gives the two-element array {0, 0}. A stored array is returned at whatever
     * length it has.
     */
    public float[] getPlayerPostion() {
        float[] position = new float[]{0, 0};
        Object positionString = mCloudEntity.get("PlayerPosition");
        position =
                positionString != null ? JSONObjectStringConverter.stringToObject(
                        positionString.toString(), float[].class) : position;
        return position;
    }

    /**
     * An absent key gives an empty list.
     */
    public ArrayList<ECreo_ID> getCreoEncountered() {
        Object sEncountered = mCloudEntity.get("CreoEncountered");
        ArrayList<ECreo_ID> encountered =
                sEncountered != null ? JSONObjectStringConverter.stringToObject(sEncountered.toString(),
                        new TypeToken<ArrayList<ECreo_ID>>() {
                        }.getType(), ECreo_ID.class) : new ArrayList<ECreo_ID>();
        return encountered;
    }

    /**
     * An absent key gives an empty list. partialLoad and syncData both assign the result to
     * CREO_CAUGHT.
     */
    public ArrayList<ECreo_ID> getCreoCaught() {
        Object sCaught = mCloudEntity.get("CreoCaught");
        ArrayList<ECreo_ID> caught =
                sCaught != null ? JSONObjectStringConverter.stringToObject(sCaught.toString(),
                        new TypeToken<ArrayList<ECreo_ID>>() {
                        }.getType(), ECreo_ID.class) : new ArrayList<ECreo_ID>();
        return caught;
    }

    /**
     * An absent key gives 0. A value that is not an integer, for example "12.5", makes
     * Integer.parseInt throw to the caller.
     */
    public int getPlayerMoney() {
        Object playerMoneyString = mCloudEntity.get("PlayerMoney");
        int playerMoney = playerMoneyString != null ? Integer.parseInt(playerMoneyString.toString()) : 0;
        return playerMoney;
    }

    /**
     * Same parsing as getPlayerMoney; an absent key gives 0.
     */
    public int getPlayerEXP() {
        Object playerEXPString = mCloudEntity.get("SinglePlayerEXP");
        int playerEXP = playerEXPString != null ? Integer.parseInt(playerEXPString.toString()) : 0;
        return playerEXP;
    }

    /**
     * An absent key gives level 0.
     */
    public int getPlayerLevel() {
        Object playerLevelString = mCloudEntity.get("SinglePlayerLevel");
        int playerLevel = playerLevelString != null ? Integer.parseInt(playerLevelString.toString()) : 0;
        return playerLevel;
    }

    /**
     * The fallback "???" is used only when the key is absent or holds null.
     */
    public String getPlayerName() {
        String playerName = mCloudEntity.get("PlayerName");
        playerName = playerName == null ? "???" : playerName;
        return playerName;
    }

    public String getSiblingName() {
        String siblingName = mCloudEntity.get("SiblingName");
        siblingName = siblingName == null ? "???" : siblingName;
        return siblingName;
    }

    /**
     * An absent key gives 0. A non-numeric value makes Float.parseFloat throw to the caller.
     */
    public float getPlayTime() {
        Object pPlayTime = mCloudEntity.get("PlayTime");

        if (pPlayTime == null) {
            return 0;
        }

        float playerTime = Float.parseFloat(pPlayTime.toString());
        return playerTime;
    }

    /**
     * An absent key gives five null slots. A stored party comes back at the length it was saved
     * with.
     */
    public Creo[] getPlayerParty() {
        Creo[] party = new Creo[]{null, null, null, null, null};
        Object partyString = mCloudEntity.get("PlayerParty");
        party =
                partyString != null ? JSONObjectStringConverter.stringToObject(
                        partyString.toString(), Creo[].class) : party;
        return party;
    }

    /**
     * Tries the Creo array form that save writes first. If that throws, it parses a list form,
     * whose result replaces the list.
     */
    public ArrayList<Creo> getPlayerStorage() {
        ArrayList<Creo> storage = new ArrayList<Creo>();
        Object storageString = mCloudEntity.get("PlayerStorage");
        if (storageString != null) {
            try {
                storage.addAll(Arrays.asList(JSONObjectStringConverter.stringToObject(
                        storageString.toString(), new TypeToken<Creo[]>() {
                        }.getType(), new Creo[0])));
            } catch (Exception pE) {
                pE.printStackTrace(System.out);
                storage = JSONObjectStringConverter.stringToObject(
                        storageString.toString(), new TypeToken<ArrayList<Creo>>() {
                        }.getType(), Creo.class);
            }
        }
        return storage;
    }

    /**
     * An absent key gives 500 null slots. The same array is passed to the converter as its third
     * argument.
     */
    public Creo[] getPlayerStorageBackup() {
        Creo[] storage = new Creo[500];
        Object storageString = mCloudEntity.get("PlayerStorageBackUP");
        storage =
                storageString != null ? JSONObjectStringConverter.stringToObject(
                        storageString.toString(), new TypeToken<Creo[]>() {
                        }.getType(), storage) : storage;
        return storage;
    }


    /**
     * An absent key gives ENGLISH.
     */
    public SettingsMenuSprite.ELanguage getLanguage() {
        Object language = mCloudEntity.get("Language");
        SettingsMenuSprite.ELanguage languageReal = SettingsMenuSprite.ELanguage.ENGLISH;
        languageReal =
                language != null ? JSONObjectStringConverter.stringToObject(language.toString(),
                        SettingsMenuSprite.ELanguage.class) : languageReal;

        return languageReal;
    }

    /**
     * An absent key gives a fixed ELoginMethod constant rather than null.
     */
    public MultiplayerMenuSprite.ELoginMethod getLoginMethod() {
        Object loginMethod = mCloudEntity.get("Login");
        MultiplayerMenuSprite.ELoginMethod login = MultiplayerMenuSprite.ELoginMethod.FACEBOOK;
        login =
                loginMethod != null ? JSONObjectStringConverter.stringToObject(loginMethod.toString(),
                        MultiplayerMenuSprite.ELoginMethod.class) : login;

        return login;
    }

    /**
     * An absent key gives MALE_PROTAGONIST.
     */
    public ENPC_Type getAvatar() {
        Object avatar = mCloudEntity.get("SinglePlayerAvatar");
        ENPC_Type realAvatar = ENPC_Type.MALE_PROTAGONIST;
        realAvatar =
                avatar != null ? JSONObjectStringConverter.stringToObject(avatar.toString(),
                        ENPC_Type.class) : realAvatar;

        return realAvatar;
    }

    /**
     * An absent key returns true, so an empty or cleared map is treated as a new game.
     */
    public boolean isNewGame() {
        Object newGame = mCloudEntity.get("NewGame");

        if (newGame == null) {
            return true;
        }

        boolean newGameBool = Boolean.parseBoolean(newGame.toString());
        return newGameBool;
    }

    /**
     * Three-state result: null when the key is absent. Otherwise Boolean.valueOf gives true only
     * for "true", in any letter case.
     */
    public Boolean isSiblingMale() {
        Object siblingMale = mCloudEntity.get("SiblingMale");

        if (siblingMale == null) {
            return null;
        }

        Boolean siblingGenderMale = Boolean.valueOf(siblingMale.toString());
        return siblingGenderMale;
    }

    /**
     * Falls back to the save manager's current USER_AGE. A non-integer stored value makes
     * Integer.valueOf throw.
     */
    public Integer getUserAge() {
        Object uAge = mCloudEntity.get("UserAge");
        Integer userAge = mContext.mSaveManager.USER_AGE;
        userAge = uAge != null ?  Integer.valueOf(uAge.toString()) : userAge;
        return userAge;
    }

    /**
     * Returns the raw stored string, or null when the key is absent.
     */
    public String getUserAgeDate() {
        return mCloudEntity.get("UserAgeDate");
    }

    /**
     * Falls back to the save manager's current value, which may itself be null.
     */
    public Boolean getGdprEnabled() {
        Object enabled = mCloudEntity.get("UserGdprEnabled");
        Boolean gdprEnabled = mContext.mSaveManager.USER_GDPR_ENABLED;
        gdprEnabled = enabled != null ? Boolean.valueOf(enabled.toString()) : gdprEnabled;
        return gdprEnabled;
    }

    /**
     * Falls back to the save manager's current list. A stored value is parsed as a raw ArrayList
     * with no element type given.
     */
    public ArrayList<String> getPrivacyPolicyViewed() {
        Object policyViewed = mCloudEntity.get("PrivacyPolicyViewed");
        ArrayList<String> views = mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED;
        views = policyViewed != null ? JSONObjectStringConverter.stringToObject(policyViewed.toString(),
                ArrayList.class) : views;
        return views;
    }

    /**
     * Falls back to the save manager's current MUSIC_OPTION.
     */
    public SettingsMenuSprite.ESwitch getMusicEnabled() {
        Object bgm = mCloudEntity.get("MusicEnabled");
        SettingsMenuSprite.ESwitch music = mContext.mSaveManager.MUSIC_OPTION;
        music =
                bgm != null ? JSONObjectStringConverter.stringToObject(bgm.toString(), SettingsMenuSprite.ESwitch.class) : music;

        return music;
    }

    /**
     * When the key is present, this also writes ANIMATIONS_ENABLED in the save manager. When it is
     * absent, it returns true and leaves that field unchanged.
     */
    public boolean isAnimationEnabled() {
        Object anima = mCloudEntity.get("AnimationEnabled");

        if (anima == null) {
            return true;
        }

        mContext.mSaveManager.ANIMATIONS_ENABLED = Boolean.parseBoolean(anima.toString());

        return mContext.mSaveManager.ANIMATIONS_ENABLED;
    }


    /**
     * Updates three keys in the existing mCloudEntity and resends the whole map as "Cloud1". Every
     * other key carries whatever the last save or load left there. Exceptions are only logged
     * through Gdx.app.debug.
     */
    public void saveCreoParty(final Creo[] pParty, final OnStatusUpdateListener pListener) {
        mCloudEntity.put("CreoEncountered", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_ENCOUNTERED));
        mCloudEntity.put("CreoCaught", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_CAUGHT));
        mCloudEntity.put("PlayerParty", JSONObjectStringConverter.objectToString(pParty));

        try {
            mContext.mFacade.googleSave("Cloud1", new CloudData(mCloudEntity),
                    new IGoogleLoad.IGoogleSave() {

                        @Override
                        public void onSaveComplete() {

                            if (pListener != null) {
                                pListener.onFailure();
                            }
                        }

                        @Override
                        public void onSaveFailed() {
                        }
                    });
        } catch (Exception pE) {
            Gdx.app.debug(TAG, "failed to save event data", pE);
        }
    }

    public void saveCreoEncountered() {

    }

    public void saveCreoCaught() {

    }


    /**
     * Maps redeemed code strings to their EPromo_Reward. An absent key gives an empty map. save
     * writes REDEEMED_CODES under this key in the entity, while the options map uses the same key
     * name for ENABLED_CODES.
     */
    public HashMap<String, EPromo_Reward> getRedeemedCodes() {
        HashMap<String, EPromo_Reward> codes = new HashMap<>();

        Object sCodes = mCloudEntity.get("RedeemedCodes");
        codes =
                sCodes != null ? JSONObjectStringConverter.stringToObject(sCodes.toString(),
                        new TypeToken<HashMap<String, EPromo_Reward>>() {
                        }.getType(), new HashMap<String, EPromo_Reward>()) : new HashMap<String, EPromo_Reward>();
        return codes;
    }
}
