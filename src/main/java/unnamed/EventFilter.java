/*
 * Contract for deciding per event; true from skipEvent means skip it.
 */
package unnamed;

/**
 * Decides for each event whether it should be skipped.
 */
interface EventFilter {
    public boolean skipEvent(Event event);
}
