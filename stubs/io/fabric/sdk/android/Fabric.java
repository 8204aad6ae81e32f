/*
 * Stand-in for Fabric, which starts crash-reporting kits such as Crashlytics. The first call of
 * with sets up the given kits in dependency order (Kit.compareTo) and starts each in the
 * background on Fabric's executor; later calls return the same Fabric.
 */
package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fabric {
    private static Fabric sInstance;

    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Fabric");
        thread.setDaemon(true);
        return thread;
    });

    @SuppressWarnings("unchecked")
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (sInstance == null) {
            sInstance = new Fabric();
            Kit[] sorted = kits.clone();
            Arrays.sort(sorted);
            for (Kit kit : sorted) {
                kit.setUp(context, sInstance, InitializationCallback.EMPTY, new IdManager());
                kit.initialize();
            }
        }
        return sInstance;
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }
}
