/*
 * Runs a loader's onLoadInBackground on the AsyncTask worker thread and returns the result through
 * the loader's b on normal completion, or through a on cancellation. A one-shot CountDownLatch is
 * released after either callback, so a thread waiting on getDoneLatch unblocks however the task
 * ends. run clears running and then calls the loader's ct.
 */
package unnamed;

import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.ModernAsyncTask;

import java.util.concurrent.CountDownLatch;

public final class AsyncLoaderTask extends ModernAsyncTask implements Runnable {
    public boolean running;
    final AsyncTaskLoader loader;
    Object result;
    /**
     * Counted down once, in onPostExecute or onCancelled; with a count of 1, every later await
     * returns immediately.
     */
    private CountDownLatch doneLatch = new CountDownLatch(1);

    public AsyncLoaderTask(AsyncTaskLoader asyncTaskLoader) {
        this.loader = asyncTaskLoader;
    }

    public static CountDownLatch getDoneLatch(AsyncLoaderTask task) {
        return task.doneLatch;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Forwards the raw-typed override to the Void varargs overload, which also stores the
        // result so onCancelled can pass it on.
        return doInBackground((Void[]) params);
    }

    protected Object doInBackground(Void... params) {
        this.result = this.loader.onLoadInBackground();
        return this.result;
    }

    @Override
    protected void onPostExecute(Object data) {
        try {
            this.loader.b(this, data);
            return;
        }
        finally {
            // Because this is in finally, the latch is released even if the loader callback
            // throws, so no waiter is left blocked.
            this.doneLatch.countDown();
        }
    }

    @Override
    protected void onCancelled() {
        try {
            this.loader.a(this, this.result);
            return;
        }
        finally {
            this.doneLatch.countDown();
        }
    }

    @Override
    public void run() {
        this.running = false;
        this.loader.ct();
    }
}
