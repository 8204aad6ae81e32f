/*
 * Label that shows the player's Tapjoy point count as "x" followed by the number, polling the
 * count from the game context on every act call.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;

public class TapjoyPointsLabel extends ShiftLabel {
   /**
    * Starts at 0, so the constructor's text stays until the count first differs from 0; for
    * example, a count of 5 sets the text to "x5".
    */
   private int cachedTapjoyPoints;
   final MainMenuSprite sprite;

   public TapjoyPointsLabel(MainMenuSprite sprite, CharSequence entireString, LabelStyle labelStyle, EvoCreoMain context) {
      super(entireString, labelStyle, context);
      this.sprite = sprite;
   }

   @Override
   public void act(float delta) {
      // Only update the text when the point count has changed
      if (this.cachedTapjoyPoints != MainMenuSprite.getContext(this.sprite).getTapjoyPoints()) {
         this.cachedTapjoyPoints = MainMenuSprite.getContext(this.sprite).getTapjoyPoints();
         this.setText("x" + this.cachedTapjoyPoints);
      }

      super.act(delta);
   }
}
