/*
 * Multiplayer menu button that scrolls the menu up after clearing the current selection.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class MultiplayerUpButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public MultiplayerUpButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      if (this.isOverButton()) {
         // All of this runs only when isOverButton reports true: the selection is cleared with
         // flags true and false, then the menu moves up and the base activation runs.
         MultiplayerMenuSprite.clearSelection(this.sprite, true, false);
         this.sprite.mMenu.manualDirection(EDirections.UP);
         super.onActivate();
      }
   }
}
