/*
 * Multiplayer menu button that opens the leaderboard display through LeaderboardHelper, passing a
 * fixed leaderboard id string and the game context. Unlike the direction buttons, it neither
 * checks isOverButton nor calls the base activation.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.util.LeaderboardHelper;

public class LeaderboardButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public LeaderboardButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      LeaderboardHelper.showLeaderboards("YOUR_LEADERBOARD_ID", MultiplayerMenuSprite.getContext(this.sprite));
   }
}
