/*
 * Logout button for the multiplayer menu: it clears the menu's current selection, then starts a
 * multiplayer save.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class MultiplayerLogoutButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public MultiplayerLogoutButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      MultiplayerMenuSprite.resetSelection(this.sprite);
      // The logout itself waits for this save's callback in MultiplayerLogoutListener.
      MultiplayerMenuSprite.getContext(this.sprite).mSaveManager.multiplayerSave(new MultiplayerLogoutListener(this));
   }
}
