/*
 * Hides the given SpriteBox when run; the BaseText is only held, and no listener is notified.
 */
package unnamed;

import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.text.BaseText;

public class TextBoxHideRunnable implements Runnable
{
    final BaseText text;
    private final SpriteBox box;
    public TextBoxHideRunnable(BaseText text, SpriteBox box)
    {
        this.text = text;
        this.box = box;
    }

    @Override
    public void run()
    {
        box.hideBox();
    }
}
