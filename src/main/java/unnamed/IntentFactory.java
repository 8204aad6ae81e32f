/*
 * Declares builders for restart-task, main-activity and main-selector Android Intents, by
 * component or by action and category.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public interface IntentFactory {

    public Intent makeRestartActivityTask(ComponentName componentName);

    public Intent makeMainActivity(ComponentName componentName);

    public Intent makeMainSelectorActivity(String action, String category);
}
