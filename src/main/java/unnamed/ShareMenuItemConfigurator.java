/*
 * Sets up a share menu item from an IntentBuilder's activity and intent. Items without a submenu
 * also get the builder's chooser intent, so selecting them opens the chooser directly.
 */
package unnamed;

import android.support.v4.app.ShareCompat;
import android.view.MenuItem;

public class ShareMenuItemConfigurator extends ShareIntentHelper {
    @Override
    public void configureMenuItem(MenuItem item, ShareCompat.IntentBuilder builder) {
        ShareMenuHelper.configureMenuItem(item, builder.getActivity(), builder.getIntent());
        if (isLeafItem(item)) {
            item.setIntent(builder.createChooserIntent());
        }
    }

    boolean isLeafItem(MenuItem item) {
        return !item.hasSubMenu();
    }
}
