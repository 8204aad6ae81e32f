/*
 * Outcome of a change to the gem balance. On success the facade passes the new balance to
 * updateSuccess(int), which by default calls updateSuccess(); a listener overrides whichever form it
 * needs.
 */
package dratalor.evocreo.util.multiplayer;

public interface IUpdateListener {

    default void updateSuccess() {
    }

    default void updateSuccess(int pNewBalance) {
        updateSuccess();
    }

    void updateError();
}
