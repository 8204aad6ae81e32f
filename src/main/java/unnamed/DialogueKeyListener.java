/*
 * Keyboard activation for a dialogue rectangle. Pressing either of the two handled keys tints the
 * highlight actor half-transparent green. Releasing it hides the highlight, activates the
 * rectangle, and clears keyboard focus on the world scene's main stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class DialogueKeyListener extends InputListener
{
    final DialogueRect rect;
    private final RectangleActor actor;
    private final EvoCreoMain main;

    public DialogueKeyListener(DialogueRect rect, RectangleActor actor, EvoCreoMain main)
    {
      this.rect = rect;

      this.actor = actor;

      this.main = main;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode)
    {
      switch (keycode)
      {
      case 62:
      case 66:
        // Green at alpha 0.5 marks the pressed state until the key is released.
        this.actor.setColor(0.0F, 1.0F, 0.0F, 0.5F);
      }
      return super.keyDown(event, keycode);
    }

    @Override
    public boolean keyUp(InputEvent event, int keycode)
    {
      switch (keycode)
      {
      case 62:
      case 66:
        this.actor.setColor(GameConstants.COLOR_INVISIBLE);
        // Keyboard focus is dropped after activation, so further key events no longer reach this
        // listener through focus.
        this.rect.onActivate();
        this.main.mSceneManager.mWorldScene.mSceneMainStage.setKeyboardFocus(null);
      }
      // Other keys change nothing here and fall straight through to the superclass result.
      return super.keyUp(event, keycode);
    }
  }
