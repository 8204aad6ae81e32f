/*
 * Takes the same steps as GuideBoxEnableFinishRunnable: touch on the box's target is re-enabled
 * when a target exists, the box's visibility is left alone, and an optional listener is told it
 * finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.util.GuideRectangleBox;

public class GuideBoxEnableFinishAltRunnable implements Runnable
{
    final GuideRectangleBox box;
    private final OnStatusUpdateListener listener;
    public GuideBoxEnableFinishAltRunnable(GuideRectangleBox box, OnStatusUpdateListener listener)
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
