/*
 * Timer task that, on each tick, hands a TrailingOffsetTask to the libGDX render thread, so the
 * trailing sprite's bob is applied there and not on the timer thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.sprite.World.TrailingWorldSprite;

import java.util.TimerTask;

public class TrailingSpriteTimer extends TimerTask
{
    final TrailingWorldSprite sprite;

    private final float offset;
    /**
     * Every posted TrailingOffsetTask shares this flag and flips it on each run; because it starts
     * true, the first tick raises both sprites by 1.
     */
    boolean offsetToggle = true;

    public TrailingSpriteTimer(TrailingWorldSprite sprite, float offset)
    {
        this.sprite = sprite;
        this.offset = offset;
    }

    public void run()
    {
        Gdx.app.postRunnable(new TrailingOffsetTask(this, offset));
    }
}
