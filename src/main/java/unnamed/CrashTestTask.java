/*
 * Background task that sleeps for delayMs and then calls throwRuntimeException on the CrashTest
 * from the worker thread. An interrupted sleep only shortens the delay; the call still happens.
 */
package unnamed;

import android.os.AsyncTask;

import com.crashlytics.android.core.CrashTest;

public class CrashTestTask extends AsyncTask<Void, Void, Void> {

    final CrashTest crashTest;
    final long delayMs;

    public CrashTestTask(CrashTest crashTest, long delayMs) {
        this.crashTest = crashTest;
        this.delayMs = delayMs;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Thread.sleep throws IllegalArgumentException for a negative delay.
            Thread.sleep(delayMs);
        } catch (InterruptedException e) {
            // ignore
        }
        crashTest.throwRuntimeException("Background thread crash");
        return null;
    }
}
