/*
 * Turns raw Android MotionEvents into taps, double taps, long presses, scrolls and flings,
 * reported to an OnGestureListener and, if set, an OnDoubleTapListener. onTouchEvent averages the
 * active pointers into a focus point, feeds a VelocityTracker and branches on the masked action
 * code. Timed outcomes are delayed messages 1, 2 and 3 posted to a TapGestureHandler, and removing
 * them cancels those outcomes. State such as the stored down and up events and the tap-region
 * flags carries over from one event to the next. The events of a gesture must therefore be passed
 * in order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector implements TouchGestureHandler {
    /**
     * These timeouts come from the global ViewConfiguration and are shared by every instance. The
     * long-press deadline is the down time plus tapTimeout plus longPressTimeout.
     */
    private static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    private static final int tapTimeout = ViewConfiguration.getTapTimeout();
    private static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
    private final Handler mHandler;
    /**
     * The slops are kept squared so that distance checks can compare dx*dx+dy*dy directly. For
     * example, a touch slop of 8 px is stored as 64.
     */
    private int touchSlopSquare;
    private int doubleTapSlopSquare;
    /**
     * Fling limits are taken from the density-scaled configuration in init. They are used as
     * pixels per second with computeCurrentVelocity(1000, ...).
     */
    private int minimumFlingVelocity;
    private int maximumFlingVelocity;
    private boolean inLongPress;
    private float downFocusX;
    private float downFocusY;
    private float lastFocusX;
    private float lastFocusY;
    private boolean isDoubleTapping;
    private VelocityTracker velocityTracker;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    final GestureDetector.OnGestureListener listener;
    /**
     * alwaysInTapRegion stays true until the focus moves beyond the touch slop after a down. Once
     * it is false, moves become scrolls and the up is tested as a fling. alwaysInBiggerTapRegion
     * is what isConsideredDoubleTap checks.
     */
    private boolean alwaysInTapRegion;
    private boolean alwaysInBiggerTapRegion;
    /**
     * This object owns currentDownEvent and previousUpEvent, which are copies made with
     * MotionEvent.obtain. Each is recycled before it is replaced.
     */
    MotionEvent currentDownEvent;
    private MotionEvent previousUpEvent;
    boolean stillDown;
    private boolean longpressEnabled;

    public TouchGestureDetector(Context context, GestureDetector.OnGestureListener listener, Handler handler) {

        if (handler != null) {
            this.mHandler = new TapGestureHandler(this, handler);
        } else {
            this.mHandler = new TapGestureHandler(this);
        }

        this.listener = listener;
        // A listener that also implements OnDoubleTapListener is registered for double taps
        // automatically. Otherwise double taps stay off until setOnDoubleTapListener is called.
        if (listener instanceof GestureDetector.OnDoubleTapListener) {
            setOnDoubleTapListener((GestureDetector.OnDoubleTapListener) listener);
        }

        // init runs after the listener is assigned because it validates it. A null context or
        // listener throws IllegalArgumentException.
        init(context);
    }

    private void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        if (this.listener == null) {
            throw new IllegalArgumentException("OnGestureListener must not be null");
        }
        this.longpressEnabled = true;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        int touchSlop = configuration.getScaledTouchSlop();
        int doubleTapSlop = configuration.getScaledDoubleTapSlop();
        this.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.touchSlopSquare = (touchSlop * touchSlop);
        this.doubleTapSlopSquare = (doubleTapSlop * doubleTapSlop);
    }

    @Override
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener) {
        this.doubleTapListener = onDoubleTapListener;
    }

    @Override
    public void setIsLongpressEnabled(boolean isLongpressEnabled) {
        this.longpressEnabled = isLongpressEnabled;
    }

    @Override
    public boolean isLongpressEnabled() {
        return this.longpressEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(ev);
        // The focus point is the average of all pointers, leaving out one that is going up
        boolean isPointerUp = (action & 0xFF) == 6;
        int skipIndex = isPointerUp ? MotionEventCompat.getActionIndex(ev) : -1;
        int pointerCount = MotionEventCompat.getPointerCount(ev);
        float sumX = 0.0F;
        float sumY = 0.0F;
        for (int i = 0; i < pointerCount; i++) {
            if (skipIndex != i) {
                sumX += MotionEventCompat.getX(ev, i);
                sumY += MotionEventCompat.getY(ev, i);
            }
        }
        int div = isPointerUp ? pointerCount - 1 : pointerCount;
        float focusX = sumX / div;
        float focusY = sumY / div;
        boolean handled = false;

        switch (action & 0xFF) {
            // The focus restarts at the remaining pointers' centre. This stops the next move from
            // reporting the jump as a scroll.
            case 6:
                this.lastFocusX = focusX;
                this.downFocusX = focusX;
                this.lastFocusY = focusY;
                this.downFocusY = focusY;

                // Clear the velocity if a remaining pointer moves against the one going up
                this.velocityTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
                int upIndex = MotionEventCompat.getActionIndex(ev);
                int id1 = MotionEventCompat.getPointerId(ev, upIndex);
                float x1 = VelocityTrackerCompat.getXVelocity(this.velocityTracker, id1);
                float y1 = VelocityTrackerCompat.getYVelocity(this.velocityTracker, id1);
                int i = 0;

                while (true) {
                    if (i >= pointerCount) {
                        break;
                    }
                    if (i != upIndex) {
                        int id2 = MotionEventCompat.getPointerId(ev, i);
                        // A negative dot product means opposite directions. For example, (100,0)
                        // against (-50,0) gives -5000, and the tracker is cleared, so the up that
                        // follows measures no fling from the earlier motion.
                        if (x1 * VelocityTrackerCompat.getXVelocity(this.velocityTracker, id2) + y1 * VelocityTrackerCompat.getYVelocity(this.velocityTracker, id2) < 0.0F) {
                            this.velocityTracker.clear();
                            break;
                        }
                    }
                    i++;
                }
                break;
            // ACTION_DOWN. A pending message 3 shows that the previous tap is still inside its
            // double-tap window. That message is removed either way.
            case 0:


                if (this.doubleTapListener != null) {
                    boolean hadTapMessage = this.mHandler.hasMessages(3);
                    if (hadTapMessage) {
                        this.mHandler.removeMessages(3);
                    }
                    // This needs the earlier down, the earlier up and a pending message 3. If the
                    // test fails, a fresh window of doubleTapTimeout starts instead.
                    if ((this.currentDownEvent != null) && (this.previousUpEvent != null) && (hadTapMessage) && (isConsideredDoubleTap(this.currentDownEvent, this.previousUpEvent, ev))) {
                        this.isDoubleTapping = true;

                        handled |= this.doubleTapListener.onDoubleTap(this.currentDownEvent);

                        handled |= this.doubleTapListener.onDoubleTapEvent(ev);
                    } else {
                        this.mHandler.sendEmptyMessageDelayed(3, doubleTapTimeout);
                    }
                }

                this.lastFocusX = focusX;
                this.downFocusX = focusX;
                this.lastFocusY = focusY;
                this.downFocusY = focusY;
                // The previous copy is recycled before a new one is obtained, so only one down
                // event is held at a time.
                if (this.currentDownEvent != null) {
                    this.currentDownEvent.recycle();
                }
                this.currentDownEvent = MotionEvent.obtain(ev);
                this.alwaysInTapRegion = true;
                this.alwaysInBiggerTapRegion = true;
                this.stillDown = true;
                this.inLongPress = false;

                // Message 2 is scheduled at the down time plus tapTimeout plus longPressTimeout.
                // With timeouts of 100 and 500 ms, it comes 600 ms after the down.
                if (this.longpressEnabled) {
                    this.mHandler.removeMessages(2);
                    this.mHandler.sendEmptyMessageAtTime(2, this.currentDownEvent.getDownTime() + tapTimeout + longPressTimeout);
                }

                this.mHandler.sendEmptyMessageAtTime(1, this.currentDownEvent.getDownTime() + tapTimeout);
                handled |= this.listener.onDown(ev);

                break;
            // ACTION_MOVE. After a long press, moves are ignored until the up.
            case 2:

                if (this.inLongPress) {
                    break;
                }
                // Scroll deltas are the last focus minus the current focus, so dragging right
                // gives a negative scrollX.
                float scrollX = this.lastFocusX - focusX;
                float scrollY = this.lastFocusY - focusY;
                if (this.isDoubleTapping) {

                    handled |= this.doubleTapListener.onDoubleTapEvent(ev);
                } else if (this.alwaysInTapRegion) {
                    // Deltas are truncated to int before squaring. For example, a move of (6,7)
                    // gives 85, which exceeds a squared slop of 64. That starts a scroll and
                    // removes messages 1, 2 and 3, so no tap, long press or double tap follows.
                    int deltaX = (int) (focusX - this.downFocusX);
                    int deltaY = (int) (focusY - this.downFocusY);
                    int distance = deltaX * deltaX + deltaY * deltaY;
                    if (distance > this.touchSlopSquare) {
                        handled = this.listener.onScroll(this.currentDownEvent, ev, scrollX, scrollY);
                        this.lastFocusX = focusX;
                        this.lastFocusY = focusY;
                        this.alwaysInTapRegion = false;
                        this.mHandler.removeMessages(3);
                        this.mHandler.removeMessages(1);
                        this.mHandler.removeMessages(2);
                    }
                    if (distance > this.touchSlopSquare) {
                        this.alwaysInBiggerTapRegion = false;
                    }
                } else if ((Math.abs(scrollX) >= 1.0F) || (Math.abs(scrollY) >= 1.0F)) {
                    handled = this.listener.onScroll(this.currentDownEvent, ev, scrollX, scrollY);
                    this.lastFocusX = focusX;
                    this.lastFocusY = focusY;
                }
                break;
            // ACTION_UP. Exactly one branch runs: a double-tap event, the end of a long press, a
            // single tap, or a fling test.
            case 1:
                this.stillDown = false;
                MotionEvent currentUpEvent = MotionEvent.obtain(ev);
                if (this.isDoubleTapping) {

                    handled |= this.doubleTapListener.onDoubleTapEvent(ev);
                } else if (this.inLongPress) {
                    this.mHandler.removeMessages(3);
                    this.inLongPress = false;
                } else if (this.alwaysInTapRegion) {
                    handled = this.listener.onSingleTapUp(ev);
                } else {
                    // Only pointer 0 is measured. A fling is reported when either axis, clamped to
                    // maximumFlingVelocity, exceeds minimumFlingVelocity.
                    VelocityTracker velocityTracker = this.velocityTracker;
                    int pointerId = MotionEventCompat.getPointerId(ev, 0);
                    velocityTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
                    float velocityY = VelocityTrackerCompat.getYVelocity(velocityTracker, pointerId);
                    float velocityX = VelocityTrackerCompat.getXVelocity(velocityTracker, pointerId);
                    if (((Math.abs(velocityY) > this.minimumFlingVelocity)) || ((Math.abs(velocityX) > this.minimumFlingVelocity))) {
                        handled = this.listener.onFling(this.currentDownEvent, ev, velocityX, velocityY);
                    }
                }
                if (this.previousUpEvent != null) {
                    this.previousUpEvent.recycle();
                }

                // The up copy is kept so the next down can test for a double tap. The tracker is
                // released, and onTouchEvent obtains a new one for the next event.
                this.previousUpEvent = currentUpEvent;
                if (this.velocityTracker != null) {

                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                this.isDoubleTapping = false;
                // Message 3 is deliberately left pending so that a following down can still be
                // recognised as a double tap.
                this.mHandler.removeMessages(1);
                this.mHandler.removeMessages(2);
                break;
            // ACTION_POINTER_DOWN. A second pointer ends all tap, long-press and double-tap
            // tracking. The velocity tracker is kept.
            case 5:

                this.lastFocusX = focusX;
                this.downFocusX = focusX;
                this.lastFocusY = focusY;
                this.downFocusY = focusY;

                resetTracking();
                break;
            case 3:
                cancel();
                break;
            // ACTION_OUTSIDE and unknown actions change nothing and return false.
            case 4:
            default:
        }
        return handled;
    }

    /**
     * Drops all pending messages and tap state and releases the velocity tracker. currentDownEvent
     * and previousUpEvent are kept.
     */
    private void cancel() {
        this.mHandler.removeMessages(1);
        this.mHandler.removeMessages(2);
        this.mHandler.removeMessages(3);
        this.velocityTracker.recycle();
        this.velocityTracker = null;
        this.isDoubleTapping = false;
        this.stillDown = false;
        this.alwaysInTapRegion = false;
        this.alwaysInBiggerTapRegion = false;
        if (this.inLongPress) {
            this.inLongPress = false;
        }
    }

    /**
     * Works like cancel, but it keeps the velocity tracker and stillDown, so the gesture in
     * progress can still be measured.
     */
    private void resetTracking() {
        this.mHandler.removeMessages(1);
        this.mHandler.removeMessages(2);
        this.mHandler.removeMessages(3);
        this.isDoubleTapping = false;
        this.alwaysInTapRegion = false;
        this.alwaysInBiggerTapRegion = false;
        if (this.inLongPress) {
            this.inLongPress = false;
        }
    }

    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        boolean isDoubleTap = false;
        if ((this.alwaysInBiggerTapRegion) && (secondDown.getEventTime() - firstUp.getEventTime() <= doubleTapTimeout)) {
            int deltaX = (int) firstDown.getX() - (int) secondDown.getX();
            int deltaY = (int) firstDown.getY() - (int) secondDown.getY();
            isDoubleTap = deltaX * deltaX + deltaY * deltaY < this.doubleTapSlopSquare;
        }
        return isDoubleTap;
    }

    /**
     * Clears message 3 and sets inLongPress before reporting onLongPress with the stored down
     * event. The next up then ends the long press instead of reporting a tap.
     */
    final void dispatchLongPress() {
        this.mHandler.removeMessages(3);
        this.inLongPress = true;
        this.listener.onLongPress(this.currentDownEvent);
    }
}
