/*
 * Runnable whose run does nothing; it is tied to a BaseText only by its field.
 */
package unnamed;

import dratalor.evocreo.text.BaseText;

public class EmptyTextRunnable implements Runnable
{
    final BaseText text;
    public EmptyTextRunnable(BaseText text)
    {
        this.text = text;
    }

    @Override
    public void run()
    {
    }
}
