/*
 * Timer task that, when fired, posts a TextCompletionTask to the render thread, so the completion
 * callback runs there rather than on the timer thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.text.BaseText;

import java.util.TimerTask;

public class TextCompletionTimer extends TimerTask
{
    final BaseText text;
    private final OnStatusUpdateListener listener;
    public TextCompletionTimer(BaseText text, OnStatusUpdateListener listener)
    {
        this.text = text;
        this.listener = listener;
    }

    public void run()
    {
        Gdx.app.postRunnable(new TextCompletionTask(this, listener));
    }
}
