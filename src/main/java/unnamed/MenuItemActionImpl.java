/*
 * Passes the item and mode to di.setShowAsAction and always returns true, so every request counts
 * as handled.
 */
package unnamed;

import android.view.MenuItem;

public class MenuItemActionImpl
  implements MenuShowAsActionHelper
{
  @Override
  public boolean setShowAsAction(MenuItem item, int actionCode)
  {
    di.setShowAsAction(item, actionCode);
    return true;
  }
}
