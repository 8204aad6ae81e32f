/*
 * Listener for the offerwall placement. When content is ready it shows the offerwall, and it
 * pauses music while the offerwall is on screen. On dismissal it refreshes the prime gemma count,
 * hides the world text box with the listener given at construction, and restores music volume and
 * playback. Purchase requests are only logged, and the other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class TapjoyPlacementListener implements TJPlacementListener {
    final TapjoyConnectListener outer;
    private final OnStatusUpdateListener listener;

    TapjoyPlacementListener(final TapjoyConnectListener tapjoyConnectListener, final OnStatusUpdateListener listener) {
        this.outer = tapjoyConnectListener;
        this.listener = listener;
    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        // Shows the facade's offerwall placement rather than the tjPlacement argument, so this
        // listener fits only the offerwall placement.
        this.outer.facade.tapjoyOfferwall.showContent();
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        this.outer.facade.mContext.mEvoCreoMain.mMusicManager.pause();
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        this.outer.facade.mContext.mEvoCreoMain.updatePrimeGemmaCount();
        // When TapjoyConnectListener builds this listener, the listener passed here is an
        // OfferwallCloseListener, which re-enables the shop menu.
        this.outer.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, this.listener);
        this.outer.facade.mContext.mEvoCreoMain.mMusicManager.resetVolume();
        this.outer.facade.mContext.mEvoCreoMain.mMusicManager.play();
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
        Log.d("androidFacade", "IAP request: Placement: " + tjPlacement.getName() + " for: " + s);
    }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
    }
}
