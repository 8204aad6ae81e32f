/*
 * Reacts to the outcome of a Tapjoy currency award made for an in-app purchase. Depending on
 * showNotification, it either shows a localized message in the notification scene, passing along
 * the given touch listener, or just refreshes the displayed Prime Gemma count. After a successful
 * award it also reports the purchase to Tapjoy, using the SKU details the facade holds for that
 * purchase's SKU. Any failure in that report goes to the facade's exception channel.
 */
package unnamed;

import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.Tapjoy;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreoFree.main.android.billing.Purchase;

class PurchaseAwardListener implements TJAwardCurrencyListener {
    final ConsumeTouchListener owner;
    private final boolean showNotification;
    private final OnTouchListener listener;
    private final Purchase purchase;

    PurchaseAwardListener(ConsumeTouchListener owner, boolean showNotification, OnTouchListener listener, Purchase purchase) {
        this.owner = owner;
        this.showNotification = showNotification;
        this.listener = listener;
        this.purchase = purchase;
    }

    @Override
    public void onAwardCurrencyResponseFailure(String error) {
        // On the failure path, the count is refreshed only when no notification is shown.
        if(this.showNotification) {
            this.owner.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setBaseWorldText(this.owner.facade.mContext.mEvoCreoMain.mLanguageManager.getString("PurchaseCurrencyConsumptionError"), false, true, false, false, false, true, this.listener);
        }
        else {
            this.owner.facade.mContext.mEvoCreoMain.updatePrimeGemmaCount();
        }

    }

    @Override
    public void onAwardCurrencyResponse(String currencyName, int balance) {
        if(this.showNotification) {
            this.owner.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setBaseWorldText(this.owner.facade.mContext.mEvoCreoMain.mLanguageManager.getString("PurchaseCurrencyComplete"), false, true, false, false, false, true, this.listener);
        }
        else {
            this.owner.facade.mContext.mEvoCreoMain.updatePrimeGemmaCount();
        }

        // The report runs after the user feedback, so a failure here never hides the completion
        // message. Any exception is caught, including one from a missing or null SKU map.
        try {
            Tapjoy.trackPurchase(this.owner.facade.mSkuDetails.get(this.purchase.getSku()), this.purchase.getOriginalJson(), this.purchase.getSignature(), null);
        } catch (Exception e) {
            // Builds the diagnostic text without dereferencing mSkuDetails when it is null.
            String message = "purchase: " + this.purchase + " mSkuDetails: " + this.owner.facade.mSkuDetails + " mSkuDetails.get(purchase.getSku()): " + (this.owner.facade.mSkuDetails != null ? this.owner.facade.mSkuDetails.get(this.purchase.getSku()) : "null");
            this.owner.facade.mContext.mEvoCreoMain.mFacade.sendExceptionMessage("androidFacade", message, e);
        }

    }
}
