/*
 * Static helper that forwards an intent array and an options bundle to Context.startActivities.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public
class ActivityStarter {
    public static
    void startActivities(Context context, Intent[] intents, Bundle option) {
        context.startActivities(intents, option);
    }
}
