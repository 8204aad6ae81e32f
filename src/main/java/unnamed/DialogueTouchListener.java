/*
 * Touch activation for a dialogue rectangle with press-and-release semantics. enter and exit track
 * whether the pointer is over the actor. The highlight is shown while the pointer stays over it
 * during a drag. The rectangle activates only if the touch is released while still over it, so
 * dragging off and releasing cancels.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.GameConstants;

public class DialogueTouchListener extends InputListener
{
    final DialogueRect rect;
    private final RectangleActor actor;
    /**
     * Set by enter and cleared by exit. The drag and release handlers read it to decide between
     * highlight and activation.
     */
    private boolean over;

    public DialogueTouchListener(DialogueRect rect, RectangleActor actor)
    {
      this.rect = rect;
      this.actor = actor;
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor)
    {
      this.over = true;
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor)
    {
      this.over = false;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
      this.actor.setColor(0.0F, 1.0F, 0.0F, 0.5F);
      // Returning true claims the touch so that touchDragged and touchUp are delivered to this
      // listener.
      return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer)
    {
      // The highlight follows the pointer: green while over the actor, invisible once it leaves.
      if (this.over)
        this.actor.setColor(0.0F, 1.0F, 0.0F, 0.5F);
      else
        this.actor.setColor(GameConstants.COLOR_INVISIBLE);
      super.touchDragged(event, x, y, pointer);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
      // Release outside the actor does not activate and does not reset the colour here; the last
      // drag update has already hidden it.
      if (this.over)
      {
        this.actor.setColor(GameConstants.COLOR_INVISIBLE);
        this.rect.onActivate();
      }
      super.touchUp(event, x, y, pointer, button);
    }
}
