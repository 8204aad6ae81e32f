/*
 * Saves and restores game state and settings through four libGDX Preferences stores: one for
 * options and three save slots (local, cloud backup and auto). The values themselves live as
 * public fields on mContext.mSaveManager. OptionSave and OptionLoad move settings between those
 * fields and the options store. save, partialLoad and FullLoad pick a slot by ESaveOption and move
 * game progress the same way. Most values become strings through ObjectStringConverter, and
 * cutscenes and Creo storage use JSONObjectStringConverter. Most loaders ask for a "DNE" default
 * to detect a missing key and then return a fallback instead of the stored value.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoBase;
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
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Comparator.SortItemByID;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.ObjectStringConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Holds one Preferences handle per store, opened once in the constructor. Apart from which slot
 * was used last, it keeps no game data; every value it reads or writes belongs to
 * mContext.mSaveManager.
 */
public class LocalSaveManager {
  /**
   * Preference-file names for the three save slots. Each maps to one Preferences object opened in
   * the constructor and chosen through ESaveOption in save, partialLoad, FullLoad and deleteSave.
   */
  public static final String LOCAL = "com.dratalor.evocreo.local";
  public static final String CLOUD = "com.dratalor.evocreo.cloudBackup";
  public static final String AUTOSAVE = "com.dratalor.evocreo.autoSave";
  /**
   * The options store has its own file, separate from the slots, so deleteSave on any slot leaves
   * settings in place.
   */
  protected static final String OPTIONS = "com.dratalor.evocreo.options";
  /**
   * Tag passed with failure reports to mContext.mFacade.sendExceptionMessage.
   */
  protected static final String TAG = "LocalSaveManager";

  private EvoCreoMain mContext;
  private Preferences autoSave ;
  private Preferences Options ;
  /**
   * Store picked by the latest partialLoad or FullLoad call. It stays assigned afterwards, so it
   * points at whichever slot was read last.
   */
  public Preferences SAVE ;
  /**
   * Store picked by the latest save call and assigned only there. Every put in save goes through
   * it.
   */
  private Preferences EDITOR;
  public  Preferences Local1 ;
  public  Preferences LocalCloud ;
  /**
   * Comparator given to each freshly created item TreeMap, so an empty inventory built here is
   * ordered by SortItemByID.
   */
  private SortItemByID mItemListSortMethod;

  /**
   * Opens the four stores through Gdx.app, so the libGDX application must exist before
   * construction. Nothing is read from the stores until a load method runs.
   */
  public LocalSaveManager(EvoCreoMain pContext)
  {
    mContext = pContext;
    Local1 = Gdx.app.getPreferences(LOCAL);
    LocalCloud = Gdx.app.getPreferences(CLOUD);
    autoSave = Gdx.app.getPreferences(AUTOSAVE);
    Options = Gdx.app.getPreferences(OPTIONS);
    mItemListSortMethod = new SortItemByID();
  }

  public Preferences getAutoSave() {
    return autoSave;
  }
  public Preferences getOptionPreferences() { return Options; }
  public Preferences getLocalPreferences() {return Local1;  }
  public Preferences getCloudBackup() { return  LocalCloud;}

  public void OptionSave(boolean isFirstTimeOpened)
  {
    // AnimationEnabled is stored as the constant true rather than from ANIMATIONS_ENABLED.
    // isAnimationEnabled reads this key with a default of true.
    Options.putBoolean("AnimationEnabled", true);
    // Enum and collection settings are serialized to strings by ObjectStringConverter. Each key
    // has a matching getter called in OptionLoad, so a key name must be changed on both sides
    // together.
    Options.putString("Language", ObjectStringConverter.objectToString(mContext.mSaveManager.LANGUAGE_ENABLED));
    Options.putString("MusicEnabled", ObjectStringConverter.objectToString(mContext.mSaveManager.MUSIC_OPTION));
    Options.putString("AutoSave", ObjectStringConverter.objectToString(mContext.mSaveManager.AUTOSAVE));
    Options.putString("Scaling", ObjectStringConverter.objectToString(mContext.mSaveManager.SCALING));
    Options.putString("TouchEnabled", ObjectStringConverter.objectToString(mContext.mSaveManager.INTERFACE_OPTION));
    Options.putString("TitleCreo", ObjectStringConverter.objectToString(mContext.mSaveManager.TITLE_CREO));
    Options.putString("PurchasedCreo", ObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO));
    Options.putString("PurchasedItem", ObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS));
    Options.putString("AvatarAvailable", ObjectStringConverter.objectToString(mContext.mSaveManager.AVATAR_AVAILABLE));
    Options.putString("NewsRewards", ObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_REWARDS));
    Options.putString("RedeemedCodes", ObjectStringConverter.objectToString(mContext.mSaveManager.ENABLED_CODES));
    Options.putString("OptionsPrimeGemma", ObjectStringConverter.objectToString(mContext.mSaveManager.OPTIONS_PRIME_GEMMA));
    Options.putString("PrimeGemmaStored", ObjectStringConverter.objectToString(mContext.mSaveManager.PRIME_GEMMA_STORED));
    Options.putString("Optimization", ObjectStringConverter.objectToString(mContext.mSaveManager.OPTIMIZATION));
    Options.putString("NewsOption", ObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_WORLD_ENABLED));
    Options.putString("GuideOption", ObjectStringConverter.objectToString(mContext.mSaveManager.GUIDE_OPTION));

    Options.putString("NewsImages", "");
    // FirstFlagLoad is written as true on each options save. OptionLoad reads it back, with the
    // same default, into FIRST_FLAG_LOAD.
    Options.putBoolean("FirstFlagLoad", true);

    // GDPR things!
    Options.putString("PrivacyPolicyViewed", ObjectStringConverter.objectToString(mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED));
    // The GDPR and age fields may be null, and putOrRemove then deletes the key. The next
    // OptionLoad finds no string: getUserAge and getGdprEnabled keep the in-memory value, and
    // getUserAgeDate yields null.
    putOrRemove("UserGdprEnabled", mContext.mSaveManager.USER_GDPR_ENABLED != null ? mContext.mSaveManager.USER_GDPR_ENABLED.toString() : null);
    putOrRemove("UserAge", mContext.mSaveManager.USER_AGE != null ? mContext.mSaveManager.USER_AGE.toString() : null);
    putOrRemove("UserAgeDate", mContext.mSaveManager.USER_AGE_DATE != null ? mContext.mSaveManager.USER_AGE_DATE : null);

    try
    {
      // The flush is what writes the options to disk. A failure is printed and reported under TAG
      // instead of being thrown, so the caller carries on with options that were not persisted.
      Options.flush();
    } catch (Exception e) {
      e.printStackTrace();
        mContext.mFacade.sendExceptionMessage(TAG,"Option save failed!",e);
    }
  }

  // a null value removes the key, as Android's putString(key, null) does; desktop Preferences refuse null
  private void putOrRemove(String key, String value)
  {
    if (value != null) Options.putString(key, value); else Options.remove(key);
  }

  // loads all options
  public void OptionLoad()
  {
    // isAnimationEnabled stores its result on mSaveManager itself, so its return value is not
    // needed here.
    isAnimationEnabled(Options);
    // When a key is absent, these getters fall back to a fixed default, to null, or, for several
    // settings such as interface, music, autosave and scaling, to the field's current value.
    // Defaults placed on mSaveManager before this call therefore survive a launch with an empty
    // options store.
    mContext.mSaveManager.INTERFACE_OPTION = getTouchEnabled(Options);
    mContext.mSaveManager.MUSIC_OPTION =	getMusicEnabled(Options);
    mContext.mSaveManager.AUTOSAVE = getAutoSaveEnabled(Options);
    mContext.mSaveManager.SCALING = getScaling(Options);
    mContext.mSaveManager.LANGUAGE_ENABLED = getLanguage(Options);
    mContext.mSaveManager.ENABLED_CODES = getRedeemedCodes(Options);
    mContext.mSaveManager.TITLE_CREO = getTitleCreo(Options);
    mContext.mSaveManager.PURCHASED_CREO = getPurchasedCreo(Options);
    mContext.mSaveManager.PURCHASED_ITEMS = getPurchasedItem(Options);
    mContext.mSaveManager.AVATAR_AVAILABLE = getAvatarAvailable(Options);
    mContext.mSaveManager.NEWS_REWARDS = getNewsRewards(Options);
    mContext.mSaveManager.OPTIONS_PRIME_GEMMA = getPrimeGemma(Options);
    mContext.mSaveManager.PRIME_GEMMA_STORED = getPrimeGemmaStored(Options);
    mContext.mSaveManager.OPTIMIZATION = getOptimization(Options);
    mContext.mSaveManager.NEWS_WORLD_ENABLED = getNewsOption(Options);
    mContext.mSaveManager.GUIDE_OPTION = getGuideOption(Options);
    mContext.mSaveManager.FIRST_FLAG_LOAD = Options.getBoolean("FirstFlagLoad", true);

    //GDPR compliant!
    mContext.mSaveManager.USER_AGE = getUserAge(Options);
    mContext.mSaveManager.USER_AGE_DATE = getUserAgeDate(Options);
    mContext.mSaveManager.USER_GDPR_ENABLED = getGdprEnabled(Options);
    mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED = getPrivacyPolicyViewed(Options);



    mContext.mSaveManager.AVATAR_AVAILABLE = mContext.mSaveManager.removeDuplicate(mContext.mSaveManager.AVATAR_AVAILABLE);
    // After de-duplication, each protagonist type is appended if missing, so the list always holds
    // both. For example, a list holding only FEMALE_PROTAGONIST after removeDuplicate ends as
    // [FEMALE_PROTAGONIST, MALE_PROTAGONIST].
    if(!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MALE_PROTAGONIST))
    {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MALE_PROTAGONIST);
    }
    if(!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.FEMALE_PROTAGONIST))
    {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.FEMALE_PROTAGONIST);
    }
  }

  /**
   * Writes the whole game state into the slot chosen by pOption and flushes it once at the end.
   * The play timer passed in is reset before anything is written.
   */
  public void save( ESaveOption pOption, GamePlayTime mGamePlayTime)
  {
    mGamePlayTime.reset();
    // The chosen store is kept in EDITOR, and every put below writes through it.
    switch ( pOption )
    {
      case LOCAL:
        EDITOR = Local1;
        break;
      case CLOUD:
        EDITOR = LocalCloud;
        break;
      case AUTO:
        EDITOR = autoSave;
        break;
      default:
        break;
    }

    // repairKey runs on each non-null Creo in the party array and in storage before serialization,
    // so the strings written below hold the repaired objects. Empty party slots and null storage
    // entries are skipped.
    for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++)
    {
      if(mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null)
      {
        mContext.mSaveManager.PLAYER_CREO_PARTY[i].repairKey();
      }
    }

    for(int i = 0; i < mContext.mSaveManager.PLAYER_CREO_STORAGE.size(); i++)
    {
      if(mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i) != null)
      {
        mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i).repairKey();
      }
    }

    // Each item map is serialized under its own key. FullLoad reads each one back through the
    // getter of the same key, which builds an empty sorted map when the key is absent.
    EDITOR.putString("HealthItems", ObjectStringConverter.objectToString(mContext.mSaveManager.HEALTH_ITEMS));
    EDITOR.putString("CaughtItems", ObjectStringConverter.objectToString(mContext.mSaveManager.CAUGHT_ITEMS));
    EDITOR.putString("KeyItems", ObjectStringConverter.objectToString(mContext.mSaveManager.KEY_ITEMS));
    EDITOR.putString("GeneralItems", ObjectStringConverter.objectToString(mContext.mSaveManager.GENERAL_ITEMS));
    EDITOR.putString("MoveItems", ObjectStringConverter.objectToString(mContext.mSaveManager.MOVE_ITEMS));
    EDITOR.putString("MapItems", ObjectStringConverter.objectToString(mContext.mSaveManager.MAP_ITEMS));
    EDITOR.putString("MapCreo",ObjectStringConverter.objectToString(mContext.mSaveManager.MAP_CREO_DORMANT));
    EDITOR.putString("SinglePlayerAbility", ObjectStringConverter.objectToString(mContext.mSaveManager.SINGLEPLAYER_ABILITY));
    EDITOR.putInteger("SinglePlayerEXP",mContext.mSaveManager.SINGLEPLAYER_EXP);
    EDITOR.putInteger("SinglePlayerLevel",mContext.mSaveManager.SINGLEPLAYER_LEVEL);
    EDITOR.putString("NPCEncountered", ObjectStringConverter.objectToString(mContext.mSaveManager.NPC_ENCOUNTERED));
    // Cutscenes are converted by getCutsceneArray and written as JSON. getCutscene tries that JSON
    // form first and falls back to an ObjectStringConverter list.
    EDITOR.putString("Cutscene", JSONObjectStringConverter.objectToString(mContext.mSaveManager.getCutsceneArray(mContext.mSaveManager.CUTSCENE)));
    // The key spelling "NPCTExtStage" must stay identical to the one read in getNPCTextStage, or
    // the NPC text stages load as an empty map.
    EDITOR.putString("NPCTExtStage", ObjectStringConverter.objectToString(mContext.mSaveManager.NPC_TEXT_STAGE));
    EDITOR.putString("MapIndex",ObjectStringConverter.objectToString(mContext.mSaveManager.MAP_INDEX));
    EDITOR.putString("PlayerPosition",ObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_POSITION));
    EDITOR.putInteger("PlayerMoney",mContext.mSaveManager.PLAYER_MONEY);
    // The two names are stored as plain strings rather than serialized objects. They are read back
    // with "---" as the default.
    EDITOR.putString("PlayerName",mContext.mSaveManager.PLAYER_NAME);
    EDITOR.putString("SiblingName",mContext.mSaveManager.SIBLING_NAME);
    EDITOR.putString("CreoCaught", ObjectStringConverter.objectToString(mContext.mSaveManager.CREO_CAUGHT));
    EDITOR.putString("VisitedLocations", ObjectStringConverter.objectToString(mContext.mSaveManager.VISITED_MAPS));
    EDITOR.putString("LastEvoCoLoc", ObjectStringConverter.objectToString(mContext.mSaveManager.LAST_EVOCO_LOC));
    EDITOR.putString("LastEvoCoMap", ObjectStringConverter.objectToString(mContext.mSaveManager.LAST_EVOCO_MAP));
    EDITOR.putString("LastLocalRes", ObjectStringConverter.objectToString(mContext.mSaveManager.LAST_LOCAL_RES));
    EDITOR.putString("CutsceneObject", ObjectStringConverter.objectToString(mContext.mSaveManager.CUTSCENE_OBJECT));
    EDITOR.putString("PlayerData", ObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_DATA));
    // Saves all creo that have currently been encountered
    EDITOR.putString("CreoEncountered", ObjectStringConverter.objectToString(mContext.mSaveManager.CREO_ENCOUNTERED));
    //Saves the player's party and the Creo kept in storage
    EDITOR.putString("PlayerParty", ObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_CREO_PARTY));
    // Storage is written as JSON through getCreoArray, while the party above uses
    // ObjectStringConverter and is read back as a Creo[] by getPlayerParty.
    EDITOR.putString("PlayerStorage", JSONObjectStringConverter.objectToString(mContext.mSaveManager.getCreoArray(mContext.mSaveManager.PLAYER_CREO_STORAGE)));
    //Sets if it is the new game save or not
    EDITOR.putBoolean("NewGame", mContext.mSaveManager.NEW_GAME);
    // SiblingMale is written only when known. When the field is null, this slot keeps whatever
    // value it held before, and isSiblingMale returns null only if the key was never written.
    if (mContext.mSaveManager.SIBLING_GENDER_MALE != null)
    {
      EDITOR.putBoolean("SiblingMale", mContext.mSaveManager.SIBLING_GENDER_MALE);
    }
    //Sets  time game run
    EDITOR.putFloat("PlayTime", mContext.mSaveManager.PLAY_TIME);
    //Set Multiplayer Stuff

    EDITOR.putString("Login", ObjectStringConverter.objectToString(mContext.mSaveManager.LOGIN_METHOD));
    EDITOR.putString("SinglePlayerAvatar", ObjectStringConverter.objectToString(mContext.mSaveManager.SINGLEPLAYER_AVATAR));
    // The same key "RedeemedCodes" also exists in the options store, filled from ENABLED_CODES.
    // Here it holds REDEEMED_CODES, and getRedeemedCodes reads it from either store.
    EDITOR.putString("RedeemedCodes", ObjectStringConverter.objectToString(mContext.mSaveManager.REDEEMED_CODES));

    EDITOR.putString("PurchaseItemRedeemed", ObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS_REDEEMED));
    EDITOR.putString("PurchaseCreoRedeemed", ObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO_REDEEMED));

    // CloudKey is written only when set. getCloudKey turns an absent key into null.
    if (mContext.mSaveManager.CLOUD_KEY != null)
    {
      EDITOR.putString("CloudKey", mContext.mSaveManager.CLOUD_KEY);
    }

    // A single flush commits all the puts above together. Unlike OptionSave, an exception from the
    // flush reaches the caller.
    EDITOR.flush();
  }
  /**
   * Reads eight fields from the chosen slot into mSaveManager, overwriting what they held: cloud
   * key, new-game flag, name, caught list, money, play time, map index and party. The rest of the
   * game state is left as it is.
   */
  public void partialLoad(ESaveOption pOption)
  {
    switch ( pOption )
    {
      case LOCAL:
        SAVE = Local1;
        break;
      case CLOUD:
        SAVE = LocalCloud;
        break;
      case AUTO:
        SAVE = autoSave;
        break;
      default:
        break;
    }

    mContext.mSaveManager.CLOUD_KEY = getCloudKey(SAVE);
    // isNewGame already sets NEW_GAME itself, so this assignment stores the same value a second
    // time.
    mContext.mSaveManager.NEW_GAME = isNewGame(SAVE);
    mContext.mSaveManager.PLAYER_NAME = getPlayerName(SAVE);
    mContext.mSaveManager.CREO_CAUGHT = getCreoCaught(SAVE);
    mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney(SAVE);
    mContext.mSaveManager.PLAY_TIME = getPlayTime(SAVE);
    mContext.mSaveManager.MAP_INDEX = getMapIndex(SAVE);
    mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty(SAVE);
  }
  /**
   * Loads every saved field from the chosen slot into mSaveManager, merges in data from the
   * options store, and then repairs the result. SAVE keeps pointing at that slot afterwards.
   */
  public void FullLoad(ESaveOption pOption)
  {
    switch ( pOption )
    {
      case LOCAL:
        SAVE = Local1;
        break;
      case CLOUD:
        SAVE = LocalCloud;
        break;
      case AUTO:
        SAVE = autoSave;
        break;
      default:
        break;
    }

    /* initialize game start time */
    mContext.mGameElapsedTime.reset();

    //get cloud key
    mContext.mSaveManager.CLOUD_KEY = getCloudKey(SAVE);
    //get singleplayer abilities
    mContext.mSaveManager.SINGLEPLAYER_ABILITY = getSinglePlayerAbility(SAVE);
    //get caughtItems
    mContext.mSaveManager.CAUGHT_ITEMS = getCaughtItems(SAVE);
    //get healthItems
    mContext.mSaveManager.HEALTH_ITEMS = getHealthItems(SAVE);
    //get keyItems
    mContext.mSaveManager.KEY_ITEMS = getKeyItems(SAVE);
    //get generalItems
    mContext.mSaveManager.GENERAL_ITEMS = getGeneralItems(SAVE);
    //get getMoveItems
    mContext.mSaveManager.MOVE_ITEMS = getMoveItems(SAVE);
    //get getMapItems
    mContext.mSaveManager.MAP_ITEMS = getMapItems(SAVE);
    // get the map creo
    mContext.mSaveManager.MAP_CREO_DORMANT = getMapCreo(SAVE);
    //get player position
    mContext.mSaveManager.PLAYER_POSITION = getPlayerPostion(SAVE);
    //get map index
    mContext.mSaveManager.MAP_INDEX = getMapIndex(SAVE);
    //gets player's party
    mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty(SAVE);
    // get player's storage
    mContext.mSaveManager.PLAYER_CREO_STORAGE = getPlayerStorage(SAVE);
    // NPC and Creo encounter data each fall back to an empty map or list when the key is absent.
    mContext.mSaveManager.NPC_ENCOUNTERED = getNPCEncountered(SAVE);
    mContext.mSaveManager.NPC_TEXT_STAGE = getNPCTextStage(SAVE);
    mContext.mSaveManager.CREO_ENCOUNTERED = getCreoEncountered(SAVE);
    mContext.mSaveManager.CREO_CAUGHT = getCreoCaught(SAVE);

    mContext.mSaveManager.VISITED_MAPS = getVisitedLocation(SAVE);
    mContext.mSaveManager.LAST_EVOCO_LOC = getLastEvoCoLoc(SAVE);
    mContext.mSaveManager.LAST_EVOCO_MAP = getLastEvoCoMap(SAVE);
    mContext.mSaveManager.LAST_LOCAL_RES = getLastLocalRes(SAVE);
    mContext.mSaveManager.CUTSCENE_OBJECT = getCutsceneObject(SAVE);

    mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney(SAVE);
    mContext.mSaveManager.SINGLEPLAYER_EXP = getPlayerEXP(SAVE);
    mContext.mSaveManager.SINGLEPLAYER_LEVEL = getPlayerLevel(SAVE);
    mContext.mSaveManager.PLAYER_NAME = getPlayerName(SAVE);
    mContext.mSaveManager.SIBLING_NAME = getSiblingName(SAVE);
    mContext.mSaveManager.PLAY_TIME = getPlayTime(SAVE);
    mContext.mSaveManager.NEW_GAME  = isNewGame(SAVE);

    mContext.mSaveManager.CUTSCENE = getCutscene(SAVE);
    // PLAYER_DATA has to be loaded before the two merge calls below, which add to it.
    mContext.mSaveManager.PLAYER_DATA = getPlayerData(SAVE);

    mContext.mSaveManager.REDEEMED_CODES = getRedeemedCodes(SAVE);
    mContext.mSaveManager.SIBLING_GENDER_MALE = isSiblingMale(SAVE);

    // OPTIONS_PRIME_GEMMA and NEWS_REWARDS are filled by OptionLoad from the options store.
    // OptionLoad therefore has to have run for their stored values to be merged into this slot's
    // PlayerData.
    mContext.mSaveManager.PLAYER_DATA.addAllPrimeGemma(mContext.mSaveManager.OPTIONS_PRIME_GEMMA);
    mContext.mSaveManager.PLAYER_DATA.addAllNewsReward(mContext.mSaveManager.NEWS_REWARDS);

    mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getNewsReward(),"LOCAL");
    mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getPrimeGemma(),"LOCAL");

    mContext.mSaveManager.PURCHASED_ITEMS_REDEEMED = getPurchaseRedeemedItem(SAVE);
    mContext.mSaveManager.PURCHASED_CREO_REDEEMED = getPurchaseRedeemedCreo(SAVE);

    isNewGame(SAVE);
    mContext.mSaveManager.LOGIN_METHOD = getLoginMethod(SAVE);
    mContext.mSaveManager.SINGLEPLAYER_AVATAR  = getAvatar(SAVE);

    // The repairs run last, once party, storage and PlayerData are all in place. fixLevel is
    // applied to both the party array and the storage list.
    mContext.mSaveManager.repairPlayerData();
    CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_PARTY);
    CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_STORAGE);
  }

  /**
   * Empties the chosen slot with clear and then flushes, so the deletion reaches disk. The options
   * store is never touched here.
   */
  public void deleteSave( ESaveOption pOption )
  {
    Preferences target = null;
    switch ( pOption )
    {
      case LOCAL:
        target = Local1;
        break;
      case CLOUD:
        target = LocalCloud;
        break;
      case AUTO:
        target = autoSave;
        break;
      default:
        break;
    }
    target.clear();
    target.flush();
  }

  // getter reference from save manager
  public TreeMap<EItem_ID, Integer> getItemList(EItem_Type pType)
  {
    // Returns the live map held by mSaveManager, not a copy, so edits to it are what the next save
    // writes. LINK gives CAUGHT_ITEMS and TOME gives MOVE_ITEMS; any other type gives null, which
    // callers must handle.
    switch (pType)
    {
      case LINK:
        return mContext.mSaveManager.CAUGHT_ITEMS;
      case HEALTH:
        return mContext.mSaveManager.HEALTH_ITEMS;
      case TOME:
        return mContext.mSaveManager.MOVE_ITEMS;
      case KEY:
        return mContext.mSaveManager.KEY_ITEMS;
      case GENERAL:
        return mContext.mSaveManager.GENERAL_ITEMS;
      default:
        return null;
    }
  }
  /**
   * Adds or removes one cutscene in mSaveManager.CUTSCENE in memory only. The change becomes
   * persistent with the next save.
   */
  public void addCutscene(ECutscene pCutscene, boolean DoesAdd)
  {
    if( DoesAdd )
    {
      mContext.mSaveManager.CUTSCENE.add(pCutscene);
    }
    else
    {
      mContext.mSaveManager.CUTSCENE.remove(pCutscene);
    }
  }


  ///////////////////////////////////////////////////////////
  // This is where all the loads for SaveManager lie
  ///////////////////////////////////////////////////////////
  public ArrayList<ESingleplayerAbility> getSinglePlayerAbility(Preferences pDir) {
    // Asks for the "DNE" default so an absent key can be told apart from a stored value. It then
    // either deserializes the string or builds an empty fallback.
    String temp = pDir.getString("SinglePlayerAbility", "DNE");
    @SuppressWarnings("unchecked")
    ArrayList<ESingleplayerAbility> temp2;
    if( temp == "DNE" ){
      temp2 = new ArrayList<ESingleplayerAbility>();
    }
    else{
      temp2 = (ArrayList<ESingleplayerAbility>) ObjectStringConverter.stringToObject(temp);
    }

    return temp2;
  }
  /**
   * An absent key gives a new empty TreeMap ordered by mItemListSortMethod. A stored value is
   * deserialized and cast as it is. The health, key, general and move item loaders below follow
   * the same pattern.
   */
  public TreeMap<EItem_ID, Integer> getCaughtItems(Preferences pDir) {
    String temp = pDir.getString("CaughtItems", "DNE");

    TreeMap<EItem_ID, Integer> temp2;
    if( temp != "DNE" )
    {
      temp2 = (TreeMap<EItem_ID, Integer>) ObjectStringConverter.stringToObject(temp);
    }
    else
    {
      temp2 = new TreeMap<EItem_ID, Integer>(mItemListSortMethod);
    }
    return temp2;
  }
  public TreeMap<EItem_ID, Integer> getHealthItems(Preferences pDir) {
    String temp = pDir.getString("HealthItems", "DNE");

    TreeMap<EItem_ID, Integer> temp2;
    if( temp != "DNE" )
    {
      temp2 = (TreeMap<EItem_ID, Integer>) ObjectStringConverter.stringToObject(temp);
    }
    else
    {
      temp2 = new TreeMap<EItem_ID, Integer>(mItemListSortMethod);
    }
    return temp2;
  }
  public TreeMap<EItem_ID, Integer> getKeyItems(Preferences pDir) {
    String temp = pDir.getString("KeyItems", "DNE");

    TreeMap<EItem_ID, Integer> temp2;
    if( temp != "DNE" )
    {
      temp2 = (TreeMap<EItem_ID, Integer>) ObjectStringConverter.stringToObject(temp);
    }
    else
    {
      temp2 = new TreeMap<EItem_ID, Integer>(mItemListSortMethod);
    }
    return temp2;
  }
  public TreeMap<EItem_ID, Integer> getGeneralItems(Preferences pDir) {
    String temp = pDir.getString("GeneralItems", "DNE");

    TreeMap<EItem_ID, Integer> temp2;
    if( temp != "DNE" )
    {
      temp2 = (TreeMap<EItem_ID, Integer>) ObjectStringConverter.stringToObject(temp);
    }
    else
    {
      temp2 = new TreeMap<EItem_ID, Integer>(mItemListSortMethod);
    }
    return temp2;
  }
  public TreeMap<EItem_ID, Integer> getMoveItems(Preferences pDir) {
    String temp = pDir.getString("MoveItems", "DNE");

    TreeMap<EItem_ID, Integer> temp2 = null;
    if( temp != "DNE" )
    {
      temp2 = (TreeMap<EItem_ID, Integer>) ObjectStringConverter.stringToObject(temp);
    }
    else
    {
      temp2 = new TreeMap<EItem_ID, Integer>(mItemListSortMethod);
    }

    return temp2;
  }
  public ArrayList<String[]> getMapItems(Preferences pDir) {
    String temp = pDir.getString("MapItems", "DNE");

    ArrayList<String[]> temp2;
    if( temp != "DNE" )
    {
      // Tries the list form first. If deserialization or the cast throws, the same string is
      // deserialized again as a HashMap and its keys become the list, so their order follows the
      // HashMap's iteration order.
      try{
        temp2 = (ArrayList<String[]>) ObjectStringConverter.stringToObject(temp);
      }
      catch(Exception e)
      {
        e.printStackTrace(System.out);
        // older saves stored the map items as the keys of a HashMap
        HashMap<String[], Integer> replacement = (HashMap<String[], Integer>) ObjectStringConverter.stringToObject(temp);
        temp2 = new ArrayList<String[]>(replacement.keySet());
      }
    }
    else
    {
      temp2 = new ArrayList<String[]>();
    }
    return temp2;

  }
  public ArrayList<EMap_ID> getVisitedLocation(Preferences pDir) {
    @SuppressWarnings("unchecked")
    ArrayList<EMap_ID> replacement = new ArrayList<EMap_ID>();
    String temp = pDir.getString("VisitedLocations", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ArrayList<EMap_ID>) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  /**
   * With no saved location this returns null, unlike getLastLocalRes below, which returns a zero
   * vector.
   */
  public Vector2 getLastEvoCoLoc(Preferences pDir) {
    Vector2 replacement = null;
    String temp = pDir.getString("LastEvoCoLoc", "DNE");
    if( temp != "DNE" )
    {
      replacement = (Vector2) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public EMap_ID getLastEvoCoMap(Preferences pDir) {
    EMap_ID replacement = null;
    String temp = pDir.getString("LastEvoCoMap", "DNE");
    if( temp != "DNE" )
    {
      replacement = (EMap_ID) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public Vector2 getLastLocalRes(Preferences pDir) {
    Vector2 replacement = new Vector2();
    String temp = pDir.getString("LastLocalRes", "DNE");
    if( temp != "DNE" )
    {
      replacement = (Vector2) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  /**
   * An absent key gives null, so callers must handle a missing cutscene object.
   */
  public ECreo_ID getCutsceneObject(Preferences pDir) {
    ECreo_ID replacement = null;
    String temp = pDir.getString("CutsceneObject", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ECreo_ID) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public ArrayList<String[]> getMapCreo(Preferences pDir) {
    @SuppressWarnings("unchecked")
    ArrayList<String[]> replacement = new ArrayList<String[]>();
    String temp = pDir.getString("MapCreo", "DNE");

    if( temp != "DNE" )
    {
      replacement = (ArrayList<String[]>) ObjectStringConverter.stringToObject(temp);
    }

    return replacement;
  }
  @SuppressWarnings("unchecked")
  public HashMap<EMap_ID, ArrayList<ENPC_ID>> getNPCEncountered(Preferences pDir) {
    HashMap<EMap_ID, ArrayList<ENPC_ID>> replacement = new HashMap<EMap_ID, ArrayList<ENPC_ID>>();
    String temp = pDir.getString("NPCEncountered", "DNE");
    if( temp != "DNE" )
    {
      // The string is deserialized twice, once to check its runtime class and once to keep it.
      // Only an exact HashMap is accepted; any other class, including a subclass, leaves the empty
      // map.
      if( ObjectStringConverter.stringToObject(temp).getClass().equals(HashMap.class) )
      {
        replacement = (HashMap<EMap_ID, ArrayList<ENPC_ID>>) ObjectStringConverter.stringToObject(temp);
      }
    }
    return replacement;
  }

  public ArrayList<ECutscene> getCutscene(Preferences pDir)
  {
    ArrayList<ECutscene> replacement = new ArrayList<ECutscene>();
    String temp = pDir.getString("Cutscene", "DNE");
    if( temp != "DNE" )
    {
      try
      {
        // Gson needs a TypeToken to produce an ECutscene array, and that array is then copied into
        // the list. If JSON parsing throws, the string is read as an ObjectStringConverter
        // ArrayList instead.
        Type temp2 = new TypeToken<ECutscene[]>() {}.getType();
        ECutscene[] rep = new ECutscene[0];
        rep = JSONObjectStringConverter.stringToObject(temp.toString(), temp2, rep);
        replacement.addAll(Arrays.asList(rep));
      }
      catch(Exception e)
      {
        e.printStackTrace(System.out);
        replacement = (ArrayList<ECutscene>) ObjectStringConverter.stringToObject(temp);
      }

    }
    return replacement;
  }

  public PlayerData getPlayerData(Preferences pDir)
  {
    // An absent key gives a fresh PlayerData, so FullLoad can call addAllPrimeGemma on the result
    // right away.
    PlayerData replacement = new PlayerData();

    String temp = pDir.getString("PlayerData", "DNE");
    if( temp != "DNE" )
    {
      replacement = (PlayerData) ObjectStringConverter.stringToObject(temp);
    }

    return replacement;
  }

  /**
   * Returns the stored string unchanged, or null when the key is absent.
   */
  public String getCloudKey(Preferences pDir)
  {
    String replacement = null;
    String temp = pDir.getString("CloudKey", "DNE");
    if(temp != "DNE")
    {
      replacement = temp;
    }
    return replacement;
  }

  @SuppressWarnings("unchecked")
  public ArrayList<ENPC_Type> getAvatarAvailable(Preferences pDir) {
    // Both an absent key and a stored null give an empty list. This lets OptionLoad call contains
    // and add on the result without a null check.
    ArrayList<ENPC_Type> replacement = null;
    String temp = pDir.getString("AvatarAvailable", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ArrayList<ENPC_Type>) ObjectStringConverter.stringToObject(temp);
    }
    else
    {
      replacement = new ArrayList<ENPC_Type>();
    }
    if(replacement == null)
    {
      replacement = new ArrayList<ENPC_Type>();
    }
    return replacement;
  }

  @SuppressWarnings("unchecked")
  public HashMap<ENPC_ID, Integer> getNPCTextStage(Preferences pDir) {
    HashMap<ENPC_ID, Integer> replacement = new HashMap<ENPC_ID, Integer>();
    String temp = pDir.getString("NPCTExtStage", "DNE");
    if( temp != "DNE" )
    {
      replacement = (HashMap<ENPC_ID, Integer>) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }

  public HashMap<String, Pixmap> getNewsImages(Preferences pDir) {
    pDir.getString("NewsImages", "DNE");

    return new HashMap<String, Pixmap>();
  }

  @SuppressWarnings("unchecked")
  public ArrayList<String> getNewsRewards(Preferences pDir) {
    // Like the avatar list, both an absent key and a stored null become an empty list, which
    // FullLoad then merges into PlayerData.
    ArrayList<String> replacement = null;

    String temp = pDir.getString("NewsRewards", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ArrayList<String>) ObjectStringConverter.stringToObject(temp);}
    else
    {
      replacement = new ArrayList<String>();
    }
    if(replacement == null)
    {
      replacement = new ArrayList<String>();
    }

    return replacement;
  }

  @SuppressWarnings("unchecked")
  public ArrayList<EMap_ID> getPrimeGemma(Preferences pDir) {
    ArrayList<EMap_ID> replacement = null;

    String temp = pDir.getString("OptionsPrimeGemma", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ArrayList<EMap_ID>) ObjectStringConverter.stringToObject(temp);}
    else
    {
      replacement = new ArrayList<EMap_ID>();
    }
    if(replacement == null)
    {
      replacement = new ArrayList<EMap_ID>();
    }

    return replacement;
  }
  @SuppressWarnings("unchecked")
  public ArrayList<Integer> getPrimeGemmaStored(Preferences pDir)
  {
    // A failure while deserializing or casting to ArrayList gives an empty list instead of an
    // exception. Unlike most loaders, a bad stored value cannot stop OptionLoad here.
    ArrayList<Integer> replacement = new ArrayList<>();

    String temp = pDir.getString("PrimeGemmaStored", "DNE");
    if( temp != "DNE" )
    {
      try{
        replacement = (ArrayList<Integer>) ObjectStringConverter.stringToObject(temp);
      }catch (Exception e)
      {
        replacement = new ArrayList<>();
      }
    }
    return replacement;
  }

  @SuppressWarnings("unchecked")
  public HashMap<EShopItems, Integer> getPurchaseRedeemedItem(Preferences pDir) {
    // Absent key gives an empty map; the purchased Creo loader below gives an empty list the same
    // way.
    HashMap<EShopItems, Integer> replacement = new HashMap<EShopItems, Integer>();
    String temp = pDir.getString("PurchaseItemRedeemed", "DNE");
    if( temp != "DNE" )
    {
      replacement = (HashMap<EShopItems, Integer>) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  @SuppressWarnings("unchecked")
  public ArrayList<Creo> getPurchaseRedeemedCreo(Preferences pDir) {
    ArrayList<Creo> replacement = new ArrayList<Creo>();
    String temp = pDir.getString("PurchaseCreoRedeemed", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ArrayList<Creo>) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }

  public EMap_ID getMapIndex(Preferences pDir){
    EMap_ID replacement;
    // MapIndex defaults to EMap_ID.NONE when the slot has no saved map.
    replacement = EMap_ID.NONE;
    String temp = pDir.getString("MapIndex", "DNE");
    if( temp != "DNE" )
    {
      replacement = (EMap_ID) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public float[] getPlayerPostion(Preferences pDir) {
    // Position defaults to {0, 0}. A stored value replaces the whole array rather than filling the
    // default.
    float[] replacement = { 0, 0 };
    String temp = pDir.getString("PlayerPosition", "DNE");
    if( temp != "DNE" )
    {
      replacement = (float[]) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  @SuppressWarnings("unchecked")
  public ArrayList<ECreo_ID> getCreoEncountered(Preferences pDir) {
    ArrayList<ECreo_ID> replacement = new ArrayList<ECreo_ID>();
    String temp = pDir.getString("CreoEncountered", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ArrayList<ECreo_ID>) ObjectStringConverter.stringToObject(temp);
    }

    return replacement;
  }
  @SuppressWarnings("unchecked")
  public ArrayList<ECreo_ID> getCreoCaught(Preferences pDir) {
    ArrayList<ECreo_ID> replacement = new ArrayList<ECreo_ID>();
    String temp = pDir.getString("CreoCaught", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ArrayList<ECreo_ID>) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  /**
   * Money, experience and level default to 0 when the slot lacks them; play time defaults to 0f.
   */
  public int getPlayerMoney(Preferences pDir) {
    int replacement;
    replacement = pDir.getInteger("PlayerMoney", 0);
    return replacement;
  }
  public int getPlayerEXP(Preferences pDir) {
    int replacement;
    replacement = pDir.getInteger("SinglePlayerEXP", 0);
    return replacement;
  }
  public int getPlayerLevel(Preferences pDir) {
    int replacement;
    replacement = pDir.getInteger("SinglePlayerLevel", 0);
    return replacement;
  }
  public String getPlayerName(Preferences pDir) {
    return pDir.getString("PlayerName", "---");
  }
  public String getSiblingName(Preferences pDir) {
    return pDir.getString("SiblingName", "---");
  }

  public float getPlayTime(Preferences pDir){
    return pDir.getFloat("PlayTime", 0f);
  }
  /**
   * Without a saved party this returns five empty slots. A stored array comes back at whatever
   * length it was saved with.
   */
  public Creo[] getPlayerParty(Preferences pDir) {
    Creo[] replacement;
    replacement = new Creo[5];
    String temp = pDir.getString("PlayerParty", "DNE");
    if( temp != "DNE" )
    {
      replacement = (Creo[]) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  @SuppressWarnings("unchecked")
  public ArrayList<Creo> getPlayerStorage(Preferences pDir) {
    ArrayList<Creo> replacement = new ArrayList<Creo>();
    String temp = pDir.getString("PlayerStorage", "DNE");
    if( temp != "DNE" )
    {
      try
      {
        // Same two-step read as getCutscene: JSON array via a Gson TypeToken first, then an
        // ObjectStringConverter ArrayList if parsing throws.
        Type temp2 = new TypeToken<Creo[]>() {}.getType();
        Creo[] rep = new Creo[0];
        rep = JSONObjectStringConverter.stringToObject(temp.toString(), temp2, rep);
        replacement.addAll(Arrays.asList(rep));
      }
      catch(Exception e)
      {
        e.printStackTrace(System.out);
        replacement = (ArrayList<Creo>) ObjectStringConverter.stringToObject(temp);
      }

    }
    // Covers the fallback path deserializing to null, so FullLoad and fixLevel always receive a
    // list.
    if(replacement==null)
    {
      replacement = new ArrayList<Creo>();
    }
    return replacement;
  }

  /**
   * Reads the separate key "PlayerStorageBackUP". Without it, or if it deserializes to null, a
   * 500-slot array of empty entries is returned.
   */
  public Creo[] getPlayerStorageBackup(Preferences pDir) {
    Creo[] replacement = null;
    String temp = pDir.getString("PlayerStorageBackUP", "DNE");
    if( temp != "DNE" )
    {
      replacement = (Creo[]) ObjectStringConverter.stringToObject(temp);
    }
    if(replacement == null)
    {
      replacement = new Creo[500];
    }
    return replacement;
  }

  //Setting resolution scale
  public SettingsMenuSprite.EScale getScaling(Preferences pDir) {
    // Scaling falls back to the current SCALING field rather than a constant.
    SettingsMenuSprite.EScale replacement = mContext.mSaveManager.SCALING;
    String temp = pDir.getString("Scaling", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.EScale) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public SettingsMenuSprite.ELanguage getLanguage(Preferences pDir) {
    // Language falls back to GameConstants.INIT_LANGUAGE, not to the field's current value.
    SettingsMenuSprite.ELanguage replacement = GameConstants.INIT_LANGUAGE;
    String temp = pDir.getString("Language", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.ELanguage) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public MultiplayerMenuSprite.ELoginMethod getLoginMethod(Preferences pDir){
    // An absent login key yields FACEBOOK as the login method.
    MultiplayerMenuSprite.ELoginMethod replacement = MultiplayerMenuSprite.ELoginMethod.FACEBOOK;
    String temp = pDir.getString("Login", "DNE");
    if( temp != "DNE" )
    {
      replacement = (MultiplayerMenuSprite.ELoginMethod) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public ENPC_Type getAvatar(Preferences pDir){
    // Both an absent key and a stored null give MALE_PROTAGONIST.
    ENPC_Type replacement = ENPC_Type.MALE_PROTAGONIST;
    String temp = pDir.getString("SinglePlayerAvatar", "DNE");
    if( temp != "DNE" )
    {
      replacement = (ENPC_Type) ObjectStringConverter.stringToObject(temp);
    }
    if(replacement == null)
    {
      replacement = ENPC_Type.MALE_PROTAGONIST;
    }
    return replacement;
  }
  public boolean isNewGame(Preferences pDir) {
    // Writes NEW_GAME on mSaveManager before returning it. An absent key counts as a new game, so
    // an empty slot reads as true.
    mContext.mSaveManager.NEW_GAME = pDir.getBoolean("NewGame", true);
    return mContext.mSaveManager.NEW_GAME;
  }
  public Boolean isSiblingMale(Preferences pDir){
    Boolean replacement;

    // A boxed Boolean lets an unwritten key be reported as null. contains is checked first because
    // getBoolean without a default would give false for a missing key.
    if(pDir.contains("SiblingMale")){
      replacement = pDir.getBoolean("SiblingMale");
    }
    else
    {
      replacement = null;
    }

    return replacement;
  }
  //Control method of the game (touchcontrol / dpad control)
  public SettingsMenuSprite.EInterface getTouchEnabled(Preferences pDir) {
    // Interface option falls back to the current INTERFACE_OPTION field.
    SettingsMenuSprite.EInterface replacement = mContext.mSaveManager.INTERFACE_OPTION;
    String temp = pDir.getString("TouchEnabled", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.EInterface) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }

  public Integer getUserAge (Preferences preferences)
  {
    // An absent key keeps the in-memory USER_AGE. A stored numeric string is parsed, so "17" gives
    // 17. A non-numeric string such as "abc" makes Integer.valueOf throw, which is reported under
    // TAG, and null is returned.
    String userAgeAsString = preferences.getString("UserAge", null);

    try
    {
      Integer userAge = mContext.mSaveManager.USER_AGE != null ? mContext.mSaveManager.USER_AGE : null;

      if (userAgeAsString != null)
        userAge = Integer.valueOf(userAgeAsString);

      return userAge;
    }
    catch (Exception e)
    {
      e.printStackTrace();
       mContext.mFacade.sendExceptionMessage(TAG,"Failed to get the user age. The string was: " + userAgeAsString,e);
    }

    return null;
  }

  public String getUserAgeDate (Preferences preferences)
  {
    // Returned as stored, with no parsing, or null when absent.
    String userAgeDate = preferences.getString("UserAgeDate", null);
    return userAgeDate;
  }

  public Boolean getGdprEnabled (Preferences preferences)
  {
    // Boolean.valueOf gives true only for "true" in any letter case, so "TRUE" reads as true and
    // "yes" as false. An absent key keeps the in-memory USER_GDPR_ENABLED.
    String gdprEnabledAsString = preferences.getString("UserGdprEnabled", null);
    Boolean gdprEnabled = mContext.mSaveManager.USER_GDPR_ENABLED != null ? mContext.mSaveManager.USER_GDPR_ENABLED : null;

    if (gdprEnabledAsString != null)
      gdprEnabled = Boolean.valueOf(gdprEnabledAsString);

    return gdprEnabled;
  }

  @SuppressWarnings("unchecked")
  public ArrayList<String> getPrivacyPolicyViewed (Preferences preferences)
  {
    ArrayList<String> results = mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED;
    String resultsAsString = preferences.getString("PrivacyPolicyViewed", null);

    // On success this returns the stored list, or the current in-memory list if the key is absent.
    // A deserialization failure is reported and a new empty list is returned instead of the
    // in-memory one.
    try
    {
      if (resultsAsString != null)
        results = (ArrayList<String>) ObjectStringConverter.stringToObject(resultsAsString);

      return results;
    }
    catch (Exception e)
    {
      e.printStackTrace();
       mContext.mFacade.sendExceptionMessage(TAG,"Failed to get the privacy policy. The string was: " + resultsAsString, e);
    }

    return new ArrayList<String>();
  }

  //Turning on and off of the music in game
  public SettingsMenuSprite.ESwitch getMusicEnabled(Preferences pDir) {
    // The music, optimization, news, guide and autosave loaders all fall back to the matching
    // field's current value.
    SettingsMenuSprite.ESwitch replacement = mContext.mSaveManager.MUSIC_OPTION;
    String temp = pDir.getString("MusicEnabled", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.ESwitch) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  //Setting optimization
  public SettingsMenuSprite.EOptimization getOptimization(Preferences pDir) {
    SettingsMenuSprite.EOptimization replacement = mContext.mSaveManager.OPTIMIZATION;
    String temp = pDir.getString("Optimization", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.EOptimization) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public SettingsMenuSprite.ESwitch getNewsOption(Preferences pDir) {
    SettingsMenuSprite.ESwitch replacement = mContext.mSaveManager.NEWS_WORLD_ENABLED;
    String temp = pDir.getString("NewsOption", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.ESwitch) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  public SettingsMenuSprite.ESwitch getGuideOption(Preferences pDir) {
    SettingsMenuSprite.ESwitch replacement = mContext.mSaveManager.GUIDE_OPTION;
    String temp = pDir.getString("GuideOption", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.ESwitch) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }

  // Turns on and off of auto save
  public SettingsMenuSprite.ESwitch getAutoSaveEnabled(Preferences pDir) {
    SettingsMenuSprite.ESwitch replacement = mContext.mSaveManager.AUTOSAVE;
    String temp = pDir.getString("AutoSave", "DNE");
    if( temp != "DNE" )
    {
      replacement = (SettingsMenuSprite.ESwitch) ObjectStringConverter.stringToObject(temp);
    }
    return replacement;
  }
  //Animation enabled
  public boolean isAnimationEnabled(Preferences pDir) {
    // Defaults to true, and the result is written to ANIMATIONS_ENABLED before it is returned.
    mContext.mSaveManager.ANIMATIONS_ENABLED = pDir.getBoolean("AnimationEnabled", true);
    return mContext.mSaveManager.ANIMATIONS_ENABLED;
  }
  @SuppressWarnings("unchecked")
  public HashMap<String, EPromo_Reward> getRedeemedCodes(Preferences pDir) {
    HashMap<String, EPromo_Reward> replacement = null;

    String temp = pDir.getString("RedeemedCodes", "DNE");
    if (temp != "DNE")
    {
      replacement = (HashMap<String, EPromo_Reward>) ObjectStringConverter
              .stringToObject(temp);
    }

    if(replacement == null)
    {
      replacement = new HashMap<String, EPromo_Reward>();
    }

    return replacement;
  }
  public CreoBase getTitleCreo(Preferences pDir) {
    CreoBase replacement = null;

    String temp = pDir.getString("TitleCreo", "DNE");
    if(temp != "DNE")
    {
      // Deserialization errors are printed and swallowed. The method then falls back, as for an
      // absent key, to a new CreoBase built for DEOR.
      try
      {
        replacement = (CreoBase) ObjectStringConverter.stringToObject(temp);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }

    if(replacement == null)
    {
      replacement = new CreoBase(ECreo_ID.DEOR);
    }

    return replacement;
  }
  @SuppressWarnings("unchecked")
  public ArrayList<Creo> getPurchasedCreo(Preferences pDir) {
    ArrayList<Creo> replacement = null;

    String temp = pDir.getString("PurchasedCreo", "DNE");
    if(temp != "DNE")
    {
      replacement = (ArrayList<Creo>) ObjectStringConverter.stringToObject(temp);
    }

    if(replacement == null)
    {
      replacement = new ArrayList<Creo>();
    }

    return replacement;
  }
  @SuppressWarnings("unchecked")
  public HashMap<EShopItems, Integer> getPurchasedItem(Preferences pDir) {
    HashMap<EShopItems, Integer> replacement = null;

    String temp = pDir.getString("PurchasedItem", "DNE");
    if(temp != "DNE")
    {
      replacement = (HashMap<EShopItems, Integer>) ObjectStringConverter.stringToObject(temp);
    }

    if(replacement == null)
    {
      replacement = new HashMap<EShopItems, Integer>();
    }

    return replacement;
  }

  /**
   * Writes the given party array plus the encounter and caught lists straight to the local slot
   * and flushes. It does not touch EDITOR and skips the repairKey pass that save performs.
   */
  public void saveCreoParty(Creo[] creo) {
    Local1.putString("CreoEncountered", ObjectStringConverter.objectToString(mContext.mSaveManager.CREO_ENCOUNTERED));
    Local1.putString("CreoCaught", ObjectStringConverter.objectToString(mContext.mSaveManager.CREO_CAUGHT));
    Local1.putString("PlayerParty", ObjectStringConverter.objectToString(creo));
    Local1.flush();
  }
}
