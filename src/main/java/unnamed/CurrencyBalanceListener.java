/*
 * Forwards the result of a Tapjoy currency balance query to an optional point notifier: the
 * currency name and balance on success, or the error text on failure.
 */
package unnamed;

import com.tapjoy.TJGetCurrencyBalanceListener;

import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class CurrencyBalanceListener
  implements TJGetCurrencyBalanceListener
{
  final AndroidFacade facade;
  private final ITapjoyPointNotifier notifier;

  public CurrencyBalanceListener(AndroidFacade paramAndroidFacade, ITapjoyPointNotifier paramITapjoyPointNotifier)
  {
    this.facade = paramAndroidFacade;
    this.notifier = paramITapjoyPointNotifier;
  }

  @Override
  public void onGetCurrencyBalanceResponse(String paramString, int paramInt)
  {
    // A null notifier is allowed; the response is then dropped without error.
    if (this.notifier != null)
      this.notifier.getUpdatePoints(paramString, paramInt);
  }

  @Override
  public void onGetCurrencyBalanceResponseFailure(String paramString)
  {
    if (this.notifier != null)
      this.notifier.getUpdatePointsFailed(paramString);
  }
}
