/*
 * Main menu button that, when released over itself, refreshes the Prime Gemma count and moves the
 * menu in its fixed direction. Two special cases depend on that direction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;

public class MainMenuDirectionButton extends MenuTextButton {
   final MainMenuSprite sprite;
   private final EDirections direction;

   public MainMenuDirectionButton(MainMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context, EDirections direction) {
      super(text, style, context);
      this.sprite = sprite;
      this.direction = direction;
   }

   @Override
   public void onActivate() {
      if (this.isOverButton()) {
         super.onActivate();
         MainMenuSprite.getContext(this.sprite).updatePrimeGemmaCount();
         // DOWN is blocked when push notifications are disabled: the notification scene shows the
         // localized "PushNotificationError" text and the menu does not move.
         if (this.direction.equals(EDirections.DOWN) && !MainMenuSprite.getContext(this.sprite).mFacade.isPushEnabled()) {
            String pushNotificationErrorString = MainMenuSprite.getContext(this.sprite).mLanguageManager.getString("PushNotificationError");
            MainMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene.setBaseText(pushNotificationErrorString);
         } else {
            // Moving RIGHT first reveals the load sprite's auto-save button before the menu
            // scrolls; other directions go straight to manualDirection.
            if (this.direction.equals(EDirections.RIGHT)) {
               MainMenuSprite.getScene(this.sprite).mLoadSprite.showAutoSaveButton();
            }

            MainMenuSprite.getMenu(this.sprite).manualDirection(this.direction);
         }
      }
   }
}
