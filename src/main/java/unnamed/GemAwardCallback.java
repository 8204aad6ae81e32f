/*
 * Tapjoy award listener that ignores both success and failure, so a gem award made after consuming
 * a purchase gets no follow-up.
 */
package unnamed;

import com.tapjoy.TJAwardCurrencyListener;

class GemAwardCallback
  implements TJAwardCurrencyListener
{
  final ConsumeGemsListener parent;

  GemAwardCallback(ConsumeGemsListener paramConsumeGemsListener)
  {
    this.parent = paramConsumeGemsListener;
  }

  @Override
  public void onAwardCurrencyResponse(String paramString, int paramInt)
  {
  }

  @Override
  public void onAwardCurrencyResponseFailure(String paramString)
  {
  }
}
