/*
 * Callable that writes the key data map through a KeyDataStore rooted at the controller's files
 * directory. It files the data under the session ID that is current when call runs, not when the
 * task was built.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

class WriteKeyDataTask implements Callable<Void> {

    final CrashController controller;
    final Map keyData;

    WriteKeyDataTask(CrashController controller, Map map) {
        this.controller = controller;
        keyData = map;
    }

    @Override
    public Void call() {
        String sessionId = controller.getCurrentSessionId();
        KeyDataStore keyDataStore = new KeyDataStore(controller.getFilesDir());
        keyDataStore.writeKeyData(sessionId, keyData);
        return null;
    }
}
