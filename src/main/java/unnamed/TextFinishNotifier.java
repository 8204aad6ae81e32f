/*
 * Calls the listener's onFinish when run; unlike TextFinishRunnable there is no null check, so the
 * listener must not be null.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.text.BaseText;

public class TextFinishNotifier implements Runnable
{
    final BaseText text;
    private final OnStatusUpdateListener listener;
    public TextFinishNotifier(BaseText text, OnStatusUpdateListener listener)
    {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.onFinish();
    }
}
