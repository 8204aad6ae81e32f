/*
 * Completion callback handed to almost every asynchronous job in the game: sequences, paths,
 * animations, network calls and scene loads. Every method is an empty hook, so a listener
 * overrides only the outcomes it cares about. Callers pass null freely and check for it before
 * calling, so none of these methods is ever required.
 */
package dratalor.evocreo.handler;

public abstract class OnStatusUpdateListener {

    public OnStatusUpdateListener() {
    }

    /** The job started. */
    public void onStart() {
    }

    /** Work done on a background thread is over; onFinish usually follows on the next phase. */
    public void onBackground() {
    }

    /** The job ended normally. */
    public void onFinish() {
    }

    /** The job ended through its alternative branch. */
    public void onAltProcedure() {
    }

    /** As onAltProcedure, with a value such as the map cell the job ended on. */
    public void onAltProcedure(Object pObject) {
    }

    /** The job ended through its second alternative branch. */
    public void onAltProcedure2() {
    }

    /** As onAltProcedure2, with a value such as the map cell the job ended on. */
    public void onAltProcedure2(Object pObject) {
    }

    public void onSuccess() {
    }

    /** Success with a result that has no more specific overload, such as a parsed JSON map. */
    public void onSuccess(Object pResult) {
    }

    public void onSuccess(String pResult) {
    }

    public void onSuccess(boolean pResult) {
    }

    public void onFailure() {
    }

    public void onCancel() {
    }
}
