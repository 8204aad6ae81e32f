/*
 * Records the outcome of one status check into the shared control's mPG flag: 0 on failure, 1 on
 * success. ConnectionPollTask reads this flag, and -1 there means no result has arrived yet.
 */
package unnamed;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class PgStatusListener extends OnStatusUpdateListener
{
    final UIControl control;

    public PgStatusListener(UIControl control)
    {
      this.control = control;
    }

    @Override
    public void onFailure()
    {
      this.control.mPG = 0;
    }

    @Override
    public void onSuccess()
    {
      this.control.mPG = 1;
    }
}
