/*
 * Declares one call that applies a show-as-action code to a menu item.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuShowAsActionHelper {
    boolean setShowAsAction(MenuItem item, int actionCode);
}
