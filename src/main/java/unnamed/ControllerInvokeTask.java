/*
 * Callable that opens a new session on the controller; an IOException passes to whoever runs the
 * task, such as through a Future.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

class ControllerInvokeTask implements Callable<Void> {

    final CrashController controller;

    ControllerInvokeTask(CrashController controller) {
        this.controller = controller;
    }

    @Override
    public Void call() throws IOException {
        controller.openSession();
        return null;
    }
}
