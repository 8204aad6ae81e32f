/*
 * Re-enables touch on the guide box's target when one is present, hides the box, and then notifies
 * an optional listener; this matches GuideBoxConditionalHideRunnable with enable fixed to true.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.util.GuideRectangleBox;

public class GuideBoxHideFinishRunnable implements Runnable
{
    final GuideRectangleBox box;
    private final OnStatusUpdateListener listener;
    public GuideBoxHideFinishRunnable(GuideRectangleBox box, OnStatusUpdateListener listener)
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
        box.setVisible(false);
        if (listener != null)
        {
            listener.onFinish();
        }
    }
}
