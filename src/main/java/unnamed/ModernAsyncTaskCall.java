/*
 * The worker body for a ModernAsyncTask. It calls set(true) on what ModernAsyncTask.a returns for
 * the task, lowers the thread to background priority, runs doInBackground with the params
 * inherited from AsyncTaskBase, and returns what ModernAsyncTask.a gives for the task and result.
 */
package unnamed;

import android.os.Process;
import android.support.v4.content.ModernAsyncTask;

public class ModernAsyncTaskCall extends AsyncTaskBase {
    final ModernAsyncTask task;

    public ModernAsyncTaskCall(final ModernAsyncTask task0) {
        super();
        this.task = task0;
    }

    @Override
    public Object call() {
        ModernAsyncTask.a(this.task).set(true);

        // Priority is lowered before doInBackground, so the background work runs at Android's
        // background thread priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        final Object result = this.task.doInBackground(super.params);
        return ModernAsyncTask.a(this.task, result);
    }
}
