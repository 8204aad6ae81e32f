/*
 * The Android start. It signs in to Google Play games through the GameHelper, sets up AdColony,
 * builds the platform facade and the game, and hands the game to libGDX. Activity results go to
 * the facade: the select-players (10000) and invitation-inbox (10001) screens to the facade's
 * listener, the purchase flow (10002) to the billing helper, and the leaderboards (10003) and the
 * GameHelper's own sign-in resolution (9001) to the GameHelper.
 */
package dratalor.evocreoFree.main.android;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.example.games.basegameutils.GameHelper;
import com.jirbo.adcolony.AdColony;

import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade.Edition;

import unnamed.AdColonyAvailabilityListener;
import unnamed.LauncherUpdateListener;

public class AndroidLauncher extends AndroidApplication implements GameHelper.GameHelperListener {

	public EvoCreoMain mEvoCreoMain;
	public GameHelper googleHelper;

	private AndroidMultiplayerFacade mFacade;
	private IActivityResultListener mActivityResultListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		googleHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		googleHelper.setup(this);
		AdColony.configure(this, "version:1.0,store:google", "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
		AdColony.addAdAvailabilityListener(new AdColonyAvailabilityListener(this));

		mFacade = new AndroidMultiplayerFacade(Edition.FREE, this);
		mEvoCreoMain = new EvoCreoMain(mFacade);
		initialize(mEvoCreoMain, new AndroidApplicationConfiguration());
	}

	@Override
	protected void onStart() {
		super.onStart();
		googleHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		googleHelper.onStop();
	}

	public void setActivityResultListener(IActivityResultListener listener) {
		mActivityResultListener = listener;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 10000:
			case 10001:
				if (mActivityResultListener != null) {
					mActivityResultListener.ActivityResultListener(requestCode, resultCode, data);
				}
				break;
			case 10002:
				if (mFacade.mBillingHelper != null) {
					mFacade.mBillingHelper.handleActivityResult(requestCode, resultCode, data);
				}
				break;
			case 9001:
			case 10003:
				googleHelper.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * Once Tapjoy is connected, gives the gems of a Prime Gemma push code; the code is cleared when
	 * the gems are given. Nothing in this build receives push codes, so pushCode stays null here.
	 */
	public void rewardCurrency() {
		String code = mEvoCreoMain.pushCode;
		int gems = EPromo_Reward.PRIME_GEMMA_x100.toString().equals(code) ? 100
				: EPromo_Reward.PRIME_GEMMA_x1000.toString().equals(code) ? 1000
				: EPromo_Reward.PRIME_GEMMA_x10000.toString().equals(code) ? 10000 : 0;
		if (gems > 0) {
			mFacade.addCurrency(gems, new LauncherUpdateListener(this));
		}
	}

	@Override
	public void onSignInSucceeded() {
		if (mFacade.mLoginInStatus != null) {
			mFacade.mLoginInStatus.onSuccess();
		}
	}

	@Override
	public void onSignInFailed() {
		if (mFacade.mLoginInStatus != null) {
			mFacade.mLoginInStatus.onFailure();
		}
	}
}
