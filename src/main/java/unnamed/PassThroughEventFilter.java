/*
 * Null-object filter: every event passes, since skipEvent always returns false.
 */
package unnamed;

/**
 * Does not skip any events.
 */
class PassThroughEventFilter implements EventFilter {

    @Override
    public boolean skipEvent(final Event event) {
        return false;
    }
}
