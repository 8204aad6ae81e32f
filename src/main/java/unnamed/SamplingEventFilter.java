/*
 * Drops lifecycle events from installs outside a hash-based sample; an event carrying a beta
 * device token is never skipped.
 */
package unnamed;

import java.util.Set;

/**
 * Skips lifecycle events (Start, Resume, Pause, Stop) without a beta device token
 * for installations whose id does not fall into the sample.
 */
class SamplingEventFilter implements EventFilter {

    final static Set<EventType> LIFECYCLE_EVENT_TYPES = new LifecycleEventTypeSet();

    final int samplingRate;

    public SamplingEventFilter(final int samplingRate) {
        this.samplingRate = samplingRate;
    }

    @Override
    public boolean skipEvent(final Event event) {
        final boolean isLifecycleEvent = LIFECYCLE_EVENT_TYPES.contains(event.eventType) && event.metadata.betaDeviceToken == null;
        // An install is kept when its id hash is divisible by samplingRate: with rate 5, hash 10
        // gives 0 (kept), hash -7 gives abs(-2)=2 (skipped).
        final boolean shouldSample = (Math.abs(event.metadata.installationId.hashCode() % samplingRate) != 0);

        return isLifecycleEvent && shouldSample;
    }
}
