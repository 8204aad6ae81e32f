/*
 * Builds Android intents. It makes a launcher MAIN intent aimed at a given component, a selector
 * intent from an action and a category, and a restart intent that reuses the launcher intent and
 * adds task flags.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public class MainActivityIntentFactory implements IntentFactory {
    @Override
    public Intent makeMainActivity(ComponentName mainActivity) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setComponent(mainActivity);
        intent.addCategory("android.intent.category.LAUNCHER");
        return intent;
    }

    @Override
    public Intent makeMainSelectorActivity(String selectorAction, String selectorCategory) {
        Intent intent = new Intent(selectorAction);
        intent.addCategory(selectorCategory);
        return intent;
    }

    @Override
    public Intent makeRestartActivityTask(ComponentName mainActivity) {
        // Built on makeMainActivity, so the restart intent carries the same component, action and
        // LAUNCHER category.
        Intent intent = makeMainActivity(mainActivity);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(268468224);
        return intent;
    }
}
