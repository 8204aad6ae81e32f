/*
 * Multiplayer menu button that enters switching mode: it sets the sprite's mSwitching flag and
 * takes the Creo info and switch Creo buttons out of use.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class MultiplayerHideButtonsButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public MultiplayerHideButtonsButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      this.sprite.mSwitching = true;
      // Each button is both hidden and disabled, so it can neither be seen nor activated until
      // some other code re-enables it.
      MultiplayerMenuSprite.getCreoInfoButton(this.sprite).setVisible(false);
      MultiplayerMenuSprite.getSwitchCreoButton(this.sprite).setVisible(false);
      MultiplayerMenuSprite.getCreoInfoButton(this.sprite).disableButton();
      MultiplayerMenuSprite.getSwitchCreoButton(this.sprite).disableButton();
   }
}
