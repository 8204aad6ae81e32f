/*
 * Loads, exposes and releases the main-menu, multiplayer and battle-background graphics, plus the
 * menu music, through a shared libGDX AssetManager. loadAssets queues the files and skips any that
 * are already loaded. Once the manager has finished loading, getAssets reads everything back in a
 * fixed order: the four menu atlases, then the background atlases, then getTextures, then the
 * tiled entries, then the music. getTextures fills mMainMenuTextures from the String fields of
 * four resource singletons, and the tiled entries of mMainMenuMiscTiledTexture are built from
 * those regions. Location types that share art are redirected to one atlas file, so several slots
 * of mBattleBackgroundsAtlas can hold the same atlas. unloadAssets hands the files back to the
 * manager, while dispose frees the four menu atlases directly and nulls both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.BattleBackgroundImageResources;
import dratalor.evocreo.assetsLoader.imageResources.MainMenuImageResources;
import dratalor.evocreo.assetsLoader.imageResources.MainMenuMiscImageResources;
import dratalor.evocreo.assetsLoader.imageResources.MultiplayerSceneImageResources;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MainMenuAssetManager extends IndividualAssetManager {
    protected static final String TAG       = "mainMenuAssetManager";
    protected static final String MENU_DIR  = "SpriteSheets/MainMenu/";
    protected static final String MENU_MISC_DIR = "SpriteSheets/MainMenuMisc/";
    protected static final String BATTLE_BACKGROUNDS_DIR = "SpriteSheets/BattleBackgrounds/";
    protected static final String MULTIPLAYER_MISC_DIR = "SpriteSheets/MultiplayerScene/";

    /**
     * Two slots for the two main-menu atlas files: index 0 holds MainMenuTexturePacker0 and index
     * 1 holds MainMenuTexturePacker1. getTextures searches both, in that order.
     */
    private TextureAtlas[] mMainMenuAtlas = {null, null};
    /**
     * One slot per ELocation_Type, indexed by ordinal. A slot stays null until getBattleBackground
     * finds its file loaded, and location types that share art end up pointing at the same atlas.
     */
    private TextureAtlas[] mBattleBackgroundsAtlas = new TextureAtlas[ELocation_Type.values().length];

    private TextureAtlas mMainMenuMiscAtlas;
    private TextureAtlas mMultiplayerAtlas;
    private AssetManager mManager;

    /**
     * Maps region name to region and is filled by getTextures from all four resource classes. The
     * tiled-texture builders read their source regions from here.
     */
    public HashMap<String, TextureRegion> mMainMenuTextures;
    /**
     * Maps a key to the region array returned by the inherited getTiledTexture. Each key here is
     * also the name of the region it was built from.
     */
    public HashMap<String, TextureRegion[] > mMainMenuMiscTiledTexture;


    /**
     * Each music field is null when its file was not loaded at getAssets time, so readers need a
     * null check before use.
     */
    public Music mMusicMainTheme;
    public Music mMusicMainPianoTheme;
    public Music mMusicIntroTheme;

    public MainMenuAssetManager(AssetManager manager) {
        mManager = manager;

        mMainMenuMiscTiledTexture = new HashMap<>();
        mMainMenuTextures = new HashMap<>();
    }
    @Override
    public TextureAtlas[] getAtlas() {
        // The fixed part comes first, in this order: the two main-menu atlases, the misc atlas and
        // the multiplayer atlas. Any of these is null before getAssets has run.
        TextureAtlas[] lResultAtlasArray = new TextureAtlas[4];
        lResultAtlasArray[0] = mMainMenuAtlas[0];
        lResultAtlasArray[1] = mMainMenuAtlas[1];
        lResultAtlasArray[2] = mMainMenuMiscAtlas;
        lResultAtlasArray[3] = mMultiplayerAtlas;

        // The battle-background slots follow, so the result has 4 plus the number of location
        // types entries. Null slots are kept, and a shared atlas appears once for each slot that
        // uses it.
        List<TextureAtlas> lList = new ArrayList<>();
        lList.addAll(Arrays.asList(lResultAtlasArray));
        lList.addAll(Arrays.asList( mBattleBackgroundsAtlas));
        // Sized to the list, so toArray fills and returns this array rather than allocating one.
        // For example, with ten location types it would hold 14 entries.
        lResultAtlasArray = new TextureAtlas[lList.toArray().length];
        return lList.toArray(lResultAtlasArray);
    }

    /**
     * Refreshes only the background side: it re-reads the battle atlases and rebuilds the
     * background tiled entries. It does not rerun getTextures, so the regions it tiles are the
     * ones mMainMenuTextures already holds from an earlier getAssets.
     */
    public void getBGs(){
        getBattleBackground();
        backgroundTiledTextures(mMainMenuMiscTiledTexture);
    }
    public void getBattleBackground(){
        // values() returns a fresh array on each call, so writes into locationList never touch the
        // enum itself.
        ELocation_Type[]locationList = ELocation_Type.values();
        for(int i = 0; i<locationList.length; i++){
            ELocation_Type locationType = locationList[i];
            // Variant locations reuse another type's file: locationType chooses the file while the
            // slot stays at the original ordinal. For example, LAKE reads
            // OCEAN_BGTexturePacker.txt and stores it at LAKE's index, so the LAKE, WATER and
            // OCEAN slots share one atlas.
            switch(locationList[i]){
                case LAKE:
                case WATER:
                    locationType = ELocation_Type.OCEAN;
                    break;

                case DRY_GRASS:
                case VOLCANIC_GRASS:
                    locationType = ELocation_Type.GRASS;
                    break;

                case WATER_CAVE_WATER:
                    locationType = ELocation_Type.WATER_CAVE;
                    break;
                case LARGO_BRIDGE:
                    locationList[i] = ELocation_Type.KORT_BRIDGE;
                    break;

                case LAVA:
                    locationType = ELocation_Type.VOLCANO;
                    break;
                case CANYON:
                    locationType = ELocation_Type.MOUNTAIN;
                    break;

            }
            // Only loaded files are read, because AssetManager.get throws for a file that is not
            // loaded. A slot whose file is not loaded keeps its previous value.
            if (mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + locationType.toString() + "_BGTexturePacker.txt" ) ) {
                mBattleBackgroundsAtlas[locationList[i].ordinal()] = mManager.get(BATTLE_BACKGROUNDS_DIR + locationType.toString() + "_BGTexturePacker.txt", TextureAtlas.class );
            }
        }
    }

    @Override
    public void getAssets() {
        // Each get throws if its file has not finished loading, so the manager must have completed
        // the queue built by loadAssets first. These four atlases must also be set before
        // getTextures reads them.
        mMainMenuAtlas[0] = mManager.get(MENU_DIR + "MainMenuTexturePacker0.txt", TextureAtlas.class);
        mMainMenuAtlas[1] = mManager.get(MENU_DIR + "MainMenuTexturePacker1.txt", TextureAtlas.class);
        mMainMenuMiscAtlas = mManager.get(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt", TextureAtlas.class);
        mMultiplayerAtlas = mManager.get(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt", TextureAtlas.class);

        // The background atlases must be in place before getTextures, which searches them for the
        // battle-background regions.
        getBattleBackground();
        getTextures();

        //Main Menu Dialog
        mMainMenuMiscTiledTexture.put("Main Menu Item Holder", getTiledTexture(mMainMenuTextures.get("Main Menu Item Holder"), 1, 2));
        mMainMenuMiscTiledTexture.put("Title Screen Stars", getTiledTexture(mMainMenuTextures.get("Title Screen Stars"), 1, 1));
        mMainMenuMiscTiledTexture.put("loading text", getTiledTexture(mMainMenuTextures.get("loading text"), 1, 3));
        mMainMenuMiscTiledTexture.put("GP Origial",getTiledTexture( mMainMenuTextures.get("GP Origial"), 2, 1));
        mMainMenuMiscTiledTexture.put("gplus_signin",getTiledTexture( mMainMenuTextures.get("gplus_signin"), 2, 1));

        // The tiled entries are built after getTextures, because each one takes its source region
        // from mMainMenuTextures. A name that is absent there hands null to getTiledTexture.
        MainMenuSceneTiledTextures(mMainMenuMiscTiledTexture);
        backgroundTiledTextures(mMainMenuMiscTiledTexture);
       // <editor-fold desc="Audio">
        mMusicMainTheme =  mManager.isLoaded("mfx/menu_main_loop_v9.ogg")?mManager.get("mfx/menu_main_loop_v9.ogg", Music.class):null;
        // A missing music file leaves its field null instead of throwing. Only the two menu themes
        // are set to loop.
        if(mMusicMainTheme != null){
            mMusicMainTheme.setLooping(true);
        }
        mMusicMainPianoTheme =  mManager.isLoaded("mfx/menu_music_piano_loop.ogg")?mManager.get("mfx/menu_music_piano_loop.ogg", Music.class):null;
        if(mMusicMainPianoTheme != null) {
            mMusicMainPianoTheme.setLooping(true);
        }
        mMusicIntroTheme =   mManager.isLoaded("mfx/menu_intro_loop_v10.ogg")?mManager.get("mfx/menu_intro_loop_v10.ogg", Music.class):null;
        // </editor-fold>
    }

    public void loadBGs(){
        // Queues every location type. loadBattleBackground rewrites this array in place, but the
        // array is a fresh copy from values().
        loadBattleBackground(ELocation_Type.values());
    }

    /**
     * Rewrites the caller's array in place, replacing each variant with the type whose file it
     * shares, then queues each resulting file that is not yet loaded. A caller that passes its own
     * array sees it changed afterwards.
     */
    public void loadBattleBackground(ELocation_Type... locationList){
        for(int i = 0; i<locationList.length; i++) {
            switch(locationList[i]){
                case LAKE:
                case WATER:
                    locationList[i] = ELocation_Type.OCEAN;
                    break;

                case DRY_GRASS:
                case VOLCANIC_GRASS:
                    locationList[i] = ELocation_Type.GRASS;
                    break;

                case WATER_CAVE_WATER:
                    locationList[i] = ELocation_Type.WATER_CAVE;
                    break;

                case LAVA:
                    locationList[i] = ELocation_Type.VOLCANO;
                    break;
                case CANYON:
                    locationList[i] = ELocation_Type.MOUNTAIN;
                    break;
                case LARGO_BRIDGE:
                    locationList[i] = ELocation_Type.KORT_BRIDGE;
                    break;
            }
            // load only queues the file; the manager reads it later through update or
            // finishLoading, after which getBattleBackground can pick it up.
            if (!mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + locationList[i].toString()+ "_BGTexturePacker.txt" ) ) {
                mManager.load(BATTLE_BACKGROUNDS_DIR + locationList[i].toString()+ "_BGTexturePacker.txt", TextureAtlas.class );
            }
        }
    }


    @Override
    public void loadAssets() {
        // Each file is queued only when it is not already loaded, so calling loadAssets again
        // after a partial unload re-queues just the missing files.
        if (!mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker0.txt")) {
            mManager.load(MENU_DIR + "MainMenuTexturePacker0.txt", TextureAtlas.class);
        }

        if (!mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker1.txt")) {
            mManager.load(MENU_DIR + "MainMenuTexturePacker1.txt", TextureAtlas.class);
        }

        if (!mManager.isLoaded(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt")) {
            mManager.load(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt", TextureAtlas.class);
        }

        if (!mManager.isLoaded(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt")) {
            mManager.load(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt", TextureAtlas.class);
        }
        // Queues the battle backgrounds for every location type, using the same name redirection
        // described in loadBattleBackground.
        loadBGs();

       //<editor-fold desc="Audio">
        loadAudio("menu_main_loop_v9",Music.class, mManager);
        // loadAudio receives only base names, and getAssets and unloadAssets look these files up
        // under mfx/<name>.ogg.
        loadAudio("menu_intro_loop_v10",Music.class, mManager);
        loadAudio("menu_music_piano_loop",Music.class, mManager);
        //</editor-fold>
    }

    /**
     * Release All assets used
     */
    @Override
    public void unloadAssets() {
        // Each unload is guarded by isLoaded, so unloadAssets can run twice, or before loading,
        // without asking the manager to unload a file it does not hold.
        if (mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker0.txt")) {
            mManager.unload(MENU_DIR + "MainMenuTexturePacker0.txt");
        }

        if (mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker1.txt")) {
            mManager.unload(MENU_DIR + "MainMenuTexturePacker1.txt");
        }

        if (mManager.isLoaded(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt")) {
            mManager.unload(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt");
        }
        if (mManager.isLoaded(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt")) {
            mManager.unload(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt");
        }

        ELocation_Type[] locationList = ELocation_Type.values();

        // Under PERFORM the backgrounds stay loaded: the world's battles use these, as their own
        // preload skips the files already loaded.
        for(int i = 0; i<locationList.length && !EvoCreoMain.context.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM); i++){
               // This path matches the files queued by loadBattleBackground.
               if (mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + locationList[i] + "_BGTexturePacker.txt" ) ) {
                   mManager.unload(BATTLE_BACKGROUNDS_DIR + locationList[i] + "_BGTexturePacker.txt");
            }
        }

        // Audio unloading sits in a try block: a failure is printed and reported through the
        // facade, and unloadAssets still returns normally. The atlases above have already been
        // unloaded by that point.
        try {
            //<editor-fold desc="Audio">
            if (mManager.isLoaded("mfx/menu_main_loop_v9.ogg")) {
                mManager.unload("mfx/menu_main_loop_v9.ogg");
            }
            if (mManager.isLoaded("mfx/menu_intro_loop_v10.ogg")) {
                mManager.unload("mfx/menu_intro_loop_v10.ogg");
            }

            if (mManager.isLoaded("mfx/menu_music_piano_loop.ogg")) {
                mManager.unload("mfx/menu_music_piano_loop.ogg");
            }
            //</editor-fold>
        } catch (Exception e) {
            e.printStackTrace();
            EvoCreoMain.context.mFacade.sendExceptionMessage("IndividualAssetManager","Audio assets failed to unload",e);
        }
    }

    @Override
    public void dispose(){

        // Requires getAssets to have run, since each of these four atlases is dereferenced without
        // a null check. They are disposed directly rather than through the manager, and the
        // battle-background atlases are not touched here.
        mMainMenuAtlas[0].dispose();
        mMainMenuAtlas[1].dispose();
        mMainMenuMiscAtlas.dispose();
        mMultiplayerAtlas.dispose();

        mMainMenuMiscTiledTexture.clear();
        mMainMenuTextures.clear();

        // After this both maps are null, so any later getAssets or getBGs call on this instance
        // would dereference null.
        mMainMenuTextures = null;
        mMainMenuMiscTiledTexture = null;


    }

    private void getTextures() {
        // Each declared field of the resource singleton is read reflectively, and its String value
        // is used as a region name. Unreadable fields are skipped silently, and a non-String value
        // fails the cast and lands in the generic catch, which prints the error and continues.
        for (Field lField : MainMenuImageResources.getInstance().getClass().getDeclaredFields()) {
            try {
                String lString = (String) lField.get(MainMenuImageResources.getInstance());
                // Both main-menu atlases are searched, and a region is stored only where it is
                // found. If both atlases hold the name, the entry from index 1 overwrites the one
                // from index 0.
                for(int i = 0; i<mMainMenuAtlas.length; i++) {
                    if (mMainMenuAtlas[i].findRegion(lString) != null) {
                        mMainMenuTextures.put(lString, mMainMenuAtlas[i].findRegion(lString));
                    }
                }

            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        for(Field lField2 : MainMenuMiscImageResources.getInstance().getClass().getDeclaredFields()) {
            String lString;
            try {
                lString = (String) lField2.get(MainMenuMiscImageResources.getInstance());
                // Unlike the loop above, the result is stored even when findRegion returns null,
                // so a name missing from the misc atlas ends in the Error thrown below.
                mMainMenuTextures.put(lString, mMainMenuMiscAtlas.findRegion(lString));
            } catch (IllegalAccessException e){

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        for (Field lField : BattleBackgroundImageResources.getInstance().getClass().getDeclaredFields()) {
            String lString;
            try {
                lString = (String) lField.get(BattleBackgroundImageResources.getInstance());
                for(int i = 0; i < mBattleBackgroundsAtlas.length; i++) {

                    // Null slots are skipped, and the trimmed name is searched while the untrimmed
                    // name is used as the key. A region in an atlas shared by several slots is
                    // found and stored again once per slot.
                    if(mBattleBackgroundsAtlas[i] != null && mBattleBackgroundsAtlas[i].findRegion(lString.trim()) != null) {
                        mMainMenuTextures.put(lString, mBattleBackgroundsAtlas[i].findRegion(lString.trim()));
                    }
                }
            } catch (IllegalAccessException e){

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        Field[] lFields = MultiplayerSceneImageResources.getInstance().getClass().getDeclaredFields();

        for(Field lField : lFields) {
            String lString;
            try {
                lString = (String) lField.get(MultiplayerSceneImageResources.getInstance());
                // Stored unconditionally, as with the misc atlas, so a missing multiplayer region
                // shows up in the check below.
                mMainMenuTextures.put(lString, mMultiplayerAtlas.findRegion(lString));
            } catch (IllegalAccessException e){

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        //Check if all textures are stored
        for (String lString2 : mMainMenuTextures.keySet()) {
            // Only null values fail here, and only the misc and multiplayer loops store them;
            // names missing from the main-menu or background atlases are simply absent and pass.
            // An Error is thrown, not an Exception, so a catch (Exception) in a caller does not
            // stop it.
            if (mMainMenuTextures.get(lString2) == null) {
                throw new Error("Texture not stored! Key: " + lString2);
            }
        }
    }

    /**
     * Writes into mMainMenuMiscTiledTexture, passing each named region and two counts to the
     * inherited getTiledTexture. Each name must already be a key of mMainMenuTextures from
     * getTextures.
     */
    private void MainMenuSceneTiledTextures(HashMap<String, TextureRegion[]> aAssetHashMap) {
        mMainMenuMiscTiledTexture.put("Main Menu Load Background", getTiledTexture(mMainMenuTextures.get("Main Menu Load Background"), 2, 1));
        mMainMenuMiscTiledTexture.put("deleteButton", getTiledTexture(mMainMenuTextures.get("deleteButton"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Full List Tab", getTiledTexture(mMainMenuTextures.get("MP Full List Tab"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Social List Tab", getTiledTexture(mMainMenuTextures.get("MP Social List Tab"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Added List Tab", getTiledTexture(mMainMenuTextures.get("MP Added List Tab"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Ignore List Tab", getTiledTexture(mMainMenuTextures.get("MP Ignore List Tab"), 2, 1));
        // The counts vary per sheet: 5 and 1 here, 3 and 1 for the storage buttons, 1 and 2 for
        // the ability-selection back, and 2 and 1 for the others.
        mMainMenuMiscTiledTexture.put("MP trade anim", getTiledTexture(mMainMenuTextures.get("MP trade anim"), 5, 1));
        mMainMenuMiscTiledTexture.put("creoportal_storage_buttons", getTiledTexture(mMainMenuTextures.get("creoportal_storage_buttons"), 3, 1));

        mMainMenuMiscTiledTexture.put("creoportal_left_button",getTiledTexture( mMainMenuTextures.get("creoportal_left_button"), 2, 1));
        mMainMenuMiscTiledTexture.put("creoportal_right_button",getTiledTexture( mMainMenuTextures.get("creoportal_right_button"), 2, 1));

        mMainMenuMiscTiledTexture.put("vendor_down", getTiledTexture(mMainMenuTextures.get("vendor_down"), 2, 1));
        mMainMenuMiscTiledTexture.put("vendor_up", getTiledTexture(mMainMenuTextures.get("vendor_up"), 2, 1));

        mMainMenuMiscTiledTexture.put("MP change button", getTiledTexture(mMainMenuTextures.get("MP change button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Ranked Battle Button", getTiledTexture(mMainMenuTextures.get("MP Ranked Battle Button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Friend Battle Butto", getTiledTexture(mMainMenuTextures.get("MP Friend Battle Butto"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Invite Button", getTiledTexture(mMainMenuTextures.get("MP Invite Button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Trade Button", getTiledTexture(mMainMenuTextures.get("MP Trade Button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP list item", getTiledTexture(mMainMenuTextures.get("MP list item"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Select Button", getTiledTexture(mMainMenuTextures.get("MP Select Button"), 2, 1));

        mMainMenuMiscTiledTexture.put("MP NPC Back", getTiledTexture(mMainMenuTextures.get("MP NPC Back"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Ability Selection Back", getTiledTexture(mMainMenuTextures.get("MP Ability Selection Back"), 1, 2));
        mMainMenuMiscTiledTexture.put("MP Profile Back", getTiledTexture(mMainMenuTextures.get("MP Profile Back"), 2, 1));
    }

    /**
     * Every background entry uses counts 1 and 1. This runs from both getAssets and getBGs, so a
     * background whose atlas was not loaded when getTextures ran has no region here and hands null
     * to getTiledTexture.
     */
    private void backgroundTiledTextures(HashMap<String,TextureRegion[]> assetHashMap) {

        //grass location
        mMainMenuMiscTiledTexture.put("grass background",getTiledTexture(mMainMenuTextures.get("grass background"), 1, 1));
        mMainMenuMiscTiledTexture.put("grass foreground",getTiledTexture(mMainMenuTextures.get("grass foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("dry grass foreground",getTiledTexture(mMainMenuTextures.get("dry grass foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("lava grass foreground",getTiledTexture(mMainMenuTextures.get("lava grass foreground"), 1, 1));

        //cave location
        mMainMenuMiscTiledTexture.put("cave background",getTiledTexture(mMainMenuTextures.get("cave background"), 1, 1));
        mMainMenuMiscTiledTexture.put("cave foreground bottom",getTiledTexture(mMainMenuTextures.get("cave foreground bottom"), 1, 1));
        mMainMenuMiscTiledTexture.put("cave foreground top",getTiledTexture(mMainMenuTextures.get("cave foreground top"), 1, 1));

        //Mountain location
        mMainMenuMiscTiledTexture.put("Mountain Background",getTiledTexture(mMainMenuTextures.get("Mountain Background"), 1, 1));
        mMainMenuMiscTiledTexture.put("Mountain Foreground",getTiledTexture(mMainMenuTextures.get("Mountain Foreground"), 1, 1));

        //Earthy Cave location
        mMainMenuMiscTiledTexture.put("Earthy Cave-Forground",getTiledTexture(mMainMenuTextures.get("Earthy Cave-Forground"), 1, 1));

        //Electric Arena
        mMainMenuMiscTiledTexture.put("Electric Arena pole",getTiledTexture(mMainMenuTextures.get("Electric Arena pole"), 1, 1));

        //Air Arena
        mMainMenuMiscTiledTexture.put("Air Arena_column",getTiledTexture(mMainMenuTextures.get("Air Arena_column"), 1, 1));

        //Volcano Location
        mMainMenuMiscTiledTexture.put("Volcano Background",getTiledTexture(mMainMenuTextures.get("Volcano Background"), 1, 1));
        mMainMenuMiscTiledTexture.put("Volcano Foreground",getTiledTexture(mMainMenuTextures.get("Volcano Foreground"), 1, 1));

        //Forest Location
        mMainMenuMiscTiledTexture.put("Forest Background",getTiledTexture(mMainMenuTextures.get("Forest Background"), 1, 1));
        mMainMenuMiscTiledTexture.put("Forest Foreground",getTiledTexture(mMainMenuTextures.get("Forest Foreground"), 1, 1));

        //Beach Location
        mMainMenuMiscTiledTexture.put("Ocean FOREGROUND",getTiledTexture(mMainMenuTextures.get("Ocean FOREGROUND"), 1, 1));
        // The key ends with a trailing space; its region was found under the trimmed name.
        mMainMenuMiscTiledTexture.put("Cloud Foreground ",getTiledTexture(mMainMenuTextures.get("Cloud Foreground "), 1,1));
    }

    @Override
    public String getName() {
        return TAG;
    }

}
