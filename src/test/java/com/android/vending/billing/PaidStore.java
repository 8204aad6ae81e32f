/*
 * Implements the billing service interface for tests with two behaviours, switched by mPaid. While
 * unpaid, product details and buy intents come from a plain InAppBillingService. Once paid, every
 * requested SKU gets a details entry and a buy intent. install swaps the store into
 * InAppBillingService.sStore, and close puts a fresh InAppBillingService back. buyScreenAnswer
 * records each purchase in mOwned; getPurchases reports those purchases, and consumePurchase moves
 * one into mConsumed, which consumed searches. isBillingSupported, getPurchases and
 * consumePurchase answer the same whether or not mPaid is set.
 */
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

/**
 * For tests only: the store the app connects to, which answers as the unpaid stand-in store until the test
 * sets it to paid; then it sells every product. Its buy screen's answer (the purchase the player paid for) is
 * made by buyScreenAnswer; a bought product is owned until it is consumed.
 */
public final class PaidStore implements IInAppBillingService {

    /**
     * Answers getSkuDetails and getBuyIntent while mPaid is false.
     */
    private final IInAppBillingService mUnpaid = new InAppBillingService();
    /**
     * Purchase token mapped to that purchase's JSON text; it holds what the player owns and is not
     * yet consumed.
     */
    private final Map<String, String> mOwned = new HashMap<String, String>();
    private final ArrayList<String> mConsumed = new ArrayList<String>();
    /**
     * Starts false, so a freshly installed store behaves as the unpaid one until setPaid(true).
     */
    private boolean mPaid;

    /** Put in place of the stand-in store before the app connects to it. */
    public static PaidStore install() {
        PaidStore store = new PaidStore();
        InAppBillingService.sStore = store;
        return store;
    }

    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    public static void close() {
        InAppBillingService.sStore = new InAppBillingService();
    }

    /** The result the buy screen gives once the player has paid for the product. */
    public Intent buyScreenAnswer(String sku) throws JSONException {
        // The token comes from the SKU and the current count of owned purchases: the first "gem"
        // bought gives "token-gem-0" and order "order-token-gem-0".
        String token = "token-" + sku + "-" + mOwned.size();
        String purchase = new JSONObject().put("orderId", "order-" + token).put("productId", sku).put("purchaseToken", token).toString();
        mOwned.put(token, purchase);
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase).putExtra("INAPP_DATA_SIGNATURE", "signed");
    }

    public boolean consumed(String sku) {
        for (String purchase : mConsumed) {
            // Matches the SKU in quotes against the whole JSON text, so "gem" does not match a
            // purchase whose productId is "gems".
            if (purchase.contains("\"" + sku + "\"")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws android.os.RemoteException {
        if (!mPaid) {
            return mUnpaid.getSkuDetails(apiVersion, packageName, type, skusBundle);
        }
        ArrayList<String> details = new ArrayList<String>();
        // Each asked-for SKU gets one details entry at the same price, in the order of the
        // request's list.
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            details.add("{\"productId\":\"" + sku + "\",\"price\":\"$0.99\"}");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws android.os.RemoteException {
        if (!mPaid) {
            return mUnpaid.getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        // The intent carries the SKU and is built on the Robolectric application.
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        // The item list stays empty; only the data and signature lists carry the owned purchases.
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(mOwned.values()));
        ArrayList<String> signatures = new ArrayList<String>();
        // One "signed" per owned purchase, so the signature list lines up with the data list.
        for (int i = 0; i < mOwned.size(); i++) {
            signatures.add("signed");
        }
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Removing it ends ownership, so a second consume of the same token, or an unknown token,
        // gets 8 and adds nothing to mConsumed.
        String purchase = mOwned.remove(purchaseToken);
        if (purchase == null) {
            return 8;
        }
        mConsumed.add(purchase);
        return 0;
    }
}
