/*
 * Reports that a text has finished by calling the listener's onFinish; a null listener is allowed
 * and turns the run into a no-op.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.text.BaseText;

public class TextFinishRunnable implements Runnable
{
    final BaseText text;
    private final OnStatusUpdateListener listener;
    public TextFinishRunnable(BaseText text, OnStatusUpdateListener listener)
    {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        if (listener != null)
        {
            listener.onFinish();
        }
    }
}
