/*
 * One way of steering the player on the world map (touch, D-pad, analog stick, keyboard).
 * UIControl builds all four and enables the one the settings name.
 */
package dratalor.evocreo.UI.control;

public interface IController {
    /** Builds the scheme's widgets or handlers; the constructor calls it. */
    public void create();

    /** Puts the scheme on the world scene and lets it steer. */
    public void enable();

    /** Stops steering and hides the scheme's widgets. */
    public void disable();

    public void delete();

    /** Refits the widgets after the world camera's scale changed. */
    public void updateScale();
}
