/*
 * Contract for configuring a share menu item from a ShareCompat.IntentBuilder and for
 * HTML-escaping text.
 */
package unnamed;

import android.support.v4.app.ShareCompat;
import android.view.MenuItem;

public interface ShareHelper {
    void configureMenuItem(MenuItem menuItem, ShareCompat.IntentBuilder builder);

    String escapeHtml(CharSequence charSequence);
}
