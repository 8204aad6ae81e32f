/*
 * Supplies a Tapjoy placement listener whose callbacks all do nothing, so a placement can be
 * requested without reacting to any of its events.
 */
package unnamed;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

class EmptyPlacementListener
  implements TJPlacementListener
{
  final TapjoyConnectListener parent;

  EmptyPlacementListener(TapjoyConnectListener paramTapjoyConnectListener)
  {
    this.parent = paramTapjoyConnectListener;
  }

  /**
   * Every callback here, including the reward and purchase requests, is ignored; nothing is shown,
   * paid or logged when Tapjoy reports them.
   */
  @Override
  public void onContentDismiss(TJPlacement paramTJPlacement)
  {
  }

  @Override
  public void onContentReady(TJPlacement paramTJPlacement)
  {
  }

  @Override
  public void onContentShow(TJPlacement paramTJPlacement)
  {
  }

  @Override
  public void onPurchaseRequest(TJPlacement paramTJPlacement, TJActionRequest paramTJActionRequest, String paramString)
  {
  }

  @Override
  public void onRequestFailure(TJPlacement paramTJPlacement, TJError paramTJError)
  {
  }

  @Override
  public void onRequestSuccess(TJPlacement paramTJPlacement)
  {
  }

  @Override
  public void onRewardRequest(TJPlacement paramTJPlacement, TJActionRequest paramTJActionRequest, String paramString, int paramInt)
  {
  }
}
