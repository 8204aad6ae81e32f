/*
 * Loads and fetches the utility atlas and four general sound effects through a shared libGDX
 * AssetManager, then builds lookup maps of regions and tiled regions. loadAssets queues the atlas
 * and the sounds, the caller lets the manager finish, and getAssets then reads them back; calling
 * getAssets first fails on unloaded paths. Within getAssets, getTextures must run before the tiled
 * entries are built, since each tiled entry starts from a region that getTextures stored in
 * mUtilTexture. Each sound goes into mSoundUtilSFX at the slot given by its EGeneralSound ordinal.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.UtilImageResources;
import dratalor.evocreo.audioManager.SoundManager.EGeneralSound;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;

public class UtilAssetManager extends IndividualAssetManager {
    protected static final String TAG = "utilAssetManager";
    protected static final String UTIL_DIR = "SpriteSheets/Util/";
    /**
     * Sized to hold every EGeneralSound value, but getAssets fills only the UI_ACCEPT, UI_CLICK,
     * INTERFACE and LEVEL_UP slots, so the rest stay null.
     */
    public Sound[] mSoundUtilSFX = new Sound[EGeneralSound.values().length];
    public TextureAtlas mUtilAtlas;
    private AssetManager mManager;
    public HashMap<String, TextureRegion[]> mUtilTiledTexture;
    public HashMap<String, TextureRegion> mUtilTexture;

    public UtilAssetManager(AssetManager assetManager) {
        mManager = assetManager;
        mUtilTiledTexture = new HashMap<String, TextureRegion[]>();
        mUtilTexture = new HashMap<String, TextureRegion>();
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        // Wraps the single atlas in a one-element array; before getAssets runs, that element is
        // null.
        return new TextureAtlas[]{mUtilAtlas};
    }

    @Override
    public void getAssets() {
        mUtilAtlas = mManager.get(UTIL_DIR + "Util.txt", TextureAtlas.class);
        getTextures();

        // Each entry passes the stored region and two counts to the inherited getTiledTexture, for
        // example 1 and 4 for the knob. A name missing from the atlas gives a null region here.
        mUtilTiledTexture.put("onscreen_control_knob", getTiledTexture(mUtilTexture.get("onscreen_control_knob"), 1, 4));
        mUtilTiledTexture.put("onscreen_control_knob_v2", getTiledTexture(mUtilTexture.get("onscreen_control_knob_v2"), 1, 1));

        mUtilTiledTexture.put("UI Button", getTiledTexture(mUtilTexture.get("UI Button"), 1, 2));

        mUtilTiledTexture.put("Text Arrow", getTiledTexture(mUtilTexture.get("Text Arrow"), 1, 2));

        //Audio
        mSoundUtilSFX[EGeneralSound.UI_ACCEPT.ordinal()] = mManager.get("sfx/uiaccept.ogg", Sound.class);
        // These paths must match the ones queued in loadAssets, or get fails on an asset that was
        // never loaded.
        mSoundUtilSFX[EGeneralSound.UI_CLICK.ordinal()] = mManager.get("sfx/uiclick.ogg", Sound.class);
        mSoundUtilSFX[EGeneralSound.INTERFACE.ordinal()] = mManager.get("sfx/interface.ogg", Sound.class);
        mSoundUtilSFX[EGeneralSound.LEVEL_UP.ordinal()] = mManager.get("sfx/levelup.ogg", Sound.class);
    }

    @Override
    public void loadAssets() {
        if (!mManager.isLoaded(UTIL_DIR + "Util.txt")) {
            mManager.load(UTIL_DIR + "Util.txt", TextureAtlas.class);
        }

        if (!mManager.isLoaded("sfx/uiaccept.ogg")) {
            mManager.load("sfx/uiaccept.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/uiclick.ogg")) {
            mManager.load("sfx/uiclick.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/levelup.ogg")) {
            mManager.load("sfx/levelup.ogg", Sound.class);
        }
        if (!mManager.isLoaded("sfx/interface.ogg")) {
            mManager.load("sfx/interface.ogg", Sound.class);
        }
    }

    @Override
    public void unloadAssets() {
        if (mManager.isLoaded(UTIL_DIR + "Util.txt")) {
            mManager.unload(UTIL_DIR + "Util.txt");
        }

        if (mManager.isLoaded("sfx/uiaccept.ogg")) {
            mManager.unload("sfx/uiaccept.ogg");
        }
        if (mManager.isLoaded("sfx/uiclick.ogg")) {
            mManager.unload("sfx/uiclick.ogg");
        }
        if (mManager.isLoaded("sfx/levelup.ogg")) {
            mManager.unload("sfx/levelup.ogg");
        }
        if (mManager.isLoaded("sfx/interface.ogg")) {
            mManager.unload("sfx/interface.ogg");
        }
    }

    @Override
    public void dispose() {
        if (mUtilAtlas != null) {
            mUtilAtlas.dispose();
            mUtilTiledTexture.clear();
            mUtilTexture.clear();
        }
        // Both maps are null after dispose, so this instance cannot run getAssets again.
        mUtilTexture = null;
        mUtilTiledTexture = null;
    }

    private void getTextures() {
        for (Field sceneTexture : UtilImageResources.getInstance().getClass().getDeclaredFields()) {
            try {
                String filePath = null;
                try {
                    // A field whose value is not a String raises ClassCastException, which the
                    // outer catch prints; an inaccessible field is passed over with no output.
                    filePath = (String) sceneTexture.get(UtilImageResources.getInstance());
                    TextureRegion resources = mUtilAtlas.findRegion(filePath);
                    // A name with no region in the atlas is skipped rather than stored, so
                    // mUtilTexture holds only regions that were actually found.
                    if (resources != null) {
                        TextureRegion result = mUtilAtlas.findRegion(filePath);
                        mUtilTexture.put(filePath, result);
                    }
                } catch (IllegalAccessException e) {
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        Iterator it = mUtilTexture.keySet().iterator();
        while (it.hasNext()) {
            String mapString = (String) it.next();
            if (mUtilTexture.get(mapString) == null) {
                throw new Error("Texture not stored! Key: " + mapString);
            }
        }

    }
}
