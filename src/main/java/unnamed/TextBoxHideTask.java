/*
 * Hides the text box on the render thread and picks between a cancelled finish and a normal one by
 * reading BaseText's shared cancel flag.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.text.BaseText;

class TextBoxHideTask implements Runnable
{
    final TextBoxHideTimer owner;

    private final SpriteBox box;
    private final OnStatusUpdateListener listener;

    TextBoxHideTask(TextBoxHideTimer owner, SpriteBox box, OnStatusUpdateListener listener)
    {
        this.owner = owner;
        this.box = box;
        this.listener = listener;
    }

    public void run()
    {
        // A set flag is cleared here so it is consumed only once, and the owning timer task is
        // cancelled so it posts no further runs; the box is still hidden, but the listener is not
        // called.
        if (BaseText.isCancel())
        {
            BaseText.setCancel(false);
            owner.cancel();
            box.hideBox();
        }
        else
        {
            box.hideBox();
            if (listener != null)
            {
                listener.onFinish();
            }
        }
    }
}
