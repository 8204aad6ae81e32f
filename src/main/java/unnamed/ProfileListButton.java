/*
 * A button that, after the base activation, puts the profile sprite's selection box on the scene
 * as an overlay. It then refreshes the avatar list and asks the selection box to show it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

public class ProfileListButton extends MenuButton {

    final MPProfileMenuSprite profileSprite;

    public ProfileListButton(MPProfileMenuSprite sprite, Button.ButtonStyle style, EvoCreoMain context) {
        super(style, context);
        this.profileSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();

        // The steps run in a fixed order: overlay, refresh, showList. showList is called only
        // after callRefreshAvatarList has run for this sprite.
        MPProfileMenuSprite.getScene(this.profileSprite).setOverlayScreen(MPProfileMenuSprite.getSelectionBox(this.profileSprite), true);
        MPProfileMenuSprite.callRefreshAvatarList(this.profileSprite);
        MPProfileMenuSprite.getSelectionBox(this.profileSprite).showList();
    }


}
