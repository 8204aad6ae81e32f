/*
 * Subsystem that passes true to the AbstractSubsystem constructor.
 */
package unnamed;

public class BetaKit extends AbstractSubsystem {

    public BetaKit() {
        super(true);
    }
}
