/*
 * Builds the 240x160 main menu as a scene2d Group: a shaded color fill and background art, a
 * version label, a pulsing buy link, a left-hand column of New Game, Load and Settings buttons
 * registered with menuGroup, and a hidden prime gemma counter. Each menu button sits at mButtonY
 * minus its row times mSpacing. Navigation goes through mMenu.manualDirection, and mNewGame
 * records whether New Game or Load led to the RIGHT screen. Construction also overlays privacy
 * policy and age prompts when the saved options lack them, building a FreeType font skin for the
 * dropdowns and checkbox. updateMenu re-lays the column once the unlock state is known,
 * updateTextures rebuilds drawables after assets change, and dispose tears everything down.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.news.NewsPullParser;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.shader.StaticShader;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Root actor for the main menu; every child position below is in the fixed 240x160 units set in
 * the constructor.
 */
public class MainMenuSprite extends Group {
    /**
     * Tag passed to the facade's logging and exception reporting in updateMenu.
     */
    protected static final String TAG = "MenuMenuSprite";
    private EvoCreoMain mContext;

    private MainMenuScene mScene;
    private MenuStructure mMenu;

    private Image mBackground;

    private MenuTextButton mNewGameButton;
    private MenuTextButton mLoadButton;
    private MenuTextButton mMPButton;
    private MenuTextButton mSettingButton;
    private MenuTextButton mNewsButton;
    private MenuTextButton mOffersButton;
    private MenuTextButton mDailyRewardButton;

    private Image mGemmaIcon;
    private ShiftLabel mPrimeGemmaLabel;

    /**
     * Column layout: mButtonX is the left edge of every menu button, mButtonY is row 0's y, and
     * mSpacing is the holder texture's height, so row n sits at mButtonY - n*mSpacing.
     */
    private int mButtonX,mButtonY,mSpacing;
    /**
     * Set true by New Game's activation and otherwise changed only through setIsNewGame;
     * activating Load does not clear it.
     */
    private boolean mNewGame;
    /**
     * Group that the menu buttons and each overlay's buttons are added to after creation.
     */
    public MenuButtonGroup menuGroup;
    private Skin skin;
    protected EShopItems mSelectedItem;

    public MainMenuSprite(MainMenuScene pScene, MenuStructure pMenu,EvoCreoMain pContext){
        mContext = pContext;
        mScene  = pScene;
        mMenu = pMenu;
        // Fixed logical size; the background placement, layout fractions and horizontal centering
        // all derive from these 240x160 units.
        this.setSize(240f,160f);

        mBackground = new Image(pContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Main Menu Sprite")){
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // Draws with StaticShader, then restores the default shader (null) so sibling
                // actors drawn afterwards are not affected.
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
       mBackground.setScale(0.2f);
        // Right-aligned at the bottom: x is the group width minus the scaled image width, e.g. a
        // 600 wide texture at 0.2 scale is 120 wide and starts at x 120.
        mBackground.setPosition(getWidth()-mBackground.getWidth()*mBackground.getScaleX(),0);
        // Starts at -1,-1 with size 242x162, so the fill extends one unit past the group on every
        // side.
        RectangleActor mColorBackground = new RectangleActor(-1,-1,(int)getWidth()+2,(int)getHeight()+2,pContext){
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        mColorBackground.setColor(GameConstants.COLOR_MAIN_MENU);

        // The color fill is added before the image, so the art draws on top of it.
        addActor(mColorBackground);
        addActor(mBackground);

        setOrigin(0,0);

        // The version text gets a _CH suffix when GameConstants.PG_CH is set.
        String version = "version: 1.9.2" + (GameConstants.PG_CH?"_CH":"");
        ShiftLabel mVersionLabel = new ShiftLabel(version,mContext.blackLabelStyle,pContext);
        mVersionLabel.setFontScale(mContext.scaleLabelInfo);
        mVersionLabel.setPosition(2,0);

        addActor(mVersionLabel);

        // With the 240x160 size this gives mButtonX 6 (240*0.025) and mButtonY 104 (160*0.65)
        // after int truncation.
        mButtonX = (int)(getWidth()*0.025f);
        mButtonY = (int)(getHeight()*0.65f);
        // Spacing equals the height of the first holder region, the same region used as each menu
        // button's up state, so rows are one holder height apart.
        mSpacing = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder")[0].getRegionHeight();

        // menuGroup must exist before the buttons below and the overlay builders add to it.
        menuGroup = new MenuButtonGroup(mScene.mSceneMainStage, pContext);
        mContext.mFacade.canShowDailyReward();
        MenuTextButton buyFullGame = attachBuyFullGameButton();
        menuGroup.add(buyFullGame);

        // Rows are 0 for New Game, 1 for Load and 2 for Settings; updateMenu later moves Settings
        // up to row 1 when the game is locked.
        mNewGameButton = attachNewGameButton(0);
        menuGroup.add(mNewGameButton);

        mLoadButton = attachMenuButton(1,EDirections.RIGHT,mContext.mLanguageManager.getString("LabelLoad"));
        menuGroup.add(mLoadButton);
        // While locked, New Game and Load stay hidden but keep their rows, and Settings remains at
        // row 2 until updateMenu runs.
        if(!GameConstants.UNLOCKED){
            mNewGameButton.setVisible(false);
            mLoadButton.setVisible(false);
        }

        mSettingButton = attachMenuButton(2, EDirections.UP,mContext.mLanguageManager.getString("LabelSettings"));
        menuGroup.add(mSettingButton);

        mGemmaIcon = new Image(pContext.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
        mGemmaIcon.setPosition(1,this.getHeight()-mGemmaIcon.getHeight()-2);
        addActor(mGemmaIcon);

        // Polls the point count every frame but calls setText only when it changes; pointTotal
        // starts at 0 to match the initial "x0", so a zero count triggers no update.
        mPrimeGemmaLabel = new ShiftLabel("x0", pContext.blackLabelStyle, pContext) {
            private int pointTotal;
            @Override
            public void act(float delta) {
                if(pointTotal != mContext.getTapjoyPoints()){
                    pointTotal = mContext.getTapjoyPoints();
                    setText("x"+pointTotal);
                }
                super.act(delta);
            }
        };
        mPrimeGemmaLabel.setOrigin(0,0);
        mPrimeGemmaLabel.setPosition(mGemmaIcon.getX() + mGemmaIcon.getWidth()+1,mGemmaIcon.getY() -2);
        addActor(mPrimeGemmaLabel);
        // Counter and icon start hidden, and updateMenu hides them again.
        mPrimeGemmaLabel.setVisible(false);
        mGemmaIcon.setVisible(false);

        // Each prompt is driven by saved options: a null or non-positive age asks for the birth
        // date, a null list or one without "v1" shows the privacy screen, and a null consent flag
        // counts as unanswered.
        boolean showAgeQuestion = (mContext.mSaveManager.USER_AGE == null || mContext.mSaveManager.USER_AGE <= 0);
        boolean updatePrivacyPolicy = mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED == null || !mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED.contains("v1");
        boolean showGDPR = mContext.mSaveManager.USER_GDPR_ENABLED == null;
        // Load the font to be used for the style
        if(showGDPR || showAgeQuestion){
            FreeTypeFontGenerator freeTypeFontGenerator = new FreeTypeFontGenerator(
                    Gdx.files.internal("font/munro.ttf"));

            FreeTypeFontGenerator.FreeTypeFontParameter param = new FreeTypeFontGenerator.FreeTypeFontParameter();
            param.size = 10;
            BitmapFont font = freeTypeFontGenerator.generateFont(param);
            // The generator can be disposed once the font is generated, since the BitmapFont keeps
            // its own glyph textures.
            freeTypeFontGenerator.dispose();
            skin = new Skin();
            // Font and atlas are registered before skin.load so the JSON styles can resolve them
            // by name.
            skin.add("font", font);
            TextureAtlas skinAtlas = new TextureAtlas(Gdx.files.internal("skin/skin.atlas"));
            skin.addRegions(skinAtlas);
            // Kept as a skin resource so it is freed with the skin.
            skin.add("atlas", skinAtlas);
            skin.load(Gdx.files.internal("skin/skin.json"));
        }

        // Each builder already adds its group, and addActor here re-adds it at the end of the
        // children; the privacy screen goes first and the age selector after it, so when both show
        // the age selector draws on top.
        if(updatePrivacyPolicy)addActor(createPrivacyPolicyScreen());
        if(showAgeQuestion)addActor(createAgeSelector());
    }



    /**
     * Detaches all children and this group from the stage first, then deletes the button
     * resources, disposes the skin along with its registered font and atlas, and nulls references
     * so nothing here keeps the scene objects reachable.
     */
    public void dispose(){

        this.clear();
        this.remove();

        if(mNewGameButton!=null)mNewGameButton.delete();
        if(mLoadButton!=null)mLoadButton.delete();
        if(skin!=null){
            try {
                // A failure while disposing the skin is printed and swallowed, so the remaining
                // buttons are still deleted.
                skin.dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mSettingButton.delete();
        if(mOffersButton!=null)mOffersButton.delete();

        mContext = null;

        mScene = null;
        mMenu = null;

        mBackground = null;


        mNewGameButton = null;
        mLoadButton = null;
        mSettingButton = null;
        mOffersButton = null;
        mMPButton = null;

        mNewsButton = null;
        skin = null;
    }

    /**
     * Both visibility setters ignore the call while their button is null.
     */
    public void updateRewardButton(boolean pIsVisible){
        if(mDailyRewardButton!=null){
            mDailyRewardButton.setVisible(pIsVisible);
        }
    }
    public void updateOfferwallButton(boolean pIsVisible){
        if(mOffersButton!=null){
            mOffersButton.setVisible(pIsVisible);
        }
    }




    /**
     * Rebuilds drawables after the main menu textures change: the background gets a fresh region
     * drawable, and each existing button gets a new style from getStyle, including New Game, whose
     * first style was built inline with the same settings.
     */
    public void updateTextures(){

        mBackground.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Main Menu Sprite")));
        if(mNewGameButton!=null) mNewGameButton.setStyle(getStyle(mContext));
        if(mLoadButton !=null)mLoadButton.setStyle(getStyle(mContext));
        mSettingButton.setStyle(getStyle(mContext));
        if(mMPButton!=null)mMPButton.setStyle(getStyle(mContext));
    }

    /**
     * Region 0 is the up state and region 1 the down state; up and down are set before the
     * GeneralMethods helpers, which receive the partly filled style, and the font color is a new
     * Color so each style has its own instance.
     */
    public static TextButton.TextButtonStyle getStyle(EvoCreoMain pContext){
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = pContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,pContext);
        style.checked = GeneralMethods.getcheckedTexture(style,pContext);
        style.font = pContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
        return style;
    }

    /**
     * Borderless text link that opens the facade's link; it sits inside a parent group so the
     * pulse scales that group around its center instead of the button.
     */
    private MenuTextButton attachBuyFullGameButton(){
        Group buyFullParent = new Group();
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        style.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        style.checkedFontColor = GameConstants.COLOR_BLACK_TEXT;
        style.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;

        MenuTextButton buyFullGame = new MenuTextButton(mContext.mLanguageManager.getString("buyFullGame"),style,mContext){
            @Override
            public void onActivate() {
                // Activation does anything only while the pointer is still over the button, a
                // check that every onActivate in this class makes.
                if(isOverButton()){
                    super.onActivate();
                    mContext.mFacade.openLink(mContext.mFacade.getEvoCreoLink());
                }
            }
        };
        // Sizing the parent to the button's preferred size makes Align.center the button's center.
        buyFullParent.setSize(buyFullGame.getPrefWidth(),buyFullGame.getPrefHeight());
        buyFullParent.addActor(buyFullGame);
        buyFullParent.setOrigin(Align.center);
        // Repeats forever: shrink to 94% over 0.5 s, then back to full size over 0.5 s, a
        // one-second cycle.
        buyFullParent.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.94f,0.94f,0.5f, Interpolation.exp5Out),
                Actions.scaleTo(1f,1f,0.5f, Interpolation.exp5In))));
        addActor(buyFullParent);
        // Centers the link horizontally on x 120, half the 240 width, at the bottom edge.
        buyFullParent.setPosition(120f -buyFullGame.getPrefWidth()/2,0);
        return buyFullGame;
    }

    /**
     * Text button with a pulsing gemma icon and "x20" label attached as a child at x -25, left of
     * the text; activation asks the facade to show the daily reward.
     */
    private MenuTextButton attachDailyRewardButton(){
        Group rewardParent = new Group();
        Image gemmaIcon = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
        gemmaIcon.setPosition(0,2);
        ShiftLabel rewardText = new ShiftLabel("x20", mContext.blackLabelStyle, mContext);
        rewardText.setPosition(9,0);
        rewardParent.addActor(gemmaIcon);
        rewardParent.addActor(rewardText);
        rewardParent.setSize(20,15);
        rewardParent.setOrigin(Align.center);
        // Pulses between 80% and full size, one second per cycle, around the 20x15 group's center.
        rewardParent.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.8f,0.8f,0.5f, Interpolation.exp5Out),
                Actions.scaleTo(1f,1f,0.5f, Interpolation.exp5In))));

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        style.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        style.checkedFontColor = GameConstants.COLOR_BLACK_TEXT;
        style.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;

        MenuTextButton dailyRewardButton = new MenuTextButton(mContext.mLanguageManager.getString("dailyReward"),style,mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    super.onActivate();
                    mContext.mFacade.showDailyReward();
                }
            }
        };
        dailyRewardButton.addActor(rewardParent);
        rewardParent.setPosition(-25,0);

        addActor(dailyRewardButton);
        dailyRewardButton.setPosition(90,0);

        return dailyRewardButton;
    }

    /**
     * Menu row button that navigates by pDirection through mMenu; it is placed at mButtonY -
     * row*mSpacing, e.g. row 2 with y 104 and a spacing of 20 gives y 64.
     */
    private MenuTextButton attachMenuButton(float pButtonPosition, final EDirections pDirection, String text){
       final MenuTextButton mShopButton = new MenuTextButton(text,MainMenuSprite.getStyle(mContext),mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    super.onActivate();
                    mContext.updatePrimeGemmaCount();
                    // A DOWN button refuses to navigate while push notifications are off, showing
                    // the localized error and returning before manualDirection.
                    if(pDirection.equals(EDirections.DOWN)){
                        if(!mContext.mFacade.isPushEnabled()){
                            String message = mContext.mLanguageManager.getString("PushNotificationError");
                            mContext.mSceneManager.mNotificationScene.setBaseText(message);
                            return;
                        }
                    }else if(pDirection.equals(EDirections.RIGHT)){
                        mScene.mLoadSprite.showAutoSaveButton();
                    }
                    mMenu.manualDirection(pDirection);
                }
                // Runs on every activation, even when the pointer has left the button.
                mContext.mFacade.updateOfferwallReward();
            }
        };
        mShopButton.getLabel().setAlignment(Align.left);
        // The label gets 21 units of left padding and the facade's shiftText()+3 of bottom
        // padding; no padding is applied when mFacade is null.
        if(mContext.mFacade!=null) mShopButton.getLabelCell().pad(0,21,mContext.mFacade.shiftText()+3,0);
        // invalidate makes the new padding take effect at the next layout.
        mShopButton.invalidate();
        mShopButton.setPosition(mButtonX,mButtonY-pButtonPosition*mSpacing);


        addActor(mShopButton);
        return mShopButton;
    }

    /**
     * Listener variant: onSuccess and the offerwall update run only when the pointer is over the
     * button and pListener is non-null, and no navigation happens.
     */
    private MenuTextButton attachMenuButton(float pButtonPosition, String text,final OnStatusUpdateListener pListener){
        final MenuTextButton mShopButton = new MenuTextButton(text,MainMenuSprite.getStyle(mContext),mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    super.onActivate();
                    if(pListener!=null) {
                        pListener.onSuccess();
                        mContext.mFacade.updateOfferwallReward();
                    }
                }
            }
        };
        mShopButton.getLabel().setAlignment(Align.left);
        if(mContext.mFacade!=null) mShopButton.getLabelCell().pad(0,21,mContext.mFacade.shiftText()+3,0);
        mShopButton.invalidate();
        mShopButton.setPosition(mButtonX,mButtonY-pButtonPosition*mSpacing);


        addActor(mShopButton);
        return mShopButton;
    }

    /**
     * Builds New Game with an inline style that matches getStyle's settings.
     */
    private MenuTextButton attachNewGameButton(float pButtonPosition){


        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
        style.checked = GeneralMethods.getcheckedTexture(style,mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);

        final MenuTextButton mShopButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelNewGame"),style,mContext){
            @Override
            public void onActivate() {
                // Moves RIGHT like Load, then sets mNewGame and hides the auto-save button, so
                // getIsNewGame tells the two paths apart; super.onActivate runs last here.
                if(isOverButton()){
                    mContext.mFacade.updateOfferwallReward();
                    mContext.updatePrimeGemmaCount();
                    mMenu.manualDirection(EDirections.RIGHT);
                    mNewGame = true;
                    mScene.mLoadSprite.hideAutoSaveButton();
                    super.onActivate();
                }
            }
        };
        mShopButton.getLabel().setAlignment(Align.left);
        if(mContext.mFacade!=null) mShopButton.getLabelCell().pad(0,21,mContext.mFacade.shiftText()+3,0);
        mShopButton.invalidate();
        mShopButton.setPosition(mButtonX,mButtonY-pButtonPosition*mSpacing);
        addActor(mShopButton);
        return mShopButton;
    }

    /**
     * Shop button: refreshes purchases, then opens the shop through the notification scene; its
     * activation does not call super.onActivate.
     */
    private MenuTextButton attachShopButton(float pButtonPosition){


        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
        style.checked = GeneralMethods.getcheckedTexture(style,mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);

        final MenuTextButton mShopButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelShop"),style,mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    mContext.mFacade.updatePurchases();
                    mContext.mSceneManager.mNotificationScene.showShop();
                }
            }
        };
        mShopButton.getLabel().setAlignment(Align.left);
        if(mContext.mFacade!=null) mShopButton.getLabelCell().pad(0,21,mContext.mFacade.shiftText()+3,0);
        mShopButton.invalidate();
        mShopButton.setPosition(mButtonX,mButtonY-pButtonPosition*mSpacing);
        addActor(mShopButton);
        return mShopButton;
    }

    private MenuTextButton attachNewsButton(float pButtonPosition){


        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
        style.checked = GeneralMethods.getcheckedTexture(style,mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);



        // The badge starts hidden and is attached to the button the first time the news flag is
        // seen.
        final Image exclamationPoint = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Tablet Exclamation"));
        exclamationPoint.setVisible(false);

        final MenuTextButton mNewsButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelNews"),style,mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    // Clearing the static flag first lets the next act call hide the badge.
                    NewsPullParser.NEW_NEWS = false;
                    mContext.updatePrimeGemmaCount();
                    mContext.mNewsManager.showNonRewardNews();

                }
            }

            @Override
            public void act(float delta) {
                // Polls the static NEW_NEWS flag each frame; when it is set and the badge is
                // hidden, the badge is attached overlapping the top-left corner, 40% of its width
                // past the left edge and 20% of its height above the top.
                if(NewsPullParser.NEW_NEWS){
                    if(!exclamationPoint.isVisible()){
                        addActor(exclamationPoint);
                        exclamationPoint.setPosition(-exclamationPoint.getWidth()*0.4f,getHeight()-exclamationPoint.getHeight()*0.8f);
                        exclamationPoint.setVisible(true);
                    }
                }else{
                    exclamationPoint.setVisible(false);
                }
                super.act(delta);
            }
        };
        mNewsButton.getLabel().setAlignment(Align.left);
        if(mContext.mFacade!=null) mNewsButton.getLabelCell().pad(0,21,mContext.mFacade.shiftText()+3,0);
        mNewsButton.invalidate();
        mNewsButton.setPosition(mButtonX,mButtonY-pButtonPosition*mSpacing);

        addActor(mNewsButton);
        return mNewsButton;
    }


    /**
     * True after New Game was activated, until setIsNewGame clears it.
     */
    public boolean getIsNewGame(){
        return mNewGame;
    }
    public void setIsNewGame(boolean pIsNewGame){
        this.mNewGame = pIsNewGame;
    }

    /**
     * Re-lays the column for the unlock state: unlocked shows New Game and Load at rows 0 and 1
     * and keeps Settings at row 2, while locked shifts Settings, News and Offers up one row each;
     * e.g. with y 104 and spacing 20, Settings lands at 104 - 1*20 = 84 when locked.
     */
    public void updateMenu(){
        try {

            int itemsDeleted = 0;
            if(!GameConstants.UNLOCKED){
                // the hidden load button frees up one row
                itemsDeleted = -1;
            }else {
                mNewGameButton.setVisible(true);
                mLoadButton.setVisible(true);
                menuGroup.add(mLoadButton);
                mLoadButton.setPosition(mButtonX,mButtonY-(1)*mSpacing);
            }
            mSettingButton.setPosition(mButtonX,mButtonY-(2 + itemsDeleted)*mSpacing);
            if(mNewsButton!=null)mNewsButton.setPosition(mButtonX,mButtonY-(3 + itemsDeleted)*mSpacing);
            if(mOffersButton!=null)mOffersButton.setPosition(mButtonX,mButtonY-(4 + itemsDeleted)*mSpacing);
            mPrimeGemmaLabel.setVisible(false);
            mGemmaIcon.setVisible(false);
        }catch (Exception e) {
            e.printStackTrace();
            String message = "mMPButton "+mMPButton;
            mContext.mFacade.logMessage(TAG,"GameConstants.FULL_GAME false");
            mContext.mFacade.logMessage(TAG,"GameConstants.ONLINE_FNC true");
            mContext.mFacade.logMessage(TAG,"mNewsButton "+mNewsButton);
            mContext.mFacade.logMessage(TAG,"mPrimeGemmaLabel "+mPrimeGemmaLabel);
            mContext.mFacade.logMessage(TAG,"mGemmaIcon "+mGemmaIcon);
            mContext.mFacade.sendExceptionMessage(TAG,message,e);

        }
    }


    /**
     * Age prompt: month, day and year boxes over the shared backdrop, plus an accept button that
     * stores the age and birth date and hides the overlay; it needs skin to be non-null, which the
     * constructor ensures before calling it.
     */
    private Group createAgeSelector(){
        //Background
        final Group bgGroup = new Group();
        // The z-index of 100 is past the child count, so bgGroup moves to the end of this group's
        // children and draws over the menu.
        addActor(bgGroup);
        bgGroup.setZIndex(100);
        Image selectionBack = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        selectionBack.setScaleY(0.95f);
        // The backdrop is stretched 1.45x horizontally and 0.95x vertically from (10,5), the same
        // settings the other two overlays use.
        selectionBack.setScaleX(1.45f);
        selectionBack.setPosition(10,5);
        selectionBack.setZIndex(50);
        bgGroup.addActor(selectionBack);

        ShiftLabel choiceText = new ShiftLabel(mContext.mLanguageManager.getString("ageQuestion"),mContext.whiteLabelStyle,mContext);
        choiceText.setFontScale(mContext.scaleLabelText);
        choiceText.setWrap(true);
        // Height comes from the wrapped preferred height, and subtracting it pins the top of the
        // text at y 145.
        choiceText.setHeight(choiceText.getPrefHeight());
        choiceText.setPosition(30,145f - choiceText.getHeight());
        choiceText.setWidth(210);

        choiceText.setZIndex(100);
        bgGroup.addActor(choiceText);

        final SelectBox<String> selectBoxMonth = new SelectBox<>(skin);

        // Changing the month refills the day box with that month's length.
        selectBoxMonth.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                String selection = selectBoxMonth.getSelected();
                updateAgeDate(selection);
            }
        });
        String[] months = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov", "Dec"};
        selectBoxMonth.setItems(months);
        selectBoxMonth.setPosition(50,70);
        selectBoxMonth.setZIndex(100);
        selectBoxMonth.setWidth(50);
        selectBoxMonth.setHeight(20);
        // Each dropdown shows at most 6 entries at a time.
        selectBoxMonth.setMaxListCount(6);
        bgGroup.addActor(selectBoxMonth);

        selectBoxDay = new SelectBox<>(skin);

        selectBoxDay.setPosition(110,70);
        selectBoxDay.setZIndex(100);
        selectBoxDay.setWidth(40);
        selectBoxDay.setHeight(20);
        selectBoxDay.setMaxListCount(6);
        bgGroup.addActor(selectBoxDay);
        // The month box received its items before selectBoxDay existed, so this call fills the
        // days for the default first month, Jan.
        updateAgeDate("Jan");

        final SelectBox<Integer> selectBoxYear = new SelectBox<Integer>(skin){
        };

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // offer the last 100 years, newest first
        final int yearsBorn = 100;
        Integer[] years = new Integer[yearsBorn];
        int yearBaseNumber = currentYear;
        for(int i = currentYear; i > yearBaseNumber-years.length;i--){
            years[yearBaseNumber-i] = i;
        }
        selectBoxYear.setItems(years);
        selectBoxYear.setPosition(160,70);
        selectBoxYear.setZIndex(100);
        selectBoxYear.setWidth(40);
        selectBoxYear.setHeight(20);
        selectBoxYear.setMaxListCount(6);
        bgGroup.addActor(selectBoxYear);

        final MenuTextButton button = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"),getMenuImageButtonStyle(mContext),mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    // The save work is posted to run on the render thread at the start of the next
                    // frame, not inside the input handler.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {

                            // Age is the difference in years only, ignoring month and day; the
                            // default first item is the current year, which gives 0 and is
                            // rejected.
                            Integer age = currentYear - (Integer) selectBoxYear.getSelected();

                            // Only an age of 2 or more is accepted; otherwise the year selection
                            // is cleared and the overlay stays open.
                            if(age!= null && age > 1){
                                int intAge = (int)age;
                                mContext.mSaveManager.USER_AGE = intAge;
                                // The birth date is stored as zero-padded year-month-day, with the
                                // month name converted by monthToInt.
                                mContext.mSaveManager.USER_AGE_DATE = String.format("%04d-%02d-%02d", selectBoxYear.getSelected(),monthToInt(selectBoxMonth.getSelected()),selectBoxDay.getSelected());
                                mContext.mSaveManager.OptionSave();
                                bgGroup.setVisible(false);
                            }else {
                                selectBoxYear.setSelected(null);
                            }
                        }
                    });

                }
            }
        };
        button.setPosition(85,15);
        button.setZIndex(100);
        // Accept is registered with menuGroup alongside the menu buttons.
        menuGroup.add(button);
        bgGroup.addActor(button);

        return bgGroup;
    }

    SelectBox<Integer> selectBoxDay;
    /**
     * Refills the day box with 1 through endDay: February gets 29 days, Jan, Mar, May, Jul, Aug,
     * Oct and Dec get 31, and any other value gets 30; it does nothing before the day box exists.
     */
    private void updateAgeDate(String selected){
        if(selectBoxDay==null)return;
        selectBoxDay.clearItems();
        int endDay = 30;
        if(selected=="Feb"){
            endDay = 29;
        }else if(selected=="Jan"
                || selected=="Mar"
                || selected=="May"
                || selected=="Jul"
                || selected=="Aug"
                || selected=="Oct"
                || selected=="Dec"
                ){
            endDay = 31;
        }
        Integer[] days = new Integer[endDay];
        for(int i = 1; i <= days.length;i++){
            days[i - 1] = i;
        }
        selectBoxDay.setItems(days);
    }


    /**
     * Consent screen: a checkbox beside the ads question, whose state becomes USER_GDPR_ENABLED on
     * accept; once that value is non-null, the constructor's showGDPR check no longer fires. The
     * checkbox uses skin, so the skin must already be built.
     */
    private Group createGdprScreen(){
        //Background
        final Group bgGroup = new Group();
        addActor(bgGroup);
        bgGroup.setZIndex(100);
        Image selectionBack = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        selectionBack.setScaleY(0.95f);
        selectionBack.setScaleX(1.45f);
        selectionBack.setPosition(10,5);
        selectionBack.setZIndex(50);
        bgGroup.addActor(selectionBack);

        ShiftLabel choiceText = new ShiftLabel(mContext.mLanguageManager.getString("gdprQuestion"),mContext.whiteLabelStyle,mContext);
        choiceText.setFontScale(mContext.scaleLabelText);
        choiceText.setWrap(true);
        choiceText.setHeight(choiceText.getPrefHeight());
        choiceText.setPosition(20,135f - choiceText.getHeight());
        choiceText.setWidth(210);
        choiceText.setZIndex(100);
        bgGroup.addActor(choiceText);

        final CheckBox checkBox = new CheckBox("",skin);
        checkBox.setPosition(30,60);
        checkBox.setZIndex(100);
        bgGroup.addActor(checkBox);

        ShiftLabel choiceText2 = new ShiftLabel(mContext.mLanguageManager.getString("gdprQuestionAds"),mContext.whiteLabelStyle,mContext);
        choiceText2.setFontScale(mContext.scaleLabelText);
        choiceText2.setPosition(50,60);
        choiceText2.setZIndex(100);
        bgGroup.addActor(choiceText2);

        final MenuTextButton button = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"),getMenuImageButtonStyle(mContext),mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            boolean status = checkBox.isChecked();
                            mContext.mSaveManager.USER_GDPR_ENABLED = status;
                            mContext.mSaveManager.OptionSave();
                            mContext.mFacade.updateGdpr(status);

                        }
                    });
                    // The overlay hides at once, while the save and the facade update run on the
                    // next frame.
                    bgGroup.setVisible(false);

                }
            }
        };
        button.setPosition(85,15);
        button.setZIndex(100);
        menuGroup.add(button);
        bgGroup.addActor(button);

        return bgGroup;
    }

    /**
     * Privacy screen with a button that opens the policy page through the facade and an accept
     * button; accepting records "v1" in USER_PRIVACY_POLICY_VIEWED and saves, which is the marker
     * the constructor checks before showing this screen again. It uses no skin.
     */
    private Group createPrivacyPolicyScreen(){
        //Background
        final Group bgGroup = new Group();
        addActor(bgGroup);
        bgGroup.setZIndex(100);
        Image selectionBack = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        selectionBack.setScaleY(0.95f);
        selectionBack.setScaleX(1.45f);
        selectionBack.setPosition(10,5);
        selectionBack.setZIndex(50);
        bgGroup.addActor(selectionBack);

        ShiftLabel choiceText = new ShiftLabel(mContext.mLanguageManager.getString("privacyPolicyQuestion"),mContext.whiteLabelStyle,mContext);
        choiceText.setFontScale(mContext.scaleLabelText);
        choiceText.setWrap(true);
        choiceText.setHeight(choiceText.getPrefHeight());
        choiceText.setPosition(20,135f - choiceText.getHeight());
        choiceText.setWidth(210);
        choiceText.setZIndex(100);
        bgGroup.addActor(choiceText);

        final MenuTextButton privacyPolicy = new MenuTextButton(mContext.mLanguageManager.getString("privacyPolicy"),getMenuImageButtonStyle(mContext),mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    mContext.mFacade.openLink("https://policy-host.example/PrivacyPolicy/privacy-policy.html");
                }
            }
        };
        privacyPolicy.setPosition(68,65);
        privacyPolicy.setZIndex(100);
        privacyPolicy.setHeight(25);
        privacyPolicy.setWidth(100);
        menuGroup.add(privacyPolicy);
        bgGroup.addActor(privacyPolicy);

        final MenuTextButton button = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"),getMenuImageButtonStyle(mContext),mContext){
            @Override
            public void onActivate() {
                if(isOverButton()){
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            bgGroup.setVisible(false);

                            // Creates the list when none was saved, so the "v1" marker can be
                            // appended.
                            if(mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED ==null){
                                mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED = new ArrayList<String>();
                            }
                            mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED.add("v1");
                            mContext.mSaveManager.OptionSave();
                        }
                    });
                }
            }
        };
        button.setPosition(85,15);
        button.setZIndex(100);
        menuGroup.add(button);
        bgGroup.addActor(button);

        return bgGroup;
    }

    /**
     * Style for overlay buttons, built like getStyle but from the general "change button" regions.
     */
    private TextButton.TextButtonStyle getMenuImageButtonStyle(EvoCreoMain pContext){
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = pContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,pContext);
        style.checked = GeneralMethods.getcheckedTexture(style,pContext);
        style.font = pContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
        return style;
    }


    /**
     * Maps the three-letter names offered by the month box to 1 through 12; any value matching
     * none of Feb to Dec, including Jan, falls through to 1.
     */
    private int monthToInt(String month){
        if(month=="Feb"){
            return 2;
        }
        if(month=="Mar"){
            return 3;
        }
        if(month=="Apr"){
            return 4;
        }
        if(month=="May"){
            return 5;
        }
        if(month=="Jun"){
            return 6;
        }
        if(month=="Jul"){
            return 7;
        }
        if(month=="Aug"){
            return 8;
        }
        if(month=="Sep"){
            return 9;
        }
        if(month=="Oct"){
            return 10;
        }
        if(month=="Nov"){
            return 11;
        }
        if(month=="Dec"){
            return 12;
        }else{
            return 1;
        }
    }
}
