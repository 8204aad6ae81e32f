/*
 * One step of a TimeLineHandler script. The handler pauses its timeline and then calls procedure;
 * the step must end by unpausing the timeline (at once, after a delay, or from a callback), or the
 * timeline stays paused on this step.
 */
package dratalor.evocreo.handler;

public abstract class TimeLineItem {

    public TimeLineItem() {
    }

    public abstract void procedure();
}
