/*
 * Builds the detail panel for a single creo as a scene2d group of images, labels and buttons drawn
 * over a background texture. The constructor runs a fixed series of attach methods. Each one reads
 * values from the creo, creates actors, positions them in the group's local coordinates and adds
 * them as children, so later additions draw on top of earlier ones. The toggle, name and back
 * buttons also join menuGroup, and their activation callbacks write back to the creo or start
 * scene-switch sequences through the scene manager. Renaming goes from the keyboard scene to a
 * confirmation query and then to a sequence that applies the new name and returns here.
 */
package dratalor.evocreo.sprite.CreoInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.creoInfo.StatDisplay;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class CreoInfoSceneItem extends GroupImage {

    protected static final String TAG = "CreoInfoSceneItem";

    public static final int BACK_X = 8;
    public static final int BACK_Y = 10;
    /**
     * Frame index of the loyalty bar animation used when loyalty is 400 or lower.
     */
    private static final int LOYALTY_LOW = 1;
    public static final Color FIRE_RED = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color WATER_BLUE = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color AIR_WHITE = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color EARTH_BROWN = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color ELECTRIC_YELLOW = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color ICE_BLUE = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color NATURE_GREEN = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color NORMAL_GREY = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color DARK_PURPLE = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    public static final Color LIGHT_BLUE_WHITE = new Color(1.0F, 0.0F, 0.0F, 1.0F);
    /**
     * Shares the text box with mMonData, and tapping the creo image swaps which of the two is
     * visible.
     */
    private ShiftLabel mMonDescription;

    private EvoCreoMain mContext;
    private Creo mCreo;
    private ToggleButton mToggleEvolution;
    private Group mMonData;
    private MenuTextButton mCreoName;
    private Label.LabelStyle infoLabelStyle;
    private MyScene mScene;
    /**
     * When false, activating the name button does nothing beyond the base activation, so the
     * keyboard scene is not opened.
     */
    private boolean mNameChangeEnabled;
    /**
     * Collects the evolution toggle, the name button and the back button as the selectable buttons
     * of this panel.
     */
    public MenuButtonGroup menuGroup;
    private MenuButton mBackButton;

    public CreoInfoSceneItem(Creo pCreo, boolean pNameChangeEnabled, CreoInfoScene pScene, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mCreoInfoSceneAssets.mTexture.get("General Info Background"), pMain);
        mContext = pMain;
        mCreo = pCreo;
        mScene = pScene;
        mNameChangeEnabled = pNameChangeEnabled;
        menuGroup = new MenuButtonGroup(this.getStage(), pMain);
        this.infoLabelStyle = mContext.blackLabelStyle;

        // Actors are added in this order, so the description box and stats are drawn above the
        // image and bars, and the buttons come last on top; the image listener relies on
        // attachMonDescription having set mMonDescription and mMonData before any tap.
        pScene.attachMiniLinks(this, pCreo);
        attachImage();
        attachMonDescription();
        attachStatDisplay();
        attachStats();
        attachGeneralInfo();
        attachToggleButton();
        mBackButton = attachBackButton();
    }

    /**
     * Releases the group's resources and drops its references; after this, getCreo returns null
     * and backProcedure or any button callback that reaches mScene or mContext would hit a null
     * reference.
     */
    public void onDetached() {
        delete();
        mCreo = null;
        mScene = null;
        mContext = null;
        mToggleEvolution = null;
    }

    public Creo getCreo() {
        return this.mCreo;
    }

    public void backProcedure() {
        mScene.onBackButtonPressed();
    }

    /**
     * Adds the animated battle sprite, the level and rank, and the loyalty, XP and affinity bars.
     * Each bar is a full-length image whose x scale is set to the filled fraction, with the origin
     * at the left edge so it shrinks toward the left.
     */
    private void attachImage() {
        AnimatedImage lMonImage = new AnimatedImage(mCreo.getID().getBattleTexture(true, true, mCreo.mAltColor, mContext));
        ShiftLabel levelLabel = new ShiftLabel(Integer.toString(mCreo.mCurrentLevel), mContext.whiteLabelStyle, mContext);

        lMonImage.play(10);
        // Tapping the sprite flips between the description text and the data sheet, and exactly
        // one of the two is visible after each tap.
        lMonImage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (mMonDescription.isVisible()) {
                    mMonDescription.setVisible(false);
                    mMonData.setVisible(true);
                } else {
                    mMonDescription.setVisible(true);
                    mMonData.setVisible(false);
                }
            }
        });


        final AnimatedImage loyaltyBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Loyalty bar"));
        Image xpBar = new Image(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("XP bar"));
        Image affBar = new Image(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Affinity bar"));
        Image affStar = new Image(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Rank star small")[0]);
        affBar.setTouchable(Touchable.disabled);
        affStar.setTouchable(Touchable.disabled);

        Group affGroup = new Group();

        final EElements highEle = mCreo.getHighestElementBias(mContext);
        final EElements[] elements = EElements.getElements();

        final Image affImage = new Image(getElementalImage(highEle));
        affGroup.addActor(affImage);
        // The group is 60 units wider than the icon, so its tap area also covers the bar drawn at
        // x 100 next to it.
        affGroup.setSize(affImage.getWidth()+60, affImage.getHeight());
        affGroup.addActor(affStar);
        affStar.setPosition(-4,affGroup.getHeight()-4);
        // Bias is stored as a percentage, so 75 becomes 0.75 and fills three quarters of the bar;
        // 130 becomes 1.3 and is capped at 1 below.
        float elementaBias = CreoMethodsEffects.getElementBias(mCreo, highEle)/100f;
        Gdx.app.log(TAG, "Creo "+mCreo.getID());
        Gdx.app.log(TAG, "!CreoMethodsEvolution.canEvolveByElement(mCreo, highEle, mContext) "+ (!CreoMethodsEvolution.canEvolveByElement(mCreo, highEle, mContext)));
        // The star marks the highest element only when it can drive evolution and its bias has
        // reached 100 percent.
        if (!CreoMethodsEvolution.canEvolveByElement(mCreo, highEle, mContext) || elementaBias < 1) {
            affStar.setVisible(false);

        }
        // Each tap cycles to the next element the creo can evolve by
        affGroup.addListener(new ClickListener() {
            // These fields persist across taps: order is the element now shown, and init is the
            // starting element used as the fallback when no other element qualifies.
            int order = highEle.ordinal();
            int init = highEle.ordinal();
            @Override
            public void clicked(InputEvent event, float x, float y) {
                affGroup.toFront();

                // Advance with wraparound, using ordinal values as indices into elements; with 9
                // elements, order 8 becomes 0.
                order++;
                if(order >= elements.length) {
                    order = 0;
                }
                // If the next element can't drive evolution, search for one that can. The first
                // loop scans from order to the end. The second scans from 0 up to init only when
                // the first found none, so a forward match is kept.
                if(!CreoMethodsEvolution.canEvolveByElement(mCreo, elements[order], mContext)) {
                    // fixedO records the candidate before the search, so order still equal to
                    // fixedO afterwards means nothing was found. Example with init 2: the tap
                    // moves to 3; if 3 fails and 6 passes, order becomes 6; if nothing in 3 to 8
                    // or in 0 to 1 passes, order returns to 2.
                    int fixedO = order;
                    for(int i = order; i < elements.length; i++) {
                        if(CreoMethodsEvolution.canEvolveByElement(mCreo, elements[i], mContext)) {
                            order = i;
                            break;
                        }
                    }
                    for(int i = 0; fixedO == order && i < init; i++) {
                        if(CreoMethodsEvolution.canEvolveByElement(mCreo, elements[i], mContext)) {
                            order = i;
                            break;
                        }
                    }
                    if(fixedO == order) {
                        order = init;
                    }
                }

                // Icon, bar length and star are all refreshed for the element now selected, with
                // bias capped at 1 the same way as at setup.
                affImage.setDrawable(new TextureRegionDrawable(getElementalImage(elements[order])));
                float bias = CreoMethodsEffects.getElementBias(mCreo, elements[order])/100f;
                affBar.setScaleX(bias > 1 ? 1:bias);
                affStar.setVisible(false);
                // The star reappears only when the cycle is back on the highest element and that
                // element still meets the same test used at setup.
                if(order == highEle.ordinal() && bias >= 1 && CreoMethodsEvolution.canEvolveByElement(mCreo, elements[order], mContext)){
                    affStar.setVisible(true);
                }

            }
        });
        // Loyalty at or below 400 switches the bar to the low frame; above that the bar keeps its
        // initial frame.
        if(mCreo.mLoyalty <= 400)
        loyaltyBar.setCurrentFrame(LOYALTY_LOW);

        AnimatedImage rankStar = new AnimatedImage(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Rank star small"));
        rankStar.play(9);

        ShiftLabel rank = new ShiftLabel("x" + Integer.toString(mCreo.getRank()), mContext.whiteLabelStyle, mContext);


        this.addActor(lMonImage);
        this.addActor(rank);
        this.addActor(rankStar);
        this.addActor(levelLabel);
        this.addActor(loyaltyBar);
        this.addActor(xpBar);
        this.addActor(affBar);
        this.addActor(affGroup);
        Image[] badges = getElementBadge();
        this.addActor(badges[0]);
        this.addActor(badges[1]);

        // Centers the sprite on the point (40, 100). Both width and height are multiplied by
        // scaleX, so the sprite is assumed to be scaled evenly.
        lMonImage.setPosition((int) (40 - lMonImage.getWidth() * lMonImage.getScaleX() / 2), (int) (100 - lMonImage.getHeight() * lMonImage.getScaleX() / 2));
        loyaltyBar.setPosition(18, 54);
        xpBar.setPosition(177, 64);
        affBar.setPosition(100, 60);
        affGroup.setPosition(84,52);
        levelLabel.setPosition((int) (152 - levelLabel.getWidth()), 140 - levelLabel.getHeight());
        rankStar.setPosition(6, 42);
        rank.setPosition(rankStar.getX() +  rankStar.getWidth(), rankStar.getY() - 2);

        // Raises the sprite among the children added above so it draws over the bars and labels.
        lMonImage.setZIndex(10);

        loyaltyBar.setOrigin(0, 0);
        xpBar.setOrigin(0, 0);
        affBar.setOrigin(0, 0);

        // Loyalty is read on a 0 to 1000 scale: 250 gives a scale of 0.25, and anything above 1000
        // is capped at a full bar.
        loyaltyBar.setScaleX(mCreo.mLoyalty / 1000f > 1 ? 1:mCreo.mLoyalty / 1000f);
        // Fraction of the current level's experience earned so far; for example, 30 of 120 gives a
        // bar scaled to 0.25.
        xpBar.setScaleX(mCreo.mEXPGainedFromCurrentLevel / CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext));

        affBar.setScaleX(elementaBias > 1? 1:elementaBias);
    }

    /**
     * Creates the evolution on/off toggle. Its up image reflects the creo's current mToggleEvolve
     * value, and its down image shows the opposite state.
     */
    private void attachToggleButton() {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        final TextureRegionDrawable evolveOff = new TextureRegionDrawable(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Evolution Toggle")[0]);
        final TextureRegionDrawable evolveOn = new TextureRegionDrawable(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Evolution Toggle")[1]);

        style.up = mCreo.mToggleEvolve ? (evolveOn):(evolveOff);
        style.down = mCreo.mToggleEvolve ? (evolveOff):(evolveOn);

        // The checked drawables are derived from the up and down drawables already set on the
        // style, so those must be assigned first.
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        mToggleEvolution = new ToggleButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

                // The new value depends on which drawable style.up holds at activation: the off
                // image sets the flag to true, and any other sets it to false.
                if (evolveOff.equals(style.up)) {
                    mCreo.mToggleEvolve = true;
                } else {
                    mCreo.mToggleEvolve = false;
                }
            }
        };
        menuGroup.add(mToggleEvolution);
        mToggleEvolution.setPosition(46, 140);
        this.addActor(mToggleEvolution);
    }


    /**
     * Adds the name button and the class, height, weight, capture location and XP labels, centered
     * in one column.
     */
    private void attachGeneralInfo() {
        Label.LabelStyle lInfoStyle = infoLabelStyle;
        TextButton.TextButtonStyle lNameStyle = new TextButton.TextButtonStyle();
        lNameStyle.font = mContext.mAssetManager.mFont;
        lNameStyle.fontColor = GameConstants.COLOR_WHITE_TEXT;
        lNameStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        lNameStyle.checkedOverFontColor = lNameStyle.downFontColor;
        mCreoName = new MenuTextButton(mCreo.getName(), lNameStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Creating the SceneSwitchLoadSequence is all that is done with it, since the
                // object is not kept. It builds the keyboard scene in its background step and
                // installs the keyboard listener once it finishes.
                if (mNameChangeEnabled) {
                    new SceneSwitchLoadSequence(mContext.mSceneManager.mKeyboardScene, mContext, false, false, false, true) {
                        @Override
                        public void onSequenceBackgroundProgress(TimeLineHandler pLoadHandler) {
                            mContext.mSceneManager.mKeyboardScene.create();
                            // The timeline is resumed only when a handler is supplied, because the
                            // switch waits on it.
                            if (pLoadHandler != null){
                                pLoadHandler.unpauseTimeline();
                            }
                        }

                        @Override
                        public void onSequenceFinished() {
                            mContext.mSceneManager.mKeyboardScene.setKeyboardListener(new OnTouchListener() {
                                private String mUserName;

                                @Override
                                public void onTouchReleased(int pSource) {
                                    // Source 0 is the keyboard's back button and source 1 its
                                    // check button; any other source is ignored.
                                    switch (pSource){
                                        //back button
                                        case 0:
                                            // Returns to the creo info scene and removes the
                                            // keyboard scene in the background step; the name
                                            // stays unchanged.
                                            SceneSwitchLoadSequence backButtonLS = new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene, mContext) {
                                                @Override
                                                public void onSequenceStarted() {

                                                }

                                                @Override
                                                public void onSequenceFinished() {

                                                }

                                                @Override
                                                public void onSequenceBackgroundProgress(TimeLineHandler pLoadHandler) {
                                                    mContext.mSceneManager.mKeyboardScene.delete();
                                                    if (pLoadHandler != null){
                                                        pLoadHandler.unpauseTimeline();
                                                    }
                                                }
                                            };
                                            break;
                                        //check button
                                        case 1:
                                            mUserName = mContext.mSceneManager.mKeyboardScene.getChosenString();
                                            // A string that passes verification goes to a
                                            // confirmation query. A string that fails only shows a
                                            // notification, and the keyboard stays open for
                                            // another try.
                                            if (GeneralMethods.verifyString(mUserName, mContext)){
                                                confirmName(mUserName, mCreo, mContext);
                                            }else{
                                                mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("CreoNameInvalid"), false);
                                            }
                                            break;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onSequenceStarted() {

                        }
                    };
                }

            }
        };

        // Height and weight are printed with Float.toString, so whole values show a trailing ".0".
        ShiftLabel height = new ShiftLabel("H: " + Float.toString(mCreo.getHeight(mContext)) + " m", lInfoStyle, mContext);
        ShiftLabel weight = new ShiftLabel("W: " + Float.toString(mCreo.getWeight(mContext)) + " kg", lInfoStyle, mContext);
        ShiftLabel location = new ShiftLabel(mCreo.mCaughtLocation, lInfoStyle, mContext);
        ShiftLabel className = new ShiftLabel("Class: " + mCreo.getCreoClassName(mContext), lInfoStyle, mContext);
        ShiftLabel xpLabel = new ShiftLabel("XP: " + (int) mCreo.mEXPGainedFromCurrentLevel + "/" + CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext), lInfoStyle, mContext);

        this.addActor(height);
        this.addActor(weight);
        this.addActor(location);
        this.addActor(className);
        this.addActor(xpLabel);
        this.addActor(mCreoName);

        height.setFontScale(mContext.scaleLabelInfo);
        weight.setFontScale(mContext.scaleLabelInfo);
        location.setFontScale(mContext.scaleLabelInfo);
        className.setFontScale(mContext.scaleLabelInfo);
        xpLabel.setFontScale(mContext.scaleLabelInfo);
        scaleCreoName();


        // Each label is centered on x 102: a 40-unit-wide label starts at 82. The rows step down
        // by 13 units from 115 to 63.
        final int xPose = 102;
        className.setPosition((int) (xPose - className.getPrefWidth() / 2), 115);
        height.setPosition((int) (xPose - height.getPrefWidth() / 2), 102);
        weight.setPosition((int) (xPose - weight.getPrefWidth() / 2), 89);
        location.setPosition((int) (xPose - location.getPrefWidth() / 2), 76);
        xpLabel.setPosition((int) (xPose - xpLabel.getPrefWidth() / 2), 63);
        // The name's top edge sits at y 141, whatever its height.
        mCreoName.setPosition((int) (xPose - mCreoName.getPrefWidth() / 2), 141 - mCreoName.getPrefHeight());

        // Added after positioning, so the name button becomes selectable together with the toggle
        // and back buttons.
        this.menuGroup.add(mCreoName);


    }

    /**
     * Names wider than 42 units are drawn at the info label scale around a bottom-left origin, so
     * they grow to the right from their position. Shorter names are drawn at scale 1, and
     * transform stays enabled if it was turned on earlier. Called again after a rename.
     */
    private void scaleCreoName() {
        // getPrefWidth is the width at the button's own layout, so the test is made before any
        // scale is applied.
        if (mCreoName.getPrefWidth() > 42) {
            mCreoName.setTransform(true);
            mCreoName.setOrigin(0, 0);
            mCreoName.setScale(mContext.scaleLabelInfo);

        } else {
            mCreoName.setScale(1);
        }
    }

    /**
     * Adds the current stat values as a second column at x 148, rounded to whole numbers. Stat
     * indices 0 to 4 map in turn to HP, attack, defense, special and speed, with HP on the top
     * row.
     */
    private void attachStats() {

        ShiftLabel atk = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(1, false))), infoLabelStyle, mContext);
        ShiftLabel def = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(2, false))), infoLabelStyle, mContext);
        ShiftLabel spc = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(3, false))), infoLabelStyle, mContext);
        ShiftLabel spd = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(4, false))), infoLabelStyle, mContext);
        ShiftLabel hp = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(0, false))), infoLabelStyle, mContext);

        this.addActor(atk);
        this.addActor(def);
        this.addActor(spc);
        this.addActor(spd);
        this.addActor(hp);

        final int xPose = 148;
        hp.setPosition((int) (xPose - hp.getPrefWidth() / 2), 115);
        atk.setPosition((int) (xPose - atk.getPrefWidth() / 2), 102);
        def.setPosition((int) (xPose - def.getPrefWidth() / 2), 89);
        spc.setPosition((int) (xPose - spc.getPrefWidth() / 2), 76);
        spd.setPosition((int) (xPose - spd.getPrefWidth() / 2), 63);

    }


    /**
     * The stat polygon is added inside statBack, so it is positioned relative to that background
     * at (161, 68) and moves with it.
     */
    private void attachStatDisplay() {
        GroupImage statBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo info Stat back"), mContext);
        StatDisplay stats = new StatDisplay(mCreo, mContext);

        statBack.setPosition(161, 68);
        this.addActor(statBack);

        statBack.addActor(stats.getPoly());
    }

    /**
     * Builds the text box in the lower right. It holds the wrapped species description, shown
     * first, and a hidden data sheet with HP, ID, class, and up to three boon and condition icons
     * each.
     */
    private void attachMonDescription() {
        GroupImage lBoxImg = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), mContext);
        mMonDescription = new ShiftLabel(mCreo.getID().getDescription(mContext), infoLabelStyle, mContext);
        mMonDescription.setColor(GameConstants.COLOR_BLACK_TEXT);

        this.addActor(lBoxImg);
        lBoxImg.addActor(mMonDescription);

        // The box's right edge is placed 5 units inside the panel's right edge; for a 200-wide
        // panel and a 120-wide box, the box starts at x 75.
        int xPos = (int) (this.getWidth() - 5);
        // The label starts 2.5 percent in and is 95 percent wide, leaving equal 2.5 percent
        // margins. A 200-unit box gives x 5 and width 190.
        int labelXPos = (int) (lBoxImg.getWidth() * lBoxImg.getScaleX() * 0.025f);
        int labelYPos = (int) lBoxImg.getHeight() - 1;
        int width = (int) (lBoxImg.getWidth() * lBoxImg.getScaleX() * 0.95f);
        mMonDescription.setWrap(true);
        mMonDescription.setWidth(width);
        // Height is taken from the preferred height after wrapping at the new width, so the text's
        // top aligns one unit below the box's top.
        mMonDescription.setHeight(mMonDescription.getPrefHeight());
        lBoxImg.setPosition(xPos - lBoxImg.getWidth(), 1);
        mMonDescription.setPosition(labelXPos, labelYPos - mMonDescription.getHeight());

        mMonData = new Group();
        lBoxImg.addActor(mMonData);
        mMonData.setVisible(false);
        ShiftLabel hp = new ShiftLabel(mContext.mLanguageManager.getString("LabelHP") + mCreo.mCurrentHP + "/" + mCreo.mTotalHP, infoLabelStyle, mContext);
        ShiftLabel type = new ShiftLabel(mContext.mLanguageManager.getString("LabelClass") + "" + mCreo.getCreoClass(mContext) + "", infoLabelStyle, mContext);
        ShiftLabel boon = new ShiftLabel(mContext.mLanguageManager.getString("LabelBoon"), infoLabelStyle, mContext);
        ShiftLabel cond = new ShiftLabel(mContext.mLanguageManager.getString("LabelCond"), infoLabelStyle, mContext);
        ShiftLabel id = new ShiftLabel("Creo ID: #" + Integer.toString(mCreo.getID().getWikiIDNumber()), infoLabelStyle, mContext);
        int xDiff = (int) (lBoxImg.getWidth() * 0.4f);
        // Row spacing is the label's text height plus 2 units; type, boon and condition rows step
        // down by this amount from the HP row.
        int yDiff =  2 + (int) hp.getPrefHeight();

        hp.setPosition(5, labelYPos - hp.getHeight());
        id.setPosition(xDiff, hp.getY());
        type.setPosition(5, hp.getY() - yDiff*1);
        boon.setPosition(5, hp.getY() - yDiff*2);
        cond.setPosition(xDiff, boon.getY());

        mMonData.addActor(hp);
        mMonData.addActor(id);
        mMonData.addActor(type);
        mMonData.addActor(boon);
        mMonData.addActor(cond);
        Image[] boonIcons = new Image[3];
        Image[] condIcons = new Image[3];

        int i = 0;
        // Null and NONE entries are skipped without using a slot, so only real boons count toward
        // the three icons. Icon i is placed after the label at 2 + i times (icon width + 1), so
        // 10-unit icons start at offsets 2, 13 and 24.
        for (EBoons boons : mCreo.mBoons.keySet()) {
            if (i < boonIcons.length) {
                if (!(boons == null) && !boons.equals(EBoons.NONE)) {
                    boonIcons[i] = new Image(boons.getIconTextureRegion(mContext)[0]);
                    boonIcons[i].setPosition(boon.getX() + boon.getWidth() + 2F + (boonIcons[i].getWidth() + 1) * i, boon.getY() + 2);
                    mMonData.addActor(boonIcons[i]);
                    i++;
                }
            }else{
                mCreo.mBoons.remove(boons);
            }
        }
        i = 0;
        // Conditions are laid out the same way as boons, in the right half of the box next to the
        // condition label.
        for (EConditions condition : mCreo.mConditions.keySet()) {
            if (i < condIcons.length) {
                if (!(condition == null) && !condition.equals(EConditions.NONE)) {
                    condIcons[i] = new Image(condition.getIconTextureRegion(mContext)[0]);
                    condIcons[i].setPosition(cond.getX() + cond.getWidth() + 2F + (condIcons[i].getWidth() + 1) * i, cond.getY() + 2);
                    mMonData.addActor(condIcons[i]);
                    i++;
                }
            }else{
                mCreo.mConditions.remove(condition);
            }
        }
    }

    /**
     * The back button uses frame 0 of the shared back button texture as its up image and frame 1
     * as its down image. Activating it calls backProcedure, which delegates to the scene's back
     * handling.
     */
    private MenuButton attachBackButton() {
        TextureRegion[] backButtonTextures = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");
        Button.ButtonStyle lBackStyle = new Button.ButtonStyle();
        lBackStyle.up = new TextureRegionDrawable(backButtonTextures[0]);
        lBackStyle.down = new TextureRegionDrawable(backButtonTextures[1]);
        lBackStyle.checkedOver = GeneralMethods.getcheckedOverTexture(lBackStyle, mContext);
        lBackStyle.checked = GeneralMethods.getcheckedTexture(lBackStyle, mContext);

        MenuButton lBackButton = new MenuButton(lBackStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                backProcedure();
            }
        };

        this.addActor(lBackButton);
        lBackButton.setPosition(BACK_X, BACK_Y);
        menuGroup.add(lBackButton);
        return lBackButton;
    }

    /**
     * Returns the two element badges at x 11 and 26. A creo whose second element is NONE gets its
     * first element in both badges, so a single fire element shows two fire icons.
     */
    private Image[] getElementBadge() {
        Image[] badges = new Image[]{null, null};
        Image elem1 = new Image(getElementalImage(mCreo.getElement(mContext)[0]));
        int j = mCreo.getElement(mContext)[1].equals(EElements.NONE) ? 0 : 1;
        Image elem2 = new Image(getElementalImage(mCreo.getElement(mContext)[j]));
        final int yPose = 141;

        elem1.setPosition(11, yPose);
        elem2.setPosition(26, yPose);

        badges[0] = elem1;
        badges[1] = elem2;
        return badges;
    }

    /**
     * Maps each listed element to its battle icon; any element not listed here, including NONE,
     * gets the normal icon.
     */
    private TextureRegion getElementalImage(EElements pElement) {
        switch (pElement) {
            case WATER:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water");
            case AIR:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air");
            case LIGHT:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light");
            case DARK:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark");
            case ELECTRIC:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric");
            case NATURE:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature");
            case EARTH:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth");
            case FIRE:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire");
            default:
                return mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal");
        }
    }


    /**
     * Shows a query built from the old and new names. Cancel hides the query and text box but
     * leaves the keyboard scene active. Confirm applies the name and switches back to this scene.
     */
    private void confirmName(final String pName, final Creo pCurrentCreo, final EvoCreoMain pMain) {
//        Display query box
        pMain.mSceneManager.mNotificationScene.setQueryText(
                pMain.mLanguageManager.getString("CreoNameConfirm") + pCurrentCreo.getName() + pMain.mLanguageManager
                        .getString("space_to_space") + pName + "?", false, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(int pSource) {
                switch (pSource) {
                    //back button
                    case 0:
                        pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        pMain.mSceneManager.mNotificationScene.hideTextBox(true, null);
                        break;
                    //check button
                    case 1:
                        applyUserNameAndReturn(pName, pCurrentCreo, pMain);
                        pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        break;
                }
            }
        });
    }

    /**
     * Switches back to the creo info scene. The name is applied at the start of the switch, so the
     * label and the creo list already show it when the switch ends.
     */
    private void applyUserNameAndReturn(final String pName, final Creo pCurrentCreo, final EvoCreoMain pMain) {
        new SceneSwitchLoadSequence(pMain.mSceneManager.mCreoInfoScene, pMain) {
            @Override
            public void onSequenceStarted() {
                // The name is written to the creo first, because updateNames in the creo scene
                // reads it back.
                pCurrentCreo.setName(pName);
                pCurrentCreo.setNameChanged(true);
                mCreoName.getLabel().setText(pName);
                mContext.mSceneManager.mCreoScene.updateNames();
                // The rescale follows the label text change, because its width test depends on the
                // new text.
                scaleCreoName();
            }

            @Override
            public void onSequenceFinished() {
                // The keyboard scene is deleted only after the switch finishes, once it is no
                // longer on screen.
                pMain.mSceneManager.mKeyboardScene.delete();
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pLoadHandler) {
                pMain.mSceneManager.mNotificationScene.hideBoxImediate();
                pLoadHandler.unpauseTimeline();
            }
        };
    }
}
