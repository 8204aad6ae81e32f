/*
 * Records the outcome of the internet check into the shared control's mInternet flag: 0 on
 * failure, 1 on success. ConnectionPollTask polls this flag together with mPG.
 */
package unnamed;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class InternetStatusListener extends OnStatusUpdateListener
{
    final UIControl control;

    public InternetStatusListener(UIControl control)
    {
      this.control = control;
    }

    @Override
    public void onFailure()
    {
      control.mInternet = 0;
    }

    @Override
    public void onSuccess()
    {
      control.mInternet = 1;
    }
}
