/*
 * Back callback for the Creo info scene opened from the multiplayer menu: its background hook
 * starts a multiplayer save with no completion listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class CreoInfoBackListener extends OnStatusUpdateListener {
   final MultiplayerCreoInfoButton parentButton;

   CreoInfoBackListener(MultiplayerCreoInfoButton parentButton) {
      this.parentButton = parentButton;
   }

   @Override
   public void onBackground() {
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSaveManager.multiplayerSave(null);
   }
}
