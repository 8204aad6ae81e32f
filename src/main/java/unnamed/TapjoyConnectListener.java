/*
 * Sets up Tapjoy once the SDK connects. On success it marks the facade connected, refreshes the
 * prime gemma count, rewards currency and registers a currency listener. It then creates three
 * placements: news, ads and the offerwall, whose listener shows it when ready and re-enables the
 * shop through OfferwallCloseListener on dismissal. Only the news placement requests content here,
 * and a failed connection does nothing.
 */
package unnamed;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import dratalor.evocreoFree.main.android.AndroidFacade;

public class TapjoyConnectListener implements TJConnectListener {
    final AndroidFacade facade;

    public TapjoyConnectListener(AndroidFacade facade) {
        this.facade = facade;
    }

    @Override
    public void onConnectSuccess() {
        AndroidFacade.setTapjoyConnected(this.facade, true);
        this.facade.mContext.mEvoCreoMain.updatePrimeGemmaCount();
        this.facade.mContext.rewardCurrency();
        Tapjoy.setEarnedCurrencyListener(new TapjoyCurrencyListener(this));
        OfferwallCloseListener closeListener = new OfferwallCloseListener(this);
        this.facade.tapjoyOfferwall = new TJPlacement(this.facade.mContext, "EvoCreo Offerwall", new TapjoyPlacementListener(this, closeListener));
        this.facade.tapjoyNews = new TJPlacement(this.facade.mContext, "News", new EmptyPlacementListener(this));
        AndroidFacade.setTapjoyAds(this.facade, new TJPlacement(this.facade.mContext, "EvoCreo Ads", new AdPlacementListener(this)));
        this.facade.tapjoyNews.requestContent();
    }

    @Override
    public void onConnectFailure() {
    }
}
