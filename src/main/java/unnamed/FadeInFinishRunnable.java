/*
 * Last step of the fade-in sequence built by FadeInSpriteRunnable; it reports completion to the
 * listener and does nothing when the listener is null.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class FadeInFinishRunnable implements Runnable
{
    final FadeInSpriteRunnable owner;

    private final OnStatusUpdateListener listener;

    FadeInFinishRunnable(FadeInSpriteRunnable owner, OnStatusUpdateListener listener)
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
