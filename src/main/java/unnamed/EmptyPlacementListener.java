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

  EmptyPlacementListener(TapjoyConnectListener parent)
  {
    this.parent = parent;
  }

  /**
   * Every callback here, including the reward and purchase requests, is ignored; nothing is shown,
   * paid or logged when Tapjoy reports them.
   */
  @Override
  public void onContentDismiss(TJPlacement placement)
  {
  }

  @Override
  public void onContentReady(TJPlacement placement)
  {
  }

  @Override
  public void onContentShow(TJPlacement placement)
  {
  }

  @Override
  public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId)
  {
  }

  @Override
  public void onRequestFailure(TJPlacement placement, TJError error)
  {
  }

  @Override
  public void onRequestSuccess(TJPlacement placement)
  {
  }

  @Override
  public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity)
  {
  }
}
