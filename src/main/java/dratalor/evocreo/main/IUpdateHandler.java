/*
 * Per-frame callback registered with EvoCreoMain.mUpdateManager. onUpdate takes no delta, so an
 * implementor that needs time reads the clock itself. reset puts the handler back to its start
 * state.
 */
package dratalor.evocreo.main;

public interface IUpdateHandler {
    public void onUpdate();

    public void reset();
}
