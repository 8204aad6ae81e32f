/*
 * Builds the 240 by 160 multiplayer profile panel in the main menu and keeps it in step with the
 * multiplayer save data. The constructor draws a backing rectangle and a left banner, then adds a
 * back button, and attachGeneralSprites adds the avatar button, EXP info, Creo holder and
 * change-party button, all registered in menuGroup. Pressing the avatar button shows a
 * SelectionBoxScene overlay whose items, built by getAvatarButtons, store and save the chosen
 * avatar through setAvatar. updateMultiplayerData reads the party and avatar from the save
 * manager, and needs attachGeneralSprites to have run first because setAvatar places actors on
 * mAvatarBack.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.multiplayer.UserEXPSprite;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.SelectionBoxScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class MPProfileMenuSprite extends Group {
    private static final String TAG = MPProfileMenuSprite.class.getSimpleName();

    /**
     * Frame indices handed to AnimatedImage.play in attachCreoHolderSprites; both frames get the
     * same duration, derived from the Creo's health.
     */
    protected static final int ICON_FRAMES[] = new int[] {0, 1};
    private MenuTextButton mBackButton;
    private MenuButton mAvatarBack;
    private AnimatedImage mAvatar;
    private Table mTextTable;
    private ShiftLabel mAvatarText;
    /**
     * Collects each avatar type in the order its selection button was built by getAvatarButtons;
     * entries are not cleared between calls.
     */
    private ArrayList<ENPC_Type> mAvatarAdded;
    private Image mLeftBorder;
    private GroupImage mCreoHolder;
    private MenuTextButton mChangePartyButton;
    /**
     * Holds the back, avatar and change-party buttons, in the order they are created.
     */
    public MenuButtonGroup menuGroup;
    public UserEXPSprite mEXPInfo;
    private MenuStructure mMenu;
    private MainMenuScene mScene;
    private EvoCreoMain mContext;
    private SelectionBoxScene mAvatarSelection;

    /**
     * menuGroup must exist before attachBackButton and attachGeneralSprites run, because both
     * register buttons in it.
     */
    public MPProfileMenuSprite(final MainMenuScene pType,
                               MenuStructure pMenu,
                               final EvoCreoMain pContext) {
        super();
        // Child positions below are absolute pixel values inside this fixed size.
        this.setSize(240,160);
        mContext = pContext;
        mScene = pType;
        mMenu = pMenu;
        mAvatarAdded = new ArrayList<>();
        this.setOrigin(0,0);
        // The draw override sets the static shader only for this image and resets it to null, so
        // later actors draw with the default shader.
        mLeftBorder = new Image(pContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        // Extends one pixel past every edge: x runs from -1 over a width of 242, and y from -1
        // over a height of 162.
        RectangleActor backing = new RectangleActor(-1,-1,(int)this.getWidth() + 2, (int)this.getHeight() + 2, pContext) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        backing.setColor(GameConstants.COLOR_MAIN_MENU);
        this.addActor(backing);
        this.addActor(mLeftBorder);
        menuGroup = new MenuButtonGroup(pContext);
        mBackButton = attachBackButton();
        menuGroup.add(mBackButton);
        attachGeneralSprites();
    }

    /**
     * Removes the panel and deletes the overlay and back button, then nulls the references.
     * Methods such as updateTextures dereference these fields, so the instance cannot be reused
     * afterwards.
     */
    public void onDetached() {
        this.remove();
        mAvatarSelection.delete();
        mBackButton.delete();
        mBackButton = null;
        mAvatarSelection = null;
        menuGroup = null;
        mMenu = null;
        mScene = null;
        mLeftBorder = null;
        mEXPInfo = null;
        mCreoHolder = null;
    }

    /**
     * Does something only once attachGeneralSprites has created mAvatarBack. Disposing menuGroup
     * also affects the back button registered in it.
     */
    public void detachGeneralSprites() {
        if (mAvatarBack != null) {
            mAvatarBack.remove();
            mAvatarSelection.delete();
            menuGroup.dispose();
        }
    }

    /**
     * Rebuilds every style from the textures the asset manager currently holds, mirroring the
     * styles set in attachGeneralSprites and attachBackButton; all the fields it touches must
     * already exist.
     */
    public void updateTextures() {
        mLeftBorder.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner")));
        mBackButton.setStyle(MainMenuSprite.getStyle(mContext));

        // The same region is used for all four states, so the avatar button looks the same whether
        // pressed or checked.
        Button.ButtonStyle tempStyle = new Button.ButtonStyle();
        TextureRegion tempBack = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Avater Back");
        tempStyle.up = new TextureRegionDrawable(tempBack);
        tempStyle.down = new TextureRegionDrawable(tempBack);
        tempStyle.checked = new TextureRegionDrawable(tempBack);
        tempStyle.checkedOver = new TextureRegionDrawable(tempBack);
        mAvatarBack.setStyle(tempStyle);
        mEXPInfo.updateTexture();

        mCreoHolder.mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Creo Select Back")));
        TextButton.TextButtonStyle tempStyle2 = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        tempStyle2.up = new TextureRegionDrawable(regions[0]);
        tempStyle2.down = new TextureRegionDrawable(regions[1]);
        tempStyle2.checkedOver = GeneralMethods.getcheckedOverTexture(tempStyle2, mContext);
        tempStyle2.checked = GeneralMethods.getcheckedTexture(tempStyle2, mContext);
        tempStyle2.font = mContext.mAssetManager.mFont;
        tempStyle2.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mChangePartyButton.setStyle(tempStyle2);
        mAvatarSelection.getListBox().getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Selection Back")));
    }

    public void attachGeneralSprites() {
        // Derived from the 160 pixel height: (int)(160 * 0.03f) = (int)4.8 = 4.
        int creoHolderY = (int)(this.getHeight() * 0.03f);

        Button.ButtonStyle tempStyle = new Button.ButtonStyle();
        TextureRegion tempBack = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Avater Back");
        tempStyle.up = new TextureRegionDrawable(tempBack);
        tempStyle.down = new TextureRegionDrawable(tempBack);
        tempStyle.checked = new TextureRegionDrawable(tempBack);
        tempStyle.checkedOver = new TextureRegionDrawable(tempBack);
        mAvatarBack = new MenuButton(tempStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The overlay is shown first, then its list is rebuilt so it reflects current
                // purchases, and only then animated in.
                mScene.setOverlayScreen(mAvatarSelection, true);
                updateAvatarSelection();
                mAvatarSelection.showList();
            }
        };
        // Right edge sits at x 238, two pixels inside the 240 pixel width.
        mAvatarBack.setPosition(238 - mAvatarBack.getWidth(), 54);
        menuGroup.add(mAvatarBack);

        AnimatedImage arrow = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        arrow.setPosition(mAvatarBack.getWidth() - arrow.getWidth(), 1);
        arrow.play(2);
        mAvatarBack.addActor(arrow);

        mEXPInfo = new UserEXPSprite(mContext);
        this.addActor(mEXPInfo);
        // Shares the avatar button's y so the EXP info lines up beside it.
        mEXPInfo.setPosition(82,mAvatarBack.getY());

        mCreoHolder = new GroupImage(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Creo Select Back"), mContext);
        mCreoHolder.setOrigin(0,0);
        this.addActor(mCreoHolder);
        mCreoHolder.setPosition(238 - mCreoHolder.getWidth(), creoHolderY);


        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mChangePartyButton = new MenuTextButton(mContext.mLanguageManager.getString("ChangeLabel"), style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                changeParty();
            }
        };
        // Placed in this group, not inside mCreoHolder, so the clear() in attachCreoHolderSprites
        // leaves it in place; it is offset 81 by 31 from the holder's corner.
        mChangePartyButton.setPosition(mCreoHolder.getX() + 81, mCreoHolder.getY() + 31);
        menuGroup.add(mChangePartyButton);
        this.addActor(mChangePartyButton);

        // Added after the change-party button, so it draws above it.
        this.addActor(mAvatarBack);

        mAvatarSelection = new SelectionBoxScene(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Selection Back"), mContext);
        ArrayList<GroupListItem> buttons = getAvatarButtons();
        mAvatarSelection.create(3, 14, 20, buttons, true);
        // Insets the list area two pixels on each side and trims four pixels from the background
        // height.
        mAvatarSelection.setDimensions(2,2,(int)mAvatarSelection.getListBox().getWidth(), mAvatarSelection.getBackgroundTexture().getRegionHeight() - 4);
    }

    /**
     * Rebuilds the party icons from scratch: the holder is cleared, and sprites are created only
     * for non-null party slots. The sprite array has five slots indexed like
     * MULTIPLAYER_CREO_PARTY.
     */
    private void attachCreoHolderSprites() {
        mCreoHolder.clear();
        AnimatedImage[] creoSprites = {null, null, null, null, null};
        for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length; i++) {
            if (mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i] != null) {
                creoSprites[i] = new AnimatedImage(mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i].getID().getWorldTexture(mContext, mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i].mAltColor));
            }
        }

        for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length; i++) {
            if (mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i] != null && creoSprites[i] != null) {
                mCreoHolder.addActor(creoSprites[i]);
                creoSprites[i].setScale(mContext.scaleSmallSprite);
                creoSprites[i].setOrigin(0,0);
                Creo c = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i];
                // Slot centres step by 27 pixels, so slot 0 centres at x 27 and slot 4 at x 135;
                // half the scaled sprite width is subtracted to centre each icon.
                creoSprites[i].setPosition(27 + i * 27 - (creoSprites[i].getWidth() * creoSprites[i].getScaleX()) / 2, 6);
                // Maps HP to a value from 1 to 10. For 45 of 100 HP, 4.5 truncates to 4, plus 1
                // gives 5; full HP gives 11, which is clamped to 10; 0 HP gives 1.
                int health = (int)((c.mCurrentHP * 10.0f) / c.mTotalHP) + 1;
                if (health > 10) {
                    health = 10;
                }
                creoSprites[i].play(new float[] {health, health}, ICON_FRAMES);
            }
        }
    }

    /**
     * Switches to the Creo portal scene. Before create() runs, the background step sets the
     * portal's previous scene and puts it into multiplayer mode with a listener that refreshes the
     * party icons and the scene's profile once the portal finishes.
     */
    private void changeParty() {
        new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoPortal, mContext, false, false, false, true) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
                mContext.mSceneManager.mCreoPortal.setPreviousScene(mContext.mSceneManager.mMainMenuScene);
                mContext.mSceneManager.mCreoPortal.setMultiplayer(true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        attachCreoHolderSprites();
                        mScene.mMultiplayerSprite.mProfile.updateMultiplayerData();
                    }
                });
                mContext.mSceneManager.mCreoPortal.create();
                // The timeline is resumed only after the portal has been created, so the sequence
                // continues with a ready scene.
                if (timeline != null) {
                    timeline.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {

            }
        };
    }

    /**
     * Stores the avatar in the save manager and writes the multiplayer save only when pSave is
     * true. The previous animation is removed and replaced. The name label and its table are built
     * on the first call only; later calls just change the text.
     */
    protected void setAvatar(final ENPC_Type iNPCType, boolean pSave) {
        mContext.mSaveManager.MULTIPLAYER_AVATAR = iNPCType;
        if (pSave) {
            mContext.mSaveManager.multiplayerSave(null);
        }
        if (mAvatar != null) {
            mAvatar.remove();
            mAvatar.clear();
        }
        if (mAvatarText != null) {
            mAvatarText.setText(WordUtil.IDNameCaps(iNPCType.toString()));
            mAvatarText.setOrigin(0,0);
        } else {
            mAvatarText = new ShiftLabel(WordUtil.IDNameCaps(mContext.mSaveManager.MULTIPLAYER_AVATAR.toString()), mContext.whiteLabelStyle, mContext);
            mAvatarText.setOrigin(0,0);
            mAvatarText.setAlignment(Align.center);
            // Dividing by the font scale makes the scaled label as wide as the button: a scale of
            // 0.5 doubles the unscaled width.
            mAvatarText.setWidth(mAvatarBack.getWidth() * (1 / mAvatarText.getFontScaleY()));
            mAvatarText.setWrap(true);

            mTextTable = new Table();
            mTextTable.setFillParent(true);
            // The table fills the avatar button, so the padding of 79 places the name 79 pixels
            // below the button's top.
            mTextTable.left().top().center().padTop(79);
            mTextTable.add(mAvatarText).width(mAvatarBack.getWidth() * 0.8f * (1 / mAvatarText.getFontScaleY()));
            mAvatarBack.addActor(mTextTable);
        }

        mAvatar = new AnimatedImage(iNPCType.getBattleTextureRegion(true, mContext));
        mAvatar.play(10);
        mAvatarBack.addActor(mAvatar);
        // Touch is disabled so taps pass through to the avatar button underneath.
        mAvatar.setTouchable(Touchable.disabled);
        // Centred horizontally using the scaled width, and raised to 23 percent of the button's
        // height.
        mAvatar.setPosition((int)(mAvatarBack.getWidth()/2 - mAvatar.getWidth() * mAvatar.getScaleX() * 0.5f), (int)(mAvatarBack.getHeight() * 0.23f));
    }

    /**
     * Builds one list item per entry in AVATAR_AVAILABLE. Activating an item sets and saves the
     * avatar, refreshes the scene's profile, and hides the list; once hiding finishes, it clears
     * the overlay and re-enables touch.
     */
    public ArrayList<GroupListItem> getAvatarButtons() {
        ArrayList<GroupListItem> buttons = new ArrayList<>();
        for (final ENPC_Type iNPCType : mContext.mSaveManager.AVATAR_AVAILABLE) {
            mAvatarAdded.add(iNPCType);
            GroupList.GroupListStyle itemButtonStyle = new GroupList.GroupListStyle();
            itemButtonStyle.unselected = new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP NPC Back")[0]);
            itemButtonStyle.selected = new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP NPC Back")[1]);
            GroupListItem itemButton = new GroupListItem(itemButtonStyle, mContext) {
                @Override
                public void onActivate() {
                    setAvatar(iNPCType, true);
                    mScene.mMultiplayerSprite.mProfile.updateMultiplayerData();
                    mAvatarSelection.hideList(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mScene.setOverlayScreen(null, true);
                            mScene.enableTouch();
                        }
                    });
                }
            };
            // Uses the second region of the avatar's world texture as its preview, centred
            // horizontally three pixels above the item's bottom.
            Image avatar = new Image(iNPCType.getWorldTextureRegion(mContext)[1]);
            avatar.setPosition(itemButton.getWidth() * 0.5f - avatar.getWidth() * 0.5f,3);
            itemButton.addActor(avatar);
            buttons.add(itemButton);

            ShiftLabel label = new ShiftLabel(WordUtil.IDNameCaps(iNPCType.toString()), mContext.whiteLabelStyle, mContext);
            label.setOrigin(0,0);
            label.setAlignment(Align.center);
            label.setFontScale(mContext.scaleLabelInfo);
            label.setWidth(itemButton.getWidth() * (1 / label.getFontScaleY()));
            label.setWrap(true);

            Table labelTable = new Table();
            // The left padding centres the label within the item.
            labelTable.left().top().padLeft(itemButton.getWidth()/2 - label.getWidth()/2).padTop(0);
            labelTable.add(label).width(itemButton.getWidth() * (1 / label.getFontScaleY()));

            itemButton.addActor(labelTable);

            // MULTIPLAYER_AVATAR must be non-null here, since equals is called on it; the matching
            // item is highlighted as the current choice.
            if (mContext.mSaveManager.MULTIPLAYER_AVATAR.equals(iNPCType)) {
                itemButton.highlight();
            }
            itemButton.toFront();
        }

        return buttons;
    }

    /**
     * Purchases are refreshed before the buttons are rebuilt, so avatars bought since the last
     * opening appear in the list.
     */
    private void updateAvatarSelection() {
        ShopUtil.updatePurchasesMultiplayer(mContext);
        ArrayList<GroupListItem> buttons = getAvatarButtons();
        mAvatarSelection.create(3,14,20, buttons, true);
        mAvatarSelection.setDimensions(2,2,(int)mAvatarSelection.getListBox().getWidth(), mAvatarSelection.getBackgroundTexture().getRegionHeight() - 4);
    }

    /**
     * Places the button at (2, 144): 240 * 0.01 = 2.4 truncates to 2, and 160 * 0.9 = 144.
     */
    private MenuTextButton attachBackButton() {
        int backX = (int)(this.getWidth() * 0.01f);
        int backY = (int)(this.getHeight() * 0.9f);

        TextButton.TextButtonStyle backbuttonStyle = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        backbuttonStyle.up = new TextureRegionDrawable(regions[0]);
        backbuttonStyle.down = new TextureRegionDrawable(regions[1]);
        backbuttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backbuttonStyle, mContext);
        backbuttonStyle.checked = GeneralMethods.getcheckedTexture(backbuttonStyle, mContext);
        backbuttonStyle.font = mContext.mAssetManager.mFont;
        backbuttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        MenuTextButton backbutton = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"), backbuttonStyle, mContext) {
            @Override
            public void onActivate() {
                // Acts only if the pointer is still over the button on activation; it then steers
                // the menu structure upward before the default activation.
                if (this.isOverButton()) {
                    mMenu.manualDirection(EDirections.UP);
                    super.onActivate();
                }
            }
        };
        backbutton.setPosition(backX, backY);
        backbutton.getLabel().setAlignment(Align.left);
        // The label cell is padded 21 pixels on the left and shiftText() plus 3 on the bottom;
        // invalidate() forces the new padding into the layout.
        backbutton.getLabelCell().pad(0, 21, mContext.mFacade.shiftText() + 3, 0);
        backbutton.invalidate();
        this.addActor(backbutton);
        return backbutton;
    }

    /**
     * Passes false so that refreshing the display never rewrites the save.
     */
    public void updateMultiplayerData() {
        attachCreoHolderSprites();
        setAvatar(mContext.mSaveManager.MULTIPLAYER_AVATAR, false);
    }
}
