/*
 * Fixed set of the four lifecycle event types that SamplingEventFilter may skip.
 */
package unnamed;

import java.util.HashSet;

final class LifecycleEventTypeSet extends HashSet<EventType> {
    LifecycleEventTypeSet() {
        super();
        add(EventType.START);
        add(EventType.RESUME);
        add(EventType.PAUSE);
        add(EventType.STOP);
    }
}
