/*
 * Abstracts creating a PendingIntent from a context, intents, request code, flags and extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface PendingIntentProvider
{
    PendingIntent getPendingIntent(Context context, Intent[] intents, int requestCode, int flags, Bundle extras);
}
