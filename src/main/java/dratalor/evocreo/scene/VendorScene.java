/*
 * A modal vendor window drawn over the world scene, laid out in a 240 by 160 unit group that is
 * scaled by the world camera multiplier once everything is built. It shows a welcome text box, a
 * scrollable list of priced items, a quantity counter with up and down buttons, a running total,
 * the player's wallet, and buy, sell and back buttons. Tapping a list row selects it, and the
 * counter buttons and buy button then work on that selection through the shared fields
 * mSelectedItem, mSelectedButton and mItemCount. setItemList and setVendorText must be called
 * before create, because create reads both while it builds the list and the text box.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.Item;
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
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sits on the world main stage, and all of its visible parts hang under mVendorSceneBackground so
 * that a single setScale call sizes the whole window.
 */
public class VendorScene extends SceneWindow {
    protected static final String TAG = VendorScene.class.getSimpleName();
    /**
     * Index into mVendorText of the line shown when the window opens.
     */
    private static final int WELCOME_TEXT = 0;
    /**
     * Passed twice to the Creo constructor for every creature bought here.
     */
    protected static final int PURCHASE_CREO_RANK = 5;

    private EvoCreoMain mContext;

    private MenuButtonGroup mbuttonGroup;

    private ArrayList<String> mVendorText;
    private GroupImage mListBackground;
    private ShiftLabel mFundsText;
    private ShiftLabel mCounterText;
    private ShiftLabel mWalletText;
    private EItem_ID[] mItemList;
    private BaseText mBaseText;
    private Group mVendorSceneBackground;
    /**
     * Remembers which row was tapped last, so a second tap on the same row can be told apart from
     * a new selection and undo it.
     */
    protected GroupListItem mSelectedButton;
    /**
     * Null whenever no affordable item is selected; the buy, up and down buttons do nothing in
     * that state.
     */
    private Item mSelectedItem;
    /**
     * Set to 0 when the counter is reset and to 1 on a new selection, then changed by the up and
     * down buttons; up stops once it reaches 100.
     */
    private int mItemCount;
    private ScrollableList mScrollListRect;

    public VendorScene(EvoCreoMain context){
        super(EvoCreoMain.mWorldCamera,context);
        mContext = context;
        // Modal, so input is kept inside this window while it is open.
        setModal(true);
    }

    public void setItemList(EItem_ID[] itemList){
        mItemList = itemList;
    }

    public void setVendorText(ArrayList<String> vendorTovote){
        mVendorText = vendorTovote;
    }

    /**
     * Build order matters: the background group must exist before anything is added to it, and
     * createItemList sets mListBackground, which the counter and the wallet use as their anchor.
     * Scaling comes last, so every position below is given in unscaled 240 by 160 units.
     */
    public void create(){
        mWindowMainStage.addActor(this);
        mbuttonGroup = new MenuButtonGroup(mWindowMainStage,mContext);

        mVendorSceneBackground = new Group();
        mVendorSceneBackground.setSize(240.0f, 160.0f);
        addActor(mVendorSceneBackground);
        createGeneralVendorScene();

        createItemList();
        createItemCounter(mListBackground);

        attachBuyButton();
        attachSellButton();
        attachBackButton();
        attachWallet(mListBackground);
        mVendorSceneBackground.setScale(mContext.mWorldCameraMultiplier);
    }

    /**
     * Safe to call more than once. Once mVendorSceneBackground is null, for example after an
     * earlier delete or when create never ran, it returns after the base cleanup.
     */
    @Override
    public void delete() {
        super.delete();
        this.remove();
        this.clear();
        if (mVendorSceneBackground == null){
            return;
        }
        mVendorSceneBackground.remove();
        mVendorSceneBackground.clear();
        mbuttonGroup.dispose();
        mSelectedItem = null;
        mVendorSceneBackground = null;

        mBaseText.remove();
        mBaseText = null;

        mCounterText.remove();
        mCounterText = null;

        mFundsText.remove();
        mFundsText = null;

        if (mScrollListRect != null){
            mScrollListRect.detachList();
        }
        mScrollListRect = null;

        // setItemList keeps the caller's array without copying it, so this nulls the entries of
        // that same array; pass a filled array again before the next create.
        for (int i = 0; i < mItemList.length; i++){
            mItemList[i] = null;
        }
    }

    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.VENDOR;
    }

    /**
     * Tears the window down first, then clears the world scene overlay and gives control and touch
     * back to the world.
     */
    public void onBackButtonPressed() {
        delete();
        mContext.mSceneManager.mWorldScene.setOverlayScreen(null,true);
        mContext.mSceneManager.mWorldScene.enableControl();
        mContext.mSceneManager.mWorldScene.enableTouch();
    }

    /**
     * Reads the money straight from the save manager. Resizing the label to its preferred width
     * lets it grow or shrink with the number of digits, for example from "$95" to "$105".
     */
    public void updateWallet() {
        mWalletText.setText("$"+mContext.mSaveManager.PLAYER_MONEY);
        mWalletText.setWidth(mWalletText.getPrefWidth());
        mWalletText.setOrigin(0, 0);
    }

    /**
     * The text box is right-aligned in the 240 unit width: a box 200 wide gets x = 240 - 200 = 40.
     * mVendorText must hold at least one entry here, or get(WELCOME_TEXT) throws.
     */
    private void createGeneralVendorScene(){
        GroupImage vendorTextBox = new GroupImage(mContext.mAssetManager.mVendorAssets.mTexture.get("Vendor Scene Text Box"),mContext);

        int textPositionX = (int) (240.0f - vendorTextBox.getWidth());
        vendorTextBox.setOrigin(0, 0);
        vendorTextBox.setPosition(textPositionX, 0);

        mVendorSceneBackground.addActor(vendorTextBox);

        mBaseText = new BaseText(4.0f,
                1.0f,
                20.0f,
                1.1f,
                vendorTextBox,mContext.mSceneManager.getCurrentScene(),
                mVendorText.get(WELCOME_TEXT),
                mContext).textBlack();
    }

    /**
     * Looks up how many of this item the player owns in the save manager map for its type. A
     * missing key counts as 0, and so does any type without a case. CREO items are looked up in
     * GENERAL_ITEMS, the same map used for GENERAL.
     */
    private int getCurrentQty(EItem_ID itemID){
        int result = 0;

        try {
            switch (itemID.mItemType){
                case LINK:
                    result = mContext.mSaveManager.CAUGHT_ITEMS.get(itemID)!= null ?mContext.mSaveManager.CAUGHT_ITEMS.get(itemID):0;
                    break;
                case HEALTH:
                    result = mContext.mSaveManager.HEALTH_ITEMS.get(itemID)!= null ?mContext.mSaveManager.HEALTH_ITEMS.get(itemID):0;
                    break;
                case TOME:
                    result = mContext.mSaveManager.MOVE_ITEMS.get(itemID)!= null ? mContext.mSaveManager.MOVE_ITEMS.get(itemID):0;
                    break;
                case GENERAL:
                    result = mContext.mSaveManager.GENERAL_ITEMS.get(itemID)!= null ? mContext.mSaveManager.GENERAL_ITEMS.get(itemID):0;
                    break;
                case CREO:
                    result = mContext.mSaveManager.GENERAL_ITEMS.get(itemID)!= null ? mContext.mSaveManager.GENERAL_ITEMS.get(itemID):0;
                    break;
            }
        } catch (ClassCastException e)  {
            e.printStackTrace();
            mContext.mFacade.sendExceptionMessage(TAG,"Item ID class: " + itemID.getClass().getSimpleName(),e);
        }

        return result;
    }

    private void createItemList(){
        // The list background is pinned to the top edge: its y is 160 minus its height.
        mListBackground = new GroupImage(mContext.mAssetManager.mVendorAssets.mTexture.get("vendor_background"),mContext);
        mListBackground.setPosition(2, 160.0f - mListBackground.getHeight());
        // childrenOnly keeps the background image from taking touches while still letting its row
        // buttons receive them.
        mListBackground.setTouchable(Touchable.childrenOnly);
        mVendorSceneBackground.addActor(mListBackground);
        // Sent to the back so the text box and the other actors added later draw above it.
        mListBackground.toBack();

        GroupListItem[] buttons = getItemButtons(mItemList);
        mScrollListRect = new ScrollableList(14,
                16,
                121,
                98,
                buttons,
                mListBackground,
                mContext);
        mScrollListRect.setRemoveHighlight(true);
    }

    /**
     * Builds one row per ID in list order, and every row shares the same style. Each item type
     * maps to its Item subclass; CREO uses GeneralItem, and any other type falls back to the base
     * Item. The returned array has the same length as the input.
     */
    private GroupListItem[] getItemButtons(EItem_ID[] itemList){
        int itemListLength = itemList.length;
        ArrayList<GroupListItem> buttonList = new ArrayList<>();
        GroupList.GroupListStyle style = new GroupList.GroupListStyle();
        style.unselected = new TextureRegionDrawable(mContext.mAssetManager.mVendorAssets.mTexture.get("vendor_select"));

        for (int i = 0; i < itemListLength; i++){
            Item item;
            switch (itemList[i].mItemType){
                case LINK:
                    item = new LinkItem(itemList[i],mContext);
                    break;
                case HEALTH:
                    item = new HealthItem(itemList[i],mContext);
                    break;
                case TOME:
                    item = new MoveItem(itemList[i],mContext);
                    break;
                case GENERAL:
                    item = new GeneralItem(itemList[i],mContext);
                    break;
                case CREO:
                    item = new GeneralItem(itemList[i],mContext);
                    break;
                default:
                    item = new Item(itemList[i],mContext);
                    break;
            }

            String itemName = item.getName();

            // Each row captures its own item, so the selection handler needs no lookup by index.
            GroupListItem tempButton = new GroupListItem(style,mContext) {


                @Override
                public void onActivate() {
                    // Tapping the selected row a second time deselects it: the counter goes back
                    // to 0 and the highlight and selection are cleared.
                    if (mSelectedButton != null && mSelectedButton.equals(this)) {
                        VendorScene.this.resetCounter();
                        VendorScene.this.clearHighlight();
                    } else {
                        mSelectedButton = this;
                        mSelectedItem = item;
                        // A row is only selectable when the player can pay for at least one unit.
                        // With cost 30 and money 25 the error text is shown and mSelectedItem
                        // stays null, but mSelectedButton still points at this row, so tapping it
                        // again takes the deselect branch above.
                        if (VendorScene.this.mContext.mSaveManager.PLAYER_MONEY >= mSelectedItem.getCost()) {
                            mItemCount = 1;
                            updateItemCount();
                            updateTotalMoney();
                            // The description ends with the quantity the player already owns,
                            // taken from getCurrentQty.
                            mBaseText.setText(
                                    item.getItemDescription() +
                                            "(QTY: " +
                                            getCurrentQty(item.getItemID()) +
                                            ")");
                        } else {
                            mBaseText.setText(VendorScene.this.mContext.mLanguageManager.getString("VendorScenePurchaseError"));
                            mSelectedItem = null;
                        }
                    }
                }
            };

            ShiftLabel itemNameLabel = new ShiftLabel(itemName,mContext.whiteLabelStyle, mContext);
            itemNameLabel.setPosition(5, 1);

            ShiftLabel itemPriceLabel = new ShiftLabel("$"+ item.getCost(),mContext.whiteLabelStyle, mContext);
            // Prices start at x = 90 inside the row, which is the limit the name check below uses.
            itemPriceLabel.setPosition(90, 1);

            itemNameLabel.setOrigin(0,0);

            // shrink the name when it would run into the price
            if((itemNameLabel.getX() + itemNameLabel.getPrefWidth()) >= 90) {
                // Example: a name at x = 5 with a preferred width of 85 reaches 90, so it is drawn
                // at the smaller label scale.
                itemNameLabel.setFontScale(mContext.scaleLabelInfo);
            } else {
                itemNameLabel.setFontScale(1);
            }

            tempButton.addActor(itemNameLabel);
            tempButton.addActor(itemPriceLabel);

            buttonList.add(tempButton);
        }

        // Copied into an array because ScrollableList takes its buttons as an array.
        GroupListItem[] tempList = new GroupListItem[buttonList.size()];
        buttonList.toArray(tempList);

        return tempList;
    }

    /**
     * The counter text sits 200 right of and 76 above the list's origin, and the total sits 37 to
     * the left of it; with the list at x = 2 they land at x = 202 and x = 165. Both buttons are
     * centered on list x + 190: the up button's bottom is 26 above list y + 69, and the down
     * button's top edge is at list y + 69.
     */
    private void createItemCounter(Actor itemList) {
        int positionX = 200 + (int)itemList.getX();
        int positionY = (int)(itemList.getY() + 76.0f);

        mItemCount = 0;
        mCounterText = new ShiftLabel("x" + mItemCount,mContext.blackLabelStyle,mContext);
        mVendorSceneBackground.addActor(mCounterText);
        mCounterText.setPosition(positionX, positionY);

        mFundsText = new ShiftLabel("$0",mContext.blackLabelStyle, mContext);
        mVendorSceneBackground.addActor(mFundsText);
        mFundsText.setPosition(positionX - 37, positionY);

        float upX = itemList.getX() + 190.0f;
        float upY = itemList.getY() + 69.0f;

        TextureRegion[] upRegion = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("vendor_up");
        final TextButton.TextButtonStyle upstyle = new TextButton.TextButtonStyle();
        upstyle.up = new TextureRegionDrawable(upRegion[0]);
        upstyle.down = new TextureRegionDrawable(upRegion[1]);
        upstyle.checkedOver = GeneralMethods.getcheckedOverTexture(upstyle,mContext);
        upstyle.checked = GeneralMethods.getcheckedTexture(upstyle,mContext);

        MenuButton tempButton1 = new MenuButton(upstyle,mContext){
            @Override
            public void onActivate(){
                super.onActivate();
                // Allows one more unit only if the total after the step is still affordable. With
                // cost 50, money 120 and a count of 2, the check is 50 * 3 = 150 > 120, so the
                // count stays at 2.
                if (mSelectedItem != null && mItemCount < 100) {
                    if (mMainContext.mSaveManager.PLAYER_MONEY >= mSelectedItem.getCost()*(mItemCount+1)) {
                        mItemCount++;
                        updateItemCount();
                        updateTotalMoney();
                    }
                }

            }

        };
        tempButton1.setPosition((int)(upX-(tempButton1.getWidth() * 0.5f)), 26 + upY);
        mVendorSceneBackground.addActor(tempButton1);
        mbuttonGroup.add(tempButton1);

        float downX = itemList.getX() + 190.0f;
        float downY = itemList.getY() + 69.0f;

        TextureRegion[] downRegion = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("vendor_down");
        final TextButton.TextButtonStyle downstyle = new TextButton.TextButtonStyle();
        downstyle.up = new TextureRegionDrawable(downRegion[0]);
        downstyle.down = new TextureRegionDrawable(downRegion[1]);
        downstyle.checkedOver = GeneralMethods.getcheckedOverTexture(downstyle,mContext);
        downstyle.checked = GeneralMethods.getcheckedTexture(downstyle,mContext);

        MenuButton tempButton2 = new MenuButton(downstyle,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                // Stops at 1, so the counter cannot be stepped down to zero while an item is
                // selected.
                if (mSelectedItem != null && mItemCount > 1) {
                    mItemCount--;
                    updateItemCount();
                    updateTotalMoney();
                }

            }

        };
        tempButton2.setPosition((int)(downX-(tempButton2.getWidth() * 0.5f)), downY - tempButton2.getHeight());
        mVendorSceneBackground.addActor(tempButton2);
        mbuttonGroup.add(tempButton2);
    }

    /**
     * Buying adds mItemCount units to the inventory through ShopUtil and subtracts count times
     * cost from the player's money. Because selection sets the count to 1, a purchase is always at
     * least one unit. After the purchase the counter, the wallet and the selection are reset.
     */
    private void attachBuyButton() {
        TextureRegion[] buyRegion = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("buy_and_sell_button");
        final TextButton.TextButtonStyle buyStyle = new TextButton.TextButtonStyle();

        buyStyle.up = new TextureRegionDrawable(buyRegion[0]);
        buyStyle.down = new TextureRegionDrawable(buyRegion[1]);
        buyStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buyStyle,mContext);
        buyStyle.checked = GeneralMethods.getcheckedTexture(buyStyle,mContext);
        buyStyle.font = mContext.mAssetManager.mFont;
        buyStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // The caption is always read in English and uppercased with the English locale, whatever
        // language is set.
        MenuTextButton tempButton = new MenuTextButton(mContext.mLanguageManager.getString("Button_buy", SettingsMenuSprite.ELanguage.ENGLISH).toUpperCase(Locale.ENGLISH),buyStyle,mContext){

            @Override
            public void onActivate() {
                 super.onActivate();
                if (mSelectedItem != null) {

                    ShopUtil.addItemToList(mSelectedItem.getItemID(), mItemCount,mContext);
                    mContext.mSaveManager.PLAYER_MONEY  -= mItemCount * mSelectedItem.getCost();

                    if(!mSelectedItem.getItemType().equals(EItem_Type.CREO)) {
                        String itemText = mContext.mLanguageManager.getString("VendorScenePurchase");
                        mBaseText.setText(itemText);
                    } else { // if it is a creo, add it to the party or storage
                        boolean isSuccess = false;
                        Creo creoItem;
                        String creoSellQuoteText;
                        // CREO items are also turned into creatures, one per unit bought. The item
                        // ID's name must match an ECreo_ID constant for valueOf to work.
                        for (int i = 0; i < mItemCount; i++){
                            creoItem = new Creo(ECreo_ID.valueOf(mSelectedItem.getItemID().toString()),PURCHASE_CREO_RANK, PURCHASE_CREO_RANK, true, mContext);
                            isSuccess = CreoMethodsEffects.addCreo(creoItem,mContext);
                        }

                        // isSuccess holds only the result of the last addCreo call, so with
                        // several units bought the message describes the last creature only.
                        if(isSuccess) {
                            creoSellQuoteText = WordUtil.IDNameCaps(mSelectedItem.getItemID().toString()) + mContext.mLanguageManager.getString("CreoAddedToParty");
                        } else {
                            creoSellQuoteText = WordUtil.IDNameCaps(mSelectedItem.getItemID().toString()) + mContext.mLanguageManager.getString("CreoAddedToStorage");
                        }

                        mBaseText.setText(creoSellQuoteText);
                    }
                    VendorScene.this.resetCounter();
                    VendorScene.this.updateWallet();
                    // clearHighlight needs mSelectedButton to be set; here that holds, because
                    // mSelectedItem is only set together with mSelectedButton when a row is
                    // selected.
                    VendorScene.this.clearHighlight();
                }
            }
        };
        // Right-aligned to x = 239 using the scaled width, with the button's top edge at y = 72.
        tempButton.setPosition(239.0f - tempButton.getWidth() * tempButton.getScaleX(), 72.0f - tempButton.getHeight());
        mVendorSceneBackground.addActor(tempButton);
        mbuttonGroup.add(tempButton);
    }

    private void attachSellButton() {
        TextureRegion[] sellRegion = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("buy_and_sell_button");
        final TextButton.TextButtonStyle buyStyle = new TextButton.TextButtonStyle();
        buyStyle.up = new TextureRegionDrawable(sellRegion[0]);
        buyStyle.down = new TextureRegionDrawable(sellRegion[1]);
        buyStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buyStyle,mContext);
        buyStyle.checked = GeneralMethods.getcheckedTexture(buyStyle,mContext);
        buyStyle.font = mContext.mAssetManager.mFont;
        buyStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        MenuTextButton tempButton = new MenuTextButton(mContext.mLanguageManager.getString("Button_sell", SettingsMenuSprite.ELanguage.ENGLISH).toUpperCase(Locale.ENGLISH),buyStyle,mContext){
            @Override
            public void onActivate() {
                super.onActivate();

                // Switches the item scene into its world mode and blocks touch before the switch
                // sequence starts. The vendor window itself is not deleted here.
                mContext.mSceneManager.mItemScene.setWorldItemScene(true);
                mContext.mSceneManager.disableTouch();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mItemScene,mContext,false,false,false,true){
                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
                        // The item scene is built during the sequence's background step, and the
                        // timeline is resumed only when a handler is passed in.
                        VendorScene.this.mContext.mSceneManager.mItemScene.create();
                        if(timeLineHandler != null) {
                            timeLineHandler.unpauseTimeline();
                        }
                    }
                    @Override
                    public void onSequenceStarted() {
                    }
                    @Override
                    public void onSequenceFinished() {
                    }
                };
            }
        };
        // Same top edge as the buy button, with its right edge at x = 195, which puts it to the
        // left of the buy button.
        tempButton.setPosition(195.0f - tempButton.getWidth() * tempButton.getScaleX(), 72.0f - tempButton.getHeight());
        mVendorSceneBackground.addActor(tempButton);

        mbuttonGroup.add(tempButton);
    }

    private void attachBackButton() {
        TextureRegion[] backRegion = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");
        final TextButton.TextButtonStyle backStyle = new TextButton.TextButtonStyle();
        backStyle.up = new TextureRegionDrawable(backRegion[0]);
        backStyle.down = new TextureRegionDrawable(backRegion[1]);
        backStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backStyle,mContext);
        backStyle.checked = GeneralMethods.getcheckedTexture(backStyle,mContext);

        MenuButton tempButton = new MenuButton(backStyle,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                VendorScene.this.onBackButtonPressed();
            }
        };
        // Places the back button at (6, 4), near the bottom-left corner.
        tempButton.setPosition(3.5f+2.5f, 3.5f+0.5f);
        mVendorSceneBackground.addActor(tempButton);
        mbuttonGroup.add(tempButton);
    }

    /**
     * The wallet is anchored 94 right of and 1 above the list's origin, and its text is built from
     * the save manager's money when the window is created.
     */
    private void attachWallet(Actor itemList){
        mWalletText = new ShiftLabel("$" + mContext.mSaveManager.PLAYER_MONEY, mContext.blackLabelStyle, mContext);
        int walletPositionX = (int)(itemList.getX() + 94.0f);
        int walletPostionY = (int)(itemList.getY() + 1.0f);

        mWalletText.setOrigin(0,0);
        mVendorSceneBackground.addActor(mWalletText);
        mWalletText.setPosition(walletPositionX,walletPostionY);
    }

    /**
     * The total shown is count times unit price; with no selection the price is 0, so after a
     * reset it reads "$0".
     */
    private void updateTotalMoney() {

        int count = mItemCount;
        int price;

        if (mSelectedItem != null) {
            price = mSelectedItem.getCost();
        } else {
            price = 0;
        }
        mFundsText.setText("$"+(count*price));
    }

    private void updateItemCount() {
        int count = mItemCount;
        mCounterText.setText("x" + count);
    }

    /**
     * Requires mSelectedButton to be non-null. It removes the row highlight and clears both
     * selection fields, which disables the buy, up and down buttons until a new row is picked.
     */
    private void clearHighlight() {
        mSelectedButton.clearHighlight();
        mSelectedItem = null;
        mSelectedButton = null;
    }

    /**
     * Sets the count to zero and refreshes both labels, so the window shows "x0" and "$0".
     */
    private void resetCounter() {
        mItemCount = 0;
        updateItemCount();
        updateTotalMoney();
    }


}
