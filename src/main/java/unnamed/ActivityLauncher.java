/*
 * Static helper that passes an array of intents to the given context's startActivities.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {

	public static void startActivities(Context applicationContext, Intent[] intents) {
		applicationContext.startActivities(intents);
	}
}
