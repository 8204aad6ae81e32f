/*
 * Runs a script of TimeLineItems one at a time: cutscenes, battle phases and world sequences are
 * all built on it. Steps are added first and start registers the per-frame stepper
 * (unnamed.TimeLineUpdateHandler) on the update manager; nothing runs before that. The stepper
 * pauses the timeline and calls the current step's procedure, and the step unpauses it when it is
 * done, which moves on to the next step. After the last step onFinish runs once. With
 * mDurationPausing set, the handler then unregisters and deletes itself on the next unpaused
 * update; otherwise it stays paused until the subclass deletes it or moves the timer back.
 *
 * The timer index can be moved from inside a step: setTimerI(getTimerI() + 1) followed by
 * unpauseTimeline skips one step, setTimerI(-1) restarts from the first step, and the
 * setTimerTo... helpers jump to the next break point (a step added with add(item, true)), the
 * last step or the end. Each of them leaves the index one before its target, because the
 * following unpause adds one.
 */
package dratalor.evocreo.handler;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;

import java.util.ArrayList;
import java.util.TimerTask;

import unnamed.TimeLineUpdateHandler;
import unnamed.TimelineUnpauseTask;

public class TimeLineHandler {
    /****************************************************
     * FINAL
     ****************************************************/
    /** Slot of EvoCreoMain.mAsyncThread that runs the delayed unpauses. */
    private static final int UNPAUSE_THREAD = 1;

    /****************************************************
     * VARIABLES
     ****************************************************/
    /** Read by the stepper: while true, no step starts. */
    public boolean PauseTimeLine;
    /** Index of the step that runs on the next unpaused update. */
    public int mCurrentIndex;
    /** When true, the handler deletes itself once onFinish has run and the timeline is unpaused. */
    public boolean mDurationPausing;
    public ArrayList<TimeLineItem> mTimeLineList;
    /** The registered stepper; null once the timeline is deleted, which stops the stepping. */
    public IUpdateHandler handler;
    public EvoCreoMain main;

    /** Name given by the creator, shown when a debugger inspects the handler. */
    private String mTag;
    /**
     * Set when nothing is shown while the timeline runs; delayed unpauses then happen at once,
     * since there is nothing for the player to watch.
     */
    private boolean mSkipDelays;
    private ArrayList<Integer> mBreakPoints;
    private TimerTask mUnpauseTask;

    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public TimeLineHandler(EvoCreoMain pContext) {
        this(TimeLineHandler.class.getSimpleName(), false, false, pContext);
    }

    public TimeLineHandler(String pTag, boolean pDurationPausing, EvoCreoMain pContext) {
        this(pTag, pDurationPausing, false, pContext);
    }

    public TimeLineHandler(String pTag, boolean pDurationPausing, boolean pSkipDelays, EvoCreoMain pContext) {
        mTag = pTag;
        mDurationPausing = pDurationPausing;
        mSkipDelays = pSkipDelays;
        main = pContext;
        mTimeLineList = new ArrayList<TimeLineItem>();
        mBreakPoints = new ArrayList<Integer>();
        mCurrentIndex = 0;
        PauseTimeLine = false;
        handler = new TimeLineUpdateHandler(this);
    }

    /****************************************************
     * CLASS METHODS
     ****************************************************/
    public void add(TimeLineItem pItem) {
        mTimeLineList.add(pItem);
    }

    /**
     * With pBreakPoint set, the step is also a target of setTimerToNextBreakPoint.
     */
    public void add(TimeLineItem pItem, boolean pBreakPoint) {
        if (pBreakPoint) {
            mBreakPoints.add(mTimeLineList.size());
        }
        add(pItem);
    }

    /**
     * Registers the stepper, so the first step runs on the next frame.
     */
    public void start() {
        if (handler != null) {
            main.mUpdateManager.registerUpdateHandler(handler);
        }
    }

    /**
     * Ends the current step: the next update runs the following one.
     */
    public synchronized void unpauseTimeline() {
        mCurrentIndex++;
        PauseTimeLine = false;
    }

    /**
     * Ends the current step after pDelay seconds. A delay of 0, or a timeline built to skip
     * delays, unpauses at once.
     */
    public void unpauseTimeline(float pDelay) {
        if (mSkipDelays || pDelay <= 0 || main == null) {
            unpauseTimeline();
            return;
        }
        mUnpauseTask = new TimelineUnpauseTask(this);
        main.mAsyncThread[UNPAUSE_THREAD].schedule(mUnpauseTask, (long) (pDelay * 1000));
    }

    /**
     * Stops the timeline for good: the stepper is unregistered, a pending delayed unpause is
     * cancelled, the steps are dropped and delete runs. Subclasses clear their own references in
     * delete, so this must come after their last use.
     */
    public void deleteTimeline() {
        if (handler != null && main != null && main.mUpdateManager != null) {
            main.mUpdateManager.unregisterUpdateHandler(handler);
        }
        handler = null;
        if (mUnpauseTask != null) {
            mUnpauseTask.cancel();
            mUnpauseTask = null;
        }
        PauseTimeLine = true;
        delete();
    }

    /**
     * Hook run after the last step, once per pass through the timeline.
     */
    public void onFinish() {
    }

    /**
     * Releases the steps. Runs from deleteTimeline, or from the stepper once a mDurationPausing
     * timeline has finished.
     */
    public void delete() {
        mTimeLineList.clear();
        mBreakPoints.clear();
    }

    /****************************************************
     * TIMER
     ****************************************************/
    public int getTimerI() {
        return mCurrentIndex;
    }

    public void setTimerI(int pIndex) {
        mCurrentIndex = pIndex;
    }

    /** The next unpause runs the step after the next one. */
    public void setTimerToNextItem() {
        mCurrentIndex++;
    }

    /** The next unpause runs the last step. */
    public void setTimerToLastItem() {
        mCurrentIndex = mTimeLineList.size() - 2;
    }

    /** The next unpause skips every remaining step and finishes the timeline. */
    public void setTimerToEnd() {
        mCurrentIndex = getEndOfSequenceI();
    }

    /**
     * The next unpause runs the first break point after the current step, or finishes the timeline
     * when there is none.
     */
    public void setTimerToNextBreakPoint() {
        for (int i = 0; i < mBreakPoints.size(); i++) {
            int breakPoint = mBreakPoints.get(i);
            if (breakPoint > mCurrentIndex) {
                mCurrentIndex = breakPoint - 1;
                return;
            }
        }
        setTimerToEnd();
    }

    /**
     * The index that, unpaused, lands on the end of the timeline.
     */
    public int getEndOfSequenceI() {
        return mTimeLineList.size() - 1;
    }

    public int size() {
        return mTimeLineList.size();
    }
}
