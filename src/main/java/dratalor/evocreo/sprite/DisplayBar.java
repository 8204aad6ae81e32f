/*
 * An HP or EXP bar: an Image whose fill is its scale along the bar's axis (scaleY for a vertical
 * bar, scaleX otherwise), from 0 (empty) to 1 (full). setBarLength animates the fill to a new value
 * over a given time and then tells the listener through DisplayBarFinishRunnable. A reversed bar
 * empties towards its far end.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.DisplayBarFinishRunnable;

public class DisplayBar extends Image {

    public boolean mVertical;
    protected EvoCreoMain mContext;
    /** The running fill animation, replaced by the next setBarLength. */
    private Action mFill;

    public DisplayBar(int x, int y, TextureRegion bar, boolean vertical, EvoCreoMain context) {
        this(x, y, 1f, bar, vertical, false, context);
    }

    public DisplayBar(float x, float y, float barScale, TextureRegion bar, boolean vertical, boolean reverse, EvoCreoMain context) {
        super(bar);
        mContext = context;
        mVertical = vertical;
        setPosition(x, y);
        if (reverse) {
            setOrigin(getWidth(), getHeight());
        }
        setBarScale(barScale);
    }

    public float getBarScale() {
        return mVertical ? getScaleY() : getScaleX();
    }

    public void setBarScale(float barScale) {
        if (mVertical) {
            setScaleY(barScale);
        } else {
            setScaleX(barScale);
        }
    }

    public void setBarLength(float barScale, float duration, OnStatusUpdateListener listener) {
        if (mFill != null) {
            removeAction(mFill);
        }
        Action scale = mVertical ? Actions.scaleTo(getScaleX(), barScale, duration) : Actions.scaleTo(barScale, getScaleY(), duration);
        mFill = Actions.sequence(scale, Actions.run(new DisplayBarFinishRunnable(this, listener)));
        addAction(mFill);
    }
}
