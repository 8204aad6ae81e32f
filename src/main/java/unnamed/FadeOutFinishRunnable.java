/*
 * Closing step of the fade-out sequence from FadeOutSpriteRunnable; it calls the listener's
 * onFinish, and a null listener makes it a no-op.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class FadeOutFinishRunnable implements Runnable
{
    final FadeOutSpriteRunnable owner;

    private final OnStatusUpdateListener listener;

    FadeOutFinishRunnable(FadeOutSpriteRunnable owner, OnStatusUpdateListener listener)
    {
        this.owner = owner;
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
