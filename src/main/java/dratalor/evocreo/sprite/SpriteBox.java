/*
 * A panel that slides in and out of view: text boxes, info panels, list boxes. It is a Group with
 * a GroupImage background (getSpriteBox) and remembers a start point. A box that moves on the y
 * axis shows at its start y and hides one box height below it, or above it when asked (or when
 * built reversed). A box that moves on the x axis hides at its start x and shows one box width to
 * the right or left of it, or at a given x. Showing makes the box visible. Only the axis of the
 * move changes. When a hide asks for it, the owner (the scene or window holding the box) takes
 * touches again once the box is gone; the listener hears onFinish when the move ends.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class SpriteBox extends Group {

    protected static final float SLIDE_DURATION = 0.3f;

    protected boolean mXAxis;
    private final boolean mReverse;
    private final IBoxStage mBoxStage;
    private final GroupImage mSpriteBox;
    private float mStartX;
    private float mStartY;
    /** The running slide, so a new one replaces it instead of fighting it. */
    private Action mSlide;

    public SpriteBox(float x, float y, TextureRegion background, IBoxStage boxStage, EvoCreoMain context) {
        this(x, y, background, false, false, boxStage, context);
    }

    public SpriteBox(float x, float y, TextureRegion background, boolean xAxis, boolean reverse, IBoxStage boxStage, EvoCreoMain context) {
        super();
        mXAxis = xAxis;
        mReverse = reverse;
        mBoxStage = boxStage;
        mSpriteBox = new GroupImage(background, context);
        setSize(mSpriteBox.getWidth(), mSpriteBox.getHeight());
        addActor(mSpriteBox);
        setStartCoord(x, y);
        setPosition(x, y);
    }

    public GroupImage getSpriteBox() {
        return mSpriteBox;
    }

    public void setStartCoord(float x, float y) {
        mStartX = x;
        mStartY = y;
    }

    /*******************************************************
     * SHOW / HIDE
     *******************************************************/

    public void showBox() {
        if (mXAxis) {
            showBoxX(true, null);
        } else {
            showBoxY(null);
        }
    }

    public void hideBox() {
        if (mXAxis) {
            hideBoxX(false, null);
        } else {
            hideBoxY(mReverse);
        }
    }

    public void showBoxY() {
        showBoxY(null);
    }

    public void showBoxY(OnStatusUpdateListener listener) {
        setVisible(true);
        slideTo(getX(), mStartY, false, listener);
    }

    public void hideBoxY() {
        hideBoxY(mReverse);
    }

    public void hideBoxY(boolean up) {
        hideBoxY(up, false, null);
    }

    public void hideBoxY(boolean up, boolean enableTouch, OnStatusUpdateListener listener) {
        slideTo(getX(), up ? mStartY + getHeight() : mStartY - getHeight(), enableTouch, listener);
    }

    /**
     * Slides one box width to the right of the start point, or to the left.
     */
    public void showBoxX(boolean right, OnStatusUpdateListener listener) {
        setVisible(true);
        slideTo(right ? mStartX + getWidth() : mStartX - getWidth(), getY(), false, listener);
    }

    public void showBoxX(int x, boolean enableTouch, OnStatusUpdateListener listener) {
        setVisible(true);
        slideTo(x, getY(), enableTouch, listener);
    }

    public void hideBoxX(boolean enableTouch, OnStatusUpdateListener listener) {
        slideTo(mStartX, getY(), enableTouch, listener);
    }

    /**
     * Puts the box where it hides, with no slide.
     */
    public void hideBoxImediate() {
        stopSlide();
        if (mXAxis) {
            setX(mStartX);
        } else {
            setY(mReverse ? mStartY + getHeight() : mStartY - getHeight());
        }
    }

    private void stopSlide() {
        if (mSlide != null) {
            removeAction(mSlide);
            mSlide = null;
        }
    }

    private void slideTo(float x, float y, final boolean enableTouch, final OnStatusUpdateListener listener) {
        stopSlide();
        mSlide = Actions.sequence(Actions.moveTo(x, y, SLIDE_DURATION, Interpolation.pow2Out), Actions.run(new Runnable() {
            @Override
            public void run() {
                mSlide = null;
                if (enableTouch && mBoxStage != null) {
                    mBoxStage.enableTouch();
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }));
        addAction(mSlide);
    }
}
