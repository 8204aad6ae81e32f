/*
 * Talks to the store's in-app billing service (version 3): checks that billing works, reads product
 * details, runs the purchase flow (the store's buy screen answers through the activity result),
 * lists the owned purchases and consumes them. One asynchronous operation runs at a time; its
 * listener is called on the main thread. The helper checks no signatures, so it does not keep the
 * app's public key: the facade checks each purchase (isPurchaseValid) and reports it with its
 * signature.
 */
package dratalor.evocreoFree.main.android.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender.SendIntentException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every billing operation except startSetup first passes checkSetupDone, so startSetup must have
 * succeeded, and after dispose any such call throws IllegalStateException. The purchase flow,
 * inventory query and consume share one busy flag: flagStartAsync sets it and flagEndAsync clears
 * it, and a start while it is set throws IabAsyncInProgressException. The inventory query and
 * consume make their blocking service calls on a new thread, then post the listener to the
 * main-thread handler unless the helper was disposed meanwhile. The purchase flow instead keeps
 * its request code and listener until handleActivityResult receives the buy screen's answer.
 */
public class IabHelper {
	// Response codes of the billing service
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	// The helper's own error codes
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	/**
	 * Negative, unlike the service codes above, so one IabResult int can carry either kind and
	 * getResponseDesc can name both.
	 */
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
	public static final int IABHELPER_MISSING_TOKEN = -1007;
	public static final int IABHELPER_UNKNOWN_ERROR = -1008;
	public static final int IABHELPER_INVALID_CONSUMPTION = -1010;

	// Keys of the service's bundles and intents
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";
	public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
	public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
	public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
	public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
	/**
	 * Present in a getPurchases answer when more owned items remain; queryInventory passes it back
	 * to fetch the next page.
	 */
	public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";
	public static final String GET_SKU_DETAILS_ITEM_LIST = "ITEM_ID_LIST";

	public static final String ITEM_TYPE_INAPP = "inapp";

	/**
	 * Sent with every service call; startSetup fails unless the service supports this version for
	 * in-app items.
	 */
	private static final int API_VERSION = 3;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public interface OnConsumeMultiFinishedListener {
		void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
	}

	/**
	 * Thrown by flagStartAsync and by dispose while another asynchronous operation holds the busy
	 * flag.
	 */
	public static class IabAsyncInProgressException extends Exception {
		private static final long serialVersionUID = 1L;

		public IabAsyncInProgressException(String message) {
			super(message);
		}
	}

	private final Context mContext;
	/**
	 * Bound to the main looper, so listeners of the worker-thread operations run on the main
	 * thread whichever thread started them.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Set by startSetup and set to null by dispose.
	 */
	private IInAppBillingService mService;

	private boolean mDebugLog = false;
	private String mDebugTag = "IabHelper";

	/**
	 * True only after isBillingSupported answered 0; checkSetupDone tests it before each
	 * operation.
	 */
	private boolean mSetupDone = false;
	private boolean mDisposed = false;
	/**
	 * Busy flag and the name of the running operation, written in the synchronized flagStartAsync
	 * and flagEndAsync and read under the monitor in dispose.
	 */
	private boolean mAsyncInProgress = false;
	private String mAsyncOperation = "";

	/**
	 * Request code and listener of the running purchase flow; handleActivityResult matches the
	 * code and clears the listener, so each answer reaches a listener once.
	 */
	private int mRequestCode;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context ctx, String base64PublicKey) {
		// Keeps the application context, so the helper holds no reference to the activity passed
		// in.
		mContext = ctx.getApplicationContext();
	}

	public void enableDebugLogging(boolean enable, String tag) {
		mDebugLog = enable;
		mDebugTag = tag;
	}

	/**
	 * Connects and checks in-app support synchronously on the calling thread, reporting to the
	 * listener before returning. A RemoteException counts as failure with -1001. Throws if setup
	 * already succeeded, while a failed setup leaves mSetupDone false and may be retried.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		checkNotDisposed();
		if (mSetupDone) {
			throw new IllegalStateException("IAB helper is already set up.");
		}
		logDebug("Starting in-app billing setup.");
		mService = InAppBillingService.connect(mContext);
		int response;
		try {
			response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
		} catch (RemoteException e) {
			response = IABHELPER_REMOTE_EXCEPTION;
		}
		mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
		if (listener != null) {
			listener.onIabSetupFinished(new IabResult(response, mSetupDone ? "Setup successful." : "Error checking for billing v3 support."));
		}
	}

	/**
	 * Refuses while an async operation runs; otherwise marks the helper disposed, so later
	 * operations throw and running workers skip their listeners.
	 */
	public void dispose() throws IabAsyncInProgressException {
		synchronized (this) {
			if (mAsyncInProgress) {
				throw new IabAsyncInProgressException("Can't dispose because an async operation (" + mAsyncOperation + ") is in progress.");
			}
		}
		logDebug("Disposing.");
		mSetupDone = false;
		mDisposed = true;
		mService = null;
		mPurchaseListener = null;
	}

	/**
	 * Opens the store's buy screen for the SKU. The answer comes back through the activity result
	 * with the given request code, which the activity passes to handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData)
			throws IabAsyncInProgressException {
		// Setup is checked before the busy flag is taken, so a helper that is not set up throws
		// without marking itself busy.
		checkSetupDone("launchPurchaseFlow");
		// The flag stays set after the buy screen opens; only handleActivityResult or a failure
		// branch below clears it, so no other async operation can start in between.
		flagStartAsync("launchPurchaseFlow");
		try {
			logDebug("Constructing buy intent for " + sku);
			Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
			int response = getResponseCodeFromBundle(buyIntentBundle);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				// On a non-OK answer, such as 4 for an unavailable item, the flag is cleared
				// before the listener runs, so the listener may start another operation at once.
				flagEndAsync();
				listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
				return;
			}
			PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
			// Stored only on this path, just before the buy screen starts, so handleActivityResult
			// can match the answer to this request.
			mRequestCode = requestCode;
			mPurchaseListener = listener;
			act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (SendIntentException e) {
			flagEndAsync();
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
		} catch (RemoteException e) {
			flagEndAsync();
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
		}
	}

	/**
	 * Hands the buy screen's answer to the purchase listener. Returns false when the result belongs
	 * to another request.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// A different code, or no purchase pending, leaves all state untouched and lets the caller
		// route the result elsewhere.
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		checkSetupDone("handleActivityResult");
		// The purchase flow ends here whatever the outcome; the listener is taken and cleared
		// first, so a repeated result with the same code returns false.
		flagEndAsync();
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		if (data == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
			return true;
		}
		// A missing RESPONSE_CODE extra reads as 0, so then only resultCode and the two strings
		// decide the branch below.
		int responseCode = getResponseCodeFromBundle(data.getExtras());
		String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
		String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
		// Four outcomes: RESULT_OK with service code 0 parses the purchase; RESULT_OK with another
		// code passes that code on; RESULT_CANCELED becomes -1005; any other result code becomes
		// -1006.
		if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
			// Success needs both strings; either one missing reports -1008 with no purchase.
			if (purchaseData == null || dataSignature == null) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
				return true;
			}
			try {
				// Parsing reads orderId, productId, developerPayload and purchaseToken from the
				// data; malformed JSON turns into -1002 instead of a Purchase.
				Purchase purchase = new Purchase(ITEM_TYPE_INAPP, purchaseData, dataSignature);
				listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
			} catch (JSONException e) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
			}
		} else if (resultCode == Activity.RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchasing item."), null);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
		} else {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
		}
		return true;
	}

	/**
	 * Reads the store's product details for the SKUs: the details JSON of each listed product, by
	 * SKU.
	 */
	public Map<String, String> getSkuDetails(String itemType, String[] skus) throws RemoteException, JSONException {
		// Runs synchronously on the caller's thread and takes no busy flag. A non-OK answer gives
		// an empty map, not an exception, while remote and JSON errors propagate; SKUs the store
		// does not list are absent from the map.
		checkSetupDone("getSkuDetails");
		Bundle query = new Bundle();
		ArrayList<String> skuList = new ArrayList<String>();
		for (String sku : skus) {
			skuList.add(sku);
		}
		query.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, skuList);
		Bundle skuDetails = mService.getSkuDetails(API_VERSION, mContext.getPackageName(), itemType, query);
		Map<String, String> details = new HashMap<String, String>();
		int response = getResponseCodeFromBundle(skuDetails);
		if (response != BILLING_RESPONSE_RESULT_OK) {
			logDebug("getSkuDetails() failed: " + getResponseDesc(response));
			return details;
		}
		for (String json : skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST)) {
			// Each entry is keyed by the productId inside its own JSON, so a details entry whose
			// productId is gems_100 lands under gems_100.
			details.put(new JSONObject(json).getString("productId"), json);
		}
		return details;
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
		// The busy flag is taken on the calling thread; a query failure reaches the listener as
		// the IabException's result with a null inventory.
		checkSetupDone("queryInventory");
		flagStartAsync("refresh inventory");
		new Thread(new Runnable() {
			@Override
			public void run() {
				IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
				Inventory inventory = null;
				try {
					inventory = queryInventory();
				} catch (IabException e) {
					result = e.getResult();
				}
				// Cleared on the worker before posting, so the listener, running later on the main
				// thread, may start another operation.
				flagEndAsync();
				final IabResult finalResult = result;
				final Inventory finalInventory = inventory;
				// Disposal is checked here, before posting; a dispose between posting and running
				// does not stop the listener.
				if (!mDisposed && listener != null) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onQueryInventoryFinished(finalResult, finalInventory);
						}
					});
				}
			}
		}, "IabHelper queryInventory").start();
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) throws IabAsyncInProgressException {
		// The single form reuses the list path with a one-element list.
		List<Purchase> purchases = new ArrayList<Purchase>();
		purchases.add(purchase);
		consumeAsyncInternal(purchases, listener, null);
	}

	public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) throws IabAsyncInProgressException {
		consumeAsyncInternal(purchases, null, listener);
	}

	/**
	 * Consumes the purchases one by one on a worker thread; a failure is recorded in its slot and
	 * does not stop the rest, so results line up with purchases by index. For example, consuming a
	 * and b where b lacks a token gives OK then -1007.
	 */
	private void consumeAsyncInternal(final List<Purchase> purchases, final OnConsumeFinishedListener singleListener,
			final OnConsumeMultiFinishedListener multiListener) throws IabAsyncInProgressException {
		checkSetupDone("consume");
		flagStartAsync("consume");
		new Thread(new Runnable() {
			@Override
			public void run() {
				final List<IabResult> results = new ArrayList<IabResult>();
				for (Purchase purchase : purchases) {
					try {
						consume(purchase);
						results.add(new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
					} catch (IabException e) {
						results.add(e.getResult());
					}
				}
				flagEndAsync();
				// After dispose the results are dropped and no listener is called.
				if (mDisposed) {
					return;
				}
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (singleListener != null) {
							// The single form always passes a one-element list, so index 0 is its
							// purchase and its result.
							singleListener.onConsumeFinished(purchases.get(0), results.get(0));
						}
						if (multiListener != null) {
							multiListener.onConsumeMultiFinished(purchases, results);
						}
					}
				});
			}
		}, "IabHelper consume").start();
	}

	/**
	 * Pages through getPurchases until the continuation token is null or empty. A later purchase
	 * with the same SKU replaces an earlier one in the Inventory. Remote and JSON errors become
	 * IabException with -1001 and -1002.
	 */
	private Inventory queryInventory() throws IabException {
		Inventory inventory = new Inventory();
		String continueToken = null;
		try {
			do {
				Bundle ownedItems = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
				int response = getResponseCodeFromBundle(ownedItems);
				if (response != BILLING_RESPONSE_RESULT_OK) {
					throw new IabException(response, "Error refreshing inventory (querying owned items).");
				}
				ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
				ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
				// Purchase data and signatures are paired by index.
				for (int i = 0; i < purchaseDataList.size(); i++) {
					inventory.addPurchase(new Purchase(ITEM_TYPE_INAPP, purchaseDataList.get(i), signatureList.get(i)));
				}
				continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
			} while (continueToken != null && !continueToken.isEmpty());
		} catch (RemoteException e) {
			throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
		} catch (JSONException e) {
			throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
		}
		return inventory;
	}

	private void consume(Purchase purchase) throws IabException {
		// Only in-app items with a non-empty purchase token reach the service; otherwise it throws
		// -1010 or -1007 without a remote call.
		if (!ITEM_TYPE_INAPP.equals(purchase.getItemType())) {
			throw new IabException(IABHELPER_INVALID_CONSUMPTION, "Items of type '" + purchase.getItemType() + "' can't be consumed.");
		}
		String token = purchase.getToken();
		if (token == null || token.isEmpty()) {
			throw new IabException(IABHELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + purchase.getSku());
		}
		try {
			int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), token);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				throw new IabException(response, "Error consuming sku " + purchase.getSku());
			}
		} catch (RemoteException e) {
			throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + purchase);
		}
	}

	/** A readable name for a response code, such as "4:Item unavailable". */
	public static String getResponseDesc(int code) {
		// Codes outside the table, such as 7, come back as 7:Unknown.
		switch (code) {
			case BILLING_RESPONSE_RESULT_OK: return "0:OK";
			case BILLING_RESPONSE_RESULT_USER_CANCELED: return "1:User Canceled";
			case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: return "3:Billing Unavailable";
			case BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE: return "4:Item unavailable";
			case BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED: return "8:Item not owned";
			case IABHELPER_REMOTE_EXCEPTION: return "-1001:Remote exception during initialization";
			case IABHELPER_BAD_RESPONSE: return "-1002:Bad response received";
			case IABHELPER_SEND_INTENT_FAILED: return "-1004:Send intent failed";
			case IABHELPER_USER_CANCELLED: return "-1005:User cancelled";
			case IABHELPER_UNKNOWN_PURCHASE_RESPONSE: return "-1006:Unknown purchase response";
			case IABHELPER_MISSING_TOKEN: return "-1007:Missing token";
			case IABHELPER_UNKNOWN_ERROR: return "-1008:Unknown error";
			case IABHELPER_INVALID_CONSUMPTION: return "-1010:Invalid consumption attempt";
			default: return code + ":Unknown";
		}
	}

	/**
	 * A null bundle or a missing RESPONSE_CODE counts as 0; any Number, Integer or Long, is read
	 * as an int; any other type is logged and reported as -1002.
	 */
	private int getResponseCodeFromBundle(Bundle bundle) {
		Object code = bundle == null ? null : bundle.get(RESPONSE_CODE);
		if (code == null) {
			return BILLING_RESPONSE_RESULT_OK;
		}
		if (code instanceof Number) {
			return ((Number) code).intValue();
		}
		Log.e(mDebugTag, "Unexpected type for bundle response code: " + code.getClass().getName());
		return IABHELPER_BAD_RESPONSE;
	}

	private void checkNotDisposed() {
		if (mDisposed) {
			throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
		}
	}

	private void checkSetupDone(String operation) {
		// Disposal is checked first, so a disposed helper reports that rather than missing setup.
		checkNotDisposed();
		if (!mSetupDone) {
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
	}

	/**
	 * Synchronized with flagEndAsync and the check in dispose, so two threads cannot both pass the
	 * busy test.
	 */
	private synchronized void flagStartAsync(String operation) throws IabAsyncInProgressException {
		if (mAsyncInProgress) {
			throw new IabAsyncInProgressException("Can't start async operation (" + operation + ") because another async operation ("
					+ mAsyncOperation + ") is in progress.");
		}
		mAsyncOperation = operation;
		mAsyncInProgress = true;
		logDebug("Starting async operation: " + operation);
	}

	/**
	 * Clears the flag even when none is set, so a second call has no further effect.
	 */
	private synchronized void flagEndAsync() {
		logDebug("Ending async operation: " + mAsyncOperation);
		mAsyncOperation = "";
		mAsyncInProgress = false;
	}

	private void logDebug(String message) {
		if (mDebugLog) {
			Log.d(mDebugTag, message);
		}
	}
}
