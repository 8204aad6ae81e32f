/*
 * Builds a 480 by 160 title scene: a night or day backdrop chosen by the local hour, cloud and sea
 * parallax layers, a cliff, the title logo, a blinking touch prompt, a loading animation and the
 * saved title creature's battle sprite. load only raises a flag that draw polls each frame,
 * stepping the asset manager until it reports done, then swapping the loading animation for the
 * prompt and preparing the scenes; loadLimited runs a shorter finish at once without polling. Once
 * setMenuStructure links a menu, draw keeps this group exactly one width to its left so both slide
 * together. reset re-reads the title creature and restarts the logo fade.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.Battle.BattleSprite;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.TitleShaderParallaxLayer;
import unnamed.TitleSeaParallaxLayer;
import unnamed.TitleShaderImage;
import unnamed.TitleStarsImage;
import unnamed.TitleContinueClickListener;

public class TitleScreen extends Group {
    protected static final String TAG = TitleScreen.class.getSimpleName();
    /**
     * Set true when loading finishes in draw or loadLimited; nothing here sets it back to false.
     */
    public boolean mLoadFinished;
    private MenuStructure mMainMenuStructure;
    private EvoCreoMain mContext;
    private BattleSprite battleSprite;
    private ParallaxLayer cloudLayer;
    private ParallaxLayer seaLayer;
    private Image cliffImage;
    private Image titleImage;
    private Image touchHereImage;
    private Image starsImage;
    private ParallaxBackground cloudBackground;
    private ParallaxBackground seaBackground;
    private AnimatedImage loadingAnimation;
    private ClickListener clickListener;
    /**
     * True from load until the frame the asset manager reports completion; draw polls only while
     * it is set.
     */
    private boolean loading;

    // Accessors used by the title screen's listener
    public static MenuStructure getMainMenuStructure(TitleScreen screen) {
        return screen.mMainMenuStructure;
    }

    public static EvoCreoMain getContext(TitleScreen screen) {
        return screen.mContext;
    }

    public static ClickListener getClickListener(TitleScreen screen) {
        return screen.clickListener;
    }

    public TitleScreen(EvoCreoMain context) {

        // Twice the main menu's width; setMenuStructure moves the menu to x=480 so it starts just
        // right of this group.
        setSize(480, 160);
        setOrigin(0, 0);
        mContext = context;

        RectangleActor mRectangle = new RectangleActor(0, 0,
                getWidth(), getHeight(), context);
        mRectangle.setColor(GameConstants.COLOR_MAIN_MENU);
        addActor(mRectangle);
        // If this is null, the call in the try block below throws, the error is reported and no
        // battle sprite is built.
        CreoBase pCreo = mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());

        TextureRegion starsTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen Stars");
        TextureRegion seaTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen sea");
        TextureRegion cliffTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cliff");
        TextureRegion cloudTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cloud");
        // Hour from the device clock in 24-hour form; only hours 8 through 18 pick the day
        // textures, so 7:59 still shows night and 19:00 switches back.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        Date now = Calendar.getInstance().getTime();
        int hour = Integer.parseInt(simpleDateFormat.format(now));
        if (hour > 7 && hour < 19) {
            starsTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen Sky_day");
            seaTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen sea_day");
            cliffTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cliff_day");
            cloudTexture = context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cloud_day");

        }

        cloudLayer = new TitleShaderParallaxLayer(this, cloudTexture, 500f, 0f, context);
        seaLayer = new TitleSeaParallaxLayer(this, seaTexture, 40f, 0f, context);
        cliffImage = new TitleShaderImage(this, cliffTexture);
        titleImage = new Image(context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("EvoCreo Title"));
        touchHereImage = new Image(context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Touch Here"));
        starsImage = new TitleStarsImage(this, starsTexture);
        loadingAnimation = new AnimatedImage(context.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("loading text"));

        // Stays null when the texture lookup throws, and the screen is then built without a
        // creature.
        AnimTextureRegionDrawable battleTextures[] = null;
        try {
            battleTextures = pCreo.getID().getBattleTexture(false, true, pCreo.mAltColor, context);
        } catch (Exception e) {
            context.mFacade.sendExceptionMessage(TAG, "", e);
        }
        battleSprite = (battleTextures != null) ? new BattleSprite(battleTextures,true,context) : null;
        if (battleSprite != null) {
            battleSprite.setOrigin(0, 0);
            // With the origin at 0,0, a negative x scale mirrors the sprite so it draws leftward
            // from its x position.
            battleSprite.setScaleX(-1f);
        }
        //Set position for the title actors
        titleImage.setPosition((int) (120f - titleImage.getWidth() / 2), (int) (104f - titleImage.getHeight() / 2));
        // Title, prompt and loading text are centered on x=120, the middle of the left half; the
        // prompt and loading text share y=48 because only one is visible at a time, and the int
        // casts snap all three to whole pixels.
        touchHereImage.setPosition((int) (120f - touchHereImage.getWidth() / 2), (int) (48f - touchHereImage.getHeight() / 2));
        loadingAnimation.setPosition((int) (120f - loadingAnimation.getWidth() / 2), (int) (48f - loadingAnimation.getHeight() / 2));
        // The stars image ends 27 pixels below the group's top edge.
        starsImage.setY(getHeight() - 27 - starsImage.getHeight());
        // Because scaleX is -1 the offset adds half the width; e.g. a 64-wide sprite gets x=230
        // and spans 166 to 230, centered on 198.
        if (battleSprite != null)
            battleSprite.setPosition((int) (198f - (battleSprite.getWidth() * battleSprite.getScaleX() / 2)), 48f);
        //Configure visibility settings for actors
        touchHereImage.setVisible(false);

        // Both backgrounds follow the shared main camera; the sea band starts at y=27 and the
        // clouds at y=73.
        cloudBackground = new ParallaxBackground(cloudLayer,EvoCreoMain.mMainCamera);
        cloudBackground.setY(73f);
        seaBackground = new ParallaxBackground(seaLayer,EvoCreoMain.mMainCamera);
        seaBackground.setY(27f);
        //Add actors to group
        addActor(starsImage);
        addActor(seaBackground);
        addActor(cloudBackground);
        addActor(cliffImage);
        addActor(titleImage);
        addActor(touchHereImage);
        addActor(loadingAnimation);
        if (battleSprite != null)
            addActor(battleSprite);

        // Each blink cycle lasts 1.6 s: one second visible, a 0.05 s fade out, half a second
        // hidden, then a 0.05 s fade in.
        touchHereImage.addAction(
                Actions.forever(
                        Actions.sequence(
                                Actions.delay(1f),
                                Actions.alpha(0f, 0.05f),
                                Actions.delay(0.5f),
                                Actions.alpha(1f, 0.05f))));
        loadingAnimation.play(2);
        clickListener = new TitleContinueClickListener(this);
        addListener(clickListener);
    }

    /**
     * Detaches the group, drops its children and calls unloadTitleCreo before nulling fields;
     * clearing loading stops draw from polling, and the object must not be used afterwards.
     */
    public void dispose() {
        remove();
        clear();
        mContext.mSceneManager.unloadTitleCreo();
        loading = false;

        cloudBackground = null;
        cloudLayer = null;
        cliffImage = null;
        seaLayer = null;
        starsImage = null;
        seaBackground = null;
        titleImage = null;
        touchHereImage = null;
        loadingAnimation = null;
        mMainMenuStructure = null;
        mContext = null;
        battleSprite = null;
    }

    /**
     * Repeats the constructor's day or night choice against the current hour, so a reload after
     * 19:00 switches to night textures; the new regions go into the existing actors, and the
     * battle sprite is left as it is.
     */
    public void updateTextures() {

        TextureRegion starsTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen Stars");
        TextureRegion seaTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen sea");
        TextureRegion cliffTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cliff");
        TextureRegion cloudTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cloud");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        Date now = Calendar.getInstance().getTime();
        int hour = Integer.parseInt(simpleDateFormat.format(now));
        if (hour > 7 && hour < 19) {
            starsTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen Sky_day");
            seaTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen sea_day");
            cliffTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cliff_day");
            cloudTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cloud_day");

        }
        starsImage.setDrawable(new TextureRegionDrawable(starsTexture));
        cliffImage.setDrawable(new TextureRegionDrawable(cliffTexture));
        cloudLayer.updateTexture(cloudTexture);
        seaLayer.updateTexture(seaTexture);
        touchHereImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Touch Here")));
        loadingAnimation.update(mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("loading text"));
        titleImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("EvoCreo Title")));

    }

    /**
     * Unlike the constructor, a null title creature falls back to DEOR; the textures replace those
     * of the existing battle sprite only when the constructor built one, so if it did not, no
     * creature appears after reset.
     */
    public void reset() {
        AnimTextureRegionDrawable battleTexture[];

        Gdx.app.log(TAG, "RESET TITLE");
        addListener(clickListener);

        CreoBase pCreo = mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());

        if (pCreo == null){
            pCreo = new CreoBase(ECreo_ID.DEOR);
        }

        try {
            battleTexture = pCreo.getID().getBattleTexture(false, true, pCreo.mAltColor, mContext);
        } catch (Exception e) {
            mContext.mFacade.sendExceptionMessage(TAG, "", e);
            battleTexture = null;
        }
        if (battleTexture != null && battleSprite != null) {
            battleSprite.getBattleSprite().mImage.update(battleTexture);
            battleSprite.animateIdle();
        }
        // clearActions cancels any fade still running from an earlier reset; alpha with no
        // duration snaps the logo back to full opacity, then it holds for two seconds and fades
        // over one, gone three seconds after reset.
        titleImage.clearActions();
        titleImage.addAction(Actions.alpha(1f));
        titleImage.addAction(Actions.sequence(Actions.delay(2f), Actions.alpha(0f, 1f)));
    }

    /**
     * Places the menu at x=480, this group's width, then calls reset; from now on draw pins this
     * group to the menu's left edge.
     */
    public void setMenuStructure(MenuStructure input) {
        Gdx.app.log(TAG, "TITLE MENU STRUCTURE");
        mMainMenuStructure = input;
        mMainMenuStructure.setX(getWidth());
        reset();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Each frame while loading advances the asset manager; on the frame it reports completion,
        // the setup runs once in this order: overworld assets, all scenes, the main menu scene,
        // then a new notification manager.
        if (loading) {
            if (mContext.mAssetManager.update()) {
                loading = false;
                loadingAnimation.remove();
                touchHereImage.setVisible(true);
                mLoadFinished = true;
                mContext.mAssetManager.mOverWorldAssets.getAssets();
                mContext.mSceneManager.prepareAllScenes();
                mContext.mSceneManager.mMainMenuScene.create();
                mContext.mNotificationManager = new NotificationManager(mContext);
            }
        }
        // Example: with the menu at x=480 this group stays at 0; when the menu slides to 0 this
        // group sits at -480, fully off to the left.
        if (mMainMenuStructure != null)
            setX(mMainMenuStructure.getX() - getWidth());

        // Position is set before super.draw so the children draw at this frame's offset.
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float pDelta) {
        super.act(pDelta);

    }

    /**
     * Loading happens in later draw calls, so nothing loads unless this group is drawn.
     */
    public void load() {
        loading = true;
    }

    /**
     * Finishes at once without polling the asset manager, loading overworld assets, preparing all
     * scenes or creating a notification manager, and refreshes the news textures instead.
     */
    public void loadLimited() {
        loading = false;
        loadingAnimation.remove();
        touchHereImage.setVisible(true);
        mLoadFinished = true;

        mContext.mSceneManager.mMainMenuScene.create();
        mContext.mNewsManager.updateTextures();
    }

}
