/*
 * Builds and runs the inventory screen: a grid of five category tabs, a scrollable list of owned
 * items, a text panel with a description and an icon, and an action area. The list is read from
 * the save manager's per-category count maps. The action area holds Use/Cancel buttons or, when
 * the scene was opened from a vendor, a Yes/No sell prompt on a vendor sub-panel. The return scene
 * must be set with setBattleItemScene or setWorldItemScene before create, because create, item
 * taps and back navigation all branch on it. Each tab or list tap first tears down the previous
 * info and buttons through removeItemInfo, the list is rebuilt from the save maps whenever counts
 * change, and delete drops the actors and fields once the scene is left.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.items.KeyItem;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.items.MoveItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.saveManager.PlayerData;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.RandomCollection;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Runs in one of three modes taken from mReturnScene, and the mode decides both which sub-panel
 * exists and what an item tap offers.
 */
public class ItemScene extends MyScene
{

    /**
     * Fixed position of the category title above the list; attachList applies it again after each
     * title change because the label's size follows its text.
     */
    private static final int LABEL_X = 177;
    private static final int LABEL_Y = 137;
    /**
     * Number of General tab presses that grants bread crumbs; the check is an equality, so it
     * fires only once per counter lifetime.
     */
    protected static final int BREAD_CRUMBS_UNLOCK = 10;
    protected static final String TAG = ItemScene.class.getSimpleName();
    private static final String DEFAULT_LIST_LABEL = "ItemSceneItemLabel";
    private static final float TEXT_DELAY = 2.5f;
    /**
     * Static, so it is shared by every instance; its only entry names this scene for the focus
     * event.
     */
    private static final HashMap<String, String> map = new HashMap<>();
    private GroupImage mBaseTextSprite;
    private ShiftLabel mBaseText;
    private GroupImage mItemIconBackground;
    private ShiftLabel mInfoText;
    private MenuButton mCaughtListButton;
    private MenuButton mHealthListButton;
    private MenuButton mGeneralListButton;
    private MenuButton mKeyListButton;
    private MenuButton mMovesListButton;
    private MenuButton mBackButton;
    private Group mItemOptionsScene;
    private MenuTextButton mUseButton;
    private MenuTextButton mCancelButton;
    private GroupImage mBackgroundSprite;
    /**
     * Null whenever the chosen category has no item with a positive count, so code that uses it
     * checks for null first.
     */
    public ScrollableList mScrollListRect;
    /**
     * Category whose list is shown; it starts at HEALTH and is what refreshList and the tab
     * buttons rebuild from.
     */
    private EItem_Type mItemTypeChosen;
    private MenuButtonGroup mOptionGroup;
    private MenuButtonGroup mListButtonGroup;
    private ShiftLabel mWalletText;
    private ShiftLabel mListLabel;
    private MenuTextButton mYesButton;
    private MenuTextButton mNoButton;
    /**
     * Only created in vendor mode; in battle and world modes it stays null and mItemOptionsScene
     * is used instead.
     */
    private VendorItemScene mVendorItemScene;
    /**
     * Shared style for the Use, Cancel, Yes and No buttons; it is built in create, so those
     * buttons can only be made after create has run.
     */
    private TextButton.TextButtonStyle textStyle;
    private EvoCreoMain mContext;
    /**
     * Decides which actions exist and where back navigation goes: BATTLE returns to the battle
     * scene, while WORLD and VENDOR both return to the world scene.
     */
    private SceneManager.EScene_Type mReturnScene;
    /**
     * Counts General tab presses for the bread crumb unlock; create and delete both reset it to
     * zero.
     */
    private int mListClicked;

    /**
     * Starts on the Health tab and registers the item textures; no actors are built until create.
     */
    public ItemScene(EvoCreoMain pContext)
    {
        super(EvoCreoMain.mMainCamera,pContext);
        map.put("Current Scene",TAG);
        mContext = pContext;
        mItemTypeChosen = EItem_Type.HEALTH;
        addTextureManager(pContext.mAssetManager.mItemAssets);
    }

    @Override
    public MyScene create()
    {
        // Sheet index 0 is the up image and index 1 the pressed image; the checked variants are
        // derived from the style by the shared helpers, so up and down must be set before those
        // calls.
        TextureRegion[] buttonSheet = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Selection");
        textStyle = new TextButton.TextButtonStyle();
        textStyle.up = new TextureRegionDrawable(buttonSheet[0]);
        textStyle.down = new TextureRegionDrawable(buttonSheet[1]);
        textStyle.checkedOver = GeneralMethods.getcheckedOverTexture(textStyle, mContext);
        textStyle.checked = GeneralMethods.getcheckedTexture(textStyle, mContext);
        textStyle.font =  mContext.mAssetManager.mFont;
        textStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mListClicked = 0;
        // Builds the panel, list and tabs first, because both branches below use mBaseTextSprite
        // or mWalletText, which are made here.
        createGeneralItemScene();
        // Exactly one of mVendorItemScene and mItemOptionsScene is created per call. The vendor
        // sub-panel replaces the Use/Cancel group, and mReturnScene must already be set or this
        // comparison has nothing to call equals on.
        if (mReturnScene.equals(SceneManager.EScene_Type.VENDOR)) {
            mVendorItemScene = new VendorItemScene(mWalletText,this,mContext);
            mVendorItemScene.create();
        } else {
            createItemOptionsScene();
        }
        return super.create();
    }

    @Override
    public void delete() {
        // Sub-panel and button groups are released before their fields are nulled below; the
        // options group's stage is cleared only if the group is still attached to one.
        super.delete();
        textStyle = null;
        if (mCancelButton != null) {
            mCancelButton.remove();
        }
        if (mUseButton != null) {
            mUseButton.remove();
        }
        if (mVendorItemScene != null) {
            mVendorItemScene.delete();
        }
        if (mOptionGroup != null) {
            mOptionGroup.dispose();
        }
        if (mListButtonGroup != null) {
            mListButtonGroup.dispose();
        }
        if (mScrollListRect != null) {
            mScrollListRect.detachList();
        }
        if (mItemOptionsScene != null) {
            if (mItemOptionsScene.getStage() != null) {
                mItemOptionsScene.getStage().clear();
            }
        }
        mItemOptionsScene = null;
        mItemIconBackground = null;
        mBaseTextSprite = null;
        mUseButton = null;
        mCancelButton = null;
        mBackgroundSprite = null;
        mCaughtListButton = null;
        mHealthListButton = null;
        mKeyListButton = null;
        mGeneralListButton = null;
        mMovesListButton = null;
        mOptionGroup = null;
        mListButtonGroup = null;
        mWalletText = null;
        mBackButton = null;
        mScrollListRect = null;
        mVendorItemScene = null;
        // Every reference is dropped so that the next create rebuilds the whole screen from
        // scratch.
        mListClicked = 0;
    }

    @Override
    public void inFocus()
    {
        // Sends the static map, whose only entry names this scene.
        mContext.mFacade.tagEvent("Scene",map);
    }

    public SceneManager.EScene_Type getSceneType()
    {
        return SceneManager.EScene_Type.ITEM;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // Clears the icon and buttons so nothing from the last selection is left on screen during
        // the transition.
        removeItemInfo();
        if (mReturnScene.equals(SceneManager.EScene_Type.VENDOR)) {
            // The vendor screen keeps its own wallet display, refreshed here because selling
            // changed PLAYER_MONEY.
            mContext.mSceneManager.mVendorScene.updateWallet();
        }
        // VENDOR falls to the world scene, the same as WORLD; only BATTLE goes back to the battle
        // scene.
        MyScene mNextScene = mReturnScene.equals(SceneManager.EScene_Type.BATTLE) ? mContext.mSceneManager.mBattleScene : mContext.mSceneManager.mWorldScene;
        new SceneSwitchLoadSequence(mNextScene, mContext) {
            @Override
            public void onSequenceStarted() {
            }
            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                // The handler may be null, so the timeline is only unpaused when one is given.
                if (pHandler != null) {
                    pHandler.unpauseTimeline();
                }
            }
            @Override
            public void onSequenceFinished() {
                // The scene deletes itself only after the switch finishes, so its actors stay
                // drawable during the transition.
                ItemScene.this.delete();
            }
        };
    }

    public void createGeneralItemScene() {
        mBaseTextSprite = new GroupImage(mContext.mAssetManager.mItemAssets.mTexture.get("Item text Background"),mContext);
        mBackgroundSprite = new GroupImage(mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene Background"),mContext);

        mItemIconBackground = new GroupImage(mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene Icon Background"),mContext);
        mItemIconBackground.setVisible(false);
        mItemIconBackground.setPosition(0, 4);
        // Aligns the background's top edge with y = 160; for example, a 120-high background sits
        // at y = 40.
        mBackgroundSprite.setPosition(0, 160 - mBackgroundSprite.getHeight());

        mBaseText = new ShiftLabel(mContext.mLanguageManager.getString("ItemSceneItemChooseItem"), mContext.blackLabelStyle,mContext);
        // Prompt is inset 5% of the panel width from the left and one and a half label heights
        // below the top; a 240x48 panel with a 16-high label gives (12, 24).
        int textX = (int) (mBaseTextSprite.getWidth() * 0.05f);
        int textY = (int) (mBaseTextSprite.getHeight() - (mBaseText.getHeight() * 1.5f));
        mBaseText.setPosition(textX, textY);
        mBaseText.setScale(1.1f);

        mInfoText = new ShiftLabel("", mContext.blackLabelStyle, mContext);
        mInfoText.setWrap(true);
        // Wrapped description fills the gap between the icon box on the left and the button column
        // on the right, keeping 2 pixels from the icon box.
        mInfoText.setWidth((mBaseTextSprite.getWidth() - (mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene Selection")).getRegionWidth()) - mItemIconBackground.getWidth() - 2);
        int infoX = (int) (mItemIconBackground.getWidth() + 2);
        mInfoText.setX(infoX);

        // Built once here so that attachItemOptions and attachVendorOptions can clear and refill
        // it on every tap.
        mOptionGroup = new MenuButtonGroup(mSceneMainStage, mContext);

        mListLabel = new ShiftLabel(mContext.mLanguageManager.getString("ItemSceneItemLabel"), mContext.whiteLabelStyle,mContext);
        mListLabel.setAlignment(Align.center);
        // Same spot as LABEL_X and LABEL_Y, which attachList applies again after setting the
        // title.
        mListLabel.setPosition(177, 137);

        // Shows the money as it was at build time; it is only updated when the vendor sub-panel's
        // updateWallet runs.
        mWalletText = new ShiftLabel("$" + mContext.mSaveManager.PLAYER_MONEY, mContext.whiteLabelStyle, mContext);
        mWalletText.setPosition(10, 143 - mWalletText.getHeight());

        mSceneMainStage.addActor(mBackgroundSprite);
        mSceneMainStage.addActor(mBaseTextSprite);
        // Prompt, description and icon box are children of the panel sprite, so their positions
        // are relative to it.
        mBaseTextSprite.addActor(mBaseText);
        mBaseTextSprite.addActor(mInfoText);
        mBaseTextSprite.addActor(mItemIconBackground);
        mSceneMainStage.addActor(mListLabel);
        mSceneMainStage.addActor(mWalletText);
        // Must run after mListLabel and mBackgroundSprite exist, since attachList writes the title
        // and parents the list to the background.
        attachList(mItemTypeChosen);
        attachListButtons();
    }

    private void createItemOptionsScene() {
        mItemOptionsScene = new Group();
        // 240 wide to match the x = 240 - width placement of the buttons inside it.
        mItemOptionsScene.setSize(240, mBaseTextSprite.getHeight());
    }

    public ItemScene resetScene() {
        // The list is rebuilt on the health tab, the one mItemTypeChosen is reset to below.
        attachList(EItem_Type.HEALTH);
        // Makes a new tab button group and new tab buttons on every reset.
        attachListButtons();
        mItemTypeChosen = EItem_Type.HEALTH;
        return this;
    }

    public void setBattleItemScene() {
        this.mReturnScene = SceneManager.EScene_Type.BATTLE;
    }

    public void setWorldItemScene(boolean wasVendorScene) {
        // Vendor mode is only entered from the world side; the flag picks between VENDOR and
        // WORLD.
        this.mReturnScene = wasVendorScene ? SceneManager.EScene_Type.VENDOR : SceneManager.EScene_Type.WORLD;
    }

    public void refreshList() {
        // Rebuilds the current category from the save maps; it is called after any change to item
        // counts.
        attachList(mItemTypeChosen);
    }

    /**
     * Detaches any old list, clears info and highlight state, and titles the list from the enum
     * name through IDNameCaps. It then builds a 101x84 list at (130, 0) on the background, or
     * leaves mScrollListRect null when there are no rows.
     */
    private void attachList(EItem_Type pItemType) {
        if (mScrollListRect != null) {
            mScrollListRect.detachList();
        }
        removeItemInfo();
        mListLabel.setText(WordUtil.IDNameCaps(pItemType.toString()));
        mListLabel.setPosition(LABEL_X, LABEL_Y);
        GroupListItem[] itemButtons = getItemButtons(pItemType);
        if (itemButtons != null && itemButtons.length > 0) {
            mScrollListRect = new ScrollableList(130,0,101,84,itemButtons,mBackgroundSprite,mContext);
            // Removes the selection highlight as rows are used.
            mScrollListRect.setRemoveHighlight(true);
        } else {
            mScrollListRect = null;
        }
    }

    /**
     * Guards against stale rows: the item's ID must still be a key in its category's save map, or
     * the list is rebuilt and the tap is ignored. A type outside the five cases returns false
     * without a rebuild.
     */
    private boolean checkList(Item pItem) {
        switch (pItem.getItemType()) {
            case KEY:
                if (!mContext.mSaveManager.KEY_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                return true;
            case GENERAL:
                if (!mContext.mSaveManager.GENERAL_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                return true;
            case HEALTH:
                if (!mContext.mSaveManager.HEALTH_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                return true;
            case LINK:
                if (!mContext.mSaveManager.CAUGHT_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                return true;
            case TOME:
                if (!mContext.mSaveManager.MOVE_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                return true;
        }
        return false;
    }

    /**
     * Builds one list row per owned item with a positive count, in the key order of the category's
     * TreeMap. A category with no such entry gives an empty array, and a type outside the five
     * cases gives null; attachList treats both as no list.
     */
    private GroupListItem[] getItemButtons(EItem_Type pItemType) {
        TreeMap selector = null;
        switch (pItemType) {
            case KEY: selector = mContext.mSaveManager.KEY_ITEMS; break;
            case TOME: selector = mContext.mSaveManager.MOVE_ITEMS; break;
            case HEALTH: selector = mContext.mSaveManager.HEALTH_ITEMS; break;
            case LINK: selector = mContext.mSaveManager.CAUGHT_ITEMS; break;
            case GENERAL: selector = mContext.mSaveManager.GENERAL_ITEMS; break;
        }
        if (selector != null) {
            final int SIZE = selector.keySet().size();
            final TreeMap pSource = selector;
            // Key snapshot taken as an array so the loop index lines up with SIZE.
            final EItem_ID[] pIDList = (EItem_ID[]) pSource.keySet().toArray(new EItem_ID[0]);
            ArrayList<GroupListItem> randomItems = new ArrayList<>();
            final GroupList.GroupListStyle itemStyle = new GroupList.GroupListStyle();
            itemStyle.unselected = new TextureRegionDrawable(mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene List Item Back"));
            // This local white-text style shadows the button-style field of the same name inside
            // this method.
            final Label.LabelStyle textStyle = new Label.LabelStyle();
            textStyle.font = mContext.mAssetManager.mFont;
            textStyle.fontColor = GameConstants.COLOR_WHITE_TEXT;

            for (int i = 0; i < SIZE; i++) {
                // Entries whose stored count is zero or less get no row.
                if ((int) pSource.get(pIDList[i]) > 0) {
                    final Item selectedItem;
                    // Picks the concrete item class for the category; a type outside the five
                    // cases becomes a plain Item.
                    switch (pItemType) {
                        case KEY: selectedItem = new KeyItem(pIDList[i],mContext); break;
                        case TOME: selectedItem = new MoveItem(pIDList[i],mContext); break;
                        case HEALTH: selectedItem = new HealthItem(pIDList[i],mContext); break;
                        case LINK:  selectedItem = new LinkItem(pIDList[i],mContext); break;
                        case GENERAL: selectedItem = new GeneralItem(pIDList[i],mContext); break;
                        default: selectedItem = new Item(pIDList[i],mContext); break;
                    }
                    String displayName = selectedItem.getName();
                    // Each row captures its own item, category and source map; a tap re-checks
                    // ownership before doing anything.
                    GroupListItem cntrbGroup = new GroupListItem(itemStyle,mContext) {
                        @Override
                        public void onActivate() {
                            if (!checkList(selectedItem)) {
                                return;
                            }
                            mItemTypeChosen = pItemType;
                            // Battle and world modes share the Use/Cancel path, and vendor mode
                            // takes the sell path instead.
                            if (mReturnScene.equals(SceneManager.EScene_Type.BATTLE) || mReturnScene.equals(SceneManager.EScene_Type.WORLD)) {
                                removeItemInfo();
                                switch (selectedItem.getItemType()) {
                                    // Only the four listed key items get a Use button; every other
                                    // key item shows Cancel alone.
                                    case KEY:
                                        switch (selectedItem.getItemID()) {
                                            case EXP_CUBE:
                                            case CREO_DEVOLVER:
                                            case SUPPORT_CUBE:
                                            case SONIC_WARD:
                                                attachItemOptions(selectedItem, pItemType,true);
                                                break;
                                            default:
                                                attachItemOptions(selectedItem, pItemType, false);
                                                break;
                                        }
                                        break;
                                    default:
                                        // Every non-key item gets Use except the two rocks, which
                                        // show Cancel only.
                                        switch (selectedItem.getItemID()) {
                                            case LUMINOUS_ROCK:
                                            case SHINY_ROCK:
                                                attachItemOptions(selectedItem, pItemType, false);
                                                break;
                                            default:
                                                attachItemOptions(selectedItem,pItemType,true);
                                                break;
                                        }
                                        break;
                                }
                                // Description and icon are attached after the buttons;
                                // removeItemInfo above already cleared the previous selection.
                                attachItemInfo(selectedItem);
                                attachItemImage(selectedItem);
                            } else if (mReturnScene.equals(SceneManager.EScene_Type.VENDOR)) {
                                // Clears any earlier sell prompt before this item's prompt is
                                // built.
                                resetVendor();
                                // A negative cost marks an item that can't be sold; a cost of zero
                                // still opens the sell prompt.
                                if (selectedItem.getCost() < 0) {
                                    printText(mContext.mLanguageManager.getString("VendorNotForSale"));
                                } else {
                                    printText(mContext.mLanguageManager.getString("Sell") + selectedItem.getName() + "?");
                                    attachVendorOptions(selectedItem,pItemType,mVendorItemScene);
                                    // Tabs move off-screen while the sell prompt shows and are
                                    // brought back by resetVendor.
                                    shiftListButtons(true);
                                    mSceneMainStage.addActor(mVendorItemScene);
                                    mVendorItemScene.setVisible(true);
                                    // Passes the owned count to the sub-panel alongside the item,
                                    // then starts the amount at 1.
                                    mVendorItemScene.setItem(selectedItem,(int)pSource.get(selectedItem.getItemID()));
                                    mVendorItemScene.updateCount(1);
                                }
                            }
                        }
                    };
                    ShiftLabel itemName = new ShiftLabel(displayName, textStyle,mContext);
                    final int INITIAL_X = 3;
                    final int INITIAL_Y = 1;
                    itemName.setPosition(INITIAL_X, INITIAL_Y);

                    // Quantity goes at x = 77 unless the name is wider. A 50-wide name ends at 53,
                    // so x stays 77, while a 90-wide name puts it at 93.
                    int labelX = (int) Math.max(77, itemName.getPrefWidth() + INITIAL_X);
                    int labelY = INITIAL_Y;
                    ShiftLabel quantity = new ShiftLabel("x" + pSource.get(selectedItem.getItemID()), mContext.whiteLabelStyle,mContext);
                    quantity.setPosition(labelX, labelY);
                    cntrbGroup.addActor(itemName);
                    cntrbGroup.addActor(quantity);

                    randomItems.add(cntrbGroup);
                }
            }
            return randomItems.toArray(new GroupListItem[0]);
        }
        return null;
    }

    /**
     * Moves all six tab buttons 240 to the left to hide them, or 240 to the right to restore them.
     * The Moves button's x is the state flag, positive when shown and negative when hidden, so a
     * second call in the same direction does nothing. For example, 9 goes to -231, and a second
     * hide is then skipped.
     */
    private void shiftListButtons(boolean pOffScreen) {
        if (pOffScreen) {
            if (mMovesListButton.getX() > 0) {
                mMovesListButton.setX(mMovesListButton.getX() - 240);
                mCaughtListButton.setX(mCaughtListButton.getX() - 240);
                mHealthListButton.setX(mHealthListButton.getX() - 240);
                mGeneralListButton.setX(mGeneralListButton.getX() - 240);
                mKeyListButton.setX(mKeyListButton.getX() - 240);
                mBackButton.setX(mBackButton.getX() - 240);
                mMovesListButton.setVisible(false);
                mCaughtListButton.setVisible(false);
                mHealthListButton.setVisible(false);
                mKeyListButton.setVisible(false);
                mGeneralListButton.setVisible(false);
                mBackButton.setVisible(false);
            }
        } else {
            if (mMovesListButton.getX() < 0) {
                mMovesListButton.setX(mMovesListButton.getX() + 240);
                mCaughtListButton.setX(mCaughtListButton.getX() + 240);
                mHealthListButton.setX(mHealthListButton.getX() + 240);
                mGeneralListButton.setX(mGeneralListButton.getX() + 240);
                mKeyListButton.setX(mKeyListButton.getX() + 240);
                mBackButton.setX(mBackButton.getX() + 240);
                mMovesListButton.setVisible(true);
                mCaughtListButton.setVisible(true);
                mHealthListButton.setVisible(true);
                mKeyListButton.setVisible(true);
                mGeneralListButton.setVisible(true);
                mBackButton.setVisible(true);
            }
        }
    }

    /**
     * Refills the option group with Yes and No buttons placed on the vendor sub-panel. Yes
     * completes the sale and No drops the prompt and clears the list highlight.
     */
    private void attachVendorOptions(final Item pItem, final EItem_Type pItemType, Group vendorItemScene) {
        mOptionGroup.clear();
        mYesButton = new MenuTextButton(mContext.mLanguageManager.getString("YesLabel"), textStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Sale amount is read from the sub-panel, where the player set it.
                int count =  mVendorItemScene.getItemCount();
                mVendorItemScene.updateCount(count);
                // Money only grows when the sub-panel's cost is positive; zero or a negative value
                // adds nothing.
                mContext.mSaveManager.PLAYER_MONEY += mVendorItemScene.getItemCost() > 0 ? mVendorItemScene.getItemCost() : 0;
                // Takes the sold count off the category map, or removes the key when the sale
                // reaches or passes the stock. Owning 5 and selling 2 leaves 3, while selling 5
                // removes the entry so the row disappears on refresh.
                switch (pItemType) {
                    case KEY:
                        if (mContext.mSaveManager.KEY_ITEMS.get(pItem.getItemID()) > count) {
                            mContext.mSaveManager.KEY_ITEMS.put(pItem.getItemID(),mContext.mSaveManager.KEY_ITEMS.get(pItem.getItemID()) - count);
                        } else {
                            mContext.mSaveManager.KEY_ITEMS.remove(pItem.getItemID());
                        }
                        break;
                    case GENERAL:
                        if (mContext.mSaveManager.GENERAL_ITEMS.get(pItem.getItemID()) > count) {
                            mContext.mSaveManager.GENERAL_ITEMS.put(pItem.getItemID(),mContext.mSaveManager.GENERAL_ITEMS.get(pItem.getItemID()) - count);
                        } else {
                            mContext.mSaveManager.GENERAL_ITEMS.remove(pItem.getItemID());
                        }
                        break;
                    case HEALTH:
                        if (mContext.mSaveManager.HEALTH_ITEMS.get(pItem.getItemID()) > count) {
                            mContext.mSaveManager.HEALTH_ITEMS.put(pItem.getItemID(),mContext.mSaveManager.HEALTH_ITEMS.get(pItem.getItemID()) - count);
                        } else {
                            mContext.mSaveManager.HEALTH_ITEMS.remove(pItem.getItemID());
                        }
                        break;
                    case LINK:
                        if (mContext.mSaveManager.CAUGHT_ITEMS.get(pItem.getItemID()) > count) {
                            mContext.mSaveManager.CAUGHT_ITEMS.put(pItem.getItemID(),mContext.mSaveManager.CAUGHT_ITEMS.get(pItem.getItemID()) - count);
                        } else {
                            mContext.mSaveManager.CAUGHT_ITEMS.remove(pItem.getItemID());
                        }
                        break;
                    case TOME:
                        if (mContext.mSaveManager.MOVE_ITEMS.get(pItem.getItemID()) > count) {
                            mContext.mSaveManager.MOVE_ITEMS.put(pItem.getItemID(),mContext.mSaveManager.MOVE_ITEMS.get(pItem.getItemID()) - count);
                        } else {
                            mContext.mSaveManager.MOVE_ITEMS.remove(pItem.getItemID());
                        }
                        break;
                }
                // Wallet and list are updated after the save change so that they show the new
                // totals.
                mVendorItemScene.updateWallet();
                refreshList();
                printText(mContext.mLanguageManager.getString("VendorSceneSell"), true);
                // resetVendor ends with resetText, so the default prompt is written after the sell
                // message.
                resetVendor();
            }
        };

        mNoButton = new MenuTextButton(mContext.mLanguageManager.getString("NoLabel"), textStyle,mContext) {
            @Override
            public void onActivate() {
                resetVendor();
                mScrollListRect.clearHighlight();
            }
        };

        // Right-aligned to the 240-wide scene, with Yes at the top of the panel and No directly
        // below it.
        int x = (int) (240 - mYesButton.getWidth());
        int y = (int) (mBaseTextSprite.getHeight() - mYesButton.getHeight());
        int y2 = (int) (y - mNoButton.getHeight());

        vendorItemScene.addActor(mYesButton);
        vendorItemScene.addActor(mNoButton);
        mYesButton.setPosition(x, y);
        mNoButton.setPosition(x, y2);

        mOptionGroup.add(mYesButton);
        mOptionGroup.add(mNoButton);
    }

    /**
     * Builds the Use button for one item; its action branches on category, then on item ID, then
     * on whether the scene returns to battle. Most branches hand off to the creo scene, which is
     * created and given the item in the background step of a load sequence.
     */
    private MenuTextButton createUseButton(final EItem_ID pItem,final EItem_Type pItem_Type) {
        return new MenuTextButton(mContext.mLanguageManager.getString("UseLabel"), textStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Resets the text and clears the highlight before any branch prints its own
                // message.
                removeItemInfo(true);
                long timeRemaining;
                switch (pItem_Type) {
                    case HEALTH:
                        // Health items always go on to the creo scene, with a flag telling it
                        // whether a battle is active.
                        new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false, false, true) {
                            @Override
                            public void onSequenceStarted() {

                            }

                            @Override
                            public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                                mContext.mSceneManager.mCreoScene.create();
                                mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, mReturnScene.equals(SceneManager.EScene_Type.BATTLE));
                                pHandler.unpauseTimeline();
                            }

                            @Override
                            public void onSequenceFinished() {

                            }
                        };
                        break;
                    case GENERAL:
                        switch (pItem) {
                            case BREAD_CRUMBS:
                                // Uses up one crumb: the count drops by one when above 1, and the
                                // key is removed otherwise.
                                if(mContext.mSaveManager.GENERAL_ITEMS.get(EItem_ID.BREAD_CRUMBS) > 1) {
                                    mContext.mSaveManager.GENERAL_ITEMS.put(EItem_ID.BREAD_CRUMBS,mContext.mSaveManager.GENERAL_ITEMS.get(EItem_ID.BREAD_CRUMBS) - 1);
                                } else {
                                    mContext.mSaveManager.GENERAL_ITEMS.remove(EItem_ID.BREAD_CRUMBS);
                                }

                                // Reaches the list through the scene manager's item scene rather
                                // than through this instance.
                                mContext.mSceneManager.mItemScene.refreshList();

                                // Closes the menu, clears the overlay and gives back control and
                                // touch before the warp.
                                mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
                                mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
                                mContext.mSceneManager.mWorldScene.enableControl();
                                mContext.mSceneManager.mWorldScene.enableTouch();
                                // Warps the player to the saved map and location.
                                DefeatedSequenceItem.spawnPlayerMap(mContext.mSaveManager.LAST_EVOCO_MAP, mContext.mSaveManager.LAST_EVOCO_LOC, null,mContext);
                                break;
                            case AIR_GEMMA:
                            case FIRE_GEMMA:
                            case EARTH_GEMMA:
                            case ELECTRIC_GEMMA:
                            case WATER_GEMMA:
                            case DARK_GEMMA:
                            case NATURE_GEMMA:
                            case LIGHT_GEMMA:
                            case ASCENSIO_STONE:
                                // Gemmas and the stone only work outside battle; in battle the
                                // error text shows instead. Other General IDs match no case and do
                                // nothing.
                                if (!mReturnScene.equals(SceneManager.EScene_Type.BATTLE)) {
                                    new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false, false, true) {
                                        @Override
                                        public void onSequenceStarted() {

                                        }

                                        @Override
                                        public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                                            mContext.mSceneManager.mCreoScene.create();
                                            mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, mReturnScene.equals(SceneManager.EScene_Type.BATTLE));
                                            if (pHandler != null) {
                                                pHandler.unpauseTimeline();
                                            }
                                        }

                                        @Override
                                        public void onSequenceFinished() {

                                        }
                                    };
                                } else {
                                    printText(mContext.mLanguageManager.getString("ItemSceneUseError"),true);
                                }
                                break;
                        }
                        break;
                    case KEY:
                        switch (pItem) {
                            case CREO_DEVOLVER:
                                // Devolver only works outside battle; in battle it shows the error
                                // text.
                                if (mReturnScene.equals(SceneManager.EScene_Type.BATTLE)) {
                                    printText(mContext.mLanguageManager.getString("ItemSceneUseError"),true);
                                } else {
                                    new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false, false, true) {
                                        @Override
                                        public void onSequenceStarted() {

                                        }

                                        @Override
                                        public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                                            mContext.mSceneManager.mCreoScene.create();
                                            mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, false);
                                            pHandler.unpauseTimeline();
                                        }

                                        @Override
                                        public void onSequenceFinished() {

                                        }
                                    };
                                }
                                break;
                            case SUPPORT_CUBE:
                                // Weights add up to 1091: nine tomes at 10, five starks at 100,
                                // the flux and port links at 100, the log and the rock at 150, and
                                // the dominus link at 1.
                                RandomCollection<EItem_ID> results = new RandomCollection<>();
                                results.add(EItem_ID.TOME_OF_DIVINITY, 10.0);
                                results.add(EItem_ID.TOME_OF_GALE, 10.0);
                                results.add(EItem_ID.TOME_OF_HELLFIRE, 10.0);
                                results.add(EItem_ID.TOME_OF_THE_JUNGLE, 10.0);
                                results.add(EItem_ID.TOME_OF_THE_MOUNTAIN, 10.0);
                                results.add(EItem_ID.TOME_OF_THE_ORDINARY, 10.0);
                                results.add(EItem_ID.TOME_OF_THE_STORM, 10.0);
                                results.add(EItem_ID.TOME_OF_THE_TSUNAMI, 10.0);
                                results.add(EItem_ID.TOME_OF_THE_VOID, 10.0);
                                results.add(EItem_ID.SHEFFA_STARK, 100.0);
                                results.add(EItem_ID.PHOENIX_STARK, 100.0);
                                results.add(EItem_ID.BOTA_STARK, 100.0);
                                results.add(EItem_ID.NIMAH_STARK, 100.0);
                                results.add(EItem_ID.ATACAR_STARK, 100.0);
                                results.add(EItem_ID.DOMINUS_LINK, 1.0);
                                results.add(EItem_ID.FLUX_LINK, 100.0);
                                results.add(EItem_ID.PORT_LINK, 100.0);
                                results.add(EItem_ID.MAHOGANY_LOG, 150.0);
                                results.add(EItem_ID.LUMINOUS_ROCK, 150.0);
                                // Same time check as the exp cube. When it passes, the
                                // last-activated stamp is set to the current milliseconds before
                                // the reward is added. When it fails, the message shows 24 minus
                                // the returned value, so 10 prints 14.
                                timeRemaining = PlayerData.getSupportCubeTimeRemaining(mContext.mSaveManager.PLAYER_DATA);
                                if (PlayerData.checkSupportCubeActivation(mContext.mSaveManager.PLAYER_DATA, timeRemaining)) {
                                    mContext.mSaveManager.PLAYER_DATA.SUPPORT_CUBE_LAST_ACTIVATED = new Date().getTime();
                                    EItem_ID chosenItem = PlayerData.addSupportItem(results, mContext);
                                    printText(mContext.mLanguageManager.getString("You_received_a") + WordUtil.IDNameCaps(chosenItem.toString()) + "!",true);
                                } else {
                                    printText(mContext.mLanguageManager.getString("ItemSceneUseError") + " " + mContext.mLanguageManager.getString("HoursRemaining") + (24L - timeRemaining) + mContext.mLanguageManager.getString("hours"),true);
                                }
                                break;
                            case EXP_CUBE:
                                // Same pattern as the support cube, but the reward is picked by
                                // addExpItem with no weight table passed in.
                                timeRemaining = PlayerData.getExpCubeTimeRemaining(mContext.mSaveManager.PLAYER_DATA);
                                if (PlayerData.checkExpCubeActivation(mContext.mSaveManager.PLAYER_DATA, timeRemaining)) {
                                    mContext.mSaveManager.PLAYER_DATA.EXP_CUBE_LAST_ACTIVATED = new Date().getTime();
                                    EItem_ID chosenItem = PlayerData.addExpItem(mContext);
                                    printText(mContext.mLanguageManager.getString("You_received_a") + WordUtil.IDNameCaps(chosenItem.toString()) + "!",true);
                                } else {
                                    printText(mContext.mLanguageManager.getString("ItemSceneUseError") + " " + mContext.mLanguageManager.getString("HoursRemaining") + (24L - timeRemaining) + mContext.mLanguageManager.getString("hours"),true);
                                }
                                break;
                            case SONIC_WARD:
                                // Each use flips the flag and prints the message for the new
                                // state.
                                if (mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED) {
                                    printText(mContext.mLanguageManager.getString("SonicWardDisabled"),true);
                                    mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED = false;
                                } else {
                                    printText(mContext.mLanguageManager.getString("SonicWardEnabled"),true);
                                    mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED = true;
                                }
                                break;
                        }
                        break;
                    case TOME:
                        // Tomes only work outside battle.
                        if (!mReturnScene.equals(SceneManager.EScene_Type.BATTLE)) {
                            new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false, false, true) {
                                @Override
                                public void onSequenceStarted() {

                                }

                                @Override
                                public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                                    mContext.mSceneManager.mCreoScene.create();
                                    mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, false);
                                    pHandler.unpauseTimeline();
                                }

                                @Override
                                public void onSequenceFinished() {

                                }
                            };
                        } else {
                            printText(mContext.mLanguageManager.getString("ItemSceneUseError"),true);
                        }
                        break;
                    case LINK:
                        // Link items are the reverse and only work in battle; elsewhere they show
                        // the error text.
                        if (mReturnScene.equals(SceneManager.EScene_Type.BATTLE)) {
                            new SceneSwitchLoadSequence(mContext.mSceneManager.mBattleScene, mContext) {
                                @Override
                                public void onSequenceStarted() {

                                }

                                @Override
                                public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                                    BattleScene mBattleScene = mContext.mSceneManager.mBattleScene;
                                    // Starts Phase1 with the player's action carrying the chosen
                                    // link, and with the opponent's action picked by whether the
                                    // battle is against an NPC or a wild creo.
                                    new Phase1(new UserAction(mBattleScene.getPlayerCreoSprite().getCreo()).setCaughtItem(pItem),
                                            mContext.mSceneManager.mBattleScene.isNPCBattle() ?
                                                new NPCAction(mBattleScene.getOpponentCreoSprite().getCreo(),mContext) :
                                                new WildCreoAction(mBattleScene.getOpponentCreoSprite().getCreo(),mContext),true,mContext);
                                    if (pHandler != null) {
                                        pHandler.unpauseTimeline();
                                    }

                                }
                                @Override
                                public void onSequenceFinished() {
                                    // Rebuilds the list, clears the stage and deletes this scene
                                    // once the battle scene has taken over.
                                    attachList(mItemTypeChosen);
                                    mSceneMainStage.clear();
                                    ItemScene.this.delete();
                                }
                            };
                        } else {
                            printText(mContext.mLanguageManager.getString("ItemSceneUseError"),true);
                        }
                        break;

                }
            }
        };
    }

    /**
     * Refills mItemOptionsScene with Cancel, and with Use only when pUseConditionsSatisfied is
     * true. mItemOptionsScene only exists outside vendor mode, and that is the only mode whose
     * taps reach this method.
     */
    private void attachItemOptions(Item pItem, EItem_Type pItemType, boolean pUseConditionsSatisfied) {
        mOptionGroup.clear();
        // Use is created even when it is not shown, so that removeItemInfo finds both buttons set.
        mUseButton = createUseButton(pItem.getItemID(),pItemType);
        mCancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                mItemOptionsScene.clear();
                removeItemInfo(true);
            }
        };

        // Use sits at the top right of the panel with Cancel just below it. A 40x16 Use on a
        // 48-high panel goes to (200, 32), with Cancel at y = 16.
        int x = (int) (240 - mUseButton.getWidth());
        int y = (int) (mBaseTextSprite.getHeight() - mUseButton.getHeight());
        int cancelY = (int) (y - mCancelButton.getHeight());

        mItemOptionsScene.addActor(mCancelButton);
        mCancelButton.setPosition(x, cancelY);
        mOptionGroup.add(mCancelButton);

        if (pUseConditionsSatisfied) {
            mItemOptionsScene.addActor(mUseButton);
            mUseButton.setPosition(x, y);
            mOptionGroup.add(mUseButton);
        }

        mSceneMainStage.addActor(mItemOptionsScene);
    }

    /**
     * Blanks the prompt so that the description takes its place.
     */
    private void attachItemInfo(Item pItem) {
        mBaseText.setText("");
        String description = pItem.getItemDescription();
        mInfoText.setText(description);
        mInfoText.toFront();
        mInfoText.setVisible(true);
        // Top edge at 99.75% of the panel height, with the text hanging downward. Height 48 gives
        // 47 after truncation, so a 30-high description sits at y = 17.
        int y = (int) (mBaseTextSprite.getHeight() * .9975f);
        mInfoText.setY(y - mInfoText.getPrefHeight());
        mInfoText.setHeight(mInfoText.getPrefHeight());
    }

    private void attachItemImage(Item pItem) {
        mItemIconBackground.setVisible(true);
        mItemIconBackground.toFront();
        // A new Image is added on each call; removeItemInfo clears the icon box's children, so
        // icons do not pile up.
        Image imageSprite = new Image(pItem.getItemID().getItemTexture(mContext));
        imageSprite.setPosition(7, 5);
        mItemIconBackground.addActor(imageSprite);
    }

    /**
     * Builds the five category tabs plus Back as a three-column, two-row grid and registers them
     * in a new button group.
     */
    private void attachListButtons() {
        mListButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);

        // Width of the Key tile is used for both steps. A width of 20 gives stepX 22 and stepY 23,
        // so the top row is Health (9,86), Link (31,86), Key (53,86) and the bottom row is Moves
        // (9,63), General (31,63), Back (53,63).
        int buttonHeight = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Key Button")[0].getRegionWidth();
        int stepY = (buttonHeight + 3);
        int stepX = (buttonHeight + 2);

        //Init Item Info Tabs
        TextureRegion[] mCaughtButton =  mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Link Button");
        Button.ButtonStyle caughtStyle  = new Button.ButtonStyle(new TextureRegionDrawable(mCaughtButton[0]), new TextureRegionDrawable(mCaughtButton[1]), null);
        caughtStyle.checkedOver = GeneralMethods.getcheckedOverTexture(caughtStyle, mContext);
        caughtStyle.checked = GeneralMethods.getcheckedTexture(caughtStyle, mContext);
        mCaughtListButton = new MenuButton(caughtStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.LINK);
            }
        };
        TextureRegion[] mHealthButton = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Health Button");
        Button.ButtonStyle healthStyle = new Button.ButtonStyle(new TextureRegionDrawable(mHealthButton[0]), new TextureRegionDrawable(mHealthButton[1]), null);
        healthStyle.checkedOver = GeneralMethods.getcheckedOverTexture(healthStyle, mContext);
        healthStyle.checked = GeneralMethods.getcheckedTexture(healthStyle, mContext);
        mHealthListButton = new MenuButton(healthStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.HEALTH);
            }
        };
        TextureRegion[] mKeyButton = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Key Button");
        Button.ButtonStyle keyStyle = new Button.ButtonStyle(new TextureRegionDrawable(mKeyButton[0]), new TextureRegionDrawable(mKeyButton[1]), null);
        keyStyle.checkedOver = GeneralMethods.getcheckedOverTexture(keyStyle, mContext);
        keyStyle.checked = GeneralMethods.getcheckedTexture(keyStyle, mContext);
        mKeyListButton = new MenuButton(keyStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.KEY);
            }
        };
        TextureRegion[] mGeneralButton = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene General Button");
        Button.ButtonStyle generalStyle = new Button.ButtonStyle(new TextureRegionDrawable(mGeneralButton[0]), new TextureRegionDrawable(mGeneralButton[1]), null);
        generalStyle.checkedOver = GeneralMethods.getcheckedOverTexture(generalStyle, mContext);
        generalStyle.checked = GeneralMethods.getcheckedTexture(generalStyle,mContext);
        mGeneralListButton = new MenuButton(generalStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.GENERAL);
                // Counted on every press, even when General is already the shown tab.
                mListClicked++;
                // Equality means only the tenth press grants crumbs; later presses add none until
                // delete or create resets the counter.
                if (mListClicked == BREAD_CRUMBS_UNLOCK) {
                    mContext.mSaveManager.addGeneralItems(EItem_ID.BREAD_CRUMBS);
                }
            }
        };
        TextureRegion[] mMoveButton = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Move Button");
        Button.ButtonStyle moveStyle = new Button.ButtonStyle(new TextureRegionDrawable(mMoveButton[0]), new TextureRegionDrawable(mMoveButton[1]), null);
        moveStyle.checkedOver = GeneralMethods.getcheckedOverTexture(moveStyle,mContext);
        moveStyle.checked = GeneralMethods.getcheckedTexture(moveStyle,mContext);
        mMovesListButton = new MenuButton(moveStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.TOME);
            }
        };

        mListButtonGroup.add(mCaughtListButton);
        mListButtonGroup.add(mHealthListButton);
        mListButtonGroup.add(mKeyListButton);
        mListButtonGroup.add(mGeneralListButton);
        mListButtonGroup.add(mMovesListButton);

        mCaughtListButton.setPosition(0 + (stepX*1) + 9, 86-(stepY*0));
        mHealthListButton.setPosition(0 + (stepX*0) + 9, 86-(stepY*0));
        mKeyListButton.setPosition(0 + (stepX*2) + 9, 86-(stepY*0));

        // Second Row
        mGeneralListButton.setPosition(0 + (stepX*1) + 9, 86-(stepY*1));
        mMovesListButton.setPosition(0 + (stepX*0) + 9, 86-(stepY*1));

        mSceneMainStage.addActor(mCaughtListButton);
        mSceneMainStage.addActor(mHealthListButton);
        mSceneMainStage.addActor(mKeyListButton);
        mSceneMainStage.addActor(mGeneralListButton);
        mSceneMainStage.addActor(mMovesListButton);

        // Back fills the grid's last cell; createBackButton also adds it to the stage.
        mBackButton = createBackButton(0 + (stepX*2) + 9,86-(stepY * 1));
        mListButtonGroup.add(mBackButton);
    }

    /**
     * The list is only rebuilt when the tab actually changes, but in vendor mode any tab press
     * also cancels the sell prompt.
     */
    private void listButtonFunction(EItem_Type pItemType) {
        if (!mItemTypeChosen.equals(pItemType)) {
            mItemTypeChosen = pItemType;
            attachList(mItemTypeChosen);
        }
        switch (mReturnScene) {
            case VENDOR:
                resetVendor();
                break;
        }
    }

    /**
     * The arguments are the button's final position, as computed by attachListButtons.
     */
    private MenuButton createBackButton(int stepX, int stepY) {
        TextureRegion[] backButtonSprite = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Cancel Back");
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle(new TextureRegionDrawable(backButtonSprite[0]),new TextureRegionDrawable(backButtonSprite[1]), null);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, mContext);
        backButtonStyle.checked = GeneralMethods.getcheckedTexture(backButtonStyle,mContext);
        MenuButton backButton = new MenuButton(backButtonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Goes through the same path as the device back key.
                ItemScene.this.onBackButtonPressed();
            }
        };
        backButton.setPosition(stepX, stepY);
        mSceneMainStage.addActor(backButton);
        return backButton;
    }

    /**
     * Hides and empties the icon box, detaches the options group and the Use/Cancel buttons, and
     * can reset the text and clear the list highlight. Each removal is null-checked, so it can run
     * before anything was attached.
     */
    private void removeItemInfo(boolean resetText,boolean pClearHighlight) {
        if (mItemIconBackground != null) {
            mItemIconBackground.setVisible(false);
            mItemIconBackground.clear(true);
        }
        if (mItemOptionsScene != null) {
            mItemOptionsScene.remove();
        }
        // Use and Cancel are always created together in attachItemOptions, so checking one covers
        // both.
        if (mUseButton != null) {
            mUseButton.remove();
            mCancelButton.remove();
        }
        if (resetText) {
            resetText();
        }
        if (mScrollListRect != null && pClearHighlight) {
            mScrollListRect.clearHighlight();
        }
    }

    /**
     * Text is always reset here; only the highlight clearing is left to the caller.
     */
    private void removeItemInfo(boolean pClearHighlight) {
        removeItemInfo(true,pClearHighlight);
    }

    private void removeItemInfo() {
        // Leaves the highlight alone, so the list selection stays marked.
        removeItemInfo(true,false);
    }

    /**
     * Only valid in vendor mode, since mVendorItemScene is used with no null check. Removes
     * Yes/No, zeroes the sub-panel's count and item, restores the tabs, detaches the sub-panel,
     * stops its actions and writes the default prompt.
     */
    public void resetVendor(){
        if (mYesButton != null) {
            mYesButton.remove();
            mNoButton.remove();
        }
        mVendorItemScene.resetCount();
        mVendorItemScene.setItem(null,0);
        shiftListButtons(false);
        mVendorItemScene.remove();
        mVendorItemScene.clearActions();
        resetText();
    }

    /**
     * Goes through printText without removal, so it does not loop back into removeItemInfo, which
     * itself calls resetText.
     */
    private void resetText()
    {
        printText(mContext.mLanguageManager.getString("ItemSceneDefault"));
        mInfoText.setText("");
    }

    /**
     * Shows the text now and, after pTime seconds, runs removeItemInfo(false), which puts the
     * default prompt back and removes the info.
     */
    private void printText(String pText,float pTime)
    {
        // The literal true selects the boolean overload, so this does not call itself.
        printText(pText,true);

        mSceneMainStage.addAction(Actions.delay(pTime, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
                removeItemInfo(false);
            }
        })));

    }

    private void printText(String pText) {
        printText(pText,false);
    }

    /**
     * With removeInfo set, info is cleared first; that step writes the default prompt, so pText
     * has to be set afterwards or it would be overwritten.
     */
    private void printText(String pText, boolean removeInfo)
    {
        if (removeInfo) {
            removeItemInfo(false);
        }
        mBaseText.setText(pText);
        // Origin is set to the bottom-left so that the 1.1 scale set at build time grows the
        // prompt from that corner.
        mBaseText.setOrigin(0, 0);
    }
}
