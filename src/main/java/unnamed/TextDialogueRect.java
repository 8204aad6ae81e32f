/*
 * Dialogue rectangle tied to a BaseText whose activation is handed off to the render thread. On
 * activation it posts a TextDialogueReleaseTask that carries the removeText flag and the touch
 * listener. That task decides whether the text's dialogue rect is taken down and then reports the
 * touch release.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.text.BaseText;

public class TextDialogueRect extends DialogueRect
{
    final BaseText text;

    private final boolean removeText;
    private final OnTouchListener touchListener;
    public TextDialogueRect(BaseText text,  float xPos,
                            float yPos,
                            float width,
                            float height,
                            boolean debug,
                            EvoCreoMain mainRef, boolean removeText, OnTouchListener touchListener)
    {
        super(xPos, yPos, width, height, debug, mainRef);
        this.text = text;
        this.removeText = removeText;
        this.touchListener = touchListener;
    }

    @Override
    public void onActivate()
    {
       // Posting defers the work to the render thread's next frame instead of doing it inside
       // onActivate.
       Gdx.app.postRunnable(new TextDialogueReleaseTask(this, removeText, touchListener));

    }
}
