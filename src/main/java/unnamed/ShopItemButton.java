/*
 * Shop category button. Each frame, a SUMMON button shows the panel's tablet icon at its top-left
 * corner while the player's Tapjoy points cover a creo summon, and hides it otherwise. Activation
 * maps the category string to a shop selection number and hands the cancel listener to the shop
 * box.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.Misc.ShopPanel;

public class ShopItemButton extends MenuTextButton {
    final ShopPanel shopPanel;
    private final String category;
    private final OnTouchListener listener;

    public ShopItemButton(ShopPanel panel, String text, TextButton.TextButtonStyle style, EvoCreoMain main, String category, OnTouchListener listener) {
        super(text, style, main);
        shopPanel = panel;
        this.category = category;
        this.listener = listener;
    }

    @Override
    public void act(float delta) {
        // contentEquals compares exact text, so the category must match the upper-case strings;
        // other categories skip the icon logic.
        if (category.contentEquals("SUMMON")) {
            if (ShopPanel.getContext(shopPanel).getTapjoyPoints() >= EShopItems.CREO_SUMMON.getCost()) {
                // The icon is added and positioned only when it is hidden, so once it is shown it
                // isn't moved on later frames.
                if (!ShopPanel.getTabletIcon(shopPanel).isVisible()) {
                    this.addActor(ShopPanel.getTabletIcon(shopPanel));
                    // The offsets are fractions of the icon's own size: a 50 by 40 icon on a
                    // 60-high button sits at x = -20, y = 60 - 32 = 28, overhanging the left edge.
                    ShopPanel.getTabletIcon(shopPanel).setPosition(
                        -ShopPanel.getTabletIcon(shopPanel).getWidth() * .4f,
                        this.getHeight() - ShopPanel.getTabletIcon(shopPanel).getHeight() * .8f);
                    ShopPanel.getTabletIcon(shopPanel).setVisible(true);
                }
            } else {
                ShopPanel.getTabletIcon(shopPanel).setVisible(false);
            }
        }
        // super.act still runs every frame, so the button's own actions keep advancing.
        super.act(delta);
    }

    @Override
    public void onActivate() {
        // Mapping: AVATAR 1, ITEM 2, SUMMON 3, CURRENCY 4, STORY 5. An unknown category leaves the
        // selection unchanged but still sets the cancel listener.
        if (category.contentEquals("CURRENCY")) {
            ShopPanel.getContext(shopPanel).mSceneManager.mNotificationScene.updateShopSelection(4);
        } else if (category.contentEquals("SUMMON")) {
            ShopPanel.getContext(shopPanel).mSceneManager.mNotificationScene.updateShopSelection(3);
        } else if (category.contentEquals("ITEM")) {
            ShopPanel.getContext(shopPanel).mSceneManager.mNotificationScene.updateShopSelection(2);
        } else if (category.contentEquals("AVATAR")) {
            ShopPanel.getContext(shopPanel).mSceneManager.mNotificationScene.updateShopSelection(1);
        } else if (category.contentEquals("STORY")) {
            ShopPanel.getContext(shopPanel).mSceneManager.mNotificationScene.updateShopSelection(5);
        }
        ShopPanel.getContext(shopPanel).mSceneManager.mNotificationScene.getShopBox().setCancelButtonListener(listener);
    }
}
