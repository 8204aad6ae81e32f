/*
 * Callable that writes one session event through the controller, but only if no crash has
 * occurred; otherwise the event is dropped. The check runs when call executes, not when the task
 * is built.
 */
package unnamed;

import com.crashlytics.android.core.internal.models.SessionEventData;

import java.util.concurrent.Callable;

class SessionEventTask implements Callable<Void> {

    final CrashController controller;
    final SessionEventData event;

    SessionEventTask(CrashController crashController, SessionEventData eventData) {
        controller = crashController;
        event = eventData;
    }

    @Override
    public Void call() {
        if (!controller.hasCrashOccurred()) {
            controller.writeSessionEvent(event);
        }

        return null;
    }
}
