/*
 * Menu text button that moves the profile menu's selection upward when released.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

public class ProfileUpButton extends MenuTextButton {
   final MPProfileMenuSprite sprite;

   public ProfileUpButton(MPProfileMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      // Both the upward move and the base activation run only while isOverButton reports true;
      // otherwise the activation is ignored entirely.
      if (this.isOverButton()) {
         MPProfileMenuSprite.getMenu(this.sprite).manualDirection(EDirections.UP);
         super.onActivate();
      }
   }
}
