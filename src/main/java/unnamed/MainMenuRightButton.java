/*
 * Main menu button that starts the new-game path: it refreshes the Prime Gemma count, moves the
 * menu right, flags the sprite as a new game and hides the load sprite's auto-save button.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;

public class MainMenuRightButton extends MenuTextButton {
   final MainMenuSprite sprite;

   public MainMenuRightButton(MainMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      // Every step, including the base activation, is skipped unless isOverButton reports true.
      if (this.isOverButton()) {
         MainMenuSprite.getContext(this.sprite).updatePrimeGemmaCount();
         MainMenuSprite.getMenu(this.sprite).manualDirection(EDirections.RIGHT);
         MainMenuSprite.setNewGame(this.sprite, true);
         MainMenuSprite.getScene(this.sprite).mLoadSprite.hideAutoSaveButton();
         super.onActivate();
      }
   }
}
