/*
 * Delivers a text's completion on the render thread; a pending cancel only clears BaseText's
 * shared flag and cancels the owning timer task.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.text.BaseText;

class TextCompletionTask implements Runnable
{
    final TextCompletionTimer owner;

    private final OnStatusUpdateListener listener;

    TextCompletionTask(TextCompletionTimer owner, OnStatusUpdateListener listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        if (BaseText.isCancel())
        {
            BaseText.setCancel(false);
            owner.cancel();
        }
        // The listener is notified whenever it is non-null, whether or not a cancel was pending.
        if (listener != null)
        {
            listener.onFinish();
        }
    }
}
