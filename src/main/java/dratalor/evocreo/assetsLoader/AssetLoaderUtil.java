/*
 * The game's libGDX AssetManager. Each screen's atlases, sounds and music (and the tiled maps) are
 * queued, fetched and released through one of the managers held here, which all share this
 * AssetManager.
 * The two text fonts are built once by loadAllFonts from font/munro.ttf with FreeType; their glyphs
 * are made as text needs them, so every language's characters that the font file has can show.
 */
package dratalor.evocreo.assetsLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

import dratalor.evocreo.assetsLoader.Managers.BattleSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreoInfoSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreoSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreopediaAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreoportalAssetManager;
import dratalor.evocreo.assetsLoader.Managers.GeneralAssetManager;
import dratalor.evocreo.assetsLoader.Managers.IconsAssetManager;
import dratalor.evocreo.assetsLoader.Managers.ItemSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.KeyboardAssetManager;
import dratalor.evocreo.assetsLoader.Managers.MainMenuAssetManager;
import dratalor.evocreo.assetsLoader.Managers.MapAssetManager;
import dratalor.evocreo.assetsLoader.Managers.OverWorldAssetManager;
import dratalor.evocreo.assetsLoader.Managers.PlayerInfoSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.TMXAssetManager;
import dratalor.evocreo.assetsLoader.Managers.TutorialAssetManager;
import dratalor.evocreo.assetsLoader.Managers.UtilAssetManager;
import dratalor.evocreo.assetsLoader.Managers.VendorAssetManager;
import dratalor.evocreo.assetsLoader.Managers.WorldAssetManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Nearest;

public class AssetLoaderUtil extends AssetManager {
    protected static final String FONT_FILE = "font/munro.ttf";
    /**
     * Pixel height of both fonts in world units of the 240 x 160 camera; labels scale them with
     * EvoCreoMain.scaleLabelText and scaleLabelInfo.
     */
    protected static final int FONT_SIZE = 10;
    /**
     * Info labels are drawn at this part of the text size, snapped to whole screen pixels; the info
     * panels (such as the load slots) place their rows 6 world pixels apart.
     */
    protected static final float INFO_FONT_SCALE = 0.75f;

    public BattleSceneAssetManager mBattleAssets;
    public BattleSpriteAssetManager mBattleSpriteAssets;
    public CreoInfoSceneAssetManager mCreoInfoSceneAssets;
    public CreoSceneAssetManager mCreoSceneAssets;
    public CreopediaAssetManager mCreoPediaAssets;
    public CreoportalAssetManager mCreoPortalAssets;
    public GeneralAssetManager mGeneralAssets;
    public IconsAssetManager mIconAssets;
    public ItemSceneAssetManager mItemAssets;
    public KeyboardAssetManager mKeyboardAssets;
    public MainMenuAssetManager mMainMenuAssets;
    public MapAssetManager mMapAssets;
    public OverWorldAssetManager mOverWorldAssets;
    public PlayerInfoSceneAssetManager mPlayerInfoSceneAssets;
    public TMXAssetManager mTMXAssets;
    public TutorialAssetManager mTutorialAssets;
    public UtilAssetManager mUtilAssets;
    public VendorAssetManager mVendorAssets;
    public WorldAssetManager mWorldAssets;

    public BitmapFont mFont;
    public BitmapFont mFontNarrow;
    /**
     * Kept until dispose because the fonts make their glyphs on demand from it.
     */
    private FreeTypeFontGenerator mFontGenerator;

    public AssetLoaderUtil() {
        super();
        mBattleAssets = new BattleSceneAssetManager(this);
        mBattleSpriteAssets = new BattleSpriteAssetManager(this);
        mCreoInfoSceneAssets = new CreoInfoSceneAssetManager(this);
        mCreoSceneAssets = new CreoSceneAssetManager(this);
        mCreoPediaAssets = new CreopediaAssetManager(this);
        mCreoPortalAssets = new CreoportalAssetManager(this);
        mGeneralAssets = new GeneralAssetManager(this);
        mIconAssets = new IconsAssetManager(this);
        mItemAssets = new ItemSceneAssetManager(this);
        mKeyboardAssets = new KeyboardAssetManager(this);
        mMainMenuAssets = new MainMenuAssetManager(this);
        mMapAssets = new MapAssetManager(this);
        mOverWorldAssets = new OverWorldAssetManager(this);
        mPlayerInfoSceneAssets = new PlayerInfoSceneAssetManager(this);
        mTMXAssets = new TMXAssetManager(this);
        mTutorialAssets = new TutorialAssetManager(this);
        mUtilAssets = new UtilAssetManager(this);
        mVendorAssets = new VendorAssetManager(this);
        mWorldAssets = new WorldAssetManager(this);
    }

    /**
     * Builds mFont and mFontNarrow, the same face with one pixel less between letters.
     */
    public void loadAllFonts(EvoCreoMain pContext) {
        mFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal(FONT_FILE));
        mFont = mFontGenerator.generateFont(fontParameter(0));
        mFontNarrow = mFontGenerator.generateFont(fontParameter(-1));
    }

    private FreeTypeFontParameter fontParameter(int pSpaceX) {
        FreeTypeFontParameter parameter = new FreeTypeFontParameter();
        parameter.size = FONT_SIZE;
        parameter.spaceX = pSpaceX;
        parameter.incremental = true;
        parameter.minFilter = Texture.TextureFilter.Nearest;
        parameter.magFilter = Texture.TextureFilter.Nearest;
        return parameter;
    }

    /**
     * The font scale of info labels for the main camera's current pixel size.
     */
    public float getInfoFontScale(EvoCreoMain pContext) {
        return Nearest.Scale(INFO_FONT_SCALE, EvoCreoMain.mMainCamera);
    }

    @Override
    public synchronized void dispose() {
        if (mFont != null) {
            mFont.dispose();
            mFontNarrow.dispose();
            mFontGenerator.dispose();
        }
        super.dispose();
    }
}
