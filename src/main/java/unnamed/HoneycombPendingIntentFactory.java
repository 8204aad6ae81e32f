/*
 * Builds one PendingIntent that launches a whole stack of activities, using the support library's
 * Honeycomb task-stack helper.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilderHoneycomb;

public class HoneycombPendingIntentFactory implements PendingIntentProvider {
    @Override
    public PendingIntent getPendingIntent(Context context, Intent[] intents, int requestCode, int flags, Bundle options) {
        // Only the first intent gets the extra flags. It is copied first, so the caller's Intent
        // object itself is not changed.
        intents[0] = new Intent(intents[0]).addFlags(268484608);
        return TaskStackBuilderHoneycomb.getActivitiesPendingIntent(context, requestCode, intents, flags);
    }
}
