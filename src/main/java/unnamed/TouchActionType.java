/*
 * The kinds of touch action a touch event can report, from press through move to release.
 */
package unnamed;

/**
 *
 * The MotionEvent action.
 */
public enum TouchActionType {

    /**
     * The starting position of the touch event
     */
    ACTION_DOWN,

    ACTION_OUTSIDE,

    ACTION_CANCEL,

    ACTION_MOVE,

    /**
     * The ending position of the touch event
     */
    ACTION_UP,

}
