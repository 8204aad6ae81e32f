/*
 * Static wrappers around Intent.makeMainActivity and Intent.makeRestartActivityTask. They build
 * either a main launch intent or one that restarts the task at the given component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

class ActivityIntentHelper {
    public static Intent makeMainActivity(ComponentName componentName) {
        return Intent.makeMainActivity(componentName);
    }

    public static Intent makeRestartActivityTask(ComponentName componentName) {
        return Intent.makeRestartActivityTask(componentName);
    }
}
