/*
 * Status callback that, once its owning profile scene switch sequence finishes, refreshes the
 * profile sprite's party display and then pushes updated multiplayer profile data.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

class ProfileUpdateListener extends OnStatusUpdateListener {
   final ProfileSceneSwitchSequence owner;

   ProfileUpdateListener(ProfileSceneSwitchSequence owner) {
      this.owner = owner;
   }

   @Override
   public void onFinish() {
      MPProfileMenuSprite.callRefreshParty(this.owner.profileSprite);
      MPProfileMenuSprite.getScene(this.owner.profileSprite).mMultiplayerSprite.mProfile.updateMultiplayerData();
   }
}
