/*
 * A libGDX scene2d group that shows an item's quantity and price panel: a background image holding
 * count and cost labels, with up, down and reset buttons placed around it. The constructor only
 * stores the shared wallet label, the parent item scene and the context. create() must run before
 * any other method, because it builds the button group on the parent's stage, lays out the actors
 * and fills the wallet label. setItem supplies the item and stock, and updateCount then stores the
 * quantity and recomputes the total cost shown. Each button is handed this scene, and the static
 * helpers let other code read or change its count, stock and parent scene.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;

import unnamed.VendorQuantityUpButton;
import unnamed.VendorQuantityDownButton;
import unnamed.VendorResetButton;

public class VendorItemScene extends Group
{
    protected static final String TAG = "VendorItemScene";
    /**
     * Selected quantity, shown by countLabel as "x" plus the number; nothing here clamps it to
     * zero or to stock.
     */
    private int count;
    private ShiftLabel countLabel;
    private ShiftLabel costLabel;
    /**
     * Set only by setItem and read only through getStock; no method in this class compares it with
     * count.
     */
    private int stock;
    /**
     * Total price for the current count, not the unit price; it is written only by refreshCost.
     */
    private int itemCost;
    private MenuButtonGroup buttonGroup;
    public Item mSelectedItem;
    private EvoCreoMain mContext;
    private ShiftLabel walletLabel;
    private ItemScene mItemScene;

    public VendorItemScene(ShiftLabel pWalletLabel,
                           ItemScene pItemScene,
                           EvoCreoMain pContext)
    {
        setSize(240,160);
        this.mContext = pContext;
        walletLabel = pWalletLabel;
        mItemScene = pItemScene;
    }

    public void create()
    {
        // The group must exist before buildLayout, which adds the three buttons to it, and this
        // needs mItemScene.mSceneMainStage to be set already.
        buttonGroup = new MenuButtonGroup(mItemScene.mSceneMainStage, mContext);
        buildLayout();
        refreshWallet();
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
    }

    /**
     * Children are cleared and the group is detached before the button group is disposed; after
     * the labels are nulled, updateCount, updateWallet or refreshCost would throw
     * NullPointerException.
     */
    public void delete()
    {
        clear();
        remove();
        buttonGroup.dispose();
        countLabel.clear();
        costLabel.clear();
        walletLabel.clear();

        countLabel = null;
        costLabel = null;
        walletLabel = null;
        mSelectedItem = null;
        buttonGroup = null;
        mItemScene = null;
    }

    /**
     * Neither label changes here, so call updateCount afterwards to show a cost for the new item.
     */
    public void setItem(Item pItem, int pStock)
    {
        stock = pStock;
        mSelectedItem = pItem;
    }

    public int getItemCount()
    {
        return count;
    }

    public int getItemCost()
    {
        return itemCost;
    }

    public void updateCount(int count)
    {
        applyCount(count);
        refreshCost(count);
    }

    /**
     * Same text as refreshWallet, but the origin is also moved to the label's top-left corner.
     */
    public void updateWallet()
    {
        walletLabel.setText("$" + mContext.mSaveManager.PLAYER_MONEY);
        walletLabel.setOrigin(0, 1);
    }

    public void resetCount()
    {
        updateCount(0);
    }

    private void buildLayout()
    {
        // Reset before countLabel is built so the label starts as "x0".
        this.count = 0;

        GroupImage background;
        TextureRegion backgroundRegion;
        GroupImage descriptionArea;
        int bgPadding = 12;
        int txtSpacing = 4;
        int priceLabelWidth = 53;
        int distYButtons = 2;

        backgroundRegion = mContext.mAssetManager.mItemAssets.mTexture.get("Item sell background");
        descriptionArea = new GroupImage(backgroundRegion, mContext);
        background = descriptionArea;

        // Puts the background's top edge at y = 115; for example, a height of 40 gives backY = 75.
        int backY = (int) (115.0F - background.getHeight());

        background.setPosition(bgPadding, backY);
        addActor(background);

        countLabel = new ShiftLabel("x"+count, mContext.whiteLabelStyle, mContext);
        background.addActor(countLabel);
        // Inside the background, the count sits 57 pixels in (price width 53 plus spacing 4) and 4
        // up.
        countLabel.setPosition(priceLabelWidth + txtSpacing, txtSpacing);

        costLabel = new ShiftLabel("$0", mContext.whiteLabelStyle, mContext);
        background.addActor(costLabel);
        costLabel.setPosition(txtSpacing, txtSpacing);

        //increment/decrement button
        TextureRegion[] buttons = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Increment");
        // Each button's top edge is 2 pixels below the background's bottom, since every position
        // below subtracts the button's height from y.
        int y = backY - distYButtons;
        int x = (int) (bgPadding + background.getWidth());
        TextButton.TextButtonStyle buttonStyle;
        MenuButton buttonText;

        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(buttons[0]);
        buttonStyle.down = new TextureRegionDrawable(buttons[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        buttonText = new VendorQuantityUpButton(this, buttonStyle, mContext);
        // Right-aligns the up button with the background's right edge.
        buttonText.setPosition(x - buttonText.getWidth(), y - buttonText.getHeight());
        addActor(buttonText);

        // Uses the increment texture's width before buttons is reassigned, so the down button ends
        // where the up button begins.
        x = (int)(bgPadding + background.getWidth() - buttons[0].getRegionWidth());
        buttons = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Decrement");
        MenuButton mButton;
        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(buttons[0]);
        buttonStyle.down = new TextureRegionDrawable(buttons[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        mButton = new VendorQuantityDownButton(this, buttonStyle, mContext);
        mButton.setPosition( x - mButton.getWidth(), y - mButton.getHeight());
        addActor(mButton);

        buttons = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Return");
        MenuButton returnButton;
        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(buttons[0]);
        buttonStyle.down = new TextureRegionDrawable(buttons[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        returnButton = new VendorResetButton(this, buttonStyle, mContext);
        // Aligns the reset button with the background's left edge.
        returnButton.setPosition(bgPadding, y - returnButton.getHeight());
        addActor(returnButton);

        buttonGroup.add(returnButton);
        buttonGroup.add(mButton);
        buttonGroup.add(buttonText);
    }

    private void refreshWallet()
    {
        walletLabel.setText("$"+ mContext.mSaveManager.PLAYER_MONEY);
    }

    /**
     * Only the cost is recomputed; the count field and its label are left unchanged.
     */
    public static void refreshCountAndCost(VendorItemScene pScene, int pCount)
    {
        pScene.refreshCost(pCount);
    }

    private void refreshCost(int value)
    {
        // Default unit price is 75% of the item's cost, truncated per unit: a cost of 10 with
        // value 3 gives (int) 7.5 = 7, times 3 = 21.
        float costModifier = 0.75f;
        //check for special items
        if (mSelectedItem != null) {
            switch (mSelectedItem.getItemID()) {
                case BREAD_CRUMBS:
                    costModifier = 0.0f;
                    break;
                default:
                    break;
            }
        }
        // With value 0 the total is 0 without reading mSelectedItem, so a zero count works before
        // setItem; any other value needs an item set, and a negative value gives a negative total.
        itemCost = (value != 0 ? (int) (mSelectedItem.getCost() * costModifier) : 0) * value;
        costLabel.setText("$"+ itemCost);
        costLabel.setOrigin(0, 0);
    }

    public static void refreshCount(VendorItemScene pScene, int pCount)
    {
        pScene.applyCount(pCount);
    }

    /**
     * Stores the value as given, with no check against stock or zero.
     */
    private void applyCount(int pCount)
    {
        this.count = pCount;
        countLabel.setText("x" + pCount);
        countLabel.setOrigin(0,0);
    }

    public static int getCount(VendorItemScene vendorItemScene)
    {
        return vendorItemScene.count;
    }

    /**
     * Writes only the field, so countLabel keeps its old text until applyCount or updateCount
     * runs.
     */
    public static void setCount(VendorItemScene vendorItemScene, int i)
    {
        vendorItemScene.count = i;
    }

    public static int getStock(VendorItemScene vendorItemScene)
    {
        return vendorItemScene.stock;
    }

    public static ItemScene getItemScene(VendorItemScene vendorItemScene)
    {
        return vendorItemScene.mItemScene;
    }
}
