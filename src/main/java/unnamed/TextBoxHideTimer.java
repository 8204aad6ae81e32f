/*
 * Timer task that posts a TextBoxHideTask to the libGDX render thread, where the box is hidden and
 * the listener is notified unless a pending cancel is consumed first.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.text.BaseText;

import java.util.TimerTask;

public class TextBoxHideTimer extends TimerTask
{
    final BaseText text;
    private final SpriteBox box;
    private final OnStatusUpdateListener listener;

    public TextBoxHideTimer(BaseText text, SpriteBox box, OnStatusUpdateListener listener)
    {
        this.text = text;
        this.box = box;
        this.listener = listener;
    }

    public void run()
    {
        Gdx.app.postRunnable(new TextBoxHideTask(this, box, listener));
    }
}
