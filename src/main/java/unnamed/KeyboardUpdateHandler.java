/*
 * Polls the keyboard once per update and turns the first pressed key into one action: move in a
 * direction, open the world option overlay, or interact. Keys are tested in a fixed priority
 * order, so with several keys held only the earliest match acts. mIsKeyNeutral ends up true only
 * when none of the tested keys is held.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.UI.control.KeyboardControl;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.IUpdateHandler;

public class KeyboardUpdateHandler implements IUpdateHandler
  {
    final KeyboardControl control;

    public KeyboardUpdateHandler(KeyboardControl control)
    {
      this.control = control;
    }

    @Override
    public void reset()
    {
    }

    @Override
    public void onUpdate()
    {
      // Cleared at the start of every update and set again only in the final branch, so it always
      // reflects the current frame.
      this.control.mIsKeyNeutral = false;
      if (Gdx.input.isKeyPressed(20))
      {
        KeyboardControl.moveInDirection(this.control, EDirections.DOWN);
      }
      else if (Gdx.input.isKeyPressed(19))
      {
        KeyboardControl.moveInDirection(this.control, EDirections.UP);
      }
      else if (Gdx.input.isKeyPressed(21))
      {
        KeyboardControl.moveInDirection(this.control, EDirections.LEFT);
      }
      else if (Gdx.input.isKeyPressed(22))
      {
        KeyboardControl.moveInDirection(this.control, EDirections.RIGHT);
      }
      else if ((Gdx.input.isKeyPressed(131)) || (Gdx.input.isKeyPressed(41)))
      {
        // The option scene is set as the world scene's overlay and made visible, and the keyboard
        // control is disabled, all before the menu's slide-in starts.
        KeyboardControl.getContext(this.control).mSceneManager.mWorldScene.setOverlayScreen(KeyboardControl.getContext(this.control).mSceneManager.mWorldOptionScene, true);
        KeyboardControl.getContext(this.control).mSceneManager.mWorldOptionScene.setVisible(true);
        this.control.disable();
        KeyboardControl.getContext(this.control).mSceneManager.mWorldOptionScene.slideMenuOnScreen();
      }
      else if ((Gdx.input.isKeyPressed(66)) || (Gdx.input.isKeyPressed(62)))
      {
        // Interaction is reached only when no movement or menu key is held on this update.
        KeyboardControl.interact(this.control);
      }
      else
      {
        this.control.mIsKeyNeutral = true;
      }
    }
  }
