/*
 * Manages the overworld assets held in a shared libGDX AssetManager: the world sprite atlas, the
 * looping overworld music and the world sound effects. loadAssets queues every file that is not
 * yet loaded, and getAssets runs after the manager has finished loading to fetch them into arrays
 * and maps. getAssets resolves the atlas first, then getTextures fills mWorldTexture by
 * reflection, and then WorldTiledTextures and TabletTiledTextures cut the animated sheets from
 * those regions. unloadAssets releases only the atlas, while dispose releases the atlas, clears
 * and nulls the maps and unloads every audio file.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.assetsLoader.imageResources.WorldImageResources;
import dratalor.evocreo.audioManager.MusicManager.EOverworldThemes;
import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.enums.EElements;

import java.lang.reflect.Field;
import java.util.HashMap;

public class WorldAssetManager extends IndividualAssetManager {
    /**
     * Tag returned by getName to identify this manager.
     */
    protected static final String TAG = "worldAssetManager";
    /**
     * Folder prefix for the atlas path, shared by getAssets, loadAssets and unloadAssets so all
     * three refer to the same key in the AssetManager.
     */
    protected static final String WORLD_DIR = "SpriteSheets/WorldSprites/";
    /**
     * One slot per EOverworldThemes constant, indexed by ordinal, so the array length always
     * matches the enum; getAssets must fill every slot before its setLooping loop.
     */
    public Music[] mMusicTrailTheme = new Music[EOverworldThemes.values().length];
    /**
     * One slot per EWorldSound constant, indexed by ordinal; a slot stays null unless getAssets
     * assigns it.
     */
    public Sound[] mSoundWorldSFX = new Sound[EWorldSound.values().length];
    public TextureAtlas mWorldAtlas;
    /**
     * The shared AssetManager this class loads from and unloads from; it is supplied by the caller
     * and is not created here.
     */
    private AssetManager mManager;
    /**
     * Animation frames keyed by the same region names as mWorldTexture, plus the door, water, lava
     * and tablet button sheets.
     */
    public HashMap<String, TextureRegion[]> mWorldTiledTexture;
    /**
     * Atlas regions keyed by region name, filled by getTextures.
     */
    public HashMap<String, TextureRegion> mWorldTexture;
    /**
     * Evolution animations keyed by the EElements ordinal, so lookups pass element.ordinal()
     * rather than the enum itself.
     */
    public HashMap<Integer, AnimatedImage> mEvolutionTiledPool;

    /**
     * The maps are created here and not in getAssets, so they exist before any asset is fetched;
     * dispose sets them to null again.
     */
    public WorldAssetManager(AssetManager manager) {
        mManager = manager;
        mWorldTiledTexture = new HashMap<>();
        mWorldTexture = new HashMap<>();
        mEvolutionTiledPool = new HashMap<>();
    }

    public String getName() {
        return TAG;
    }

    /**
     * Wraps the single world atlas in an array; the element is null until getAssets has run.
     */
    public TextureAtlas[] getAtlas() {
        return new TextureAtlas[]{mWorldAtlas};
    }

    /**
     * Fetches the assets that loadAssets queued; the AssetManager must have finished loading them,
     * because its get throws for an asset that is not yet loaded.
     */
    public void getAssets() {
        // The atlas has to be fetched first, because getTextures and both tiled-texture methods
        // read regions from it.
        mWorldAtlas = mManager.get(WORLD_DIR + "WorldSpritesTexturePacker.txt", TextureAtlas.class);
        // Fills mWorldTexture before the tiled methods run, since most of their sheets are looked
        // up there by name.
        getTextures();
        WorldTiledTextures(mWorldTiledTexture);
        TabletTiledTextures(mWorldTiledTexture);
        mMusicTrailTheme[EOverworldThemes.TOWN_ODLA.ordinal()] = mManager.get("mfx/overworld_town_odla.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOWN_PLANTAE.ordinal()] = mManager.get("mfx/overworld_town_plantae.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOWN_ATMOS.ordinal()] = mManager.get("mfx/overworld_town_atmos.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOWN_CARBON.ordinal()] = mManager.get("mfx/overworld_town_carbon.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOWN_FORTUNA.ordinal()] = mManager.get("mfx/overworld_town_fortuna.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOWN_HYDRO.ordinal()] = mManager.get("mfx/overworld_town_hydro.ogg", Music.class);
        // The TOWN_MANTLE slot is filled from the file named overworld_town_mantale, the same path
        // that loadAssets queues and dispose unloads.
        mMusicTrailTheme[EOverworldThemes.TOWN_MANTLE.ordinal()] = mManager.get("mfx/overworld_town_mantale.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOWN_METRO.ordinal()] = mManager.get("mfx/overworld_town_metro.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOWN_MEURTE.ordinal()] = mManager.get("mfx/overworld_town_muerte.ogg", Music.class);
        // If the cemetery track is not loaded, the slot reuses the muerte town track, so the slot
        // is never left null and the looping loop below still succeeds.
        if (mManager.isLoaded("mfx/overworld_rouh_cemetery.ogg")) {
            mMusicTrailTheme[EOverworldThemes.ROUH_CEMETARY.ordinal()] = mManager.get("mfx/overworld_rouh_cemetery.ogg", Music.class);
        } else {
            mMusicTrailTheme[EOverworldThemes.ROUH_CEMETARY.ordinal()] = mManager.get("mfx/overworld_town_muerte.ogg", Music.class);
        }
        mMusicTrailTheme[EOverworldThemes.ROUTE_ATMOS.ordinal()] = mManager.get("mfx/overworld_route_atmos.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.ROUTE_CARBON.ordinal()] = mManager.get("mfx/overworld_route_carbon.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.ROUTE_HYDRO.ordinal()] = mManager.get("mfx/overworld_route_hydro.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.ROUTE_MANTALE.ordinal()] = mManager.get("mfx/overworld_route_mantale.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.ROUTE_FORTUNA.ordinal()] = mManager.get("mfx/overworld_route_fortuna.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.ARENA.ordinal()] = mManager.get("mfx/overworld_arena.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.COLISEUM.ordinal()] = mManager.get("mfx/overworld_coliseum.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.TOME.ordinal()] = mManager.get("mfx/overworld_tome_shop.ogg", Music.class);
        mMusicTrailTheme[EOverworldThemes.EVOCO.ordinal()] = mManager.get("mfx/overworld_evoco_shop.ogg", Music.class);
        // MIZAN reuses the piano menu loop instead of an overworld track.
        mMusicTrailTheme[EOverworldThemes.MIZAN.ordinal()] = mManager.get("mfx/menu_music_piano_loop.ogg", Music.class);
        mSoundWorldSFX[EWorldSound.JUMP.ordinal()] = mManager.get("sfx/jump.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.SURPRISE.ordinal()] = mManager.get("sfx/surprise.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.SURPRISE_TRAINER.ordinal()] = mManager.get("sfx/suprise_trainer.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.SURPRISE_WORLD.ordinal()] = mManager.get("sfx/suprise_normal.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.GRASS_RUSTLE.ordinal()] = mManager.get("sfx/grass_rustle.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.DOOR_OPEN.ordinal()] = mManager.get("sfx/door_open.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.DOOR_CLOSE.ordinal()] = mManager.get("sfx/door_close.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.DOOR_SLIDE_OPEN.ordinal()] = mManager.get("sfx/sliding_door_open.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.DOOR_SLIDE_CLOSE.ordinal()] = mManager.get("sfx/sliding_door_close.ogg", Sound.class);
        mSoundWorldSFX[EWorldSound.ITEM_USE.ordinal()] = mManager.get("sfx/itemuse.ogg", Sound.class);
        // Every slot of mMusicTrailTheme must hold a track by this point; an EOverworldThemes
        // constant without an assignment above would leave a null slot and fail here. Sound
        // effects are not looped.
        for (Music loopMusic : mMusicTrailTheme) {
            loopMusic.setLooping(true);
        }
    }

    /**
     * Only queues the files; the AssetManager loads them later, when it is updated or finished,
     * after which getAssets can be called.
     */
    public void loadAssets() {
        // Each isLoaded check skips a file that has already finished loading, so calling this
        // again after a load does not queue it twice.
        if (!mManager.isLoaded(WORLD_DIR + "WorldSpritesTexturePacker.txt")) {
            mManager.load(WORLD_DIR + "WorldSpritesTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_plantae.ogg")) {
            mManager.load("mfx/overworld_town_plantae.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_odla.ogg")) {
            mManager.load("mfx/overworld_town_odla.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_atmos.ogg")) {
            mManager.load("mfx/overworld_town_atmos.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_carbon.ogg")) {
            mManager.load("mfx/overworld_town_carbon.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_fortuna.ogg")) {
            mManager.load("mfx/overworld_town_fortuna.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_hydro.ogg")) {
            mManager.load("mfx/overworld_town_hydro.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_mantale.ogg")) {
            mManager.load("mfx/overworld_town_mantale.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_metro.ogg")) {
            mManager.load("mfx/overworld_town_metro.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_town_muerte.ogg")) {
            mManager.load("mfx/overworld_town_muerte.ogg", Music.class);
        }
        // The cemetery track is queued like the others; getAssets still falls back to the muerte
        // track if it has not loaded.
        if (!mManager.isLoaded("mfx/overworld_rouh_cemetery.ogg")) {
            mManager.load("mfx/overworld_rouh_cemetery.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_route_atmos.ogg")) {
            mManager.load("mfx/overworld_route_atmos.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_route_carbon.ogg")) {
            mManager.load("mfx/overworld_route_carbon.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_route_hydro.ogg")) {
            mManager.load("mfx/overworld_route_hydro.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_route_mantale.ogg")) {
            mManager.load("mfx/overworld_route_mantale.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_route_fortuna.ogg")) {
            mManager.load("mfx/overworld_route_fortuna.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_arena.ogg")) {
            mManager.load("mfx/overworld_arena.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_coliseum.ogg")) {
            mManager.load("mfx/overworld_coliseum.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_tome_shop.ogg")) {
            mManager.load("mfx/overworld_tome_shop.ogg", Music.class);
        }
        if (!mManager.isLoaded("mfx/overworld_evoco_shop.ogg")) {
            mManager.load("mfx/overworld_evoco_shop.ogg", Music.class);
        }
        // The piano loop is queued here because getAssets uses it for the MIZAN slot.
        if (!mManager.isLoaded("mfx/menu_music_piano_loop.ogg")) {
            mManager.load("mfx/menu_music_piano_loop.ogg", Music.class);
        }
        // Sound effects are queued as Sound, not Music, matching the type that getAssets asks for.
        if (!mManager.isLoaded("sfx/jump.ogg")) {
            mManager.load("sfx/jump.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/grass_rustle.ogg")) {
            mManager.load("sfx/grass_rustle.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/surprise.ogg")) {
            mManager.load("sfx/surprise.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/suprise_trainer.ogg")) {
            mManager.load("sfx/suprise_trainer.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/suprise_normal.ogg")) {
            mManager.load("sfx/suprise_normal.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/door_open.ogg")) {
            mManager.load("sfx/door_open.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/door_close.ogg")) {
            mManager.load("sfx/door_close.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/sliding_door_open.ogg")) {
            mManager.load("sfx/sliding_door_open.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/sliding_door_close.ogg")) {
            mManager.load("sfx/sliding_door_close.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/itemuse.ogg")) {
            mManager.load("sfx/itemuse.ogg", Sound.class);
        }
    }

    /**
     * Releases only the world atlas; music and sound stay loaded until dispose.
     */
    public void unloadAssets() {
        if (mManager.isLoaded(WORLD_DIR + "WorldSpritesTexturePacker.txt")) {
            mManager.unload(WORLD_DIR + "WorldSpritesTexturePacker.txt");
        }
    }

    /**
     * This is meant to be called once, at the end of the instance's life: the three maps are set
     * to null, so getAssets, or a later dispose, would reach a null map.
     */
    public void dispose() {
        // The region maps are cleared only when an atlas was fetched, because their regions come
        // from it; the evolution pool is cleared either way.
        if (mWorldAtlas != null) {
            unloadAssets();
            mWorldTiledTexture.clear();
            mWorldTexture.clear();
        }
        mEvolutionTiledPool.clear();
        // Dropping the map references lets the cleared maps and their regions be garbage-collected
        // even if this instance is kept.
        mWorldTexture = null;
        mWorldTiledTexture = null;
        mEvolutionTiledPool = null;
        // The audio is unloaded through the shared manager, with an isLoaded guard on each path so
        // a file that was never loaded is skipped.
        if (mManager.isLoaded("mfx/overworld_town_plantae.ogg")) {
            mManager.unload("mfx/overworld_town_plantae.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_odla.ogg")) {
            mManager.unload("mfx/overworld_town_odla.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_atmos.ogg")) {
            mManager.unload("mfx/overworld_town_atmos.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_carbon.ogg")) {
            mManager.unload("mfx/overworld_town_carbon.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_fortuna.ogg")) {
            mManager.unload("mfx/overworld_town_fortuna.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_hydro.ogg")) {
            mManager.unload("mfx/overworld_town_hydro.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_mantale.ogg")) {
            mManager.unload("mfx/overworld_town_mantale.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_metro.ogg")) {
            mManager.unload("mfx/overworld_town_metro.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_town_muerte.ogg")) {
            mManager.unload("mfx/overworld_town_muerte.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_rouh_cemetery.ogg")) {
            mManager.unload("mfx/overworld_rouh_cemetery.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_route_atmos.ogg")) {
            mManager.unload("mfx/overworld_route_atmos.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_route_carbon.ogg")) {
            mManager.unload("mfx/overworld_route_carbon.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_route_hydro.ogg")) {
            mManager.unload("mfx/overworld_route_hydro.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_route_mantale.ogg")) {
            mManager.unload("mfx/overworld_route_mantale.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_route_fortuna.ogg")) {
            mManager.unload("mfx/overworld_route_fortuna.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_arena.ogg")) {
            mManager.unload("mfx/overworld_arena.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_coliseum.ogg")) {
            mManager.unload("mfx/overworld_coliseum.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_tome_shop.ogg")) {
            mManager.unload("mfx/overworld_tome_shop.ogg");
        }
        if (mManager.isLoaded("mfx/overworld_evoco_shop.ogg")) {
            mManager.unload("mfx/overworld_evoco_shop.ogg");
        }
        if (mManager.isLoaded("mfx/menu_music_piano_loop.ogg")) {
            mManager.unload("mfx/menu_music_piano_loop.ogg");
        }
        if (mManager.isLoaded("sfx/grass_rustle.ogg")) {
            mManager.unload("sfx/grass_rustle.ogg");
        }
        if (mManager.isLoaded("sfx/jump.ogg")) {
            mManager.unload("sfx/jump.ogg");
        }
        if (mManager.isLoaded("sfx/surprise.ogg")) {
            mManager.unload("sfx/surprise.ogg");
        }
        if (mManager.isLoaded("sfx/suprise_trainer.ogg")) {
            mManager.unload("sfx/suprise_trainer.ogg");
        }
        if (mManager.isLoaded("sfx/suprise_normal.ogg")) {
            mManager.unload("sfx/suprise_normal.ogg");
        }
        if (mManager.isLoaded("sfx/door_open.ogg")) {
            mManager.unload("sfx/door_open.ogg");
        }
        if (mManager.isLoaded("sfx/door_close.ogg")) {
            mManager.unload("sfx/door_close.ogg");
        }
        if (mManager.isLoaded("sfx/sliding_door_open.ogg")) {
            mManager.unload("sfx/sliding_door_open.ogg");
        }
        if (mManager.isLoaded("sfx/sliding_door_close.ogg")) {
            mManager.unload("sfx/sliding_door_close.ogg");
        }
        if (mManager.isLoaded("sfx/itemuse.ogg")) {
            mManager.unload("sfx/itemuse.ogg");
        }
    }

    // Stores every atlas region named by a field of WorldImageResources.
    private void getTextures() {
        int count = 0;
        // The fields are read from the singleton instance; each field's value is taken as an atlas
        // region name.
        Class<?> cls = WorldImageResources.getInstance().getClass();
        // Only fields declared directly on that class are scanned, not inherited ones.
        for (Field field : cls.getDeclaredFields()) {
            count++;
            try {
                // A field whose value is not a String makes this cast fail, and the Exception
                // branch below prints and skips it.
                String name = (String) field.get(WorldImageResources.getInstance());
                TextureRegion temporaryWorldTexture = mWorldAtlas.findRegion(name);
                // Names with no matching region are skipped, so mWorldTexture holds only regions
                // that really exist in the atlas.
                if (temporaryWorldTexture != null) {
                    mWorldTexture.put(name, temporaryWorldTexture);
                }
            } catch (IllegalAccessException e) {
            } catch (Exception e2) {
                e2.printStackTrace(System.out);
            }
        }
        // This region is added by its literal name, outside the reflected field list.
        TextureRegion background = mWorldAtlas.findRegion("newgame_background");
        if (background != null) {
            mWorldTexture.put("newgame_background", background);
        }
        // A final pass over the stored keys, raising an Error if any key maps to a null region.
        for (String key : mWorldTexture.keySet()) {
            if (mWorldTexture.get(key) == null) {
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }

    /**
     * Cuts each tablet and menu button region from mWorldTexture, passing the counts 2 and 1 to
     * getTiledTexture. It writes to mWorldTiledTexture directly, so every key must be unique,
     * because a later put replaces an earlier one.
     */
    private void TabletTiledTextures(HashMap<String, TextureRegion[]> hashMap) {
        // Each button must be among the names in mWorldTexture; a missing one is passed to
        // getTiledTexture as null.
        mWorldTiledTexture.put("World Back Box", getTiledTexture(mWorldTexture.get("World Back Box"), 2, 1));
        mWorldTiledTexture.put("Main Menu World Button", getTiledTexture(mWorldTexture.get("Main Menu World Button"), 2, 1));
        mWorldTiledTexture.put("World Bag Button", getTiledTexture(mWorldTexture.get("World Bag Button"), 2, 1));
        mWorldTiledTexture.put("World Creo Button", getTiledTexture(mWorldTexture.get("World Creo Button"), 2, 1));
        mWorldTiledTexture.put("Tutorial Button", getTiledTexture(mWorldTexture.get("Tutorial Button"), 2, 1));
        mWorldTiledTexture.put("Creopedia Button", getTiledTexture(mWorldTexture.get("Creopedia Button"), 2, 1));
        mWorldTiledTexture.put("Map Button", getTiledTexture(mWorldTexture.get("Map Button"), 2, 1));
        mWorldTiledTexture.put("Player Bio Button", getTiledTexture(mWorldTexture.get("Player Bio Button"), 2, 1));
        mWorldTiledTexture.put("World Save Game Button", getTiledTexture(mWorldTexture.get("World Save Game Button"), 2, 1));
        mWorldTiledTexture.put("tablet_menue_button", getTiledTexture(mWorldTexture.get("tablet_menue_button"), 2, 1));
        mWorldTiledTexture.put("tablet_button", getTiledTexture(mWorldTexture.get("tablet_button"), 2, 1));
        mWorldTiledTexture.put("Shop Button", getTiledTexture(mWorldTexture.get("Shop Button"), 2, 1));
    }

    /**
     * Builds the evolution animations and the animated world sheets; getTextures must already have
     * filled mWorldTexture and mWorldAtlas must be set.
     */
    private void WorldTiledTextures(HashMap<String, TextureRegion[]> hashMap) {
        // The evolution sheets are found in the atlas directly rather than through mWorldTexture,
        // so they need no entry in WorldImageResources; each sheet is passed the counts 10 and 1
        // and wrapped in an AnimatedImage.
        mEvolutionTiledPool.put(EElements.FIRE.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("FIRE_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.WATER.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("WATER_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.AIR.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("AIR_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.EARTH.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("EARTH_EVOLVE"), 10, 1)));
        // ELECTRIC is drawn from the region named LIGHTNING_EVOLVE.
        mEvolutionTiledPool.put(EElements.ELECTRIC.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("LIGHTNING_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.NATURE.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("NATURE_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.LIGHT.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("LIGHT_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.DARK.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("DARK_EVOLVE"), 10, 1)));
        // NORMAL is drawn from the region named GENERAL_EVOLVE.
        mEvolutionTiledPool.put(EElements.NORMAL.ordinal(), new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("GENERAL_EVOLVE"), 10, 1)));
        // The second argument is the per-sheet count passed to getTiledTexture; tallGrassanim
        // passes 4 while the water and lava sheets pass 5.
        mWorldTiledTexture.put("tallGrassanim", getTiledTexture(mWorldTexture.get("tallGrassanim"), 4, 1));
        mWorldTiledTexture.put("lavavertical", getTiledTexture(mWorldTexture.get("lavavertical"), 5, 1));
        mWorldTiledTexture.put("lavahorizontal", getTiledTexture(mWorldTexture.get("lavahorizontal"), 5, 1));
        mWorldTiledTexture.put("watervertical", getTiledTexture(mWorldTexture.get("watervertical"), 5, 1));
        mWorldTiledTexture.put("waterhorizontal", getTiledTexture(mWorldTexture.get("waterhorizontal"), 5, 1));
        mWorldTiledTexture.put("tunnel cover", getTiledTexture(mWorldTexture.get("tunnel cover"), 4, 1));
        // The capture sheet and the residential door pass 7, the EvoCo door passes 5, and most
        // other doors pass 6.
        mWorldTiledTexture.put("captureOverworldSheet", getTiledTexture(mWorldTexture.get("captureOverworldSheet"), 7, 1));
        mWorldTiledTexture.put("DoorAnim Residential", getTiledTexture(mWorldTexture.get("DoorAnim Residential"), 7, 1));
        mWorldTiledTexture.put("DoorAnim School", getTiledTexture(mWorldTexture.get("DoorAnim School"), 6, 1));
        mWorldTiledTexture.put("DoorAnim ShadowHive", getTiledTexture(mWorldTexture.get("DoorAnim ShadowHive"), 6, 1));
        mWorldTiledTexture.put("DoorAnim SkyScrapper", getTiledTexture(mWorldTexture.get("DoorAnim SkyScrapper"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Business", getTiledTexture(mWorldTexture.get("DoorAnim Business"), 6, 1));
        mWorldTiledTexture.put("DoorAnim EvoCo", getTiledTexture(mWorldTexture.get("DoorAnim EvoCo"), 5, 1));
        mWorldTiledTexture.put("DoorAnim Lab", getTiledTexture(mWorldTexture.get("DoorAnim Lab"), 6, 1));
        // Both farm doors pass the counts the other way round, 1 then 6, unlike every other sheet
        // here, which passes the larger count first.
        mWorldTiledTexture.put("DoorAnim Farm Right", getTiledTexture(mWorldTexture.get("DoorAnim Farm Right"), 1, 6));
        mWorldTiledTexture.put("DoorAnim Farm Left", getTiledTexture(mWorldTexture.get("DoorAnim Farm Left"), 1, 6));
        mWorldTiledTexture.put("DoorAnim Plantae", getTiledTexture(mWorldTexture.get("DoorAnim Plantae"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Carbon", getTiledTexture(mWorldTexture.get("DoorAnim Carbon"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Electron", getTiledTexture(mWorldTexture.get("DoorAnim Electron"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Hydro", getTiledTexture(mWorldTexture.get("DoorAnim Hydro"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Mantle", getTiledTexture(mWorldTexture.get("DoorAnim Mantle"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Atmos", getTiledTexture(mWorldTexture.get("DoorAnim Atmos"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Coliseum", getTiledTexture(mWorldTexture.get("DoorAnim Coliseum"), 6, 1));
    }
}
