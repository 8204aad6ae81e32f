/*
 * One-shot handoff of a yes/no answer: setOptIn stores the value and counts down once, and await
 * blocks until then.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

class OptInLatch {

    /**
     * Stays false until setOptIn runs, so an interrupted await followed by getOptIn reads false.
     */
    private boolean optIn = false;
    private final CountDownLatch latch;

    OptInLatch() {
        latch = new CountDownLatch(1);
    }

    void setOptIn(boolean optIn) {
        this.optIn = optIn;
        latch.countDown();
    }

    boolean getOptIn() {
        return optIn;
    }

    void await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            // an interrupt ends the wait
        }
    }
}
