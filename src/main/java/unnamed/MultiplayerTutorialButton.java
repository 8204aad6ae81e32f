/*
 * Button that opens the tutorial scene in multiplayer mode from the multiplayer menu.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class MultiplayerTutorialButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public MultiplayerTutorialButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      MultiplayerMenuSprite.resetSelection(this.sprite);
      // No reference to the sequence is kept; the four flags pass false for delay, skipLoading and
      // hideCurrentScene, and true for disableTouchBuffer.
      new MultiplayerTutorialSequence(this, MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mTutorialScene, MultiplayerMenuSprite.getContext(this.sprite), false, false, false, true);
   }
}
