/*
 * List entry that applies one NPC type as the player's avatar when activated and saves it to the
 * multiplayer profile. It then hides the selection list and hands the hide completion to a
 * ProfileListHideListener, which clears the overlay and restores touch.
 */
package unnamed;

import dratalor.evocreo.actor.GroupList.GroupListStyle;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

public class ProfileAvatarListItem extends GroupListItem {
   final MPProfileMenuSprite sprite;
   private final ENPC_Type npcType;

   public ProfileAvatarListItem(MPProfileMenuSprite sprite, GroupListStyle groupListStyle, EvoCreoMain context, ENPC_Type type) {
      super(groupListStyle, context);
      this.sprite = sprite;
      this.npcType = type;
   }

   @Override
   public void onActivate() {
      this.sprite.setAvatar(this.npcType, true);
      MPProfileMenuSprite.getScene(this.sprite).mMultiplayerSprite.mProfile.updateMultiplayerData();
      MPProfileMenuSprite.getSelectionBox(this.sprite).hideList(new ProfileListHideListener(this));
   }
}
