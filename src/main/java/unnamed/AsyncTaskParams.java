/*
 * Bundles a ModernAsyncTask with a varargs array of data values, so both travel together as one
 * object.
 */
package unnamed;

import android.support.v4.content.ModernAsyncTask;

public class AsyncTaskParams<Data> {
    final ModernAsyncTask task;
    final Data[] data;

    public AsyncTaskParams(ModernAsyncTask task, Data... data) {
        this.task = task;
        this.data = data;
    }
}
