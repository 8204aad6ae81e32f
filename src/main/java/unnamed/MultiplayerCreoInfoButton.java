/*
 * Opens the Creo info scene for the Creo selected in the multiplayer menu, configuring the scene
 * fully before starting the scene switch sequence. Nothing happens when no Creo is selected.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

import java.util.Arrays;

public class MultiplayerCreoInfoButton extends MenuTextButton {
   final MultiplayerMenuSprite sprite;

   public MultiplayerCreoInfoButton(MultiplayerMenuSprite sprite, String text, TextButtonStyle style, EvoCreoMain context) {
      super(text, style, context);
      this.sprite = sprite;
   }

   @Override
   public void onActivate() {
      if (MultiplayerMenuSprite.getSelectedCreo(this.sprite) != null) {
         // Back navigation from the info scene returns to the main menu scene.
         MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mCreoInfoScene.setPreviousScene(MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mMainMenuScene);
         // The multiplayer party array is wrapped as a fixed-size list view with Arrays.asList and
         // passed along with the selected Creo.
         MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mCreoInfoScene.setCreo(Arrays.asList(MultiplayerMenuSprite.getContext(this.sprite).mSaveManager.MULTIPLAYER_CREO_PARTY), MultiplayerMenuSprite.getSelectedCreo(this.sprite));
         MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mCreoInfoScene.setSwitchMoves(true);
         // The back listener starts a multiplayer save from its background callback.
         MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mCreoInfoScene.setBackStatusListener(new CreoInfoBackListener(this));
         new MultiplayerCreoInfoSequence(this, MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mCreoInfoScene, MultiplayerMenuSprite.getContext(this.sprite), false, false, false, true);
      }

   }
}
