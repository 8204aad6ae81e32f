/*
 * Starts the free XP flow: on activation it shows the localized "FreeXPQuery" question in the
 * notification scene. It hands the answer to FreeXpQueryListener, which may lead on to a Tapjoy
 * video ad and an XP reward.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class FreeXpButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public FreeXpButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene.setQueryText(MultiplayerMenuSprite.getContext(this.sprite).mLanguageManager.getString("FreeXPQuery"), false, new FreeXpQueryListener(this));
   }
}
