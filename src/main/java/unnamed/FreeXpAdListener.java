/*
 * Final step of the free XP flow; it reaches the game context through a chain of parent references
 * back to the originating button's sprite.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class FreeXpAdListener extends OnStatusUpdateListener {
   final FreeXpTapjoyListener parentListener;

   FreeXpAdListener(FreeXpTapjoyListener parentListener) {
      this.parentListener = parentListener;
   }

   @Override
   public void onFailure() {
      // If the ad fails, the held loading text is replaced by the localized general error message
      // and no XP is granted.
      MultiplayerMenuSprite.getContext(this.parentListener.parentListener.parentButton.sprite).mSceneManager.mNotificationScene.setBaseText(MultiplayerMenuSprite.getContext(this.parentListener.parentListener.parentButton.sprite).mLanguageManager.getString("GeneralError"), null);
   }

   @Override
   public void onFinish() {
      // On success, XP is granted through MultiplayerMethods.adEXP before the world text box is
      // hidden.
      MultiplayerMethods.adEXP(MultiplayerMenuSprite.getContext(this.parentListener.parentListener.parentButton.sprite));
      MultiplayerMenuSprite.getContext(this.parentListener.parentListener.parentButton.sprite).mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, null);
   }
}
