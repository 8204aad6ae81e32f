/*
 * Button that switches an item scene to general items and, on every press, advances the scene's
 * selected index by one, adding bread crumbs to the save data when it reaches ten.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.ItemScene;

public class ItemGeneralButton extends MenuButton
{
    final ItemScene itemScene;
    
    public ItemGeneralButton(final ItemScene scene, final Button.ButtonStyle style, final EvoCreoMain context) {
        super(style, context);
        this.itemScene = scene;
    }
    
    @Override
    public void onActivate() {
        super.onActivate();
        ItemScene.setItemTypeAndRefresh(this.itemScene, EItem_Type.GENERAL);
        // Example: index 9 becomes 10 and the grant fires; a later press from 10 to 11 does not,
        // since the check is equality.
        ItemScene.setSelectedIndex(this.itemScene, ItemScene.getSelectedIndex(this.itemScene) + 1);
        // The tenth activation grants bread crumbs
        if (ItemScene.getSelectedIndex(this.itemScene) == 10) {
            ItemScene.getMainContext(this.itemScene).mSaveManager.addGeneralItems(EItem_ID.BREAD_CRUMBS);
        }
    }
}
