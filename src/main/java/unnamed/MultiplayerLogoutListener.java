/*
 * Callback for the save started by the logout button. onFinish and onFailure run the same steps,
 * so logout proceeds whether or not the save succeeds.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class MultiplayerLogoutListener extends OnStatusUpdateListener {
   final MultiplayerLogoutButton parentButton;

   MultiplayerLogoutListener(MultiplayerLogoutButton parentButton) {
      this.parentButton = parentButton;
   }

   @Override
   public void onFinish() {
      // Order: social logout, then the multiplayer sprite's logout, then the main menu load
      // sprite's logout.
      this.parentButton.sprite.logoutSocial();
      this.parentButton.sprite.logoutMethod();
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mMainMenuScene.mLoadSprite.logoutMethod();
   }

   @Override
   public void onFailure() {
      this.parentButton.sprite.logoutSocial();
      this.parentButton.sprite.logoutMethod();
      MultiplayerMenuSprite.getContext(this.parentButton.sprite).mSceneManager.mMainMenuScene.mLoadSprite.logoutMethod();
   }
}
