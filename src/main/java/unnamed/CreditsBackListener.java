/*
 * Click handler for the credits back control. It stops the scroll rectangle's running actions,
 * then routes to the scene's back handling.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.scene.Credits;

public class CreditsBackListener extends ClickListener
{
  final Credits credits;
  
  public CreditsBackListener(Credits credits) {
    this.credits = credits;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    // Clearing actions first stops any scrolling before the scene starts leaving.
    Credits.getScrollRect(this.credits).clearActions();
    this.credits.onBackButtonPressed();
    super.clicked(event, x, y);
  }
}
