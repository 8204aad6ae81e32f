/*
 * Saves a user id, name and email under the controller's current session id, writing them through
 * a KeyDataStore rooted at the controller's files directory.
 */
package unnamed;

import com.crashlytics.android.core.UserMetaData;

import java.util.concurrent.Callable;

class UserMetaDataSaveTask implements Callable<Void> {

    final CrashController controller;

    final String userId;

    final String userName;

    final String userEmail;

    UserMetaDataSaveTask(
            CrashController controller, String userId, String userName, String userEmail) {
        this.controller = controller;
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
    }

    @Override
    public Void call() {
        // The session id is read when the task runs, not when it is built, so the data is stored
        // under whichever session is current at run time.
        String sessionId = controller.getSessionId();

        KeyDataStore dataStore = new KeyDataStore(controller.getFilesDir());
        UserMetaData data = new UserMetaData(userId, userName, userEmail);

        dataStore.writeUserData(sessionId, data);

        return null;
    }
}
