/*
 * Gates retries on elapsed time: canRetry compares caller-supplied nanosecond timestamps against
 * the current RetryState delay, recordRetry stores the time and advances that state, and reset
 * returns it to the initial state.
 */
package unnamed;

import io.fabric.sdk.android.services.concurrency.internal.RetryState;

class RetryTracker {

    private RetryState retryState;
    long lastRetryTime;

    public RetryTracker(final RetryState retryState) {
        if (retryState == null) {
            throw new NullPointerException("retryState must not be null");
        }
        this.retryState = retryState;
    }

    public boolean canRetry(final long nanos) {
        // The delay is taken as milliseconds, so 3 becomes 3,000,000 ns.
        final long delayNanos = retryState.getRetryDelay() * 1000000L;
        return nanos - lastRetryTime >= delayNanos;
    }

    public void recordRetry(final long nanos) {
        lastRetryTime = nanos;
        retryState = retryState.nextRetryState();
    }

    public void reset() {
        lastRetryTime = 0L;
        retryState = retryState.initialRetryState();
    }
}
