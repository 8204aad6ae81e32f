/*
 * Keeps the player's game state in public fields and sends saving and loading to a local and a
 * cloud save manager built in the constructor. partialLoad and FullLoad wipe single-player state
 * through resetData and remember the chosen slot, which the save overloads without an ESaveOption
 * then write to. Purchases, codes, avatars and option lists go through the facade's googleSave and
 * googleLoad under the OPTIONS slot, and multiplayer stats under MULTIPLAYER. Both go through the
 * shared string map mMultiplayerData, so each of those saves sends every key the map holds.
 * CloudOptionsSave merges the cloud copy in before writing it back.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

public class SaveManager {
    /**
     * Used as the tag for facade log lines and exception reports sent from this class.
     */
    protected static final String TAG = "SaveAndLoader";
    public static final int BACKUP_MAX = 500;

    public static final String CLOUD = "Cloud1";
    public static final String LOCAL = "Local";
    /**
     * MULTIPLAYER and OPTIONS name the cloud slots passed to googleSave and googleLoad:
     * MULTIPLAYER holds battle stats and party, OPTIONS holds purchases, codes, avatars and option
     * lists.
     */
    public static final String MULTIPLAYER = "Multiplayer";
    public static final String OPTIONS = "Options";
    /**
     * Keys for stored values. The six written by CloudOptionsSave (purchased Creo and items,
     * redeemed codes, available avatars, prime gemma and news rewards) are read back by
     * CloudOptionLoad under the same names, so renaming one leaves earlier cloud data unread.
     */
    public static final String TAG_ANIMATION_ENABLED = "AnimationEnabled";
    public static final String TAG_AUTOSAVE_ENABLED = "AutoSave";
    public static final String TAG_AVATAR = "SinglePlayerAvatar";
    public static final String TAG_AVATAR_AVAILABLE = "AvatarAvailable";
    public static final String TAG_CAUGHT_ITEMS = "CaughtItems";
    public static final String TAG_CLOUD_KEY = "CloudKey";
    public static final String TAG_CUTSCENE = "Cutscene";
    public static final String TAG_CUTSCENE_OBJECT = "CutsceneObject";
    public static final String TAG_FIRST_FLAG_LOAD = "FirstFlagLoad";
    public static final String TAG_FREE_VERSION = "FreeVersion";
    public static final String TAG_GENERAL_ITEMS = "GeneralItems";
    public static final String TAG_GUIDE_OPTION = "GuideOption";
    public static final String TAG_HEALTH_ITEMS = "HealthItems";
    public static final String TAG_KEY_ITEMS = "KeyItems";
    public static final String TAG_LANGUAGE = "Language";
    public static final String TAG_LAST_EVOCO_LOC = "LastEvoCoLoc";
    public static final String TAG_LAST_EVOCO_MAP = "LastEvoCoMap";
    public static final String TAG_LAST_LOCAL_RES = "LastLocalRes";
    public static final String TAG_LOGIN = "Login";
    public static final String TAG_MAP_CREO = "MapCreo";
    public static final String TAG_MAP_INDEX = "MapIndex";
    public static final String TAG_MAP_ITEMS = "MapItems";
    public static final String TAG_MONSTER_CAUGHT = "CreoCaught";
    public static final String TAG_MONSTER_ENCOUNTERED = "CreoEncountered";
    public static final String TAG_MOVE_ITEMS = "MoveItems";
    public static final String TAG_MULTIPLAYER_ABILITY = "PlayerAbility";
    public static final String TAG_MULTIPLAYER_DATA = "MultiplayerData";
    public static final String TAG_MUSIC_ENABLED = "MusicEnabled";
    public static final String TAG_NEWS_IMAGES = "NewsImages";
    public static final String TAG_NEWS_OPTION = "NewsOption";
    public static final String TAG_NEWS_REWARDS = "NewsRewards";
    public static final String TAG_NEW_GAME = "NewGame";
    public static final String TAG_NPC_ENCOUNTERED = "NPCEncountered";
    public static final String TAG_NPC_TEXT_STAGE = "NPCTExtStage";
    public static final String TAG_OPTIMIZATION = "Optimization";
    public static final String TAG_PLAYER_DATA = "PlayerData";
    public static final String TAG_PLAYER_EXP = "SinglePlayerEXP";
    public static final String TAG_PLAYER_LEVEL = "SinglePlayerLevel";
    public static final String TAG_PLAYER_MONEY = "PlayerMoney";
    public static final String TAG_PLAYER_NAME = "PlayerName";
    public static final String TAG_PLAYER_PARTY = "PlayerParty";
    public static final String TAG_PLAYER_POSITION = "PlayerPosition";
    public static final String TAG_PLAYER_STORAGE = "PlayerStorage";
    public static final String TAG_PLAYER_STORAGE_BACKUP = "PlayerStorageBackUP";
    public static final String TAG_PLAY_TIME = "PlayTime";
    public static final String TAG_PRIME_GEMMA = "OptionsPrimeGemma";
    public static final String TAG_PRIME_GEMMA_STORED = "PrimeGemmaStored";
    public static final String TAG_PURCHASED_CREO = "PurchasedCreo";
    public static final String TAG_PURCHASED_ITEM = "PurchasedItem";
    public static final String TAG_PURCHASE_CREO_REDEEMED = "PurchaseCreoRedeemed";
    public static final String TAG_PURCHASE_REDEEMED = "PurchaseItemRedeemed";
    public static final String TAG_REDEEMED_CODES = "RedeemedCodes";
    public static final String TAG_SCALING = "Scaling";
    public static final String TAG_SIBLING_GENDER = "SiblingMale";
    public static final String TAG_SIBLING_NAME = "SiblingName";
    public static final String TAG_SINGLEPLAYER_ABILITY = "SinglePlayerAbility";
    public static final String TAG_SOCIAL_MANAGER = "SocialManager";
    public static final String TAG_TITLE_CREO = "TitleCreo";
    public static final String TAG_TOUCH_ENABLED = "TouchEnabled";
    public static final String TAG_USER_AGE = "UserAge";
    public static final String TAG_USER_AGE_DATE = "UserAgeDate";
    public static final String TAG_USER_GDPR_ENABLED = "UserGdprEnabled";
    public static final String TAG_USER_PRIVACY_POLICY = "PrivacyPolicyViewed";
    public static final String TAG_VISITED_LOCATIONS = "VisitedLocations";

    private EvoCreoMain mContext;

    /**
     * Item counts, one map per item type as routed by addItem and getItemList; TreeMap keeps
     * entries sorted in the enum's natural order.
     */
    public TreeMap<EItem_ID, Integer> CAUGHT_ITEMS = new TreeMap<>(),
            HEALTH_ITEMS = new TreeMap<>(),
            KEY_ITEMS = new TreeMap<>(),
            GENERAL_ITEMS = new TreeMap<>(),
            MOVE_ITEMS = new TreeMap<>();
    public ArrayList<String[]> MAP_ITEMS = new ArrayList<>(),
            MAP_CREO_DORMANT = new ArrayList<>();
    /**
     * Pixel position of the player. fullSave overwrites it from the player's tile, and resetData
     * replaces it with (0, 0).
     */
    public float[] PLAYER_POSITION = new float[]{128.0F, 128.0F};
    /**
     * Five party slots where null marks an empty slot; addPlayerCreo fills the lowest free index.
     */
    public Creo[] PLAYER_CREO_PARTY = new Creo[]{null, null, null, null, null};

    public ArrayList<Creo> PLAYER_CREO_STORAGE = new ArrayList<>();
    /**
     * After resetData this holds EMap_ID.NONE rather than null; getMapIndex maps a null value to
     * NONE as well.
     */
    public EMap_ID MAP_INDEX;
    public HashMap<EMap_ID, ArrayList<ENPC_ID>> NPC_ENCOUNTERED = new HashMap<>();
    public HashMap<ENPC_ID, Integer> NPC_TEXT_STAGE = new HashMap<>();
    public ArrayList<ECreo_ID> CREO_ENCOUNTERED = new ArrayList<>(),
            CREO_CAUGHT = new ArrayList<>();
    public int PLAYER_MONEY;

    public String PLAYER_NAME, SIBLING_NAME;
    public float PLAY_TIME;

    //true if new game started
    public boolean NEW_GAME;
    /**
     * Null means no gender was chosen; getSibling then derives the sibling from
     * SINGLEPLAYER_AVATAR.
     */
    public Boolean SIBLING_GENDER_MALE = null;
    public ArrayList<ECutscene> CUTSCENE = new ArrayList<>();
    public ENPC_Type SINGLEPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
    public HashMap<String, EPromo_Reward> ENABLED_CODES = new HashMap<>(),
            REDEEMED_CODES = new HashMap<>();

    public ArrayList<EMap_ID> VISITED_MAPS = new ArrayList<>();
    public SettingsMenuSprite.ESwitch MUSIC_OPTION = SettingsMenuSprite.ESwitch.ON;
    public boolean ANIMATIONS_ENABLED = true;
    public SettingsMenuSprite.ELanguage LANGUAGE_ENABLED = GameConstants.INIT_LANGUAGE;
    public MultiplayerMenuSprite.ELoginMethod LOGIN_METHOD = null;
    public SettingsMenuSprite.EScale SCALING = SettingsMenuSprite.EScale.STRETCH;
    public SettingsMenuSprite.ESwitch AUTOSAVE = SettingsMenuSprite.ESwitch.ON;
    public SettingsMenuSprite.ESwitch NEWS_WORLD_ENABLED = SettingsMenuSprite.ESwitch.ON,
    GUIDE_OPTION = SettingsMenuSprite.ESwitch.OFF;
    public SettingsMenuSprite.EOptimization OPTIMIZATION = SettingsMenuSprite.EOptimization.MEMORY;

    public CloudSaveManager mCloudSave;
    public LocalSaveManager mLocalSave;

    public ENPC_Type MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
    public ArrayList<ENPC_Type> AVATAR_AVAILABLE = new ArrayList<>();

    public ArrayList<ESingleplayerAbility> SINGLEPLAYER_ABILITY = new ArrayList<>();
    public ArrayList<Creo> MULTIPLAYER_CREO_AVAILABLE = new ArrayList<>(),
            PURCHASED_CREO,
            PURCHASED_CREO_REDEEMED;
    public HashMap<EShopItems, Integer> PURCHASED_ITEMS,
            PURCHASED_ITEMS_REDEEMED;
    public CreoBase TITLE_CREO;

    /**
     * Same five-slot layout as the single-player party; loadMPdata treats a null first slot as no
     * saved party and fills in a default one.
     */
    public Creo[] MULTIPLAYER_CREO_PARTY = new Creo[]{null, null, null, null, null};

    public int SINGLEPLAYER_EXP = 0;
    public int MULTIPLAYER_EXP = 0;
    public int SINGLEPLAYER_LEVEL = 0;
    public int MULTIPLAYER_LEVEL = 1;

    public int LOSS = 0, WIN = 0;

    /**
     * CLOUD_KEY is replaced by a fresh random string on every fullSave and on every four-argument
     * save, whatever the slot.
     */
    public String CLOUD_KEY,
            USER_AGE_DATE,
            mUserName;

    public Integer USER_AGE;

    public EMap_ID LAST_EVOCO_MAP;

    public EMultiplayerTitle MULTIPLAYER_TITLE = EMultiplayerTitle.NEWBY;

    public Vector2 LAST_EVOCO_LOC,
            LAST_LOCAL_RES;

    public ECreo_ID CUTSCENE_OBJECT;

    public ArrayList<String> NEWS_REWARDS,
        USER_PRIVACY_POLICY_VIEWED;

    public HashMap<String, Pixmap> NEWS_IMAGES = new HashMap<>();

    public PlayerData PLAYER_DATA;

    public boolean FIRST_FLAG_LOAD;

    /**
     * Slot set by the last partialLoad, FullLoad or setSaveSelected; the save overloads without an
     * ESaveOption write to it.
     */
    private ESaveOption mSelectedSave;

    /**
     * String map sent as CloudData to both the OPTIONS and MULTIPLAYER slots. CloudOptionsSave and
     * multiplayerSave add their keys to it, and multiplayerLoad replaces or empties it.
     */
    public HashMap<String,String> mMultiplayerData;

    public Boolean
            USER_GDPR_ENABLED;

    public ArrayList<Integer>
            PRIME_GEMMA_STORED;

    public ArrayList<EMap_ID>
            OPTIONS_PRIME_GEMMA;

    public SettingsMenuSprite.EInterface INTERFACE_OPTION;

    public SaveManager(EvoCreoMain pContext) {
        mContext = pContext;

        // The map is created before either save manager, so it exists before any load fills it and
        // multiplayerSave's empty-map check has something to test.
        mMultiplayerData = new HashMap<>();

        mLocalSave = new LocalSaveManager(mContext);
        mCloudSave = new CloudSaveManager(mContext);
    }

    public void OptionSave() {
        OptionSave(false);
    }

    public void OptionSave(boolean pRestore) {
        mLocalSave.OptionSave(pRestore);
    }

    public void OptionLoad() {
        // Local option values are read first so the GDPR choice below reflects them; a null
        // USER_GDPR_ENABLED means no choice is stored and the facade is not updated.
        mLocalSave.OptionLoad();
        if(USER_GDPR_ENABLED != null) {
            mContext.mFacade.updateGdpr(USER_GDPR_ENABLED);
        }
        mContext.mSaveManager.checkArray(mContext.mSaveManager.OPTIONS_PRIME_GEMMA, "OPTIONS");
        mContext.mSaveManager.checkArray(mContext.mSaveManager.NEWS_REWARDS, "OPTIONS");
    }

    public void CloudOptionsSave(final OnStatusUpdateListener pListener) {
        // The cloud OPTIONS data is loaded and merged first, and only in its onFinish is
        // everything serialized and written back, so entries saved elsewhere are kept. If the load
        // throws, CloudOptionLoad calls onFailure on this inner listener, which overrides only
        // onFinish, so no save is started.
        CloudOptionLoad(new OnStatusUpdateListener() {
            // Purchased Creo are deduplicated by key before serializing, so repeated
            // load-and-merge rounds do not multiply them in the stored list.
            @Override
            public void onFinish() {
                //Remove duplicate creos
                removeDuplicates2(mContext.mSaveManager.PURCHASED_CREO);

                // Each value is written as JSON with a TypeToken so the generic element types
                // survive and CloudOptionLoad can read it back with the matching token.
                mMultiplayerData.put(TAG_PURCHASED_CREO, JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO, new TypeToken<ArrayList<Creo>>() {
                }.getType()));
                mMultiplayerData.put(TAG_PURCHASED_ITEM, JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS, new TypeToken<HashMap<EShopItems, Integer>>() {
                }.getType()));
                // Codes come from ENABLED_CODES and are stored under TAG_REDEEMED_CODES;
                // CloudOptionLoad puts that key back into ENABLED_CODES, so the pair stays
                // consistent.
                mMultiplayerData.put(TAG_REDEEMED_CODES, JSONObjectStringConverter.objectToString(mContext.mSaveManager.ENABLED_CODES, new TypeToken<HashMap<String, EPromo_Reward>>() {
                }.getType()));
                mMultiplayerData.put(TAG_AVATAR_AVAILABLE, JSONObjectStringConverter.objectToString(mContext.mSaveManager.AVATAR_AVAILABLE, new TypeToken<ArrayList<ENPC_Type>>() {
                }.getType()));
                mMultiplayerData.put(TAG_PRIME_GEMMA, JSONObjectStringConverter.objectToString(mContext.mSaveManager.OPTIONS_PRIME_GEMMA, new TypeToken<ArrayList<EMap_ID>>() {
                }.getType()));
                mMultiplayerData.put(TAG_NEWS_REWARDS, JSONObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_REWARDS, new TypeToken<ArrayList<String>>() {
                }.getType()));
                // The cloud write happens in inBackground; onFinish turns the recorded outcome
                // into onFinish or onFailure on pListener when one is given.
                new LoadInBackground(mContext) {
                    // Volatile, so a failure flagged in inBackground is visible to onFinish if the
                    // two run on different threads.
                    private volatile boolean mSaveFailed;

                    @Override
                    public void onFinish() {
                        if (pListener != null) {
                            if (mSaveFailed)
                                pListener.onFailure();
                            else
                                pListener.onFinish();
                        }
                    }

                    @Override
                    public void inBackground() {
                        try {
                            // The save runs in the background with no callback; if googleSave
                            // throws, the exception is printed and pListener is told onFailure.
                            mContext.mFacade.googleSave(OPTIONS, new CloudData(mMultiplayerData), null);
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            mSaveFailed = true;
                        }
                    }
                };
            }
        });
    }

    <T> ArrayList<T> removeDuplicate(ArrayList<T> pList) {
        // Equal elements collapse through a HashSet and the same list is refilled, so equality
        // follows equals and hashCode, the original order is not kept, and the returned list is
        // pList itself.
        Set<T> set = new HashSet<>();
        set.addAll(pList);
        pList.clear();
        pList.addAll(set);
        return pList;
    }

    public void CloudOptionLoad(final OnStatusUpdateListener pListener) {
        try {
            mContext.mFacade.googleLoad(OPTIONS, new IGoogleLoad() {
                @Override
                public void onLoadComplete(CloudData pCloudData) {
                    // A null CloudData or a null map inside it is treated as an empty map: every
                    // lookup below returns null, nothing is merged, and pListener still gets
                    // onFinish.
                    final HashMap<String, String> lCloudData;
                    if (pCloudData != null && pCloudData.cloudData != null)
                        lCloudData = pCloudData.cloudData;
                    else
                        lCloudData = null;

                    HashMap<String, String> cloudData = lCloudData;
                    if (cloudData == null) {
                        cloudData = new HashMap<String, String>();
                    }
                    // Cloud purchased Creo are appended to the local list and then deduplicated by
                    // key; see removeDuplicates2 for which copy of a duplicate survives.
                    Object purchasedCreoJSON = cloudData.get(TAG_PURCHASED_CREO);
                    if (purchasedCreoJSON != null) {
                        ArrayList<Creo> lCreos = new ArrayList<Creo>();
                        lCreos = JSONObjectStringConverter.stringToObject(purchasedCreoJSON.toString(), new TypeToken<ArrayList<Creo>>() {
                        }.getType(), Creo.class);
                        mContext.mSaveManager.PURCHASED_CREO.addAll(lCreos);

                        //Remove duplicate creos
                        removeDuplicates2(mContext.mSaveManager.PURCHASED_CREO);
                    }

                    Object purchasedItemJSON = cloudData.get(TAG_PURCHASED_ITEM);
                    if (purchasedItemJSON != null) {
                        HashMap<EShopItems, Integer> lItems = new HashMap<>();
                        lItems = JSONObjectStringConverter.stringToObject(purchasedItemJSON.toString(), new TypeToken<HashMap<EShopItems, Integer>>() {
                        }.getType(), lItems);
                        // putAll lets the cloud count win for an item present on both sides while
                        // local-only items keep theirs: local {A: 2} with cloud {A: 1, B: 3}
                        // becomes {A: 1, B: 3}.
                        mContext.mSaveManager.PURCHASED_ITEMS.putAll(lItems);
                    }

                    Object redeemedCodesJSON = cloudData.get(TAG_REDEEMED_CODES);
                    if (redeemedCodesJSON != null) {
                        HashMap<String, EPromo_Reward> lReward = new HashMap<>();
                        lReward = JSONObjectStringConverter.stringToObject(redeemedCodesJSON.toString(), new TypeToken<HashMap<String, EPromo_Reward>>() {
                        }.getType(), lReward);
                        // Same rule for codes: a code present in both maps takes the cloud reward,
                        // and codes known only locally stay.
                        mContext.mSaveManager.ENABLED_CODES.putAll(lReward);
                    }

                    //merge cloud entries into the local list
                    Object primeGemmaJSON = cloudData.get(TAG_PRIME_GEMMA);
                    if (primeGemmaJSON != null) {
                        ArrayList<EMap_ID> lMaps = new ArrayList<>();
                        lMaps = JSONObjectStringConverter.stringToObject(primeGemmaJSON.toString(), new TypeToken<ArrayList<EMap_ID>>() {
                        }.getType(), EMap_ID.class);

                        // Union that keeps local order and appends unseen cloud entries: local [A,
                        // B] with cloud [B, C] becomes [A, B, C].
                        for (int i = 0; i < lMaps.size(); i++) {
                            EMap_ID lMap = lMaps.get(i);
                            if (!mContext.mSaveManager.OPTIONS_PRIME_GEMMA.contains(lMap)) {
                                mContext.mSaveManager.OPTIONS_PRIME_GEMMA.add(lMap);
                            }
                        }
                    }

                    //merge cloud entries into the local list
                    Object newsRewardsJSON = cloudData.get(TAG_NEWS_REWARDS);
                    if (newsRewardsJSON != null) {
                        ArrayList<String> lRewards = new ArrayList<>();
                        lRewards = JSONObjectStringConverter.stringToObject(newsRewardsJSON.toString(), new TypeToken<ArrayList<String>>() {
                        }.getType(), String.class);

                        // News reward ids are merged with the same union, so a reward claimed on
                        // either side stays claimed.
                        for (int i = 0; i < lRewards.size(); i++) {
                            String lMap = lRewards.get(i);
                            if (!mContext.mSaveManager.NEWS_REWARDS.contains(lMap)) {
                                mContext.mSaveManager.NEWS_REWARDS.add(lMap);
                            }
                        }
                    }

                    mContext.mSaveManager.checkArray(mContext.mSaveManager.OPTIONS_PRIME_GEMMA, "RESTORE");
                    mContext.mSaveManager.checkArray(mContext.mSaveManager.NEWS_REWARDS, "RESTORE");

                    Object avatarAvailableJSON = cloudData.get(TAG_AVATAR_AVAILABLE);
                    if (avatarAvailableJSON != null) {
                        ArrayList<ENPC_Type> lAvatars = new ArrayList<>();
                        lAvatars = JSONObjectStringConverter.stringToObject(avatarAvailableJSON.toString(), new TypeToken<ArrayList<ENPC_Type>>() {
                        }.getType(), ENPC_Type.class);

                        for (int i = 0; i < lAvatars.size(); i++) {
                            ENPC_Type lAvatar = lAvatars.get(i);
                            if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(lAvatar)) {
                                mContext.mSaveManager.AVATAR_AVAILABLE.add(lAvatar);
                            }
                        }

                        // After the union the avatar list also passes through removeDuplicate,
                        // which can reorder it because it goes through a HashSet.
                        mContext.mSaveManager.AVATAR_AVAILABLE = removeDuplicate(mContext.mSaveManager.AVATAR_AVAILABLE);
                    }

                    // onFinish is sent whether or not any key was present, so an empty cloud slot
                    // and a full one look the same to the listener.
                    if (pListener != null) {
                        pListener.onFinish();
                    }
                }

            });
        } catch (Exception e) {
            // Exceptions escaping the googleLoad call reach pListener as onFailure instead of
            // onFinish.
            e.printStackTrace();
            if (pListener != null) {
                pListener.onFailure();
            }
        }
    }

    public void AutoSave(GamePlayTime pTime) {
        // Writes the AUTO slot locally without changing mSelectedSave or CLOUD_KEY, unlike the
        // save overloads.
        mLocalSave.save(ESaveOption.AUTO, pTime);
    }

    public void AutoSaveLoad() {
        // Reads the AUTO slot straight from the local manager, skipping the resetData call and the
        // post-load fixes that FullLoad applies.
        mLocalSave.FullLoad(ESaveOption.AUTO);
    }
  
    public void multiplayerSave(final OnStatusUpdateListener pListener) {
        //Log if there is no multiplayer data.
        if (mMultiplayerData.size() == 0)
            EvoCreoMain.trace("There is no multiplayer data! We may be saving before we loaded the data! Or this is morgans stupid save");
        //load creo arrays
        mMultiplayerData.put("avatar", JSONObjectStringConverter.objectToString(MULTIPLAYER_AVATAR));
        // Available Creo are stored as an array through getCreoArray; loadMPdata reads this key as
        // Creo[] first and falls back to a list form.
        mMultiplayerData.put("creoAvailable", JSONObjectStringConverter.objectToString(getCreoArray(MULTIPLAYER_CREO_AVAILABLE)));
        mMultiplayerData.put("creoParty", JSONObjectStringConverter.objectToString(MULTIPLAYER_CREO_PARTY));
        // Numbers are stored as decimal strings and read back with Integer.parseInt. The title
        // text must match a constant name, because loadMPdata restores it with
        // EMultiplayerTitle.valueOf.
        mMultiplayerData.put("exp", Integer.toString(MULTIPLAYER_EXP));
        mMultiplayerData.put("level", Integer.toString(MULTIPLAYER_LEVEL));
        mMultiplayerData.put("loss", Integer.toString(LOSS));
        mMultiplayerData.put("win", Integer.toString(WIN));
        mMultiplayerData.put("title", MULTIPLAYER_TITLE.toString());


        new LoadInBackground(mContext) {

            // The result is reported through the IGoogleSave callbacks below, so this hook has
            // nothing to pass on.
            @Override
            public void onFinish() {
                //whatever. Does not matter here.
            }

            @Override
            public void inBackground() {
                try {
                    // pListener gets onFailure when onSaveFailed is reported or an exception
                    // is thrown.
                    mContext.mFacade.googleSave(MULTIPLAYER, new CloudData(mMultiplayerData), new IGoogleLoad.IGoogleSave() {
                        @Override
                        public void onSaveFailed() {
                            if (pListener != null) {
                                pListener.onFailure();
                            }
                        }

                        @Override
                        public void onSaveComplete() {
                            if (pListener != null) {
                                pListener.onFinish();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pListener != null) {
                        pListener.onFailure();
                    }
                }

            }
        };
    }

    public void resetMultiplayerData() {
        // Restores new-player multiplayer values. MULTIPLAYER_TITLE and mMultiplayerData are left
        // unchanged, so the next multiplayerSave still sends the previous title and any other keys
        // the map holds.
        MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
        MULTIPLAYER_CREO_AVAILABLE = new ArrayList<>();
        MULTIPLAYER_CREO_PARTY = new Creo[]{null, null, null, null, null};
        MULTIPLAYER_EXP = 0;
        MULTIPLAYER_LEVEL = 1;
        LOSS = 0;
        WIN = 0;
    }

    public void multiplayerLoad(final OnStatusUpdateListener pListener) {
        try {
            mContext.mFacade.googleLoad(MULTIPLAYER, new IGoogleLoad() {
                @Override
                public void onLoadComplete(CloudData pCloudData) {
                    // Loaded data replaces the map object. With no cloud data the old map is
                    // emptied, so loadMPdata falls back to every default, which is the case for a
                    // first-time player.
                    if (pCloudData != null && pCloudData.cloudData != null)
                        mMultiplayerData = pCloudData.cloudData;
                    else if (mMultiplayerData != null)
                        mMultiplayerData.clear();

                    //first time load.
                    if (mMultiplayerData == null) {
                        mMultiplayerData = new HashMap<>();
                    }

                    // The fields are filled from the settled map before pListener hears onFinish.
                    loadMPdata();
                    if (pListener != null)
                        pListener.onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (pListener != null)
                pListener.onFailure();
        }
    }

    public void loadMPdata() {
        // Each key follows the same pattern: a present key is parsed, and a missing one resets the
        // field to its new-player default.
        Object mpAvatarJSON = mMultiplayerData.get("avatar");
        if (mpAvatarJSON != null) {
            MULTIPLAYER_AVATAR = JSONObjectStringConverter.stringToObject(mpAvatarJSON.toString(), ENPC_Type.class);
        } else {
            MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
        }

        if (MULTIPLAYER_CREO_AVAILABLE == null) {
            MULTIPLAYER_CREO_AVAILABLE = new ArrayList<>();
        }
        // The list is emptied before filling so repeated loads do not pile up Creo.
        MULTIPLAYER_CREO_AVAILABLE.clear();

        Object creoAvailableJSON = mMultiplayerData.get("creoAvailable");
        if (creoAvailableJSON != null) {
            // Two stored forms are accepted. A JSON array is read as Creo[]; if that throws, the
            // text is read as a list with a TypeToken, and that list replaces the field object.
            try {
                Creo[] creos = JSONObjectStringConverter.stringToObject(creoAvailableJSON.toString(), new TypeToken<Creo[]>() {
                }.getType(), new Creo[0]);
                MULTIPLAYER_CREO_AVAILABLE.addAll(Arrays.asList(creos));
            } catch (Exception e) {
                e.printStackTrace(System.out);
                ArrayList<Creo> creos = new ArrayList<>();
                creos = JSONObjectStringConverter.stringToObject(creoAvailableJSON.toString(), new TypeToken<ArrayList<Creo>>() {
                }.getType(), Creo.class);
                MULTIPLAYER_CREO_AVAILABLE = creos;
            }
        }
        // Equal Creo collapse through a HashSet, so duplicates go and order is not kept.
        MULTIPLAYER_CREO_AVAILABLE = removeDuplicates(MULTIPLAYER_CREO_AVAILABLE);

        Object creoPartyJSON = mMultiplayerData.get("creoParty");

        // Fallback party of five empty slots, used when the key is missing or its JSON parses to
        // null.
        Creo[] creos = new Creo[]{null, null, null, null, null};
        if (creoPartyJSON != null) {
            MULTIPLAYER_CREO_PARTY = JSONObjectStringConverter.stringToObject(creoPartyJSON.toString(), Creo[].class);
        } else {
            MULTIPLAYER_CREO_PARTY = creos;
        }

        if (MULTIPLAYER_CREO_PARTY == null) {
            //create a new array if party is not loaded correctly.
            MULTIPLAYER_CREO_PARTY = creos;
        }


        Object mpEXP2JSON = mMultiplayerData.get("exp");
        if (mpEXP2JSON != null) {
            // parseInt throws NumberFormatException on non-numeric text, and nothing in loadMPdata
            // catches it; the same holds for level, loss and win.
            MULTIPLAYER_EXP = Integer.parseInt(mpEXP2JSON.toString());
        } else {
            MULTIPLAYER_EXP = 0;
        }

        Object mpLevelJSON = mMultiplayerData.get("level");
        if (mpLevelJSON != null) {
            MULTIPLAYER_LEVEL = Integer.parseInt(mpLevelJSON.toString());
        } else {
            MULTIPLAYER_LEVEL = 1;
        }


        Object mpLossJSON = mMultiplayerData.get("loss");
        if (mpLossJSON != null) {
            LOSS = Integer.parseInt(mpLossJSON.toString());
        } else {
            LOSS = 0;
        }

        Object mpWinJSON = mMultiplayerData.get("win");
        if (mpWinJSON != null) {
            WIN = Integer.parseInt(mpWinJSON.toString());
        } else {
            WIN = 0;
        }

        Object mpTitleJSON = mMultiplayerData.get("title");
        if (mpTitleJSON != null) {
            // valueOf throws IllegalArgumentException for text that names no constant.
            MULTIPLAYER_TITLE = EMultiplayerTitle.valueOf(mpTitleJSON.toString());
        } else {
            MULTIPLAYER_TITLE = EMultiplayerTitle.NEWBY;
        }

        if (mContext.mSaveManager.MULTIPLAYER_AVATAR == null) {
            mContext.mSaveManager.MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
        }

        // A null first slot counts as no usable party. Five default VirtualCreo fill the party,
        // and the available list is replaced by four more, discarding any available Creo loaded
        // above.
        if (mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[0] == null) {
            mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[0] = new VirtualCreo(ECreo_ID.FYROEY, mContext);
            mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[1] = new VirtualCreo(ECreo_ID.SKALANKA, mContext);
            mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[2] = new VirtualCreo(ECreo_ID.MONKOPOD, mContext);
            mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[3] = new VirtualCreo(ECreo_ID.ELACAT, mContext);
            mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[4] = new VirtualCreo(ECreo_ID.RADOW, mContext);

            mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.clear();
            mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(ECreo_ID.ILLUVIAN, mContext));
            mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(ECreo_ID.DEOR, mContext));
            mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(ECreo_ID.NAJA, mContext));
            mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(ECreo_ID.ARCUS, mContext));
        }
    }

    /**
     * stores the player position, map and play time, then saves the game
     *
     * @param pSaveOption
     * @param pTime
     * @param pListener
     */
    public void fullSave(ESaveOption pSaveOption, GamePlayTime pTime, OnStatusUpdateListener pListener) {
        // A new random cloud key is drawn for every full save.
        mContext.mSaveManager.CLOUD_KEY = EvoCreoMain.mRandomString.nextString();

        // Takes the cell location of the first entry in the player's location tiles and scales it
        // to pixels, 32 per cell across and 20 down: cell (3, 5) gives (96.0, 100.0).
        Vector2 p = mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[0]);
        PLAYER_POSITION[0] = p.x * 32.0F;
        PLAYER_POSITION[1] = p.y * 20.0F;
        MAP_INDEX = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();

        // Elapsed session time is added to the stored total, so PLAY_TIME grows from save to save.
        PLAY_TIME += mContext.mGameElapsedTime.getElapsedTime();

        // Only LOCAL and CLOUD are handled; for any other option nothing is written and pListener
        // is not called. Unlike the four-argument save, the CLOUD path keeps no local copy.
        switch (pSaveOption) {
            case LOCAL:
                mLocalSave.save(pSaveOption, pTime);
                if (pListener != null) {
                    pListener.onFinish();
                }
                break;
            case CLOUD:
                mCloudSave.save(pSaveOption, pTime, false, pListener);
                break;
        }
    }

    /**
     * saves game without a listener
     *
     * @param pSaveOption
     * @param pTime
     */
    public void save(ESaveOption pSaveOption, GamePlayTime pTime) {
        save(pSaveOption, pTime, false, null);
    }

    /**
     * saves game and notifies the listener
     *
     * @param pSaveOption
     * @param pTime
     * @param pListener
     */
    public void save(ESaveOption pSaveOption, GamePlayTime pTime, OnStatusUpdateListener pListener) {
        save(pSaveOption, pTime, false, pListener);
    }

    /**
     * saves game
     *
     * @param pSaveOption
     * @param pTime
     * @param pCloudOnly    passed on to the cloud save
     * @param pListener
     */
    public void save(ESaveOption pSaveOption, GamePlayTime pTime, boolean pCloudOnly, OnStatusUpdateListener pListener) {
        // Each save gets a fresh CLOUD_KEY, LOCAL and AUTO saves included.
        mContext.mSaveManager.CLOUD_KEY = EvoCreoMain.mRandomString.nextString();
        switch (pSaveOption) {
            case LOCAL:
            case AUTO:
                // For LOCAL and AUTO the listener is told onFinish as soon as mLocalSave.save
                // returns.
                mLocalSave.save(pSaveOption, pTime);
                if (pListener != null) {
                    pListener.onFinish();
                }
                break;
            case CLOUD:
                // pListener goes only to the cloud save, so the outcome it reports covers the
                // cloud write, not the local copy made next.
                mCloudSave.save(pSaveOption, pTime, pCloudOnly, pListener);
                //also keep a local copy
                mLocalSave.save(pSaveOption, pTime);
                break;
            default:
                // Any other option is reported through the facade as an exception message, and the
                // listener is not called.
                String lMessage = String.format("Could not save game! Unsupported save option %s.", pSaveOption);
                mContext.mFacade.sendExceptionMessage(TAG, lMessage, new Exception(lMessage));
                break;
        }
    }

    public void save(GamePlayTime pTime) {
        save(pTime, false, null);
    }

    public void save(GamePlayTime pTime, OnStatusUpdateListener pListener) {
        save(pTime, false, pListener);
    }

    public void save(GamePlayTime pTime, boolean pCloudOnly, OnStatusUpdateListener pListener) {
        // Saves to the slot remembered from the last load. If none was set, mSelectedSave is null
        // and switching on it throws NullPointerException.
        save(mSelectedSave, pTime, pCloudOnly, pListener);
    }

    public void partialLoad(ESaveOption pSaveOption, OnStatusUpdateListener pListener) {
        // The slot is recorded and all single-player fields are reset before loading, so values
        // from a previous game cannot carry into this one.
        mSelectedSave = pSaveOption;
        mContext.mSaveManager.resetData();
        switch (pSaveOption) {
            case AUTO:
                // AUTO falls through to LOCAL. The auto slot is read, but mSelectedSave becomes
                // LOCAL, so later saves through the remembered slot go to the local save, not the
                // auto save.
                mSelectedSave = ESaveOption.LOCAL;
            case LOCAL:
                mLocalSave.partialLoad(pSaveOption);
                if (pListener != null) {
                    pListener.onFinish();
                }
                break;
            case CLOUD:
                // For CLOUD, pListener is passed on and notified by the cloud manager rather than
                // here.
                mCloudSave.partialLoad(pSaveOption, pListener);
                break;
        }
    }

   public void FullLoad(ESaveOption pSaveOption, OnStatusUpdateListener pListener) {


        mSelectedSave = pSaveOption;
        mContext.mSaveManager.resetData();

        if(mContext.mSaveManager.GUIDE_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
        {
            // With the guide switched on, the crawler reads its file before the save data is
            // loaded.
            mContext.mTmxCrawler.readFromFile();
        }

        switch (pSaveOption) {
            case AUTO:
                mSelectedSave = ESaveOption.LOCAL;
            case LOCAL:
                mLocalSave.FullLoad(pSaveOption);
                if (pListener != null) {
                    pListener.onFinish();
                }
                break;
            case CLOUD:
                // The steps after this switch run as soon as this call returns, on the CLOUD path
                // as well.
                mCloudSave.FullLoad(pSaveOption, pListener);
                break;
        }

        //drop the full game cutscene from the loaded list
        CUTSCENE.remove(ECutscene.FULL_GAME);

        //reset the arena cutscene once all hints are done, unless the player is in an arena
        if (EHint.getNextHintID(mContext).equals(EHint.FINISHED)) {
            // Seven maps are exempt: the six elemental arenas and the coliseum. After resetData,
            // an index the loader did not set is NONE and so counts as outside them.
            if(!mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.PLANTAE_ARENA) &&
                    !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.CARBON_ARENA) &&
                    !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.ELECTRON_ARENA) &&
                    !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.HYDRO_ARENA) &&
                    !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.MANTLE_ARENA) &&
                    !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.ATMOS_ARENA) &&
                    !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.COLISEUM)) {
                cutsceneUtil.resetArenaCutscene(mContext);
            }
        }

        // The sibling type is worked out by getSibling from the loaded gender and avatar, and
        // duplicate stored Creo are then collapsed by equality.
        PLAYER_DATA.setSibling(getSibling());
        PLAYER_CREO_STORAGE = removeDuplicates(PLAYER_CREO_STORAGE);
    }

    /**
     * Same HashSet collapse as removeDuplicate, typed to Creo: it uses Creo equality, not getKey,
     * and loses order.
     */
    private ArrayList<Creo> removeDuplicates(ArrayList<Creo> pArrayList) {
        Set<Creo> set = new HashSet<Creo>();

        set.addAll(pArrayList);

        pArrayList.clear();

        pArrayList.addAll(set);

        return pArrayList;
    }

    private ArrayList<Creo> removeDuplicates2(ArrayList<Creo> arrayList) {
        // Counts each key as it appears, and every occurrence after the first goes into a surplus
        // list; removal waits for a second pass so the loop index stays valid.
        HashMap<String, Integer> duplicates = new HashMap<>();
        ArrayList<Creo> duplicatesList = new ArrayList<>();

        for (int i = 0; i < arrayList.size(); i++) {
            Creo lCreo = arrayList.get(i);
            // Null entries are skipped while counting.
            if (lCreo != null) {
                int count = 0;
                if (duplicates.get(lCreo.getKey()) != null) {
                    count = duplicates.get(lCreo.getKey());
                }
                count += 1;
                duplicates.put(lCreo.getKey(), count);
                if (count > 1) {
                    duplicatesList.add(lCreo);//use list because we dont wanna remove em instantly.
                }
            }
        }

        // Each surplus entry removes the earliest element with its key, so the last copy survives:
        // keys [a, b, a, a] give surplus [a, a], then [b, a, a], then [b, a].
        for (int i = 0; i < duplicatesList.size(); i++) {
            for (int j = 0; j < arrayList.size(); j++) {
                if (duplicatesList.get(i) != null && duplicatesList.get(i).getKey().contentEquals(arrayList.get(j).getKey())) {
                    arrayList.remove(j);
                    break;//only the first instance is removed per duplicate entry.
                }
            }
        }

        return arrayList;
    }

    public void deleteSave(ESaveOption pSaveOption, OnStatusUpdateListener pListener) {
        // Only LOCAL and CLOUD are handled; for other options nothing is deleted and pListener is
        // not called.
        switch (pSaveOption) {
            case LOCAL:
                mLocalSave.deleteSave(pSaveOption);
                if (pListener != null) {
                    pListener.onFinish();
                }
                break;
            case CLOUD:
                mCloudSave.deleteSave(pSaveOption, pListener);
                break;
        }
    }

    public void clearData() {
        // Party slots are nulled in place, so anything holding this array sees them emptied.
        for (int i = 0; i < PLAYER_CREO_PARTY.length; i++) {
            PLAYER_CREO_PARTY[i] = null;
        }

        // Single-player state is nulled; options, multiplayer fields and purchase lists are
        // untouched. Most collections stay null until resetData rebuilds them, so the add helpers
        // need resetData to have run first.
        CAUGHT_ITEMS = null;
        HEALTH_ITEMS = null;
        KEY_ITEMS = null;
        GENERAL_ITEMS = null;
        MOVE_ITEMS = null;
        MAP_ITEMS = null;
        MAP_CREO_DORMANT = null;
        PLAYER_POSITION = null;
        MAP_INDEX = null;
        PLAYER_CREO_STORAGE = null;
        NPC_ENCOUNTERED = null;
        NPC_TEXT_STAGE = null;
        CREO_ENCOUNTERED = null;
        CREO_CAUGHT = null;
        PLAYER_MONEY = 0;
        PLAYER_NAME = null;
        SIBLING_NAME = null;
        PLAY_TIME = 0;
        NEW_GAME = true;
        SIBLING_GENDER_MALE = null;
        CUTSCENE = null;
        SINGLEPLAYER_AVATAR = null;
        SINGLEPLAYER_EXP = 0;
        // Level becomes 1 here, while the field starts at 0.
        SINGLEPLAYER_LEVEL = 1;
        SINGLEPLAYER_ABILITY = null;
        CUTSCENE_OBJECT = null;
        REDEEMED_CODES = null;
        VISITED_MAPS = null;
        LAST_EVOCO_LOC = null;
        LAST_EVOCO_MAP = null;
        LAST_LOCAL_RES = null;
        PLAYER_DATA = null;
    }

    public void resetData() {
        clearData();
        // Rebuilds each cleared collection empty. PLAYER_POSITION becomes (0, 0), not the (128,
        // 128) of the field initializer, and MAP_INDEX becomes NONE rather than null.
        CAUGHT_ITEMS = new TreeMap<>();
        HEALTH_ITEMS = new TreeMap<>();
        KEY_ITEMS = new TreeMap<>();
        GENERAL_ITEMS = new TreeMap<>();
        MOVE_ITEMS = new TreeMap<>();
        MAP_ITEMS = new ArrayList<>();
        MAP_CREO_DORMANT = new ArrayList<>();
        PLAYER_POSITION = new float[2];
        MAP_INDEX = EMap_ID.NONE;
        PLAYER_CREO_STORAGE = new ArrayList<>();
        NPC_ENCOUNTERED = new HashMap<>();
        NPC_TEXT_STAGE = new HashMap<>();
        CREO_ENCOUNTERED = new ArrayList<>();
        CREO_CAUGHT = new ArrayList<>();
        PLAYER_MONEY = 0;
        PLAYER_NAME = "";
        SIBLING_NAME = "";
        PLAY_TIME = 0;
        NEW_GAME = true;
        SIBLING_GENDER_MALE = null;
        CUTSCENE = new ArrayList<>();
        SINGLEPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
        VISITED_MAPS = new ArrayList<>();
        LAST_EVOCO_LOC = null;
        LAST_EVOCO_MAP = null;
        LAST_LOCAL_RES = null;
        CUTSCENE_OBJECT = null;
        REDEEMED_CODES = new HashMap<>();
        PLAYER_DATA = new PlayerData();
        SINGLEPLAYER_ABILITY = new ArrayList<>();
        // A reset game starts with the EVOKER ability already held.
        SINGLEPLAYER_ABILITY.add(ESingleplayerAbility.EVOKER);
        // Redeemed purchase records are emptied, while PURCHASED_CREO and PURCHASED_ITEMS are
        // kept.
        PURCHASED_CREO_REDEEMED = new ArrayList<>();
        PURCHASED_ITEMS_REDEEMED = new HashMap<>();
    }

    public ECutscene[] getCutsceneArray(ArrayList<ECutscene> pList) {
        return pList.toArray(new ECutscene[pList.size()]);
    }

    /**
     * Sets the selected save
     */
    public void setSaveSelected(ESaveOption pSaveSelected) {
        mSelectedSave = pSaveSelected;
    }

    /**
     * Rebuilds the arena victories from the zenith keys if none are stored.
     */
    public void repairPlayerData() {
        // Runs only when no arena victory is stored, so existing records are not overwritten. Each
        // zenith key 1 to 6 held gives a victory count of 1 at its arena: keys 1 and 3 give
        // PLANTAE_ARENA and ELECTRON_ARENA. PLAYER_DATA must not be null.
        if (PLAYER_DATA.ARENA_VICTORY.size() == 0) {
            // Keys are taken from the map's key set, so a key held with a count of 0 still counts.
            ArrayList<EItem_ID> items = new ArrayList<>(KEY_ITEMS.keySet());
            for (int i = 0; i < items.size(); i++) {
                EItem_ID item = items.get(i);
                switch (item) {
                    case ZENITH_KEY_1:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.PLANTAE_ARENA, 1);
                        break;
                    case ZENITH_KEY_2:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.CARBON_ARENA, 1);
                        break;
                    case ZENITH_KEY_3:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.ELECTRON_ARENA, 1);
                        break;
                    case ZENITH_KEY_4:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.HYDRO_ARENA, 1);
                        break;
                    case ZENITH_KEY_5:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.MANTLE_ARENA, 1);
                        break;
                    case ZENITH_KEY_6:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.ATMOS_ARENA, 1);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    public void addItem(EItem_ID pItemID) {
        // Adds one of the item to the counter for its type; a type outside these five adds
        // nothing.
        switch (pItemID.mItemType) {
            case LINK:
                addCaughtItems(pItemID);
                break;
            case HEALTH:
                addHealthItems(pItemID);
                break;
            case TOME:
                addMoveItems(pItemID);
                break;
            case KEY:
                addKeyItems(pItemID);
                break;
            case GENERAL:
                addGeneralItems(pItemID);
                break;
        }
    }

    /**
     * Returns the live map, not a copy, so edits go straight into the save state; any other type
     * gives null.
     */
    public TreeMap<EItem_ID, Integer> getItemList(EItem_Type pType) {
        switch (pType) {
            case LINK:
                return CAUGHT_ITEMS;
            case HEALTH:
                return HEALTH_ITEMS;
            case TOME:
                return MOVE_ITEMS;
            case KEY:
                return KEY_ITEMS;
            case GENERAL:
                return GENERAL_ITEMS;
        }
        return null;
    }

    public void addCutscene(ECutscene pCutscene, boolean pFlag) {
        // Adding does not check for an existing entry, and removing drops only the first match, so
        // a cutscene added twice must be removed twice.
        if (pFlag)
            CUTSCENE.add(pCutscene);
        else {
            CUTSCENE.remove(pCutscene);
        }
    }

    public EMap_ID getMapIndex() {
        // Null maps to NONE so callers can compare without a null check.
        return MAP_INDEX == null ? EMap_ID.NONE : MAP_INDEX;
    }

    /**
     * A stored gender wins: male gives MALE_PROTAGONIST and female gives FEMALE_PROTAGONIST.
     * Without one, a MALE_PROTAGONIST avatar gets a FEMALE_PROTAGONIST sibling and any other
     * avatar gets a male one.
     */
    public ENPC_Type getSibling() {
        //if the sibling gender has not been set, use the opposite of the player's avatar
        if ((isSiblingMale() != null) ?
                !isSiblingMale() :
                (SINGLEPLAYER_AVATAR.equals(ENPC_Type.MALE_PROTAGONIST))) {
            return ENPC_Type.FEMALE_PROTAGONIST;
        } else {
            return ENPC_Type.MALE_PROTAGONIST;
        }
    }

    public void setSiblingGender(boolean pIsMale) {
        SaveManager.this.SIBLING_GENDER_MALE = pIsMale;
    }

    public Boolean isSiblingMale() {
        return SaveManager.this.SIBLING_GENDER_MALE;
    }

    public void addHealthItems(EItem_ID pItem) {
        addHealthItems(pItem, 1);
    }

    public void addHealthItems(EItem_ID pItem, int pAmount) {
        // Negative amounts are clamped to 0, so these helpers only add, and a missing item starts
        // from 0. With 2 held, adding 3 stores 5, adding -4 leaves 2, and adding 0 to an absent
        // item creates an entry of 0.
        pAmount = (pAmount < 0) ? 0 : pAmount;
        HEALTH_ITEMS.put(pItem, (HEALTH_ITEMS.get(pItem) != null ? HEALTH_ITEMS.get(pItem) : 0) + pAmount);
    }

    public void addCaughtItems(EItem_ID pItem) {
        addCaughtItems(pItem, 1);
    }

    public void addCaughtItems(EItem_ID pItem, int pAmount) {
        pAmount = (pAmount < 0) ? 0 : pAmount;
        // Same clamp and counting as for health items.
        CAUGHT_ITEMS.put(pItem, (CAUGHT_ITEMS.get(pItem) != null ? CAUGHT_ITEMS.get(pItem) : 0) + pAmount);
    }

    public void addKeyItems(EItem_ID pItem) {
        addKeyItems(pItem, 1);
    }

    public void addKeyItems(EItem_ID pItem, int pAmount) {
        pAmount = (pAmount < 0) ? 0 : pAmount;
        KEY_ITEMS.put(pItem, (KEY_ITEMS.get(pItem) != null ? KEY_ITEMS.get(pItem) : 0) + pAmount);
    }

    public void addGeneralItems(EItem_ID pItem) {
        addGeneralItems(pItem, 1);
    }

    public void addGeneralItems(EItem_ID pItem, int pAmount) {
        pAmount = (pAmount < 0) ? 0 : pAmount;
        try {
    
            // The log call sits inside the try, so an exception from it or from the put falls to
            // the catch.
            mContext.mFacade.logMessage(TAG, "pItemType " + pItem + " EItem ordinal: " + pItem.ordinal());
            GENERAL_ITEMS.put(pItem, (GENERAL_ITEMS.get(pItem) != null ? GENERAL_ITEMS.get(pItem) : 0) + pAmount);
        } catch (Exception e) {
            // The catch retries the put only for NATURE_GEMMA; for any other item the exception is
            // swallowed and nothing is added.
            switch (pItem) {
                case NATURE_GEMMA:
                    GENERAL_ITEMS.put(EItem_ID.NATURE_GEMMA, (GENERAL_ITEMS.get(EItem_ID.NATURE_GEMMA) != null ? GENERAL_ITEMS.get(EItem_ID.NATURE_GEMMA) : 0) + pAmount);
                    break;
            }
        }
    }

    public void addMoveItems(EItem_ID pItem) {
        addMoveItems(pItem, 1);
    }

    public void addMoveItems(EItem_ID pItem, int pAmount) {
        pAmount = (pAmount < 0) ? 0 : pAmount;
        // Same clamp and counting as for health items.
        MOVE_ITEMS.put(pItem, (MOVE_ITEMS.get(pItem) != null ? MOVE_ITEMS.get(pItem) : 0) + pAmount);
    }

    public boolean addPlayerCreo(Creo pCreo) {
        // Fills the lowest empty slot and returns true. If every slot is taken, the Creo is not
        // stored and false is returned, so callers must handle a full party.
        for (int i = 0; i < PLAYER_CREO_PARTY.length; i++) {
            if (PLAYER_CREO_PARTY[i] == null) {
                PLAYER_CREO_PARTY[i] = pCreo;
                return true;
            }
        }
        return false;
    }

    public void addCreoData(ECreo_ID pID, boolean pCaught) {
        // A caught id is also recorded as encountered, and each list holds an id at most once.
        if (pCaught && !CREO_CAUGHT.contains(pID)) {
            CREO_CAUGHT.add(pID);
        }
        if (!CREO_ENCOUNTERED.contains(pID)) {
            CREO_ENCOUNTERED.add(pID);
        }
    }

    public Creo[] getCreoArray(ArrayList<Creo> pList) {
        // Copies the list into an array of its size, in list order; multiplayerSave uses it to
        // store available Creo as a JSON array.
        return pList.toArray(new Creo[pList.size()]);
    }

    public <T> void checkArray(Collection<T> pList, String pChoreographer){
    }

}
