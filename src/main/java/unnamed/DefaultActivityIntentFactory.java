/*
 * Supplies the main-activity and restart-activity-task intents for a component by passing each
 * call unchanged to ActivityIntentHelper.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public class DefaultActivityIntentFactory extends MainActivityIntentFactory {
    @Override
    public Intent makeMainActivity(ComponentName componentName) {
        return ActivityIntentHelper.makeMainActivity(componentName);
    }

    @Override
    public Intent makeRestartActivityTask(ComponentName componentName) {
        return ActivityIntentHelper.makeRestartActivityTask(componentName);
    }
}
