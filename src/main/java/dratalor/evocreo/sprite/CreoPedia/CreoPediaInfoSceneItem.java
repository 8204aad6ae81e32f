/*
 * Builds the CreoPedia detail page for one creo as a group drawn on the info background. The
 * constructor stores its inputs, then creates the back button, the hidden evolution panel, the
 * description box and the stat panel. attachImage is called separately to add the animated battle
 * sprite group, the ID and name labels and the element icons. The battle group and the evolution
 * group share the same 72x78 box at (5, 59), and the listeners attached to each receive this item.
 * onDetached nulls creo, mScene and mContext, so no other method may run after it.
 */
package dratalor.evocreo.sprite.CreoPedia;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.creoInfo.StatDisplay;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.scene.MyScene;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreoPediaShowFrontListener;
import unnamed.CreoPediaShowBackListener;
import unnamed.CreoPediaFrameListener;
import unnamed.CreoPediaLoopListener;
import unnamed.CreoPediaMoveButton;

public class CreoPediaInfoSceneItem extends GroupImage
{
    /**
     * Fixed local position of the back button inside this item, applied in createBackButton.
     */
    public static final int BACK_X = 8;

    public static final int BACK_Y = 10;

    protected static final String TAG = "CreoPediaInfoSceneItem";

    private EvoCreoMain mContext;

    private CreoBase  creo;

    private MyScene             mScene;

    private boolean             owned;

    private boolean             discovered;

    private Group               battleGroup;

    private Group               evolutionGroup;

    private MenuButtonGroup     menuGroup;

    private LabelStyle          descriptionStyle;

    private MenuButton          backButton;

    /**
     * Static accessor that lets outside code, such as the listeners given this item, reach the
     * battle group.
     */
    public static Group getBattleGroup(CreoPediaInfoSceneItem pCreoPediaInfoSceneItem)
    {
        return pCreoPediaInfoSceneItem.battleGroup;
    }

    public static Group getEvolutionGroup(CreoPediaInfoSceneItem pCreoPediaInfoSceneItem)
    {
        return pCreoPediaInfoSceneItem.evolutionGroup;
    }

    /**
     * Assignment must come first because every build step reads mContext and creo. menuGroup must
     * exist before createBackButton, which registers the button in it. The battle image is not
     * built here; attachImage adds it later.
     */
    public CreoPediaInfoSceneItem(CreoBase pCreo, boolean pOwned, boolean pDiscovered, MyScene pScene,
                                  EvoCreoMain pContext)
    {
        super(pContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("CreoPedia Info Background"), pContext);

        mContext = pContext;
        creo = pCreo;
        mScene = pScene;
        owned = pOwned;
        discovered = pDiscovered;

        battleGroup = new Group();

        evolutionGroup = new Group();

        menuGroup = new MenuButtonGroup(getStage(), mContext);

        descriptionStyle = new LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT);

        backButton = createBackButton();

        buildEvolutionPanel();
        buildDescriptionPanel();
        buildStatPanel();
    }

    /**
     * Clears the children of the two panels and the back button and drops the references.
     * attachImage, getCreoID and backProcedure would throw on the nulled fields after this runs.
     */
    @Override
    public void onDetached()
    {
        creo = null;
        mScene = null;
        mContext = null;

        evolutionGroup.clear();
        evolutionGroup = null;

        battleGroup.clear();
        battleGroup = null;

        backButton.clear();
        backButton = null;
    }

    public ECreo_ID getCreoID()
    {
        return creo.getID();
    }

    /**
     * Static entry point so outside code can trigger the same back action as the button; it
     * forwards to the scene's back handling.
     */
    public static void pressBack(CreoPediaInfoSceneItem pCreoPediaInfoSceneItem)
    {
        pCreoPediaInfoSceneItem.backProcedure();
    }

    private void backProcedure()
    {
        mScene.onBackButtonPressed();
    }

    /**
     * Lays out one row per evolution, first element-based ones and then level-based ones, with y
     * counting rows 9 px apart from the top of the 78 px group. For example, the first element
     * row's icon sits at y = 78 - 9 = 69. A level row that follows one element row uses y = 1,
     * giving 78 - 4 - 18 = 56. The group starts hidden.
     */
    private void buildEvolutionPanel()
    {
        evolutionGroup.clear();
        evolutionGroup.setVisible(false);
        evolutionGroup.setSize(72, 78);
        evolutionGroup.setPosition(5, 59);
        addActor(evolutionGroup);
        evolutionGroup.addListener(new CreoPediaShowFrontListener(this));

        ShiftLabel label = null;
        TextureRegion arrow = mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow")[0];

        int y = 0;

        //Creates Evolution Panel with elements
        if (creo.getCreoData(mContext).getEvolutionElement().size() > 0)
        {
            // Elements are checked in EElements.getElements() order, and only those that
            // canEvolveByElement accepts add a row, so the row order follows that array.
            EElements[] pElements = EElements.getElements();
            for (int i = 0; i < pElements.length; i++)
            {
                if (CreoMethodsEvolution.canEvolveByElement(creo, pElements[i], mContext))
                {
                    Image elementImage = createElementIcon(pElements[i]);
                    // A zero origin makes the half-scale shrink toward the icon's bottom-left
                    // corner, so setPosition still places that corner at x = 10.
                    elementImage.setOrigin(0, 0);
                    elementImage.setScale(.5f);
                    elementImage.setPosition(10, evolutionGroup.getHeight() - (y + 1) * 9);
                    elementImage.setTouchable(Touchable.disabled);

                    Image arrrowImage = new Image(arrow);
                    arrrowImage.setRotation(90);
                    arrrowImage.setPosition(35, elementImage.getY() - 5);
                    arrrowImage.setTouchable(Touchable.disabled);

                    ECreo_ID destinationCreo = creo.getEvolutionByElement(mContext).get(pElements[i]);
                    // Targets are shown as ordinal + 1, so the first ECreo_ID constant reads "#1".
                    label =
                            new ShiftLabel("#" + (destinationCreo.ordinal() + 1), mContext.whiteLabelStyle, mContext);
                    label.setPosition(40, elementImage.getY() - 4);
                    label.setTouchable(Touchable.disabled);

                    evolutionGroup.addActor(elementImage);
                    evolutionGroup.addActor(arrrowImage);
                    evolutionGroup.addActor(label);
                    y++;
                }
            }
        }

        if (creo.getCreoData(mContext).getEvolution().size() > 0)
        {
            //Creates Evolution Panel with Levels
            for (int i = 1; i <= 100; i++)
            {
                List<Integer> list = new ArrayList(creo.getCreoData(mContext).getEvolution().keySet());

                for (int j = 0; j < list.size(); j++)
                {
                    // Unboxes the Integer key for a numeric comparison with i.
                    if (list.get(j) == i)
                    {
                        label = new ShiftLabel(mContext.mLanguageManager.getString("LabelLvl") + i, mContext.whiteLabelStyle, mContext);
                        label.setPosition(5, evolutionGroup.getHeight() -4 - (y + 1) * 9);
                        label.setTouchable(Touchable.disabled);

                        Image arrrowImage = new Image(arrow);
                        arrrowImage.setRotation(90);
                        arrrowImage.setPosition(47, label.getY() - 1);
                        arrrowImage.setTouchable(Touchable.disabled);

                        ECreo_ID destinationCreo = creo.getEvolutionByLevel(mContext).get(i);
                        ShiftLabel label2 =
                                new ShiftLabel("#" + (destinationCreo.ordinal() + 1), mContext.whiteLabelStyle, mContext);
                        label2.setPosition(50, label.getY());
                        label2.setTouchable(Touchable.disabled);

                        evolutionGroup.addActor(label);
                        evolutionGroup.addActor(arrrowImage);
                        evolutionGroup.addActor(label2);
                        y++;
                    }
                }
            }
        }

        // A y of 0 means neither loop added a row, so a centered placeholder is shown instead.
        if (y == 0)
        {
            label = new ShiftLabel("No Evolutions", mContext.whiteLabelStyle, mContext);
            label.setPosition((int) (evolutionGroup.getWidth() * .5f - label.getPrefWidth() * .5f),
                              (int) (evolutionGroup.getHeight() * .5f));
            label.setTouchable(Touchable.disabled);
            evolutionGroup.addActor(label);
        }
    }

    /**
     * Builds the clickable battle-sprite area. clear() also removes listeners, so a repeated call
     * leaves only one back listener on the group. Both animations play with the same arguments,
     * and each gets a listener holding both images. The back image starts hidden.
     */
    public void attachImage()
    {
        battleGroup.clear();
        battleGroup.addListener(new CreoPediaShowBackListener(this));

        //creates the battle image, the region that can be clicked on to view the evolution options

        AnimatedImage frontImage =
                new AnimatedImage(creo.getID().getBattleTexture(true, true, creo.mAltColor, mContext));
        AnimatedImage backImage = new AnimatedImage(creo.getID().getBattleTexture(true, false, creo.mAltColor, mContext));
        backImage.setVisible(false);

        battleGroup.setSize(72, 78);
        battleGroup.addActor(frontImage);
        battleGroup.addActor(backImage);

        ShiftLabel creoID =
                new ShiftLabel(Integer.toString(creo.getID().getWikiIDNumber()), mContext.whiteLabelStyle, mContext);
        ShiftLabel creoLevel = new ShiftLabel(creo.getName(), mContext.whiteLabelStyle, mContext);

        frontImage.play(10, -1, new CreoPediaFrameListener(this, frontImage, backImage));
        backImage.play(10, -1, new CreoPediaLoopListener(this, frontImage, backImage));

        // An unowned creo is drawn as a black silhouette with "----" as its name, and its element
        // icons are skipped further down.
        if (!owned)
        {
            frontImage.setColor(GameConstants.COLOR_BLACK_TEXT);
            backImage.setColor(GameConstants.COLOR_BLACK_TEXT);
            creoLevel.setText("----");
        }

        addActor(battleGroup);
        Image[] elements = buildElementIcons();

        if (owned)
        {
            addActor(elements[0]);
            addActor(elements[1]);
        }

        // Centers the front image in the 72x78 group, using scaleX for both axes. An unscaled
        // 64x64 image gives frontX = 36 - 32 = 4 and frontY = 39 - 32 = 7. The back image reuses
        // the same position.
        int frontX = (int) (battleGroup.getWidth() * .5f - frontImage.getWidth() * frontImage.getScaleX() / 2);
        int frontY = (int) (battleGroup.getHeight() * .5f - frontImage.getHeight() * frontImage.getScaleX() / 2);

        battleGroup.setPosition(5, 59);
        frontImage.setPosition(frontX, frontY);
        backImage.setPosition(frontX, frontY);

        // The ID label is right-aligned to x = 152 and the name is centered on x = 102. Both are
        // placed so that their tops sit at y = 140.
        creoID.setPosition((int)(152-creoID.getWidth()), 140-creoID.getHeight());
        creoLevel.setPosition((int) (102 - creoLevel.getPrefWidth() / 2), 140 - creoLevel.getHeight());
        // Raises the battle group above the earlier children so it draws over the hidden evolution
        // panel at the same spot.
        battleGroup.setZIndex(10);

        addActor(creoID);
        addActor(creoLevel);

        frontImage.setTouchable(Touchable.disabled);
        backImage.setTouchable(Touchable.disabled);
    }

    /**
     * Only a discovered creo gets the stat background at (161, 68) with the StatDisplay shape.
     * Otherwise "UNKNOWN" is centered horizontally on x = 198.
     */
    private void buildStatPanel()
    {
        if (discovered)
        {
            GroupImage back = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo info Stat back"), mContext);

            StatDisplay stats = new StatDisplay(creo, mContext);
            back.setPosition(161, 68);

            addActor(back);
            back.addActor(stats.getPoly());
        }
        else
        {
            ShiftLabel unknownLabel = new ShiftLabel("UNKNOWN", mContext.whiteLabelStyle, mContext);
            unknownLabel.setPosition(198 - unknownLabel.getWidth() / 2, 110);
            addActor(unknownLabel);
        }
    }

    /**
     * Places the text box 5 px inside this item's right edge at y = 1. The description wraps
     * within 95% of the box width with a 2.5% left inset. For a 200 px box at scale 1 the label
     * starts at x = 5 and is 190 px wide.
     */
    private void buildDescriptionPanel()
    {
        GroupImage textFrame = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), mContext);
        ShiftLabel label = new ShiftLabel(creo.getID().getDescription(mContext), descriptionStyle, mContext);
        label.setColor(GameConstants.COLOR_BLACK_TEXT);

        addActor(textFrame);
        textFrame.addActor(label);

        int frameX = (int) (this.getWidth() - 5);
        int labelX = (int) (textFrame.getWidth() * textFrame.getScaleX() * .025f);
        int labelY = ((int) textFrame.getHeight() - 1);
        int labelWidth = (int) (textFrame.getWidth() * textFrame.getScaleX() * .95f);

        // Wrap and width must be set before getPrefHeight is read so the height counts the wrapped
        // lines. The label is then top-aligned 1 px below the frame top.
        label.setWrap(true);
        label.setWidth(labelWidth);
        label.setHeight(label.getPrefHeight());

        textFrame.setPosition(frameX - textFrame.getWidth(), 1);
        label.setPosition(labelX, labelY - label.getHeight());

        // For an undiscovered creo the wrapped description is replaced by a single unwrapped
        // "UNKNOWN" centered in the box.
        if(!discovered)
        {
            label.setText("UNKNOWN");
            label.setWrap(false);
            label.setPosition((int)(textFrame.getWidth()/2 - label.getPrefWidth()/2 ), (int)(textFrame.getHeight()/2 - label.getHeight()/2));
        }
    }

    /**
     * Frames 0 and 1 of the tiled texture become the up and down states. The button is added both
     * as a child and to menuGroup, and it receives this item.
     */
    private MenuButton createBackButton()
    {
        TextureRegion[] tempArray =
                mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");
        ButtonStyle buttonStyle = new ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(tempArray[0]);
        buttonStyle.down = new TextureRegionDrawable(tempArray[1]);

        MenuButton button = new CreoPediaMoveButton(this, buttonStyle, mContext);
        addActor(button);
        menuGroup.add(button);
        button.setPosition(BACK_X, BACK_Y);

        return button;
    }

    /**
     * Maps each element to its battle icon texture. Any element without a case, NONE included,
     * yields null.
     */
    private Image createElementIcon(EElements element)
    {
        Image elementImage;
        switch (element)
        {
            case FIRE:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"));
                break;
            case WATER:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"));
                break;
            case ELECTRIC:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"));
                break;
            case NATURE:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"));
                break;
            case AIR:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"));
                break;
            case EARTH:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"));
                break;
            case LIGHT:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"));
                break;
            case DARK:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"));
                break;
            case NORMAL:
                elementImage =
                        new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"));
                break;
            default:
                elementImage = null;
        }
        return elementImage;
    }

    /**
     * A creo whose second element is NONE shows its first icon twice, so both slots are always
     * filled. The two icons sit 15 px apart at y = 141.
     */
    private Image[] buildElementIcons()
    {
        Image[] elementImages = new Image[2];

        Image element1 = createElementIcon(creo.getElement(mContext)[0]);
        Image element2;
        if (creo.getElement(mContext)[1].equals(EElements.NONE))
        {
            element2 = createElementIcon(creo.getElement(mContext)[0]);
        }
        else
        {
            element2 = createElementIcon(creo.getElement(mContext)[1]);
        }

        element1.setPosition(11, 141);
        element2.setPosition(26, 141);

        elementImages[0] = element1;
        elementImages[1] = element2;

        return elementImages;
    }
}
