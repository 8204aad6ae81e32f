/*
 * Re-enables touch on a guide box's touch target when it has one, then calls the listener's
 * onFinish if a listener was given; the box's visibility is not changed.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.util.GuideRectangleBox;

public class GuideBoxEnableFinishRunnable implements Runnable
{
    final GuideRectangleBox box;
    private final OnStatusUpdateListener listener;
    public GuideBoxEnableFinishRunnable(GuideRectangleBox box, OnStatusUpdateListener listener)
    {
        this.box = box;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        if (GuideRectangleBox.getTouchTarget(box) != null)
        {
            GuideRectangleBox.getTouchTarget(box).enableTouch();
        }
        if (listener != null)
        {
            listener.onFinish();
        }
    }
}
