/*
 * MenuShowAsActionHelper that leaves the MenuItem untouched and always returns false.
 */
package unnamed;

import android.view.MenuItem;

public class MenuItemActionStub implements MenuShowAsActionHelper {
   public boolean setShowAsAction(MenuItem item, int actionEnum) {
      return false;
   }
}
