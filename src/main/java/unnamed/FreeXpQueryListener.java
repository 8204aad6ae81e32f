/*
 * Handles the answer to the free XP query according to the released key code.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class FreeXpQueryListener extends OnTouchListener {
   final FreeXpButton parentButton;

   FreeXpQueryListener(FreeXpButton parentButton) {
      this.parentButton = parentButton;
   }

   @Override
   public void onTouchReleased(int keyCode) {
      switch (keyCode) {
         // Key code 0 closes both the select box and the text box, with no follow-up.
         case 0:
            MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mNotificationScene.hideSelectBox(null);
            MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mNotificationScene.hideTextBox(false, null);
            break;
         // Key code 1 hides only the select box and continues with FreeXpTapjoyListener once it is
         // hidden; any other code is ignored.
         case 1:
            MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mNotificationScene.hideSelectBox(new FreeXpTapjoyListener(this));
      }

   }
}
