/*
 * Refresh button for the multiplayer menu that starts a Creo import on the menu sprite and then
 * resets its selection.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class MultiplayerRefreshButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public MultiplayerRefreshButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      // The import is started before the selection is reset, and neither step checks isOverButton.
      MultiplayerMenuSprite.startCreoImport(this.sprite);
      MultiplayerMenuSprite.resetSelection(this.sprite);
   }
}
