/*
 * Turns a touch on the world screen into a control action unless the touch ends over the menu
 * button. On release, it fetches the current world map loader and passes it, with the event, to
 * the touch control's onTouch.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.UI.control.TouchControl;
import dratalor.evocreo.menu.Button.MenuButton;

public class TouchInputListener extends InputListener
{
    final TouchControl control;
    private final MenuButton button;

    public TouchInputListener(TouchControl control, MenuButton button)
    {
      this.control = control;

      this.button = button;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton)
    {
      // Returning true claims the touch, which libGDX requires for this listener to receive the
      // matching touchUp.
      return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton)
    {
      // A touch that ends over the button is left to the button and never moves the player.
      if (!this.button.isOverButton())
      {
        TMXMapLoader mapLoader = TouchControl.getContext(this.control).mSceneManager.mWorldScene.getTMXMapLoader();
        this.control.onTouch(event, mapLoader);
      }
    }
  }
