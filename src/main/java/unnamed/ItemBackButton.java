/*
 * Button that runs the parent menu activation and then calls the item scene's back-button handler,
 * so pressing it acts through the scene's own back logic.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.ItemScene;

public class ItemBackButton extends MenuButton
{
    final ItemScene itemScene;
    
    public ItemBackButton(final ItemScene scene, final Button.ButtonStyle style, final EvoCreoMain context) {
        super(style, context);
        this.itemScene = scene;
    }
    
    @Override
    public void onActivate() {
        super.onActivate();
        this.itemScene.onBackButtonPressed();
    }
}
