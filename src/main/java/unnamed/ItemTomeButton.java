/*
 * Button that, after the parent menu activation, switches the owning item scene to tome items and
 * refreshes it; unlike the general button it keeps no press count.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.ItemScene;

public class ItemTomeButton extends MenuButton
{
    final ItemScene itemScene;
    
    public ItemTomeButton(final ItemScene scene, final Button.ButtonStyle style, final EvoCreoMain context) {
        super(style, context);
        this.itemScene = scene;
    }
    
    @Override
    public void onActivate() {
        super.onActivate();
        ItemScene.setItemTypeAndRefresh(this.itemScene, EItem_Type.TOME);
    }
}
