/*
 * A text button that, after its base activation, asks the profile sprite to open the Creo portal
 * through callOpenCreoPortal.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

public class ProfileCreoPortalButton extends MenuTextButton {
    final MPProfileMenuSprite profileSprite;

    public ProfileCreoPortalButton(MPProfileMenuSprite sprite, String label, TextButton.TextButtonStyle style, EvoCreoMain context) {
        super(label, style, context);
        this.profileSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        MPProfileMenuSprite.callOpenCreoPortal(this.profileSprite);
    }
}
