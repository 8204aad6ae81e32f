/*
 * Builds and shows a shop menu of five labelled buttons inside a selection box. create makes the
 * box and its buttons once, and later calls only refresh its list. showMenu makes the box if
 * needed, clears its list and turns the buttons on; hidemenu turns them off again. The shop
 * listener and button classes share the context and tablet icon through the static accessors.
 * delete, disableMenu, enableMenu and resetCancelListener all use the box, so create or showMenu
 * must run before them.
 */
package dratalor.evocreo.sprite.Misc;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.SelectionBox;

import java.util.ArrayList;

import unnamed.ShopCancelTouchListener;
import unnamed.ShopCloseTouchListener;
import unnamed.ShopItemButton;

public class ShopPanel {
    protected static final String TAG = "ShopPanel";

    /**
     * Sized to five to match the labels built in createShopMenuButtons; a longer label list would
     * run past the end of this array.
     */
    private MenuTextButton[] menuButtons;
    private MenuButtonGroup buttonGroup;
    /**
     * Built once in the constructor and put back on the box's cancel button by
     * resetCancelListener.
     */
    private OnTouchListener cancelListener;
    private EvoCreoMain mContext;
    private IBoxStage boxStage;
    private SelectionBox selectionBox;
    private Image tabletIcon;

    // Accessors used by the panel's listener and button classes.
    public static EvoCreoMain getContext(ShopPanel panel) {
        return panel.mContext;
    }

    public static Image getTabletIcon(ShopPanel panel) {
        return panel.tabletIcon;
    }

    public ShopPanel(EvoCreoMain inContext, IBoxStage inBoxStage) {
        mContext = inContext;
        boxStage = inBoxStage;

        menuButtons = new MenuTextButton[5];
        buttonGroup = new MenuButtonGroup(inContext);
        cancelListener = new ShopCancelTouchListener(this);
    }

    public void create(int targetX, int targetY, int tabletX, ArrayList<GroupListItem> inList, boolean inItemCount) {
        // Only the first call builds the box and its buttons. Later calls reuse it and pass only
        // the new position and list, so inItemCount takes effect just once.
        if (selectionBox == null) {
            selectionBox = new SelectionBox(targetX, targetY, tabletX, inList, inItemCount,
                    EDirections.RIGHT,
                    mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"),
                    boxStage, mContext);
            createShopMenuButtons(mContext);
        } else {
            selectionBox.updateList(targetX, targetY, tabletX, inList);
        }
    }

    public SelectionBox getBox() {
        return selectionBox;
    }

    public void delete() {
        // Detaches the box from its parent and clears it before calling its own delete.
        selectionBox.remove();
        selectionBox.clear();
        selectionBox.delete();
    }

    public void showMenu() {
        if (tabletIcon != null) {
            tabletIcon.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation")));
        }

        if (selectionBox == null) {
            // Falls back to a box at position (1, 0) with an empty list, which also creates the
            // menu buttons that the loop below needs.
            create(1, 0, 0, new ArrayList<GroupListItem>(), true);
        }

        // Clears the box's list before the menu buttons are made visible in it.
        selectionBox.removeList();

        for (int i = 0; i < menuButtons.length; i++) {
            menuButtons[i].enableButton();
            menuButtons[i].setVisible(true);
        }
    }

    public void hidemenu() {
        for (int i = 0; i < menuButtons.length; i++) {
            menuButtons[i].disableButton();
            menuButtons[i].setVisible(false);
        }
    }

    public void disableMenu() {
        selectionBox.setTouchable(Touchable.disabled);
    }

    public void enableMenu() {
        selectionBox.setTouchable(Touchable.enabled);
    }

    public void resetCancelListener() {
        getBox().setCancelButtonListener(cancelListener);
    }

    public void createShopMenuButtons(EvoCreoMain inContext) {
        String[] menuButtonNames = {"CURRENCY", "SUMMON", "ITEM", "AVATAR", "STORY"};
        TextureRegion[] textures = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        int menuButtonPadding = 2;
        // This is the vertical step between buttons: one texture height plus 2 pixels. For
        // example, a 20-pixel region gives 22, so the five buttons sit at buttonY, buttonY-22 and
        // so on down to buttonY-88.
        int menuButtonHalfHeight = textures[0].getRegionHeight() + menuButtonPadding;
        // Centres the button texture horizontally in the list box. The column starts at 85% of the
        // list box's height and goes downward.
        int buttonX = (int) (selectionBox.getListBox().getWidth() * 0.5f - textures[0].getRegionWidth() * 0.5f);
        int buttonY = (int) (selectionBox.getListBox().getHeight() * 0.85f);

        // The icon is made only once. showMenu later swaps its drawable.
        if (tabletIcon == null) {
            tabletIcon = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        }

        tabletIcon.setVisible(false);

        for (int i = 0; i < menuButtonNames.length; i++) {
            String menuButtonLabel = menuButtonNames[i];
            TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
            style.up = new TextureRegionDrawable(textures[0]);
            style.down = new TextureRegionDrawable(textures[1]);
            style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
            style.checked = GeneralMethods.getcheckedTexture(style, mContext);
            style.font = mContext.mAssetManager.mFont;
            style.fontColor = GameConstants.COLOR_BLACK_TEXT;
            // Each button gets its own close listener tied to this panel.
            ShopCloseTouchListener menuCancelListener = new ShopCloseTouchListener(this);
            menuButtons[i] = new ShopItemButton(this, menuButtonLabel, style, mContext, menuButtonLabel, menuCancelListener);

            menuButtons[i].setPosition(buttonX, buttonY - (menuButtonHalfHeight * i));
            selectionBox.getListBox().addActor(menuButtons[i]);
            buttonGroup.add(menuButtons[i]);
            // Buttons start hidden and disabled until showMenu enables them.
            menuButtons[i].setVisible(false);
            menuButtons[i].disableButton();
        }
    }
}
