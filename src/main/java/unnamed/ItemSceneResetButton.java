/*
 * Resets the item scene's panel when the button is pressed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.ItemScene;

public class ItemSceneResetButton extends MenuTextButton {
    final ItemScene itemScene;

    public ItemSceneResetButton(ItemScene itemScene, String text, TextButton.TextButtonStyle style, EvoCreoMain pMainContext) {
        super(text, style, pMainContext);
        this.itemScene = itemScene;
    }

    /**
     * The item group is emptied before resetPanel runs with true, so the reset always starts from
     * an empty item group.
     */
    @Override
    public void onActivate() {
        super.onActivate();
        ItemScene.getItemGroup(this.itemScene).clear();
        ItemScene.resetPanel(this.itemScene, true);
    }
}
