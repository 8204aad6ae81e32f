/*
 * Menu button that runs the info item's back procedure. The base activation always runs before it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

public class BackMenuButton extends MenuButton {
    final CreoInfoSceneItem item;

    public BackMenuButton(final CreoInfoSceneItem item, final Button.ButtonStyle bs, final EvoCreoMain context) {
        super(bs, context);
        this.item = item;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        item.backProcedure();
    }
}
