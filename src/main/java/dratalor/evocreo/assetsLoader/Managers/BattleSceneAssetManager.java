/*
 * Loads, looks up and releases the battle scene's texture atlases, music and sounds through one
 * shared libGDX AssetManager. Callers use it in two phases. First loadAssets, loadBattleBackground
 * or loadBattleEliteBackground queue files on the manager. Once the manager has finished loading,
 * getAssets, getBattleBackground and getBattleEliteBackground read the loaded objects into arrays
 * indexed by enum ordinal and fill the public maps that the battle code draws from. Reflection
 * over resource-holder singletons supplies region names. Named regions are cut into frame arrays
 * or wrapped in lazily filled AnimatedImage pools. unloadAssets and dispose undo the two phases.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.assetsLoader.imageResources.BattleBackgroundImageResources;
import dratalor.evocreo.assetsLoader.imageResources.BattleEliteBackgroundsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.BattleSceneImageResources;
import dratalor.evocreo.audioManager.MusicManager.EBattleThemes;
import dratalor.evocreo.audioManager.SoundManager.EBattleSound;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds every battle asset reference in public fields and maps, so other code reads textures,
 * pools, music and sounds straight from these fields. Lookups only work after the matching get
 * method has run over loaded files. Atlas fields stay null until then, and the maps start empty.
 */
public class BattleSceneAssetManager extends IndividualAssetManager
{
   
    public static final int RANK_FPS = 9;
    protected static final String TAG = "battleSceneAssetManager";
    protected static final String LOCAL_ASSETS = "local_assets/";
    protected static final String BATTLE_BACKGROUNDS_DIR = "SpriteSheets/BattleBackgrounds/";
    protected static final String BATTLE_ELITE_BACKGROUNDS_DIR = "SpriteSheets/BattleEliteBackgrounds/";
    protected static final String BATTLE_ANIMATIONS_DIR = "SpriteSheets/BattleAnimations/";
    protected static final String BATTLE_SCENE_DIR = "SpriteSheets/BattleScene/";
    protected static final String BOON_ANIM_DIR = "SpriteSheets/BoonAnim/";
    protected static final String CONDITION_ANIM_DIR = "SpriteSheets/ConditionsAnim/";
    protected static final String EFFECT_ANIM_DIR = "SpriteSheets/EffectsAnim/";
    /**
     * Manager shared with the rest of the game. The load, get, isLoaded and unload calls below all
     * go through it, so its reference counts decide when a file is actually released.
     */
    private AssetManager mManager;
    /**
     * The four atlases that getAssets reads without any optimisation check. They are null until
     * getAssets runs, and getTextures and BoonConditionTiledTextures read them directly.
     */
    private TextureAtlas mBattleSceneAtlas,
            mBoonAnimAtlas,
            mConditionAnimAtlas,
            mEffectAnimAtlas;
    /**
     * One slot per EElements ordinal. Each element's slot gets that element's animation atlas, and
     * the NONE slot gets the general animations atlas. Unlike its sibling arrays this field has
     * package access rather than private.
     */
    TextureAtlas[] mBattleAnimationsAtlas = new TextureAtlas[EElements.values().length];
    /**
     * Indexed by EElements ordinal. The NONE slot holds the shared elite background atlas loaded
     * in getAssets, and element slots hold the per-element foreground atlases filled by
     * getBattleEliteBackground.
     */
    private TextureAtlas[] mBattleEliteBackgroundsAtlas = new TextureAtlas[EElements.values().length];
    /**
     * Indexed by ELocation_Type ordinal, not by file. Several location types can point at the same
     * atlas object because getBattleBackground resolves aliases to one file; for example, the
     * LAKE, WATER and OCEAN slots all receive the OCEAN atlas.
     */
    private TextureAtlas[] mBattleBackgroundsAtlas = new TextureAtlas[ELocation_Type.values().length];
    /*
    battle move pools
     */
    public HashMap<String, TextureRegion[]> mBattleTiledTexture;
    /**
     * Pools keyed by animation region name. They hold the element-independent effects (summon,
     * level up, links, healing) and the NORMAL atlas's melee animations such as "SCRATCH" and
     * "BITE".
     */
    public HashMap<String, Pool<AnimatedImage>> mBattleTiledPool;
    /**
     * Per-element pools keyed by EElements ordinal. An element that registers no pool of a kind
     * gives null from get, so callers need a null check; for example, EARTH and DARK have no beam
     * pools.
     */
    public HashMap<Integer, Pool<AnimatedImage>> mAnimShotPlayerTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimShotEnemyTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimBlastTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimBeamPlayerTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimBeamEnemyTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimExplosionTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimMeteorTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mEvolutionTiledPool;
    /**
     * Frame arrays keyed by EBoons ordinal, built from the boon atlas in
     * BoonConditionTiledTextures.
     */
    public HashMap<Integer, TextureRegion[]> mBoonTiledTexture;
    /**
     * Frame arrays keyed by EConditions ordinal, built from the conditions atlas in
     * BoonConditionTiledTextures.
     */
    public HashMap<Integer, TextureRegion[]> mConditionTiledTexture;
    public HashMap<Integer, TextureRegion[]> mEffectTiledTexture;

    /*
    Battle Texture holder
     */
    public HashMap<String, TextureRegion> mBattleTexture;

    /*
    Battle Elite Pools
     */
    public HashMap<Integer, TextureRegion> mEliteBackgroundTexture;
    /**
     * Foreground frames keyed by EElements ordinal, each cut from a foreground region with counts
     * 7 and 5. Entries exist only for elements whose foreground region was found.
     */
    public HashMap<Integer, TextureRegion[]> mEliteForegroundTexture;
    /**
     * Stage texture per EElements ordinal. Entries are put for all nine elements even when the
     * region is absent, so a value can be null while containsKey is true.
     */
    public HashMap<Integer, TextureRegion> mEliteStageTexture;
    /**
     * The three theme arrays are all indexed by EBattleThemes ordinal. Only CALM, TRAINER and
     * ARENA are filled, so the slot for any other theme stays null, as does any slot whose file
     * was not loaded.
     */
    public Music[] mMusicBattleTheme = new Music[EBattleThemes.values().length];
    public Music[] mMusicPreBattleTheme = new Music[EBattleThemes.values().length];
    public Music[] mMusicPostBattleTheme = new Music[EBattleThemes.values().length];
    /**
     * Indexed by EBattleSound ordinal. A slot is null when its file was not loaded at getAssets
     * time, so play calls need a null check.
     */
    public Sound[] mSoundBattle = new Sound[EBattleSound.values().length];
    public boolean mBattleAssetsLoaded;

     /**
      * Only creates the empty maps. No asset is touched here, so construction works before
      * anything is queued, and the fixed-size arrays already exist from their field initialisers.
      */
     public BattleSceneAssetManager(AssetManager assetManager) {
        /*
        Battle Move Pools
         */
        mManager = assetManager;
        mBattleTiledTexture = new HashMap<>();
        mBattleTiledPool = new HashMap<>();
        mAnimShotPlayerTiledPool = new HashMap<>();
        mAnimShotEnemyTiledPool = new HashMap<>();
        mAnimBlastTiledPool = new HashMap<>();
        mAnimBeamPlayerTiledPool = new HashMap<>();
        mAnimBeamEnemyTiledPool = new HashMap<>();
        mAnimExplosionTiledPool = new HashMap<>();
        mAnimMeteorTiledPool = new HashMap<>();
        mEvolutionTiledPool = new HashMap<>();
        mBoonTiledTexture = new HashMap<>();
        mConditionTiledTexture = new HashMap<>();
        mEffectTiledTexture = new HashMap<>();

        /*
        Battle Texture Holder
         */
        mBattleTexture = new HashMap<>();

        /*
        Battle Elite Pools
         */
        mEliteBackgroundTexture = new HashMap<>();
        mEliteForegroundTexture = new HashMap<>();
        mEliteStageTexture = new HashMap<>();
    }

    /**
     * Gathers every atlas slot into one array in a fixed order: the four single atlases, then the
     * animation, background and elite background arrays. Slots never filled stay as null entries,
     * so the result's length is fixed by the enum sizes and callers must skip nulls.
     */
    @Override
    public com.badlogic.gdx.graphics.g2d.TextureAtlas[] getAtlas() {
        // The four named atlases are wrapped in an array first so that Arrays.asList can append
        // them in the same way as the three slot arrays.
        TextureAtlas[] temp = new TextureAtlas[] {
                mBattleSceneAtlas,
                mBoonAnimAtlas,
                mConditionAnimAtlas,
                mEffectAnimAtlas};
        ArrayList<TextureAtlas> list = new ArrayList<>();
        list.addAll(Arrays.asList(temp));
        list.addAll(Arrays.asList(mBattleAnimationsAtlas));
        list.addAll(Arrays.asList(mBattleBackgroundsAtlas));
        list.addAll(Arrays.asList(mBattleEliteBackgroundsAtlas));
        return list.toArray(new TextureAtlas[0]);
    }

    /**
     * Reads the files that loadAssets queued, so the manager must have finished loading them
     * first. AssetManager.get throws for a file that is not loaded, and only the audio lookups
     * below are guarded with isLoaded.
     */
    @Override
    public void getAssets() {
        // With the LIMITED optimisation setting, the nine element animation atlases and the shared
        // elite background atlas are neither loaded by loadAssets nor read here, and their slots
        // stay null. The element pools built later dereference these slots when they create an
        // object, so under LIMITED those pools must not be drawn from.
        if (!EvoCreoMain.context.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)) {
            mBattleAnimationsAtlas[EElements.FIRE.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.WATER.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.AIR.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.EARTH.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.NATURE.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.LIGHT.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.DARK.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.NORMAL.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt", TextureAtlas.class);
            // The shared elite background file goes into the NONE slot, so the per-element
            // foreground slots filled later by getBattleEliteBackground do not collide with it.
            mBattleEliteBackgroundsAtlas[EElements.NONE.ordinal()] = mManager.get(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt", TextureAtlas.class);
        }
        // The general animations atlas is read regardless of the setting. The SUMMONING, LEVEL_UP,
        // LINK and HEALING pools in mBattleTiledPool draw from this NONE slot.
        mBattleAnimationsAtlas[EElements.NONE.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt", TextureAtlas.class);
        mBattleSceneAtlas = mManager.get(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt", TextureAtlas.class);
        mBoonAnimAtlas = mManager.get(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt", TextureAtlas.class);
        mConditionAnimAtlas = mManager.get(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt", TextureAtlas.class);
        mEffectAnimAtlas = mManager.get(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt", TextureAtlas.class);

        // The order matters. getTextures needs mBattleSceneAtlas set above and fills
        // mBattleTexture, which generalTiledTextures reads next. BoonConditionTiledTextures needs
        // the boon and condition atlases, and all three helpers write to the shared maps directly
        // rather than to the map passed in.
        getTextures();
        generalTiledTextures(mBattleTiledTexture);
        battleAnimationTiledTextures(mBattleTiledTexture);
        BoonConditionTiledTextures(mBattleTiledTexture);

        // Each music slot takes the file only if the manager reports it loaded, and is otherwise
        // set to null. A missing file therefore silences that theme instead of throwing.
        mMusicBattleTheme[EBattleThemes.CALM.ordinal()] = mManager.isLoaded("mfx/battle_music.ogg") ? mManager.get("mfx/battle_music.ogg", Music.class) : null;
        mMusicPostBattleTheme[EBattleThemes.CALM.ordinal()] = mManager.isLoaded("mfx/post_battle_music.ogg") ? mManager.get("mfx/post_battle_music.ogg", Music.class) : null;
        mMusicPreBattleTheme[EBattleThemes.CALM.ordinal()] = mManager.isLoaded("mfx/pre_battle_music.ogg") ? mManager.get("mfx/pre_battle_music.ogg", Music.class) : null;

        mMusicBattleTheme[EBattleThemes.TRAINER.ordinal()] = mManager.isLoaded("mfx/trainer_battle_music.ogg") ? mManager.get("mfx/trainer_battle_music.ogg", Music.class) : null;
        mMusicPostBattleTheme[EBattleThemes.TRAINER.ordinal()] = mManager.isLoaded("mfx/post_trainer_battle_music.ogg") ? mManager.get("mfx/post_trainer_battle_music.ogg", Music.class) : null;
        mMusicPreBattleTheme[EBattleThemes.TRAINER.ordinal()] = mManager.isLoaded("mfx/pre_trainer_battle_music.ogg") ? mManager.get("mfx/pre_trainer_battle_music.ogg", Music.class) : null;

        mMusicBattleTheme[EBattleThemes.ARENA.ordinal()] = mManager.isLoaded("mfx/arena_battle_music.ogg") ? mManager.get("mfx/arena_battle_music.ogg", Music.class) : null;
        mMusicPostBattleTheme[EBattleThemes.ARENA.ordinal()] = mManager.isLoaded("mfx/post_arena_battle.ogg") ? mManager.get("mfx/post_arena_battle.ogg", Music.class) : null;
        mMusicPreBattleTheme[EBattleThemes.ARENA.ordinal()] = mManager.isLoaded("mfx/pre_arena_battle.ogg") ? mManager.get("mfx/pre_arena_battle.ogg", Music.class) : null;

        // GENERAL_HIT and NORMAL_HIT read the same path, and AssetManager returns one object per
        // path, so both slots hold the same Sound instance.
        mSoundBattle[EBattleSound.GENERAL_HIT.ordinal()] = mManager.isLoaded("sfx/monster_hit.ogg") ? mManager.get("sfx/monster_hit.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.NORMAL_HIT.ordinal()] = mManager.isLoaded("sfx/monster_hit.ogg") ? mManager.get("sfx/monster_hit.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.FIRE_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_fire.ogg") ? mManager.get("sfx/impulse_fire.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.WATER_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_water.ogg") ? mManager.get("sfx/impulse_water.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.ELECTRIC_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_electric.ogg") ? mManager.get("sfx/impulse_electric.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.AIR_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_air.ogg") ? mManager.get("sfx/impulse_air.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.EARTH_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_earth.ogg") ? mManager.get("sfx/impulse_earth.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.NATURE_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_nature.ogg") ? mManager.get("sfx/impulse_nature.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.LIGHT_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_light.ogg") ? mManager.get("sfx/impulse_light.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.DARK_HIT.ordinal()] = mManager.isLoaded("sfx/impulse_dark.ogg") ? mManager.get("sfx/impulse_dark.ogg", Sound.class) : null;

        // NORMAL_BEAM and AIR_BEAM both read repeatable_air.ogg, so these two slots share one
        // Sound instance.
        mSoundBattle[EBattleSound.NORMAL_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_air.ogg") ? mManager.get("sfx/repeatable_air.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.FIRE_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_fire.ogg") ? mManager.get("sfx/repeatable_fire.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.WATER_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_water.ogg") ? mManager.get("sfx/repeatable_water.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.ELECTRIC_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_electric.ogg") ? mManager.get("sfx/repeatable_electric.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.AIR_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_air.ogg") ? mManager.get("sfx/repeatable_air.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.EARTH_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_earth.ogg") ? mManager.get("sfx/repeatable_earth.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.NATURE_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_nature.ogg") ? mManager.get("sfx/repeatable_nature.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.LIGHT_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_light.ogg") ? mManager.get("sfx/repeatable_light.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.DARK_BEAM.ordinal()] = mManager.isLoaded("sfx/repeatable_dark.ogg") ? mManager.get("sfx/repeatable_dark.ogg", Sound.class) : null;

        mSoundBattle[EBattleSound.HEAL.ordinal()] = mManager.isLoaded("sfx/heal.ogg") ? mManager.get("sfx/heal.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.SUMMON.ordinal()] = mManager.isLoaded("sfx/creo_summon.ogg") ? mManager.get("sfx/creo_summon.ogg", Sound.class) : null;
        mSoundBattle[EBattleSound.FAINT.ordinal()] = mManager.isLoaded("sfx/creo_faint.ogg") ? mManager.get("sfx/creo_faint.ogg", Sound.class) : null;

        // Every non-null theme track is set to loop, including the pre- and post-battle ones, so
        // stopping a track is left to the caller.
        for (Music x : mMusicBattleTheme) {
            if (x != null) {
                x.setLooping(true);
            }
        }
        for (Music x : mMusicPostBattleTheme) {
            if (x != null) {
                x.setLooping(true);
            }
        }
        for (Music x : mMusicPreBattleTheme) {
            if (x != null) {
                x.setLooping(true);
            }
        }
    }

    /**
     * Takes background atlases that loadBattleBackground queued and that have since finished
     * loading, then rebuilds background regions and frames. It walks every location type, so any
     * background loaded so far gets a slot, not only those for the current battle.
     */
    public void getBattleBackground() {
        ELocation_Type[] types = ELocation_Type.values();
        for (int i = 0; i < types.length; i++) {
            ELocation_Type tempType = types[i];
            // Mirrors the alias table in loadBattleBackground. The file name uses the resolved
            // tempType, while the slot index below uses the original type. For example, at i for
            // DRY_GRASS the GRASS file is checked and stored at DRY_GRASS's ordinal.
            switch (types[i]) {
                case LAKE:
                case WATER: tempType = ELocation_Type.OCEAN; break;
                case DRY_GRASS:
                case VOLCANIC_GRASS: tempType = ELocation_Type.GRASS; break;
                case WATER_CAVE_WATER: tempType = ELocation_Type.WATER_CAVE; break;
                case LAVA: tempType = ELocation_Type.VOLCANO; break;
                case CANYON: tempType = ELocation_Type.MOUNTAIN; break;
                case LARGO_BRIDGE: types[i] = ELocation_Type.KORT_BRIDGE;
            }
            // Files that were never queued or are still loading are skipped, leaving their slot as
            // it was. After unloadAssets that means null.
            if (mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + tempType.toString() + "_BGTexturePacker.txt")) {
                mBattleBackgroundsAtlas[types[i].ordinal()] = mManager.get(BATTLE_BACKGROUNDS_DIR + tempType.toString() + "_BGTexturePacker.txt", TextureAtlas.class);
            }
        }
        // getBackgroundTextures must come before backgroundTiledTextures because the latter only
        // tiles names already present in mBattleTexture.
        getBackgroundTextures();
        backgroundTiledTextures(mBattleTiledTexture);
    }

    /**
     * Takes per-element foreground atlases queued by loadBattleEliteBackground, then pulls their
     * named regions and builds the elite foreground, background and stage maps. Only files already
     * loaded are taken.
     */
    public void getBattleEliteBackground() {
        EElements[] types = EElements.getElements();
        for (int i = 0; i < types.length; i++) {
            // The file name is the element's toString plus a fixed suffix, so the names here must
            // match those used when queuing in loadBattleEliteBackground.
            if (mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + types[i].toString() + "_ForegroundTexturePacker.txt")) {
                mBattleEliteBackgroundsAtlas[types[i].ordinal()] = mManager.get(BATTLE_ELITE_BACKGROUNDS_DIR + types[i].toString() + "_ForegroundTexturePacker.txt", TextureAtlas.class);
            }
        }
        getEliteBGTextures();
        eliteBackgroundTextures(mBattleTiledTexture);
    }

    /**
     * Queues one background atlas per location type after folding alias types onto a shared file.
     * The alias rewrite is written back into the passed array, so a caller's own array comes back
     * holding the resolved types.
     */
    public void loadBattleBackground(ELocation_Type... backgrounds) {
        for (int i = 0; i < backgrounds.length; i++) {
            switch (backgrounds[i]) {
                case LAKE:
                case WATER: backgrounds[i] = ELocation_Type.OCEAN; break;
                case DRY_GRASS:
                case VOLCANIC_GRASS: backgrounds[i] = ELocation_Type.GRASS; break;
                case WATER_CAVE_WATER: backgrounds[i] = ELocation_Type.WATER_CAVE; break;
                case LAVA: backgrounds[i] = ELocation_Type.VOLCANO; break;
                case CANYON: backgrounds[i] = ELocation_Type.MOUNTAIN; break;
                case LARGO_BRIDGE: backgrounds[i] = ELocation_Type.KORT_BRIDGE;
            }
            // The contains guard keeps several aliases that map to one file from queuing it
            // repeatedly; e.g. LAKE and WATER both resolve to OCEAN and the second call is skipped
            // once OCEAN is queued or loaded.
            if (!mManager.contains(BATTLE_BACKGROUNDS_DIR + backgrounds[i].toString() + "_BGTexturePacker.txt")) {
                // Only queues here. The atlas becomes usable only after the manager finishes
                // loading and getBattleBackground has run.
                mManager.load(BATTLE_BACKGROUNDS_DIR + backgrounds[i].toString() + "_BGTexturePacker.txt", TextureAtlas.class);
            }
        }
    }

    /**
     * Queues the foreground atlas for each given element. NONE is skipped because it has no
     * per-element foreground file, and already-loaded files are not queued again.
     */
    public void loadBattleEliteBackground(EElements... backgrounds) {
        for (int i = 0; i < backgrounds.length; i++) {
            if (!backgrounds[i].equals(EElements.NONE) && !mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + backgrounds[i].toString() + "_ForegroundTexturePacker.txt")) {
                mManager.load(BATTLE_ELITE_BACKGROUNDS_DIR + backgrounds[i].toString() + "_ForegroundTexturePacker.txt", TextureAtlas.class);
            }
        }
    }

    /**
     * Picks each creo's elite background from the element of its first attached move. Null creos
     * and creos whose first move slot is null are skipped, and a move whose element is NONE queues
     * nothing because the element overload drops NONE.
     */
    public void loadBattleEliteBackground(Creo... creos) {
        for (int i = 0; i < creos.length; i++) {
            if (creos[i] != null) {
                if (creos[i].mAttachedMoves[0] != null) {
                    loadBattleEliteBackground(EvoCreoMain.context.getMoveList(creos[i].mAttachedMoves[0]).getElement());
                }
            }
        }
    }

    /**
     * Queues every background and every elite foreground at once. ELocation_Type.values() returns
     * a fresh array, so the in-place alias rewrite in loadBattleBackground leaves the enum's own
     * values untouched.
     */
    public void loadAllBackgrounds() {
        loadBattleBackground(ELocation_Type.values());
        loadBattleEliteBackground(EElements.values());
    }

    /**
     * Queues every fixed battle atlas and audio file on the manager and returns without waiting.
     * getAssets may run only after the manager has finished. Each atlas is queued only if it is
     * not already loaded.
     */
    @Override
    public void loadAssets() {
        // Must match the same check in getAssets. Files skipped here would make the unguarded get
        // calls there throw if the setting changed between the two calls.
        if (!EvoCreoMain.context.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)) {
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt")) {
                mManager.load(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt", TextureAtlas.class);
            }
        }
        // These five atlases are queued under every optimisation setting because getAssets reads
        // them unconditionally.
        if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt")) {
            mManager.load(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt")) {
            mManager.load(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt")) {
            mManager.load(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt")) {
            mManager.load(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt")) {
            mManager.load(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt", TextureAtlas.class);
        }

        // The base names here must match the mfx/ and sfx/ .ogg paths that getAssets and
        // unloadAssets use, or those slots stay null after loading.
        loadAudio("battle_music", Music.class, mManager);
        loadAudio("post_battle_music", Music.class, mManager);
        loadAudio("pre_battle_music", Music.class, mManager);

        loadAudio("trainer_battle_music", Music.class, mManager);
        loadAudio("post_trainer_battle_music", Music.class, mManager);
        loadAudio("pre_trainer_battle_music", Music.class, mManager);

        loadAudio("arena_battle_music", Music.class, mManager);
        loadAudio("post_arena_battle", Music.class, mManager);
        loadAudio("pre_arena_battle", Music.class, mManager);

        loadAudio("monster_hit", Sound.class, mManager);
        loadAudio("impulse_air", Sound.class, mManager);
        loadAudio("impulse_fire", Sound.class, mManager);
        loadAudio("impulse_water", Sound.class, mManager);
        loadAudio("impulse_earth", Sound.class, mManager);
        loadAudio("impulse_nature", Sound.class, mManager);
        loadAudio("impulse_electric", Sound.class, mManager);
        loadAudio("impulse_light", Sound.class, mManager);
        loadAudio("impulse_dark", Sound.class, mManager);

        loadAudio("repeatable_air", Sound.class, mManager);
        loadAudio("repeatable_fire", Sound.class, mManager);
        loadAudio("repeatable_water", Sound.class, mManager);
        loadAudio("repeatable_earth", Sound.class, mManager);
        loadAudio("repeatable_electric", Sound.class, mManager);
        loadAudio("repeatable_nature", Sound.class, mManager);
        loadAudio("repeatable_light", Sound.class, mManager);
        loadAudio("repeatable_dark", Sound.class, mManager);

        loadAudio("heal", Sound.class, mManager);
        loadAudio("creo_summon", Sound.class, mManager);
        loadAudio("creo_faint", Sound.class, mManager);
    }

    /**
     * Releases everything this class may have loaded, each file only if the manager reports it
     * loaded. The atlas fields other than the background slots keep their old references, so after
     * reloading getAssets must run again before they are used.
     */
    @Override
    public void unloadAssets() {
        // Unloading is by path, and the manager decrements its reference count, so a file also
        // loaded by other code stays in memory.
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt");
        }
        // Every location type is tried, including alias types that have no file of their own.
        // Those simply fail isLoaded and are skipped.
        ELocation_Type[] locations = ELocation_Type.values();
        for (int i = 0; i < locations.length; i++) {
            if (mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + locations[i] + "_BGTexturePacker.txt")) {
                mManager.unload(BATTLE_BACKGROUNDS_DIR + locations[i] + "_BGTexturePacker.txt");
            }
        }
        // An unload may dispose a background atlas; getBattleBackground fills the slots again
        // from the files still loaded, so no region is taken from a disposed one.
        Arrays.fill(mBattleBackgroundsAtlas, null);
        // Unloads each element's foreground file. NONE is included, but loadBattleEliteBackground
        // never queues a file for it, so that check just fails.
        EElements[] elements = EElements.values();
        for (int i = 0; i < elements.length; i++) {
            if (mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i] + "_ForegroundTexturePacker.txt")) {
                mManager.unload(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i] + "_ForegroundTexturePacker.txt");
            }
        }
        if (mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt")) {
            mManager.unload(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt")) {
            mManager.unload(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt");
        }
        if (mManager.isLoaded(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt")) {
            mManager.unload(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt")) {
            mManager.unload(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt")) {
            mManager.unload(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt");
        }

        // The audio unloads are wrapped so that a failure is printed and reported through the
        // facade instead of escaping. Any unloads after the failing one in this block are then not
        // attempted.
        try {
            if (mManager.isLoaded("mfx/battle_music.ogg")) {
                mManager.unload("mfx/battle_music.ogg");
            }
            if (mManager.isLoaded("mfx/post_battle_music.ogg")) {
                mManager.unload("mfx/post_battle_music.ogg");
            }
            if (mManager.isLoaded("mfx/pre_battle_music.ogg")) {
                mManager.unload("mfx/pre_battle_music.ogg");
            }

            if (mManager.isLoaded("mfx/trainer_battle_music.ogg")) {
                mManager.unload("mfx/trainer_battle_music.ogg");
            }
            if (mManager.isLoaded("mfx/post_trainer_battle_music.ogg")) {
                mManager.unload("mfx/post_trainer_battle_music.ogg");
            }
            if (mManager.isLoaded("mfx/pre_trainer_battle_music.ogg")) {
                mManager.unload("mfx/pre_trainer_battle_music.ogg");
            }

            if (mManager.isLoaded("mfx/arena_battle_music.ogg")) {
                mManager.unload("mfx/arena_battle_music.ogg");
            }
            if (mManager.isLoaded("mfx/post_arena_battle.ogg")) {
                mManager.unload("mfx/post_arena_battle.ogg");
            }
            if (mManager.isLoaded("mfx/pre_arena_battle.ogg")) {
                mManager.unload("mfx/pre_arena_battle.ogg");
            }

            if (mManager.isLoaded("sfx/monster_hit.ogg")) {
                mManager.unload("sfx/monster_hit.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_air.ogg")) {
                mManager.unload("sfx/impulse_air.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_fire.ogg")) {
                mManager.unload("sfx/impulse_fire.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_water.ogg")) {
                mManager.unload("sfx/impulse_water.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_earth.ogg")) {
                mManager.unload("sfx/impulse_earth.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_nature.ogg")) {
                mManager.unload("sfx/impulse_nature.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_electric.ogg")) {
                mManager.unload("sfx/impulse_electric.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_light.ogg")) {
                mManager.unload("sfx/impulse_light.ogg");
            }
            if (mManager.isLoaded("sfx/impulse_dark.ogg")) {
                mManager.unload("sfx/impulse_dark.ogg");
            }

            if (mManager.isLoaded("sfx/repeatable_air.ogg")) {
                mManager.unload("sfx/repeatable_air.ogg");
            }
            if (mManager.isLoaded("sfx/repeatable_fire.ogg")) {
                mManager.unload("sfx/repeatable_fire.ogg");
            }
            if (mManager.isLoaded("sfx/repeatable_water.ogg")) {
                mManager.unload("sfx/repeatable_water.ogg");
            }
            if (mManager.isLoaded("sfx/repeatable_earth.ogg")) {
                mManager.unload("sfx/repeatable_earth.ogg");
            }
            if (mManager.isLoaded("sfx/repeatable_electric.ogg")) {
                mManager.unload("sfx/repeatable_electric.ogg");
            }
            if (mManager.isLoaded("sfx/repeatable_nature.ogg")) {
                mManager.unload("sfx/repeatable_nature.ogg");
            }
            if (mManager.isLoaded("sfx/repeatable_light.ogg")) {
                mManager.unload("sfx/repeatable_light.ogg");
            }
            if (mManager.isLoaded("sfx/repeatable_dark.ogg")) {
                mManager.unload("sfx/repeatable_dark.ogg");
            }

            if (mManager.isLoaded("sfx/heal.ogg")) {
                mManager.unload("sfx/heal.ogg");
            }
            if (mManager.isLoaded("sfx/creo_summon.ogg")) {
                mManager.unload("sfx/creo_summon.ogg");
            }
            if (mManager.isLoaded("sfx/creo_faint.ogg")) {
                mManager.unload("sfx/creo_faint.ogg");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reports under the "IndividualAssetManager" label rather than this class's TAG, so
            // logs for this failure appear under the parent's name.
            EvoCreoMain.context.mFacade.sendExceptionMessage("IndividualAssetManager", "Audio assets failed to unload", e);
        }
    }

    /**
     * Returns the same text as TAG.
     */
    @Override
    public String getName() {
        return "battleSceneAssetManager";
    }

    /**
     * Disposes every atlas, music and sound reference held in the fields, then empties and drops
     * the lookup maps. The null checks let dispose run when getAssets never ran or filled only
     * some slots.
     */
    @Override
    public void dispose() {
        // Background slots that share one atlas through aliasing hold the same object, so this
        // loop reaches that object once per slot.
        for (TextureAtlas texAtlas : mBattleAnimationsAtlas)
        {
            if (texAtlas != null)
            {
                texAtlas.dispose();
            }
        }
        for (TextureAtlas texAtlas : mBattleEliteBackgroundsAtlas)
        {
            if (texAtlas != null)
            {
                texAtlas.dispose();
            }
        }
        for (TextureAtlas texAtlas : mBattleBackgroundsAtlas )
        {
            if (texAtlas != null)
            {
                texAtlas.dispose();
            }
        }
        if (mBattleSceneAtlas != null)
        {
            mBattleSceneAtlas.dispose();
        }
        if (mBoonAnimAtlas != null)
        {
            mBoonAnimAtlas.dispose();
        }
        if (mConditionAnimAtlas != null)
        {
            mConditionAnimAtlas.dispose();
        }
        if (mEffectAnimAtlas != null)
        {
            mEffectAnimAtlas.dispose();
        }
        // The audio arrays hold the same objects that AssetManager returned, so these disposals
        // act on the manager's instances.
        for (Music music : mMusicBattleTheme) {
            if (music != null) {
                music.dispose();
            }
        }
        for (Music music : mMusicPostBattleTheme) {
            if (music != null) {
                music.dispose();
            }
        }
        for (Music music : mMusicPreBattleTheme) {
            if (music != null) {
                music.dispose();
            }
        }
        for (Sound sound : mSoundBattle) {
            if (sound != null) {
                sound.dispose();
            }
        }
        // mBattleTiledTexture is set to null just below, so this check makes a second dispose skip
        // the clears instead of throwing on a null map.
        if (mBattleTiledTexture != null)
        {
            mBattleTiledTexture.clear();
            mAnimBeamPlayerTiledPool.clear();
            mAnimBeamEnemyTiledPool.clear();
            mAnimBlastTiledPool.clear();
            mAnimExplosionTiledPool.clear();
            mAnimMeteorTiledPool.clear();
            mAnimShotPlayerTiledPool.clear();
            mAnimShotEnemyTiledPool.clear();
            mBoonTiledTexture.clear();
            mConditionTiledTexture.clear();
            mEffectTiledTexture.clear();
            mEvolutionTiledPool.clear();
            mBattleTexture.clear();
            mEliteBackgroundTexture.clear();
            mEliteForegroundTexture.clear();
            mEliteStageTexture.clear();

        }
        // After these assignments, any method that writes to these maps, such as getAssets or
        // getBattleBackground, throws a NullPointerException until a new instance is made.
        mBattleTiledTexture = null;
        mAnimBeamPlayerTiledPool = null;
        mAnimBeamEnemyTiledPool = null;
        mAnimBlastTiledPool = null;
        mAnimExplosionTiledPool = null;
        mAnimMeteorTiledPool = null;
        mAnimShotPlayerTiledPool = null;
        mAnimShotEnemyTiledPool = null;
        mBoonTiledTexture = null;
        mConditionTiledTexture = null;
        mEffectTiledTexture = null;
        mEvolutionTiledPool = null;
        mBattleTexture = null;
    }

    /**
     * Uses reflection over the background resource singleton. Each declared field's value is taken
     * as a region name, looked up in every loaded background atlas, and stored in mBattleTexture
     * under that name when it is found. Names found in no atlas are left out, which is what the
     * containsKey checks in backgroundTiledTextures rely on.
     */
    public void getBackgroundTextures() {
        BattleBackgroundImageResources resources = BattleBackgroundImageResources.getInstance();
        // getDeclaredFields also returns private and static fields. A field that cannot be read is
        // dropped by the silent IllegalAccessException catch, and a non-String value fails the
        // cast and is printed by the general catch.
        for (Field field : resources.getClass().getDeclaredFields()) {
            try {
                // Reading through getInstance again, rather than through resources, works only
                // because the same singleton is returned each time.
                String key = (String)field.get(BattleBackgroundImageResources.getInstance());
                // Every slot is searched, so a name present in several atlases ends up mapped to
                // the region from the last slot that has it.
                for (TextureAtlas textAtlas : mBattleBackgroundsAtlas) {
                    if (textAtlas != null) {
                        TextureAtlas.AtlasRegion temp = textAtlas.findRegion(key.trim());
                        if (temp != null) {
                            mBattleTexture.put(key, temp);
                        }
                    }
                }
            } catch (IllegalAccessException e) {}
            catch (Exception e) {
                // A null field value reaches key.trim() and lands here, so that one name is
                // skipped while the loop carries on.
                e.printStackTrace(System.out);
            }
        }
    }

    /**
     * Same reflection walk as getBackgroundTextures, over the elite resource singleton and the
     * elite atlas slots. That includes the shared elite background file in the NONE slot. Found
     * regions go into the same mBattleTexture map.
     */
    public void getEliteBGTextures() {
        BattleEliteBackgroundsImageResources resources = BattleEliteBackgroundsImageResources.getInstance();
        for (Field field : resources.getClass().getDeclaredFields()) {
            try {
                String key = (String)field.get(BattleEliteBackgroundsImageResources.getInstance());
                for (TextureAtlas textAtlas : mBattleEliteBackgroundsAtlas) {
                    if (textAtlas != null) {
                        // Unlike the background lookup, the key is not trimmed here, so a name
                        // with surrounding spaces must match the atlas region exactly.
                        TextureAtlas.AtlasRegion temp = textAtlas.findRegion(key);
                        if (temp != null) {
                            mBattleTexture.put(key, temp);
                        }
                    }
                }
            } catch (IllegalAccessException e) {}
            catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
    }

    /**
     * Maps every name declared in the battle scene resource singleton to its region in
     * mBattleSceneAtlas. Unlike the background lookups, a missing region is stored as null and
     * then rejected below, so mBattleSceneAtlas must be set and must contain every listed name.
     */
    private void getTextures() {
        BattleSceneImageResources resources = BattleSceneImageResources.getInstance();

        for (Field field : resources.getClass().getDeclaredFields()) {
            try {
                String key = (String) field.get(BattleSceneImageResources.getInstance());
                // findRegion returns null for an unknown name, and that null is put into the map
                // on purpose so the check below can name the missing key.
                TextureRegion temp = mBattleSceneAtlas.findRegion(key);
                mBattleTexture.put(key, temp);
            } catch (IllegalAccessException e) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        // The scan covers the whole map, including entries added earlier by the background and
        // elite lookups. It throws an Error naming the first null key found, which stops getAssets
        // before any frames or pools are built.
        for (String key : mBattleTexture.keySet()) {
            if (mBattleTexture.get(key) == null) {
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }

    /**
     * Cuts fixed scene regions into frame arrays stored in mBattleTiledTexture under the same
     * names. Every name must have been found by getTextures, because these lookups are not
     * guarded.
     */
    private void generalTiledTextures(HashMap<String, TextureRegion[]> tiledTexture) {
        mBattleTiledTexture.put("Battle Move Charging", getTiledTexture(mBattleTexture.get("Battle Move Charging"), 2, 1));
        mBattleTiledTexture.put("battle_button_back", getTiledTexture(mBattleTexture.get("battle_button_back"), 2, 1));
        mBattleTiledTexture.put("battle_console_enegry", getTiledTexture(mBattleTexture.get("battle_console_enegry"), 3, 1));
        mBattleTiledTexture.put("battle_console_xp", getTiledTexture(mBattleTexture.get("battle_console_xp"), 1, 1));
        mBattleTiledTexture.put("battle_button_attack", getTiledTexture(mBattleTexture.get("battle_button_attack"), 2, 1));
        mBattleTiledTexture.put("battle_button_run", getTiledTexture(mBattleTexture.get("battle_button_run"), 2, 1));
        mBattleTiledTexture.put("battle_button_creo_link", getTiledTexture(mBattleTexture.get("battle_button_creo_link"), 2, 1));
        mBattleTiledTexture.put("battle_button_item", getTiledTexture(mBattleTexture.get("battle_button_item"), 2, 1));
        // Both rank star regions are split with counts 5 and 1, giving the frame arrays used for
        // rank display.
        mBattleTiledTexture.put("Rank star", getTiledTexture(mBattleTexture.get("Rank star"), 5, 1));
        mBattleTiledTexture.put("Rank star small", getTiledTexture(mBattleTexture.get("Rank star small"), 5, 1));
    }

    /**
     * Wraps each known background region as a single-frame array with counts 1 and 1, and only if
     * getBackgroundTextures found it. Names from backgrounds that are not loaded are simply absent
     * from mBattleTiledTexture.
     */
    private void backgroundTiledTextures(HashMap<String, TextureRegion[]> tiledTexture) {
        if (mBattleTexture.containsKey("grass background")) {
            mBattleTiledTexture.put("grass background", getTiledTexture(mBattleTexture.get("grass background"), 1, 1));
        }
        if (mBattleTexture.containsKey("grass foreground")) {
            mBattleTiledTexture.put("grass foreground", getTiledTexture(mBattleTexture.get("grass foreground"), 1, 1));
        }
        if (mBattleTexture.containsKey("dry grass foreground")) {
            mBattleTiledTexture.put("dry grass foreground", getTiledTexture(mBattleTexture.get("dry grass foreground"), 1, 1));
        }
        if (mBattleTexture.containsKey("lava grass foreground")) {
            mBattleTiledTexture.put("lava grass foreground", getTiledTexture(mBattleTexture.get("lava grass foreground"), 1, 1));
        }
        if (mBattleTexture.containsKey("cave background")) {
            mBattleTiledTexture.put("cave background", getTiledTexture(mBattleTexture.get("cave background"), 1, 1));
        }
        if (mBattleTexture.containsKey("cave foreground bottom")) {
            mBattleTiledTexture.put("cave foreground bottom", getTiledTexture(mBattleTexture.get("cave foreground bottom"), 1, 1));
        }
        if (mBattleTexture.containsKey("cave foreground top")) {
            mBattleTiledTexture.put("cave foreground top", getTiledTexture(mBattleTexture.get("cave foreground top"), 1, 1));
        }
        if (mBattleTexture.containsKey("Mountain Background")) {
            mBattleTiledTexture.put("Mountain Background", getTiledTexture(mBattleTexture.get("Mountain Background"), 1, 1));
        }
        if (mBattleTexture.containsKey("Mountain Foreground")) {
            mBattleTiledTexture.put("Mountain Foreground", getTiledTexture(mBattleTexture.get("Mountain Foreground"), 1, 1));
        }
        if (mBattleTexture.containsKey("Earthy Cave-Forground")) {
            mBattleTiledTexture.put("Earthy Cave-Forground", getTiledTexture(mBattleTexture.get("Earthy Cave-Forground"), 1, 1));
        }
        if (mBattleTexture.containsKey("Electric Arena pole")) {
            mBattleTiledTexture.put("Electric Arena pole", getTiledTexture(mBattleTexture.get("Electric Arena pole"), 1, 1));
        }
        if (mBattleTexture.containsKey("Air Arena_column")) {
            mBattleTiledTexture.put("Air Arena_column", getTiledTexture(mBattleTexture.get("Air Arena_column"), 1, 1));
        }
        if (mBattleTexture.containsKey("Volcano Background")) {
            mBattleTiledTexture.put("Volcano Background", getTiledTexture(mBattleTexture.get("Volcano Background"), 1, 1));
        }
        if (mBattleTexture.containsKey("Volcano Foreground")) {
            mBattleTiledTexture.put("Volcano Foreground", getTiledTexture(mBattleTexture.get("Volcano Foreground"), 1, 1));
        }
        if (mBattleTexture.containsKey("Forest Background")) {
            mBattleTiledTexture.put("Forest Background", getTiledTexture(mBattleTexture.get("Forest Background"), 1, 1));
        }
        if (mBattleTexture.containsKey("Forest Foreground")) {
            mBattleTiledTexture.put("Forest Foreground", getTiledTexture(mBattleTexture.get("Forest Foreground"), 1, 1));
        }
        if (mBattleTexture.containsKey("Ocean FOREGROUND")) {
            mBattleTiledTexture.put("Ocean FOREGROUND", getTiledTexture(mBattleTexture.get("Ocean FOREGROUND"), 1, 1));
        }
        // The trailing space in "Cloud Foreground " is part of the key; the atlas region itself is
        // found under the trimmed name, because libGDX trims region names when it reads an atlas.
        if (mBattleTexture.containsKey("Cloud Foreground ")) {
            mBattleTiledTexture.put("Cloud Foreground ", getTiledTexture(mBattleTexture.get("Cloud Foreground "), 1, 1));
        }
        if (mBattleTexture.containsKey("Largo Bridge Fore")) {
            mBattleTiledTexture.put("Largo Bridge Fore", getTiledTexture(mBattleTexture.get("Largo Bridge Fore"), 1, 1));
        }
        if (mBattleTexture.containsKey("Kort Bridge Fore")) {
            mBattleTiledTexture.put("Kort Bridge Fore", getTiledTexture(mBattleTexture.get("Kort Bridge Fore"), 1, 1));
        }
    }

    /**
     * Builds the three elite maps from regions that getEliteBGTextures put into mBattleTexture.
     * Foregrounds are tiled and guarded by containsKey, while backgrounds and stages are stored
     * raw without a guard.
     */
    private void eliteBackgroundTextures(HashMap<String, TextureRegion[]> tiledTexture) {
        if (mBattleTexture.containsKey("ElectricForegroundTexturePacker")) {
            // Foreground entries are keyed by element ordinal, not by region name. A foreground
            // region that was not found leaves that element with no entry, so get returns null.
            mEliteForegroundTexture.put(EElements.ELECTRIC.ordinal(), getTiledTexture(mBattleTexture.get("ElectricForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("FireForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.FIRE.ordinal(), getTiledTexture(mBattleTexture.get("FireForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("WaterForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.WATER.ordinal(), getTiledTexture(mBattleTexture.get("WaterForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("AirForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.AIR.ordinal(), getTiledTexture(mBattleTexture.get("AirForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("NormalForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.NORMAL.ordinal(), getTiledTexture(mBattleTexture.get("NormalForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("LightForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.LIGHT.ordinal(), getTiledTexture(mBattleTexture.get("LightForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("DarkForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.DARK.ordinal(), getTiledTexture(mBattleTexture.get("DarkForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("EarthForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.EARTH.ordinal(), getTiledTexture(mBattleTexture.get("EarthForegroundTexturePacker"), 7, 5));
        }
        if (mBattleTexture.containsKey("NatureForegroundTexturePacker")) {
            mEliteForegroundTexture.put(EElements.NATURE.ordinal(), getTiledTexture(mBattleTexture.get("NatureForegroundTexturePacker"), 7, 5));
        }

        // These puts run unconditionally. For an element whose atlas is not loaded, HashMap.get
        // returns null and that null is stored, so the entry exists with a null value.
        mEliteBackgroundTexture.put(EElements.FIRE.ordinal(), mBattleTexture.get("fire Background"));
        mEliteStageTexture.put(EElements.FIRE.ordinal(),  mBattleTexture.get("fire floor"));
        mEliteBackgroundTexture.put(EElements.WATER.ordinal(), mBattleTexture.get("water background"));
        mEliteStageTexture.put(EElements.WATER.ordinal(),  mBattleTexture.get("water floor"));
        mEliteBackgroundTexture.put(EElements.EARTH.ordinal(), mBattleTexture.get("earth  background"));
        mEliteStageTexture.put(EElements.EARTH.ordinal(),  mBattleTexture.get("earth floor"));
        mEliteBackgroundTexture.put(EElements.AIR.ordinal(), mBattleTexture.get("air background"));
        mEliteStageTexture.put(EElements.AIR.ordinal(),  mBattleTexture.get("air floor"));
        mEliteBackgroundTexture.put(EElements.ELECTRIC.ordinal(),mBattleTexture.get("Electric background"));
        mEliteStageTexture.put(EElements.ELECTRIC.ordinal(),  mBattleTexture.get("electric floor"));
        mEliteBackgroundTexture.put(EElements.NATURE.ordinal(),mBattleTexture.get("Nature background"));
        mEliteStageTexture.put(EElements.NATURE.ordinal(),  mBattleTexture.get("nature floor"));
        mEliteBackgroundTexture.put(EElements.LIGHT.ordinal(),mBattleTexture.get("ligth background"));
        mEliteStageTexture.put(EElements.LIGHT.ordinal(),  mBattleTexture.get("ligth floor"));
        mEliteBackgroundTexture.put(EElements.DARK.ordinal(),mBattleTexture.get("dark background"));
        mEliteStageTexture.put(EElements.DARK.ordinal(),  mBattleTexture.get("dark floor"));
        mEliteBackgroundTexture.put(EElements.NORMAL.ordinal(),mBattleTexture.get("normal background"));
        mEliteStageTexture.put(EElements.NORMAL.ordinal(),  mBattleTexture.get("normal  floor"));
    }

    private void battleAnimationTiledTextures(HashMap<String, TextureRegion[]> tiledTexture) {
        // Each pool is registered eagerly, but it creates no AnimatedImage until obtain finds its
        // free list empty. In libGDX's Pool(16, 50), 16 is the starting capacity and 50 the most
        // freed objects kept, so frees beyond 50 are dropped.
        mBattleTiledPool.put("SUMMONING_FRONT", new Pool<AnimatedImage>(16,50) {
            @Override
            protected AnimatedImage newObject() {
                // The atlas slot and region are looked up inside newObject, at obtain time. The
                // atlas must therefore still be loaded whenever a pool grows, and each new object
                // gets freshly cut frames.
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("SUMMONING_FRONT"), 10, 1));
            }
        });
        mBattleTiledPool.put("SUMMONING", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("SUMMONING"), 10, 3));
            }
        });
        mBattleTiledPool.put("LEVEL_UP_FRONT", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("LEVEL_UP_FRONT"), 10, 3));
            }
        });
        mBattleTiledPool.put("LEVEL_UP", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("LEVEL_UP"), 10, 3));
            }
        });
        mBattleTiledPool.put("LINK", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("LINK"), 10, 3));
            }
        });
        mBattleTiledPool.put("FLUX_LINK", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("FLUX_LINK"), 10, 3));
            }
        });
        // The ball and its explosion are split with counts 11,1 and 8,1, while most general
        // effects use 10 and 3. The counts must match how each region is laid out in the atlas.
        mBattleTiledPool.put("FLUX_LINK_BALL", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("FLUX_LINK_BALL"), 11, 1));
            }
        });
        mBattleTiledPool.put("FLUX_LINK_BALL_EXPLODE", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("FLUX_LINK_BALL_EXPLODE"), 8, 1));
            }
        });
        mBattleTiledPool.put("PORT_LINK", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("PORT_LINK"), 10, 3));
            }
        });
        mBattleTiledPool.put("PORT_LINK_RING", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("PORT_LINK_RING"), 10, 2));
            }
        });
        mBattleTiledPool.put("HEALING", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("HEALING"), 9, 1));
            }
        });

        // One group of up to seven pool kinds per element follows, all keyed by that element's
        // ordinal. Each pool reads the element's own slot in mBattleAnimationsAtlas when it
        // creates an object, so under LIMITED these slots are null and obtaining from them fails.
        mAnimBlastTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_BLAST"), 7, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_EXPLOSION"), 7, 1));
            }
        });
        mAnimMeteorTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_METEOR"), 3, 1));
            }
        });
        mAnimShotPlayerTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_SHOT_RIGHT"), 4, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_SHOT_LEFT"), 4, 1));
            }
        });
        // FIRE names its beam regions by direction. The enemy beam pool draws FIRE_BEAM_RIGHT and
        // the player beam pool FIRE_BEAM_LEFT, whereas later elements use _ENEMY and _PLAYER
        // suffixes.
        mAnimBeamEnemyTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_BEAM_RIGHT"), 6, 2));
            }
        });
        mAnimBeamPlayerTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_BEAM_LEFT"), 6, 2));
            }
        });
        mEvolutionTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_EVOLVE"), 10, 1));
            }
        });

        mAnimBlastTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_BURST"), 7, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_EXPLOSION"), 7, 1));
            }
        });
        mAnimMeteorTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_METEOR"), 3, 1));
            }
        });
        // WATER has separate player and enemy shot regions, each split with counts 4 and 1.
        mAnimShotPlayerTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_SHOT_PLAYER"), 4, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_SHOT_ENEMY"), 4, 1));
            }
        });
        mAnimBeamEnemyTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_BEAM_ENEMY"), 7, 2));
            }
        });
        mAnimBeamPlayerTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_BEAM_PLAYER"), 7, 2));
            }
        });
        mEvolutionTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_EVOLVE"), 10, 1));
            }
        });

        mAnimBlastTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_BURST"), 7, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_EXPLOSION"), 7, 1));
            }
        });
        // EARTH's meteor is a single frame, with counts 1 and 1.
        mAnimMeteorTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_METEOR"), 1, 1));
            }
        });
        mAnimShotPlayerTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                // Both EARTH shot pools draw the same one-frame EARTH_SHOT region. The two pools
                // still hand out separate AnimatedImage objects.
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_SHOT"), 1, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_SHOT"), 1, 1));
            }
        });
        // EARTH registers no beam pools, so mAnimBeamPlayerTiledPool and mAnimBeamEnemyTiledPool
        // return null for EARTH's ordinal.
        mEvolutionTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_EVOLVE"), 10, 1));
            }
        });

        mAnimBlastTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_BURST"), 7, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_EXPLOSION"), 7, 1));
            }
        });
        mAnimMeteorTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_METEOR"), 12, 1));
            }
        });
        // Both AIR shot pools draw the same AIR_SHOT region, split with counts 4 and 1.
        mAnimShotPlayerTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_SHOT"), 4, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_SHOT"), 4, 1));
            }
        });
        mAnimBeamEnemyTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_BEAM_ENEMY"), 6, 2));
            }
        });
        mAnimBeamPlayerTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_BEAM_PLAYER"), 6, 2));
            }
        });
        mEvolutionTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_EVOLVE"), 10, 1));
            }
        });

        // The ELECTRIC element's regions carry a LIGHTNING_ prefix, so the names looked up here
        // differ from the enum name.
        mAnimBlastTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_BURST"), 6, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_EXPLOSION"), 7, 1));
            }
        });
        mAnimMeteorTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                // The electric meteor is the longest strip here, with counts 14 and 1.
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_METEOR"), 14, 1));
            }
        });
        mAnimShotPlayerTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_SHOT"), 5, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_SHOT"), 5, 1));
            }
        });
        mAnimBeamEnemyTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_BEAM_ENEMY"), 7, 2));
            }
        });
        mAnimBeamPlayerTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_BEAM_PLAYER"), 7, 2));
            }
        });
        mEvolutionTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_EVOLVE"), 10, 1));
            }
        });

        mAnimBlastTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_BURST"), 8, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_EXPLOSION"), 7, 1));
            }
        });
        mAnimMeteorTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_METEOR"), 2, 1));
            }
        });
        // NATURE has distinct player and enemy shot regions, each split with counts 3 and 1.
        mAnimShotPlayerTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_SHOT_PLAYER"), 3, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_SHOT_ENEMY"), 3, 1));
            }
        });
        mAnimBeamEnemyTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_BEAM_ENEMY"), 7, 2));
            }
        });
        mAnimBeamPlayerTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_BEAM_PLAYER"), 7, 2));
            }
        });
        mEvolutionTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_EVOLVE"), 10, 1));
            }
        });

        mAnimBlastTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_BURST"), 10, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_EXPLOSION"), 8, 1));
            }
        });
        mAnimMeteorTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_METEOR"), 9, 1));
            }
        });
        mAnimShotPlayerTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                // LIGHT shots are a single frame, and the player and enemy pools share the
                // LIGHT_SHOT region.
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_SHOT"), 1, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_SHOT"), 1, 1));
            }
        });
        mAnimBeamEnemyTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_BEAM_ENEMY"), 7, 2));
            }
        });
        mAnimBeamPlayerTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_BEAM_PLAYER"), 7, 2));
            }
        });
        mEvolutionTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_EVOLVE"), 10, 1));
            }
        });

        // DARK also registers no beam pools, so beam lookups for DARK's ordinal return null, as
        // they do for EARTH.
        mAnimBlastTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_BURST"), 8, 1));
            }
        });
        mAnimExplosionTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_EXPLOSION"), 8, 1));
            }
        });
        mAnimMeteorTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_METEOR"), 8, 1));
            }
        });
        mAnimShotPlayerTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_SHOT_PLAYER"), 3, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_SHOT_ENEMY"), 3, 1));
            }
        });
        mEvolutionTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_EVOLVE"), 10, 1));
            }
        });

        // NORMAL's melee animations go into mBattleTiledPool by region name rather than into the
        // per-element maps, so callers fetch them with string keys such as "SCRATCH".
        mBattleTiledPool.put("SCRATCH", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SCRATCH"), 6, 1));
            }
        });
        mBattleTiledPool.put("BLUNT_ATTACK", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BLUNT_ATTACK"), 6, 1));
            }
        });
        mBattleTiledPool.put("BITE", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BITE"), 8, 1));
            }
        });
        mBattleTiledPool.put("PUNCH", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("PUNCH"), 10, 1));
            }
        });
        mBattleTiledPool.put("SLASH", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SLASH"), 6, 1));
            }
        });
        // Spear prods have separate enemy and player regions, each split with counts 6 and 2.
        mBattleTiledPool.put("SPEAR_PROD_ENEMY", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SPEAR_PROD_ENEMY"), 6, 2));
            }
        });
        mBattleTiledPool.put("SPEAR_PROD_PLAYER", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SPEAR_PROD_PLAYER"), 6, 2));
            }
        });
        mBattleTiledPool.put("CIRCLES", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("CIRCLES"), 1, 1));
            }
        });
        mBattleTiledPool.put("CIRCLE", new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("CIRCLE"), 1, 1));
            }
        });

        // NORMAL's shot pools both draw the one-frame GRAYSCALE_BALL region.
        mAnimShotPlayerTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("GRAYSCALE_BALL"), 1, 1));
            }
        });
        mAnimShotEnemyTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("GRAYSCALE_BALL"), 1, 1));
            }
        });
        mAnimBeamEnemyTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BEAM_ENEMY"), 6, 2));
            }
        });
        mAnimBeamPlayerTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BEAM_PLAYER"), 6, 2));
            }
        });
        // NORMAL's evolve pool uses GENERAL_EVOLVE from the NORMAL atlas, split with counts 10 and
        // 1 like the other elements' evolve pools.
        mEvolutionTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(16, 50) {
            @Override
            protected AnimatedImage newObject() {
                return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("GENERAL_EVOLVE"), 10, 1));
            }
        });
    }

    /**
     * Builds frame arrays for each condition and boon, keyed by enum ordinal. The conditions and
     * boon atlases must be set first, which getAssets does before calling this.
     */
    private void BoonConditionTiledTextures(HashMap<String, TextureRegion[]> tiledTexture) {
        mConditionTiledTexture.put(EConditions.BURNED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BURN_ANIM"), 3 ,1));
        mConditionTiledTexture.put(EConditions.BADLY_BURNED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BURN_BAD_ANIM"), 3 ,1));
        mConditionTiledTexture.put(EConditions.POISONED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("POISON_ANIM"), 12 ,1));
        // BADLY_POISONED is the only condition split with a second count of 2, giving counts 12
        // and 2 where POISONED uses 12 and 1.
        mConditionTiledTexture.put(EConditions.BADLY_POISONED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("POISON_BAD_ANIM"), 12 ,2));
        mConditionTiledTexture.put(EConditions.BLEEDING.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BLEED_ANIM"), 5 ,1));
        mConditionTiledTexture.put(EConditions.BADLY_BLEEDING.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BLEED_BAD_ANIM"), 6 ,1));
        mConditionTiledTexture.put(EConditions.CONFUSED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("CONFUSED_ANIM"), 6 ,1));
        mConditionTiledTexture.put(EConditions.BLINDED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BLIND_ANIM"), 4 ,1));
        mConditionTiledTexture.put(EConditions.CHILLED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("CHILL_ANIM"), 5 ,1));
        // FRIGHTENED uses a single frame, with counts 1 and 1.
        mConditionTiledTexture.put(EConditions.FRIGHTENED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("FEAR_ANIM"), 1 ,1));
        mConditionTiledTexture.put(EConditions.SLEEP.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("SLEEP_ANIM"), 8 ,1));
        mConditionTiledTexture.put(EConditions.PARALYZED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("PARALYZE_ANIM"), 4 ,1));
        mConditionTiledTexture.put(EConditions.VULNERABLE.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("VULNERABLITY_ANIM"), 10 ,1));

        // Each boon and its stronger form read separate regions. AGILITY uses counts 10,1 for
        // both, and SHELL uses 9,1 against HARDENED_SHELL's 8,1.
        mBoonTiledTexture.put(EBoons.AGILITY.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("AGILITY_ANIM"), 10, 1));
        mBoonTiledTexture.put(EBoons.HIGH_AGILITY.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("AGILITY_HEIGHTENED_ANIM"), 10, 1));
        mBoonTiledTexture.put(EBoons.SHELL.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("SHELL_ANIM"), 9, 1));
        mBoonTiledTexture.put(EBoons.HARDENED_SHELL.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("SHELL_HARDENED_ANIM"), 8, 1));
        mBoonTiledTexture.put(EBoons.POWER.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("POWER_ANIM"), 9, 1));
        mBoonTiledTexture.put(EBoons.SUPER_POWER.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("POWER_SUPER_ANIM"), 9, 1));
        mBoonTiledTexture.put(EBoons.FOCUS.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("FOCUS_ANIM"), 12, 1));
        mBoonTiledTexture.put(EBoons.DEEP_FOCUS.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("FOCUS_DEEP_ANIM"), 12, 1));
        mBoonTiledTexture.put(EBoons.MIRROR.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("MIRROR_ANIM"), 6, 1));
        mBoonTiledTexture.put(EBoons.LOCK_ON.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("LOCK_ON_ANIM"), 7, 1));
        // REGEN is keyed to the REGAIN_ANIM region. Any region name missing from the boon atlas
        // makes findRegion return null before the split.
        mBoonTiledTexture.put(EBoons.REGEN.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("REGAIN_ANIM"), 7, 1));
    }
   
}
