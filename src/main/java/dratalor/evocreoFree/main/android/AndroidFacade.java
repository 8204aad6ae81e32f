/*
 * Acts as the Android side of the game's IFacade. It connects the game to Google Play in-app
 * billing through IabHelper, to Google Play Games for sign-in, cloud snapshots, achievements and
 * leaderboards, to Tapjoy for virtual currency and placements, and to Crashlytics for logging;
 * many other interface methods are empty or return fixed values. setupBilling must run before any
 * purchase or consume call, because it creates the helper and every billing listener field, which
 * stay null until then. The listener classes in the unnamed package reach this object's private
 * state only through the static accessors. All Tapjoy currency calls are gated on tapjoyLoggedIn,
 * which is set through setTapjoyConnected.
 */
package dratalor.evocreoFree.main.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots.OpenSnapshotResult;
import com.jirbo.adcolony.AdColony;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import dratalor.almonds.ParseException;
import dratalor.almonds.ParseObject;
import dratalor.almonds.ParseQuery;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade;
import dratalor.evocreo.main.IFacade.Edition;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.main.IGoogleLoad.IGoogleSave;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EInterface;
import dratalor.evocreo.util.IParseData;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.ILoginStatus;
import dratalor.evocreo.util.multiplayer.IStorePurchase;
import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;
import dratalor.evocreo.util.multiplayer.IUpdateListener;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabHelper.IabAsyncInProgressException;
import dratalor.evocreoFree.main.android.billing.IabHelper.OnConsumeFinishedListener;
import dratalor.evocreoFree.main.android.billing.IabHelper.OnConsumeMultiFinishedListener;
import dratalor.evocreoFree.main.android.billing.IabHelper.OnIabPurchaseFinishedListener;
import dratalor.evocreoFree.main.android.billing.IabHelper.QueryInventoryFinishedListener;
import dratalor.evocreoFree.main.android.billing.Inventory;
import dratalor.evocreoFree.main.android.billing.Purchase;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ShopMenuTouchListener2;
import unnamed.ShopMenuEnableListener;
import unnamed.SignInTask;
import unnamed.SignOutTask;
import unnamed.ParseQueryCollector;
import unnamed.PromoCodeRedeemResult;
import unnamed.TapjoyConnectListener;
import unnamed.CurrencyBalanceListener;
import unnamed.AdColonyResumeTask;
import unnamed.CurrencySpendListener;
import unnamed.CurrencyAwardListener;
import unnamed.BillingInventoryQueryTask;
import unnamed.BillingSetupListener;
import unnamed.InventoryQueryListener;
import unnamed.PurchaseFinishedListener;
import unnamed.ConsumeGemsListener;
import unnamed.ShopTouchListener;
import unnamed.ConsumeTouchListener;
import unnamed.ConsumeMultiFinishedListener;

/**
 * Because the class is abstract, it does not have to implement the connection and real-time room
 * callbacks of these interfaces itself; a concrete subclass must provide them.
 */
public abstract class AndroidFacade implements ConnectionCallbacks, OnConnectionFailedListener, OnInvitationReceivedListener, RealTimeMessageReceivedListener, RoomStatusUpdateListener,
        RoomUpdateListener, IFacade {
	
	/**
	 * Set once by the constructor and returned by getEdition.
	 */
	protected Edition mEdition;

	/**
	 * The launcher activity. It supplies the PackageManager, UI-thread posting, the Play Games
	 * helper (googleHelper) and the game instance (mEvoCreoMain).
	 */
	public AndroidLauncher mContext;
	
	/**
	 * One of the four package names that hasLuckyPatcherPackage looks up as an installed
	 * application.
	 */
	public static final String PG_DEF1 = "com.android.vending.billing.InAppBillingService.LUCK";
	
	
	/**
	 * Assigned from outside through setTapjoyAds. showTapjoyVideoAd calls requestContent on it, so
	 * it must be set before that call.
	 */
	private TJPlacement tapjoyVideoPlacement; 
	public ILoginStatus mLoginInStatus;
	/**
	 * Gates every Tapjoy currency method. setupTapjoy resets it to false, and the connect listener
	 * changes it through setTapjoyConnected.
	 */
	private boolean tapjoyLoggedIn;
	
	/**
	 * These six listeners are built together in setupBilling and are null before it runs, or for
	 * good if no store app is found.
	 */
	private OnIabPurchaseFinishedListener purchaseFinishedListener;
	private OnConsumeFinishedListener gemsConsumeListener;
	private OnStatusUpdateListener statusUpdateListener;
	private QueryInventoryFinishedListener inventoryListener;
	private OnConsumeMultiFinishedListener consumeMultiListener;
	private OnConsumeFinishedListener consumeListener;

	public IabHelper mBillingHelper;
	private GoogleLogin googleLoginHelper;
	/**
	 * Maps a purchase SKU to the value that trackPurchase passes to Tapjoy.trackPurchase. It may
	 * be null; trackPurchase catches the resulting exception.
	 */
	public Map<String, String> mSkuDetails;
	
	/**
	 * The offerwall is requested by currencyPurchase for the FREE_GEMMA SKU. The news placement is
	 * shown by showNews only when it is both ready and available.
	 */
	public TJPlacement tapjoyOfferwall;
	public TJPlacement tapjoyNews;

	// Accessors used by the listener classes in the unnamed package.
	public static void setTapjoyConnected(AndroidFacade facade, boolean loggedIn){
		facade.tapjoyLoggedIn = loggedIn;
	}
	public static OnConsumeFinishedListener getConsumeFinishedListener(AndroidFacade facade){
		return facade.gemsConsumeListener;
	}
	public static QueryInventoryFinishedListener getInventoryListener(AndroidFacade facade){
		return facade.inventoryListener;
	}
	public static OnConsumeFinishedListener getConsumeListener(AndroidFacade facade){
		return facade.consumeListener;
	}
	public static OnStatusUpdateListener getAdCallback(AndroidFacade facade){
		return facade.statusUpdateListener;
	}
	public static void setTapjoyAds(AndroidFacade facade, TJPlacement placement){
		facade.tapjoyVideoPlacement = placement;
	}
	public static TJPlacement getAdView(AndroidFacade facade){
		return facade.tapjoyVideoPlacement;
	}
	
	/**
	 * Only stores its arguments; billing, Tapjoy and Crashlytics are started later by their own
	 * setup methods.
	 */
	public AndroidFacade(Edition edition, AndroidLauncher context){
		this.mEdition = edition;
		this.mContext = context;
	}

	/**
	 * Does nothing on debuggable builds. Otherwise it compares the app's first signing certificate
	 * against an embedded hex string and kills its own process on a mismatch, or when the package
	 * lookup throws NameNotFoundException.
	 */
	public void checkSignature(Context context){
		// Tests the FLAG_DEBUGGABLE bit of the application flags; the check below runs only when
		// the bit is clear.
		boolean enable = (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		if(!enable){
			try {
			    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			    Signature[] signatures = info.signatures;
			    // Only the first certificate is compared, even if the package has several
			    // signatures.
			    Signature release_cert = signatures[0];
		
			    // toCharsString renders the encoded certificate as a hex string, so the test is an
			    // exact string equality with the constant.
			    String subject = release_cert.toCharsString();
			    if(!subject.contentEquals("308203873082026fa00302010202040a242f94300d06092a864886f70d01010b05003074310b3009060355040613023031310b300906035504081302434f31123010060355040713094c6974746c65746f6e31123010060355040a1309496c6d66696e6974793110300e060355040b13074d616e61676572311e301c060355040313154d6f68616d6d616420452e20426568626168616e69301e170d3134313132363136343830305a170d3434313131383136343830305a3074310b3009060355040613023031310b300906035504081302434f31123010060355040713094c6974746c65746f6e31123010060355040a1309496c6d66696e6974793110300e060355040b13074d616e61676572311e301c060355040313154d6f68616d6d616420452e20426568626168616e6930820122300d06092a864886f70d01010105000382010f003082010a028201010096b479032e01ff059f3c95d3e4d1c72b3c12a061b3aaad51010a1e51dbdbdacda6242107ee7394adb06017283b2621dbad46217d4642ca9cb5295e8473ca9ebf5db710e0779a0770918f7203dca571df03c59b2402126b02dab91aec248246bb5e8888a6eb8b42d93dbf79419bcb632bfdc58e317f587007edbec31fae6897d40995799cb54c58e1c508126e5e61dee14f0776555cb8aa947a569c061e536db12d6e634133692afa86d2e7345558b40f09e14fda1fd72d8e5f0f321c4c79c6abb26d8f9185e17b995b025665a8ff2c0601a51a7ec1b0f71bad412b94932563f7d37da4e87c8e09613245cd62f7660831dcdcd9c7dc384704232d752e16408a470203010001a321301f301d0603551d0e04160414e3e5e1a4ab4966e20d90469303b10748f8ce643a300d06092a864886f70d01010b050003820101004bd863479f389519d66ba49ed974d3e307c82c2879cf78cd555569448cd9c979ee76a81c2473f560d4772eef8022ee0c673926181707bb9427bc929e1d2e2d40378acec5019339b17d88e5b50d71ae2792de96741434f3343972fac80eeff571524ea699527472b7e8f8c6740a32d1e6a417691bf46206afa8bbe4d27cf53724726745d2da46c32f533aff198652fb9f875b59ff0ad2387e551896a2a1caaf42796687ae1d5e3a8b482845e4cbb7881785df92fb241c4161384d1b69dc1ae2969a4a9d74c6636c5b54900a7ead3d24cff1fcc623fafa250a6e17ff8833af4d1f8ffb8dbe456c61fbeebb168d5498ae0a44df48adcb337b7f34a16b951ff2e975")){
			    	Log.w("androidFacade", "Invalid CERT! #: " + signatures[0].toCharsString());
			    	android.os.Process.killProcess(android.os.Process.myPid());
			    }
			} catch (PackageManager.NameNotFoundException e) {
				android.os.Process.killProcess(android.os.Process.myPid());
				Log.w("androidFacade", "Unknown error. Invalid CERT!");
			}
		}
	}
	/**
	 * Scans every launcher activity and lowercases its label with Locale.ENGLISH, so device-locale
	 * case rules cannot change the letters. It then checks the result against seven fixed
	 * spellings and returns true at the first exact match. For example, the label "Lucky Patcher"
	 * becomes "lucky patcher", which matches, while a label with extra words does not.
	 */
	boolean hasLuckyPatcherApp(){
		boolean hasPackage = false;
	    final Intent intent = new Intent(Intent.ACTION_MAIN, null);
	    intent.addCategory(Intent.CATEGORY_LAUNCHER);
	    // An ACTION_MAIN intent with CATEGORY_LAUNCHER resolves only activities that appear in the
	    // launcher, so apps without a launcher entry are not examined.
	    List<ResolveInfo> pkgAppsList = mContext.getPackageManager().queryIntentActivities(intent, 0);
	    for(int i = 0; i < pkgAppsList.size(); i++){
	    	ResolveInfo resInfo = pkgAppsList.get(i);
	  	    Log.d("androidFacade", "App names: " +  resInfo.activityInfo.name);
	  	    Log.d("androidFacade", "App Package names: " +  resInfo.activityInfo.packageName);
	  	    Log.d("androidFacade", "App label3: " +  resInfo.loadLabel(mContext.getPackageManager()).toString().toLowerCase(Locale.ENGLISH));
	  	    String appName  = resInfo.loadLabel(mContext.getPackageManager()).toString().toLowerCase(Locale.ENGLISH);

	  	    if (appName.equals("lucky patcher") || 
	  	 		appName.equals("luckypatcher") ||
	  	 		appName.equals("lackypatcher") ||
	  	 		appName.equals("lucky_patcher") ||
	  	 	    appName.equals("lucky_patch") ||
	  	 		appName.equals("luck_patch") ||
	  	 		appName.equals("luck_patcher")
	  	 	   ){
	  	    	hasPackage = true;
	    		break;
	    	}
	    }
	    return hasPackage;
	}
	/**
	 * Each package name is looked up twice: once for the log lines and once for the condition. The
	 * result is true if any of the four is installed.
	 */
	boolean hasLuckyPatcherPackage(){
		boolean hasPackage = false;
		Log.i("androidFacade", "package1: " + isPackageInstalled("com.dimonvideo.luckypatcher"));
		Log.i("androidFacade", "package2: " + isPackageInstalled("com.chelpus.lackypatch"));
		Log.i("androidFacade", "package3: " + isPackageInstalled("com.forpda.lp"));
		Log.i("androidFacade", "package4: " + isPackageInstalled(PG_DEF1));
		
		if (isPackageInstalled("com.dimonvideo.luckypatcher") ||
				isPackageInstalled("com.chelpus.lackypatch") ||
				isPackageInstalled("com.forpda.lp") ||
				isPackageInstalled(PG_DEF1)){
			 hasPackage = true;
			 Log.w("androidFacade", "Lucky patcher!");
		}
	    return hasPackage;
	}
	/**
	 * Any exception, including NameNotFoundException for a missing package, counts as not
	 * installed.
	 */
	private boolean isPackageInstalled(String package_name) {
	    PackageManager pm = mContext.getPackageManager();
	    boolean app_installed;
	    try {
	        ApplicationInfo info =pm.getApplicationInfo(package_name, 0);
	        if (info != null)
	        	app_installed =true;
	        else
	           app_installed =false;  
	    }
	    catch (Exception e) {
	    	app_installed = false;
	    }
	    return app_installed;
	    
	}


	
	@Override
	public void GC() {
		// This is only a request; the JVM may ignore it.
		System.gc();
	}
	@Override
	public boolean isPushEnabled(){
		return true;
	}
	@Override
	public void enablePushNotifications(){

	}
	@Override
	public Edition getEdition() {
		return this.mEdition;
	}
	@Override
	public boolean altIntro(){
		return false;
	}
	@Override
	public EInterface[] getInterface() {
		return new EInterface[]{EInterface.TOUCH, EInterface.DIGITAL, EInterface.ANALOG};
	}
	@Override
	public void resumeMusic(EvoCreoMain app){
		
	}
	
	@Override
	public boolean canStopMusic(){
		// True only on API levels below 15.
		return Build.VERSION.SDK_INT < 15;
	}
	@Override
	public void appRaterAppStart(){
	}
	@Override
	public void appRaterShow(){
	}
	@Override
	public boolean enableMultiplayer(){
		return true;
	}
	@Override
	public boolean enableCloud(){
		return true;
	}
	public IabHelper getBiller(){
		return this.mBillingHelper;
	}
	@Override
	public String getEvoCreoLink(){
		return "https://play.google.com/store/apps/details?id=dratalor.evocreo.main.android&referrer=utm_source%3DEvoCreo-Free%26utm_medium%3DIn-Game%26utm_campaign%3DUpgrade";
	}
	@Override
	public int shiftText(){
		if(Gdx.app.getGraphics().getWidth() >= 1200){
			return 0;
		}
		return 0;
	}
	@Override
	public boolean checkedButtonSwap(){
		return true;
	}
	@Override
	public String getNewsUrl(){
		return "http://dratalor.com/evocreo/news/evocreoAndroidNews.plist";
	}
	@Override
	public boolean isRedeemCodeAllowed(){
		return false;
	}
	@Override
	public void openLink(String link){
		Gdx.net.openURI(link);
	}
	@Override
	public void updateGdpr(boolean enabled){
		// Tapjoy takes consent as a string, so the flag is passed as "1" for true and "0" for
		// false.
		Tapjoy.setUserConsent(enabled ? "1" : "0");
	}
	@Override
	public boolean isUserUnder13(){
		// USER_AGE is a boxed Integer, and null (age unknown) counts as not under 13. For example,
		// 12 gives true and 13 gives false.
		Integer age = mContext.mEvoCreoMain.mSaveManager.USER_AGE;
		return age != null && age < 13;
	}
	// The main menu builds no daily reward button, so no daily reward is offered.
	@Override
	public boolean canShowDailyReward(){
		return false;
	}
	@Override
	public void showDailyReward(){
	}
	@Override
	public void updateOfferwallReward(){
		// Refreshes the game's gem count after an offerwall reward.
		mContext.mEvoCreoMain.updatePrimeGemmaCount();
	}
	@Override
	public String getGoogleToken(){
		// await() blocks the calling thread until the auth code request finishes, so this must not
		// run on the UI thread.
		return Games.getGamesServerAuthCode(mContext.googleHelper.getApiClient(), "YOUR_SERVER_CLIENT_ID").await().getCode();
	}
	@Override
	public String getDeviceName(){
		return Build.MANUFACTURER + " " + Build.MODEL;
	}
	
	/**
	 * Walks every installed package, including uninstalled ones whose data was kept, and stops at
	 * the first one named after either store package. setupBilling depends on the result.
	 */
	boolean hasMarketInstalled(){
		boolean hasAppInstalled = false;
        List<PackageInfo> packList = mContext.getApplication().getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (int i=0; i < packList.size(); i++)
        {
            PackageInfo packInfo = packList.get(i);
            if (packInfo.packageName.equals("com.google.market")|| packInfo.packageName.equals("com.android.vending") )
            {
                hasAppInstalled = true;
                break;
            }
        }
        return hasAppInstalled;
	}
	public void showErrorMessage(String error){
		// The error argument is not displayed. The notification shows the localized
		// "PurchaseError" text, and ShopMenuTouchListener2 handles the touch that closes it.
		String message = mContext.mEvoCreoMain.mLanguageManager.getString("PurchaseError");
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.setBaseWorldText(message, false, true, false, false, false, true, new ShopMenuTouchListener2(this));
	}
	public boolean isPurchaseValid(Purchase purchase){
		purchase.getDeveloperPayload();
		return true;
	}
	/***
	 * Launches item purchase with the appropriate code.
	 * @param itemCode the SKU to purchase
	 */
	private void launchPurchase(String itemCode){
		// Allows eleven SKUs; any other code, including FREE_GEMMA, goes to showErrorMessage
		// instead. currencyPurchase routes FREE_GEMMA to the offerwall before this method is
		// reached.
		if(itemCode.contentEquals(EShopItems.ONE_GEMMA.getSKU()) ||
				itemCode.contentEquals(EShopItems.FIVE_GEMMA.getSKU()) ||
				itemCode.contentEquals(EShopItems.TWELVE_GEMMA.getSKU()) ||
				itemCode.contentEquals(EShopItems.TWENTY_FOUR_GEMMA.getSKU()) ||
				itemCode.contentEquals(EShopItems.FIFTY_GEMMA.getSKU()) || 
				itemCode.contentEquals(EShopItems.ONE_HUNDERED_GEMMA.getSKU()) ||
				itemCode.contentEquals(EShopItems.FULL_GAME.getSKU()) ||
				itemCode.contentEquals(EShopItems.ASSAULT_SH_BASE.getSKU()) ||
				itemCode.contentEquals(EShopItems.ALPHITE_EMERGENCE.getSKU())  ||
				itemCode.contentEquals(EShopItems.SUPPORT_CUBE.getSKU()) ||
				itemCode.contentEquals(EShopItems.EXP_CUBE.getSKU())){
			try {
				// Uses request code 10002 and an empty developer payload, and the result arrives
				// at purchaseFinishedListener. If another asynchronous billing operation is
				// running, the exception is printed and no purchase flow starts.
				mBillingHelper.launchPurchaseFlow(mContext, itemCode,
						10002, purchaseFinishedListener, "");
			} catch (IabAsyncInProgressException e) {
				e.printStackTrace();
			}
		}else{
			showErrorMessage("Item " + itemCode + " not supported!");
		}
	}
	/**
	 * Static bridge that lets listener classes trigger consumption of the given SKUs.
	 */
	public static void updateInventory(AndroidFacade facade, Inventory inventory, String[] skuList){
		facade.consumePurchases(inventory, skuList);
	}
	/***
	 * Consumes purchases for the given skus
	 * @param inventory the inventory holding the purchases
	 * @param skuList the skus to consume
	 */
	private void consumePurchases(Inventory inventory, String ... skuList){
		// Collects only SKUs that are non-null and have a purchase in the inventory. For example,
		// {A, null, B} with only B owned yields one purchase, and an empty result skips
		// consumption entirely.
		List<Purchase> purchaseUpdate = new ArrayList<Purchase>();
		for(int i = 0; i < skuList.length;i++){
			if(skuList[i] != null && inventory.getPurchase(skuList[i]) != null ){
				purchaseUpdate.add(inventory.getPurchase(skuList[i]));
			}
		}
		// Start removing consumables
		if(purchaseUpdate.size() > 0){
			// Purchases whose item type is not "inapp" are logged to Crashlytics, but every
			// collected purchase is still sent for consumption. The cast holds because
			// purchaseUpdate was created as an ArrayList.
			logInvalidPurchases((ArrayList<Purchase>)purchaseUpdate);
			try {
				// Results arrive at consumeMultiListener. If another asynchronous operation is in
				// progress, nothing is consumed by this call.
				mBillingHelper.consumeAsync(purchaseUpdate, consumeMultiListener);
			} catch (IabAsyncInProgressException e) {
				e.printStackTrace();
			}
		}
	}
	private void logInvalidPurchases(ArrayList<Purchase> purchases){
		for(int i = 0; i < purchases.size(); i++){
			if(!purchases.get(i).getItemType().equals("inapp")){
				logMessage("androidFacade", "Problem with the purcahses! Purcahse: " + purchases.get(i) +
						" type: " + purchases.get(i).getItemType() + " OrderID: " + purchases.get(i).getOrderId() + 
						" sku: " + purchases.get(i).getSku());
			}
		}
	}

	
	@Override
	public void disposeBilling(){
		if(mBillingHelper != null){
			try {
				mBillingHelper.dispose();
			} catch (IabAsyncInProgressException e) {
				e.printStackTrace();
			}
		}
		// Cleared even when dispose throws, so billing needs another setupBilling call before it
		// can be used again.
		mBillingHelper = null;
	}
	@Override
	public void updatePurchases(){
		// The inventory query is posted to the UI thread, and BillingInventoryQueryTask performs
		// it there.
		mContext.runOnUiThread(new BillingInventoryQueryTask(this));
	}
	@Override
	public void setupBilling(){
		// Without either store package, no helper or listener is created, and every billing path
		// that uses them finds null.
		if(hasMarketInstalled()){
			//Purchasing
			mBillingHelper = new IabHelper(mContext, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
			mBillingHelper.enableDebugLogging(false, "androidFacade");
			
			// Setup is asynchronous, and its outcome is reported to BillingSetupListener.
			mBillingHelper.startSetup(new BillingSetupListener(this));

			inventoryListener = new InventoryQueryListener(this);
			purchaseFinishedListener = new PurchaseFinishedListener(this);
			gemsConsumeListener = new ConsumeGemsListener(this);
			// Not stored in a field; it is only handed to ConsumeTouchListener.
			ShopTouchListener contentStatusListener = new ShopTouchListener(this);

			consumeListener = new ConsumeTouchListener(this, contentStatusListener);
			consumeMultiListener = new ConsumeMultiFinishedListener(this);
		}
	}
	/**
	 * Static bridge for listener classes. It closes the shop notification and reports the purchase
	 * to Tapjoy.
	 */
	public static void consumePurchase(AndroidFacade facade, Purchase purchase){
		facade.trackPurchase(purchase);
	}
	private void trackPurchase(Purchase purchase){
		// Hides the notification text box, and ShopMenuEnableListener runs once it is gone.
		mContext.mEvoCreoMain.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, new ShopMenuEnableListener(this));
		// Any failure here, such as a null mSkuDetails map, is sent to Crashlytics with the map's
		// state instead of propagating. The ternary keeps the message itself from failing when the
		// map is null.
		try{
			Tapjoy.trackPurchase(mSkuDetails.get(purchase.getSku()),
					purchase.getOriginalJson(),
					purchase.getSignature(), null);
		}catch(Exception e){
			mContext.mEvoCreoMain.mFacade.sendExceptionMessage("androidFacade", "purchase: " + purchase + " mSkuDetails: " + mSkuDetails + 
					" mSkuDetails.get(purchase.getSku()): " + 
					((mSkuDetails != null) ? mSkuDetails.get(purchase.getSku()): "null"), e);
		}
	}
	
	/*****************************************************************************************************
	 * *************************************End of Billing Stuff**************************************************
	 */
	
	@Override
	public void startFlurryAnalytic(){
	}
	@Override
	public void endFlurryAnalytic(){
	}
	@Override
	public void tagEvent(String event){
	}
	@Override
	public void tagEvent(String event, HashMap<String, String> values){
	}
	@Override
	public void initLocalytics(){
	}
	@Override
	public void closeLocalyticsSession(){
	}
	@Override
	public void uploadLocalyticsSession(){
	}
	@Override
	public void openLocalyticsSession(){
	}
	@Override
	public void initBugSense() {
		// logMessage and sendExceptionMessage write to Crashlytics, which this call registers with
		// Fabric for the activity.
		Fabric.with(this.mContext, new Crashlytics());
	}
	@Override
	public void closeBugSenseSession() {
	}
	@Override
	public void logMessage(String tag, String message){
		Crashlytics.log(tag + ": " + message);
	}
	@Override
	public void sendExceptionMessage(String tag, String message, Throwable e){
		// The log line is recorded first so that it accompanies the exception report.
		Crashlytics.log(tag + ": " + message);
		Crashlytics.logException(e);
	}
	@Override
	public void googleLogin(final ILoginStatus loginStatus){
		// Stored so the sign-in flow can report back. setLoginStatus can also replace it, and the
		// sign-in itself runs on the UI thread.
		this.mLoginInStatus  = loginStatus;

		mContext.googleHelper.enableDebugLog(false);
		mContext.runOnUiThread(new SignInTask(this, loginStatus));
	}
	@Override
	public void googleLogOut(final ILoginStatus logutStatus) {		
		try{
			// Only exceptions raised while posting the task reach the catch; failures inside
			// SignOutTask are reported, if at all, by that task.
			mContext.runOnUiThread(new SignOutTask(this, logutStatus));
		}catch(Exception e){
			if(logutStatus != null){
				logutStatus.onFailure();
			}
		}
	}
	@Override
	public void googleSave(String saveName, final CloudData data, final IGoogleSave saver) {
		// Opens or creates the named snapshot and blocks until it is open. It then writes the data
		// as JSON, or an empty string when data is null. The saver hears success whenever a
		// snapshot was resolved; the commit result is not awaited.
		EvoCreoMain.trace("google save");
        OpenSnapshotResult open = Games.Snapshots.open(mContext.googleHelper.getApiClient(), saveName, true).await();
        // The attempt count starts at 0 so that resolveSnapshot can allow up to three conflict
        // resolutions.
        Snapshot snapshot = resolveSnapshot(open, 0);
		if(data != null){
			String jsonString = JSONObjectStringConverter.objectToString(data);
			writeSnapshot(snapshot, jsonString);
		}else{
			writeSnapshot(snapshot, "");
		}
		if(saver != null){
			if(snapshot != null){
				saver.onSaveComplete();
			}else{
				saver.onSaveFailed();
			}
		}

	}
    /**
     * The three unavailable or not-found statuses and STATUS_OK return the result's snapshot
     * directly, and any other status returns null. On a conflict it keeps the newer snapshot,
     * resolves, and recurses. Trace: the count goes 1, 2, 3 across three conflicts, each of which
     * calls resolveConflict, and at count 3 the test 3 < 3 fails, so the third straight conflict
     * returns null.
     */
    Snapshot resolveSnapshot(OpenSnapshotResult result, int currentAttemptsCount){
        int status = result.getStatus().getStatusCode();
        currentAttemptsCount++;
        Snapshot resolvedSnapshot = null;
        if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
        	Log.w("androidFacade", "Error: Snapshot contents unavailable");
            resolvedSnapshot = result.getSnapshot();
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_FOLDER_UNAVAILABLE){
        	Log.w("androidFacade", "Error: Snapshot folder unavailable");
            resolvedSnapshot = result.getSnapshot();
        } else if(status == GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND){
        	Log.w("androidFacade", "Error: Snapshot not found");
            resolvedSnapshot = result.getSnapshot();
        } else if (status == GamesStatusCodes.STATUS_OK) {
            resolvedSnapshot = result.getSnapshot();
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
            Snapshot snapshot = result.getSnapshot();
            Snapshot conflictSnapshot = result.getConflictingSnapshot();

            // Resolve between conflicts by selecting the newest of the conflicting snapshots.
            Snapshot mResolvedSnapshot = snapshot;

            // Ties in the last-modified timestamps keep the first snapshot.
            if (snapshot.getMetadata().getLastModifiedTimestamp() <
                    conflictSnapshot.getMetadata().getLastModifiedTimestamp()) {
                mResolvedSnapshot = conflictSnapshot;
            }

            OpenSnapshotResult resolveResult = Games.Snapshots.resolveConflict(
                    mContext.googleHelper.getApiClient(), result.getConflictId(), mResolvedSnapshot).await();

            if(currentAttemptsCount < 3){
            	resolvedSnapshot = resolveSnapshot(resolveResult, currentAttemptsCount);
            }
        }
        return resolvedSnapshot;
    }
    /**
     * Writes the string with the platform default charset, stamps the metadata description with
     * the current time, and commits without waiting. The returned text is unused by both callers.
     */
    private String writeSnapshot(Snapshot snap, String result){
        String mPlayedGameText = null;
        if (snap != null) {
            snap.writeBytes(result.getBytes());
            SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                    .setDescription("Modified data at: " + Calendar.getInstance().getTime())
                    .build();
            Games.Snapshots.commitAndClose(mContext.googleHelper.getApiClient(), snap, metadataChange);
            mPlayedGameText = snap.toString();
        }
        return mPlayedGameText;
    }
	@Override
	public void googleLoad(String fileName, IGoogleLoad load) {
		// Blocks while opening. With createIfNotFound set to true, a missing save is created
		// rather than reported as an error.
		OpenSnapshotResult open = Games.Snapshots.open(mContext.googleHelper.getApiClient(), fileName, true).await();
		CloudData data = null;
		Snapshot snapshot = resolveSnapshot(open, 0);
		String result = null;
		try{
			// A null snapshot makes readFully throw NullPointerException, which is swallowed.
			// result then stays null, and the loader receives null data. The default charset here
			// matches the one writeSnapshot used to write.
			result = new String(snapshot.readFully());
		}catch(NullPointerException e){
		}
		if(snapshot != null){
			// The snapshot was only read, so it is closed without committing any change.
			Games.Snapshots.discardAndClose(mContext.googleHelper.getApiClient(), snapshot);
		}
		if(result != null){
			data = JSONObjectStringConverter.stringToObject(result, CloudData.class);
		}
		// Called on every path, including failure with null data, so load must be non-null.
		load.onLoadComplete(data);
	}
	@Override
	public boolean getGoogleSignedIn() {
		return mContext.googleHelper.isSignedIn();
	}
	@Override
	public String getGoogleUserName() {
		return Games.Players.getCurrentPlayer(mContext.googleHelper.getApiClient()).getDisplayName();
	}
	@Override
	public String getGoogleUserID() {
		return Games.Players.getCurrentPlayer(mContext.googleHelper.getApiClient()).getPlayerId();
	}
    /*******************************************************************************************************************************
     ********************************************* Achievements / Leaderboard Stuff **************************************************
     ********************************************************************************************************************************/
    @Override
	public void unlockAchievement(String id){
    	Games.Achievements.unlock(mContext.googleHelper.getApiClient(), id);
    }
    @Override
	public void incrementAchievement(String id){
    	// Each call advances the achievement by exactly one step.
    	Games.Achievements.increment(mContext.googleHelper.getApiClient(), id, 1);
    }
	
    @Override
	public void updateLeaderboard(String leaderboardID, long score){
		Games.Leaderboards.submitScore(mContext.googleHelper.getApiClient(), leaderboardID, score);
	}
    @Override
    public void showLeaderboard(String leaderboardId){
    	// The leaderboardId argument is not used: the all-leaderboards screen opens with request
    	// code 10003.
    	mContext.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mContext.googleHelper.getApiClient()), 10003);
    }
	/*******************************************************************************************************************************
	 *******************************************End of Leaderboard Stuff **********************************************************
	 ********************************************************************************************************************************/


	@Override
	public void initParse(){
	}
	@Override
	public void parseSaveData(String key, String value, String data){
		// Creates an object of class key with a single field named value holding data, and saves
		// it in the background without a callback.
		ParseObject testObject = new ParseObject(key);
		testObject.put(value, data);
		testObject.saveInBackground();
	}
	@Override
	public void parseLoadData(String key, String value, String data, IParseData load){
		ParseQuery query = new ParseQuery(key);
		query.whereEqualTo(value, data);
		// At most 1000 matches are returned. ParseQueryCollector gathers them into results and
		// reports to load.
		query.setLimit(1000);

		ArrayList<String> results = new ArrayList<String>();
		try {
			// find() does not declare ParseException; this keeps the catch below legal.
			if (false) {
				throw (ParseException) null;
			}
			// A thrown ParseException is only printed, and load is not told about it.
			query.find(new ParseQueryCollector(this, results, value, load));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
	}
	@Override
	public void redeemKey(String data, IParseData load){
		ParseQuery query = new ParseQuery("PromoCodeEvoCreo");
		// Matches rows whose "code" field equals the entered text. If the find call itself throws,
		// the loader receives "eGeneral".
		query.whereEqualTo("code", data);
		try {
			query.find(new PromoCodeRedeemResult(this, load));
		} catch (Exception e) {
			e.printStackTrace();
			if(load != null){
				load.result("eGeneral");
			}
		}
	}
    

	@Override
	public String getDeviceID(){
		// Returns the per-device Settings.Secure.ANDROID_ID value.
		return Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID); 
	}
	
	@Override
	public void setLoginStatus(ILoginStatus status) {
		this.mLoginInStatus = status;
	}
    /*******************************************************************************************************************************
     ********************************************* Tapjoy Start ********************************************************************
     ********************************************************************************************************************************/

	@Override
	public void setupTapjoy() {
		// Tapjoy connects with no extra option flags.
		Hashtable<String, Object> flags = new Hashtable<String, Object>();
		// Reset before connecting, so currency calls fail fast until TapjoyConnectListener reports
		// a successful connection.
		this.tapjoyLoggedIn = false;
		Tapjoy.setGcmSender("YOUR_GCM_SENDER_ID");
		Tapjoy.connect(mContext.getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", flags, new TapjoyConnectListener(this));
	}

	@Override
	public boolean isTapjoyLoggedIn() {
		return this.tapjoyLoggedIn;
	}

	@Override
	public void updateTapjoyPoints(ITapjoyPointNotifier updateListener) {
		logMessage("androidFacade", "Tapjoy: Updating Currency. Logged in: " + isTapjoyLoggedIn());
		// When not connected, the listener gets "Not Logged in" and no request is made. An
		// exception from getCurrencyBalance is only logged, and the listener is not told.
		if(!this.isTapjoyLoggedIn()){
			if(updateListener != null){
				updateListener.getUpdatePointsFailed("Not Logged in");
			}
			return;
		}
		try{
			Tapjoy.getCurrencyBalance(new CurrencyBalanceListener(this, updateListener));
		}catch(Exception e){
			sendExceptionMessage("androidFacade", "Tapjoy, Update Faled", e);
		}
	}
	@Override
	public void resumeTapjoy(){
		// AdColony resume is posted to the libGDX render thread, whereas pauseTapjoy pauses
		// AdColony directly on the calling thread.
		Gdx.app.postRunnable(new AdColonyResumeTask(this));
		if(!this.isTapjoyLoggedIn()){
			
		}
	}
	@Override
	public void pauseTapjoy(){
		AdColony.pause();
		if(!this.isTapjoyLoggedIn()){
			
		}
	}

	@Override
	public void showTapjoyVideoAd(OnStatusUpdateListener listener) {
		// Kept so the video placement's listener can fetch it through getAdCallback.
		// tapjoyVideoPlacement must already be set, or requestContent fails.
		this.statusUpdateListener = listener;
		this.tapjoyVideoPlacement.requestContent();
	}
	@Override
	public void storePurchase(final int points, final IStorePurchase storePurchase) {
		logMessage("androidFacade", "Tapjoy: Spending Currency");

		if(!this.isTapjoyLoggedIn()){
			if(storePurchase != null){
				storePurchase.purchaseError();
			}
			return;
		}
		// The balance before spending is passed with the amount to CurrencySpendListener, which
		// handles the outcome.
		final int previousPoints = mContext.mEvoCreoMain.getTapjoyPoints();
		Tapjoy.spendCurrency(points, new CurrencySpendListener(this, storePurchase, points, previousPoints));
	}
	@Override
	public void currencyPurchase(String productCode,
			IStorePurchase storePurchase) {
		// The connection check comes before the SKU branch, so real-money store purchases are also
		// refused while Tapjoy is not connected.
		if(!this.isTapjoyLoggedIn()){
			if(storePurchase != null){
				storePurchase.purchaseError();
			}
			return;
		}
		// FREE_GEMMA opens the offerwall; every other code goes through launchPurchase's SKU
		// check.
		if(productCode.contentEquals(EShopItems.FREE_GEMMA.getSKU())){
			this.tapjoyOfferwall.requestContent();
		}else{
			launchPurchase(productCode);
		}
    }
	@Override
	public void showNews() {
		// Content is shown only when both checks pass; otherwise the call does nothing.
		if(this.tapjoyNews.isContentReady() && this.tapjoyNews.isContentAvailable()){
			this.tapjoyNews.showContent();
		}
	}
	@Override
	public void addCurrency(int points, IUpdateListener updateListener) {
		logMessage("androidFacade", "Tapjoy: Adding Currency");
		if(!this.isTapjoyLoggedIn()){
			if(updateListener != null){
				updateListener.updateError();
			}
			return;
		}
		// The outcome of the award is delivered to CurrencyAwardListener, which updates the
		// caller's listener.
		Tapjoy.awardCurrency(points, new CurrencyAwardListener(this, updateListener));
	}

	@Override
	public GoogleLogger getGoogleLogger(MyScene sceneToTrace,
			EvoCreoMain context) {
		// Created lazily on the first call. Later calls return that same instance and ignore their
		// arguments.
		if(this.googleLoginHelper == null){
			this.googleLoginHelper = new GoogleLogin(sceneToTrace, context, mContext);
		}
		return this.googleLoginHelper;
	}
	
	
}
