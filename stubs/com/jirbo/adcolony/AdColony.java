/*
 * Stand-in for the AdColony SDK. It has no ads: no zone ever has an ad available, so the
 * availability listeners are never called, and pausing or resuming has nothing to stop or start.
 */
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
    }

    public static void pause() {
    }

    public static void resume(Activity activity) {
    }
}
