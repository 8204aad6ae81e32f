/*
 * Hides a guide box and then notifies an optional listener; touch is re-enabled on the box's touch
 * target only when enable is true and a target exists.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.util.GuideRectangleBox;

public class GuideBoxConditionalHideRunnable implements Runnable
{
    final GuideRectangleBox box;
    private final boolean enable;
    private final OnStatusUpdateListener listener;
    public GuideBoxConditionalHideRunnable(GuideRectangleBox box, boolean enable, OnStatusUpdateListener listener)
    {
        this.box = box;
        this.enable = enable;
        this.listener = listener;
    }

    public void run()
    {
        if ((enable) && (GuideRectangleBox.getTouchTarget(box) != null))
        {
            GuideRectangleBox.getTouchTarget(box).enableTouch();
        }
        // The box is hidden whatever the value of enable, and the listener is called only after
        // the touch change and the hide.
        box.setVisible(false);
        if (listener != null)
        {
            listener.onFinish();
        }
    }
}
