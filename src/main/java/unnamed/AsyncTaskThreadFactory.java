package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory that names its threads "ModernAsyncTask #1", "#2" and so on. The atomic counter
 * gives distinct numbers even when threads are made at the same time.
 */
public final class AsyncTaskThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "ModernAsyncTask #" + this.threadCount.getAndIncrement());
    }
}
