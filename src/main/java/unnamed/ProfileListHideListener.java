/*
 * Completion callback for hiding the profile avatar list: it clears the scene's overlay screen and
 * then re-enables touch on that scene.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

class ProfileListHideListener extends OnStatusUpdateListener {
   final ProfileAvatarListItem parentItem;

   ProfileListHideListener(ProfileAvatarListItem parentItem) {
      this.parentItem = parentItem;
   }

   @Override
   public void onFinish() {
      MPProfileMenuSprite.getScene(this.parentItem.sprite).setOverlayScreen(null, true);
      MPProfileMenuSprite.getScene(this.parentItem.sprite).enableTouch();
   }
}
