/*
 * Android Handler that dispatches ModernAsyncTask messages by msg.what. Code 1 passes the result
 * to ModernAsyncTask.c, and code 2 forwards the data array as progress updates.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ModernAsyncTask;

public class AsyncTaskHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        AsyncTaskParams result = (AsyncTaskParams) msg.obj;
        // Other codes are ignored; msg.obj must be an AsyncTaskParams, or the cast throws.
        switch (msg.what) {
            case 1:
                // There is only one result
                ModernAsyncTask.c(result.task, result.data[0]);
                break;
            case 2:
                result.task.onProgressUpdate(result.data);
                break;
        }
    }
}
