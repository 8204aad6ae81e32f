/*
 * Relays the outcome of a Tapjoy currency award to an optional update listener as updateSuccess with
 * the new balance, or updateError; the currency name and error text from Tapjoy are not passed on.
 */
package unnamed;

import com.tapjoy.TJAwardCurrencyListener;

import dratalor.evocreo.util.multiplayer.IUpdateListener;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class CurrencyAwardListener
  implements TJAwardCurrencyListener
{
  final AndroidFacade facade;
  private final IUpdateListener listener;

  public CurrencyAwardListener(AndroidFacade paramAndroidFacade, IUpdateListener paramIUpdateListener)
  {
    this.facade = paramAndroidFacade;
    this.listener = paramIUpdateListener;
  }

  @Override
  public void onAwardCurrencyResponse(String paramString, int paramInt)
  {
    // Nothing happens when no listener was given.
    if (this.listener != null)
      this.listener.updateSuccess(paramInt);
  }

  @Override
  public void onAwardCurrencyResponseFailure(String paramString)
  {
    if (this.listener != null)
      this.listener.updateError();
  }
}
