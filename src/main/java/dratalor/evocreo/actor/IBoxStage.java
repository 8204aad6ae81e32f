/*
 * The scene or overlay window that owns a sliding box, and whose touches can be switched off and
 * on. A box that is asked to hands touches back to its owner once it has slid away.
 */
package dratalor.evocreo.actor;

public interface IBoxStage {

    void enableTouch();

    void disableTouch();
}
