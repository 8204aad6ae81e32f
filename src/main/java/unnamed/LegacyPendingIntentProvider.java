/*
 * Builds a single activity PendingIntent from only the last intent of the array; the options
 * bundle is not used.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class LegacyPendingIntentProvider implements PendingIntentProvider {
   @Override
   public PendingIntent getPendingIntent(Context context, Intent[] intents, int val, int flags, Bundle options) {
      // Copying the intent keeps the flag change off the caller's array element; an empty array
      // throws.
      Intent intent = new Intent(intents[intents.length - 1]);
      // Intent.FLAG_ACTIVITY_NEW_TASK
      intent.addFlags(268435456);
      return PendingIntent.getActivity(context, val, intent, flags);
   }
}
