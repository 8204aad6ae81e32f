/*
 * Reacts to Tapjoy placement events for an ad, reaching the game through the owning
 * TapjoyConnectListener's facade. A ready placement is shown at once. When it shows, game music
 * pauses; when it is dismissed, the ad callback, if any, is told it finished and music resumes at
 * reset volume. A failed request reports failure to the same callback, and other events are
 * ignored.
 */
package unnamed;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import dratalor.evocreoFree.main.android.AndroidFacade;

class AdPlacementListener
  implements TJPlacementListener
{
  final TapjoyConnectListener parent;

  AdPlacementListener(TapjoyConnectListener parent)
  {
    this.parent = parent;
  }

  @Override
  public void onContentDismiss(TJPlacement placement)
  {
    // The ad callback may be absent, so it is checked before both onFinish here and onFailure
    // below.
    if (AndroidFacade.getAdCallback(this.parent.facade) != null)
      AndroidFacade.getAdCallback(this.parent.facade).onFinish();
    this.parent.facade.mContext.mEvoCreoMain.mMusicManager.resetVolume();
    this.parent.facade.mContext.mEvoCreoMain.mMusicManager.play();
  }

  @Override
  public void onContentReady(TJPlacement placement)
  {
    AndroidFacade.getAdView(this.parent.facade).showContent();
  }

  @Override
  public void onContentShow(TJPlacement placement)
  {
    this.parent.facade.mContext.mEvoCreoMain.mMusicManager.pause();
  }

  @Override
  public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId)
  {
  }

  @Override
  public void onRequestFailure(TJPlacement placement, TJError error)
  {
    if (AndroidFacade.getAdCallback(this.parent.facade) != null)
      AndroidFacade.getAdCallback(this.parent.facade).onFailure();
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
