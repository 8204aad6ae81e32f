/*
 * Stand-in for Fabric's InitializationTask: starts one kit in the background. It runs the kit's
 * onPreExecute, doInBackground and onPostExecute (or onCancelled when onPreExecute declines) and
 * reports the outcome to the kit's callback.
 */
package io.fabric.sdk.android;

import io.fabric.sdk.android.services.concurrency.Task;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

public class InitializationTask<Result> {
    private final Kit<Result> mKit;

    public InitializationTask(Kit<Result> kit) {
        mKit = kit;
    }

    public void executeOnExecutor(ExecutorService executor, Void... params) {
        executor.execute(this::run);
    }

    /** The kits are started in dependency order by Fabric, so a task waits for no other task. */
    public Collection<Task> getDependencies() {
        return Collections.emptyList();
    }

    private void run() {
        if (!mKit.onPreExecute()) {
            mKit.onCancelled(null);
            return;
        }
        try {
            Result result = mKit.doInBackground();
            mKit.onPostExecute(result);
            mKit.callback.success(result);
        } catch (Exception e) {
            mKit.callback.failure(e);
        }
    }
}
