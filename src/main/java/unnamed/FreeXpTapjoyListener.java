/*
 * Runs after the free XP select box hides. It shows a held loading message in the notification
 * scene, then requests a Tapjoy video ad whose outcome FreeXpAdListener handles.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class FreeXpTapjoyListener extends OnStatusUpdateListener {
   final FreeXpQueryListener parentListener;

   FreeXpTapjoyListener(FreeXpQueryListener parentListener) {
      this.parentListener = parentListener;
   }

   @Override
   public void onFinish() {
      // The text is the localized "LabelLoading" string followed by three dots.
      MultiplayerMenuSprite.getContext(this.parentListener.parentButton.sprite).mSceneManager.mNotificationScene.setHoldText(MultiplayerMenuSprite.getContext(this.parentListener.parentButton.sprite).mLanguageManager.getString("LabelLoading") + "...");
      MultiplayerMenuSprite.getContext(this.parentListener.parentButton.sprite).mFacade.showTapjoyVideoAd(new FreeXpAdListener(this));
   }
}
