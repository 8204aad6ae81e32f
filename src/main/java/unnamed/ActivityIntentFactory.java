/*
 * Builds the main selector activity intent by delegating to IntentFactory2 in place of the
 * inherited default.
 */
package unnamed;

import android.content.Intent;

public class ActivityIntentFactory extends DefaultActivityIntentFactory {
    @Override
    public Intent makeMainSelectorActivity(String targetPackage, String packageTitle) {
        return IntentFactory2.makeMainSelectorActivity(targetPackage,packageTitle);
    }
}
