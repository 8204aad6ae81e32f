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

    public TouchInputListener(TouchControl paramTouchControl, MenuButton paramMenuButton)
    {
      control = paramTouchControl;

      button = paramMenuButton;
    }

    @Override
    public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
    {
      // Returning true claims the touch, which libGDX requires for this listener to receive the
      // matching touchUp.
      return true;
    }

    @Override
    public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
    {
      // A touch that ends over the button is left to the button and never moves the player.
      if (!this.button.isOverButton())
      {
        TMXMapLoader localTMXMapLoader = TouchControl.getContext(this.control).mSceneManager.mWorldScene.getTMXMapLoader();
        this.control.onTouch(paramInputEvent, localTMXMapLoader);
      }
    }
  }
