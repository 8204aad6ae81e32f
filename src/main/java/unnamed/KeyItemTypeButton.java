/*
 * Switches the item scene to the KEY item type when the button is pressed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.ItemScene;

public class KeyItemTypeButton extends MenuButton {
    final ItemScene itemScene;

    public KeyItemTypeButton(ItemScene itemScene, Button.ButtonStyle style, EvoCreoMain pMainContext) {
        super(style, pMainContext);
        this.itemScene = itemScene;
    }

    /**
     * The base activation runs first. Then setItemTypeAndRefresh changes the shown type and
     * refreshes the list in one call.
     */
    @Override
    public void onActivate() {
        super.onActivate();
        ItemScene.setItemTypeAndRefresh(this.itemScene, EItem_Type.KEY);
    }
}
