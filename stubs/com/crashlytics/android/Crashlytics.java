/*
 * Stand-in for Crashlytics, the crash-reporting kit started with Fabric.with. Log lines and
 * exceptions go to this machine's console instead of a crash-report server.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    public static void log(String msg) {
        System.out.println("Crashlytics: " + msg);
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            System.err.println("Crashlytics: ignoring a request to log a null exception");
            return;
        }
        System.err.print("Crashlytics: ");
        throwable.printStackTrace();
    }

    @Override
    public Void doInBackground() {
        log("started; reports go to the console");
        return null;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    @Override
    public String getVersion() {
        return "console";
    }
}
