/*
 * Stand-in for BaseGameUtils' GameHelper, which signs the app in to Google Play games. Here the
 * sign-in needs no Google account: it connects the GoogleApiClient as the local player named after
 * this machine's user. A player who signed in is signed in again at the next start, until signing
 * out; leaving the leaderboards screen with "reconnect required" signs out.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public static final int CLIENT_GAMES = 1;

    /** GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED: the player signed out in a games screen. */
    static final int RESULT_RECONNECT_REQUIRED = 10001;

    private static final String TAG = "GameHelper";
    private static final String PREFS = "GameHelper";
    private static final String KEY_SIGNED_IN = "signedIn";

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final Activity mActivity;
    private GoogleApiClient mClient;
    private GameHelperListener mListener;
    private boolean mDebugLog;

    public GameHelper(Activity activity, int clientsToUse) {
        mActivity = activity;
    }

    public void setup(GameHelperListener listener) {
        if (mClient != null) {
            throw new IllegalStateException("GameHelper: you cannot call GameHelper.setup() more than once!");
        }
        mListener = listener;
        mClient = new GoogleApiClient(mActivity.getApplicationContext());
    }

    public void onStart(Activity activity) {
        if (!mClient.isConnected() && prefs().getBoolean(KEY_SIGNED_IN, false)) {
            connect();
        }
    }

    public void onStop() {
        mClient.disconnect();
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        if (responseCode == RESULT_RECONNECT_REQUIRED) {
            signOut();
        }
    }

    public GoogleApiClient getApiClient() {
        return mClient;
    }

    public boolean isSignedIn() {
        return mClient != null && mClient.isConnected();
    }

    public void enableDebugLog(boolean enabled) {
        mDebugLog = enabled;
    }

    public void beginUserInitiatedSignIn() {
        prefs().edit().putBoolean(KEY_SIGNED_IN, true).apply();
        connect();
    }

    public void signOut() {
        prefs().edit().putBoolean(KEY_SIGNED_IN, false).apply();
        mClient.disconnect();
        debugLog("Signed out.");
    }

    private void connect() {
        String user = System.getProperty("user.name", "");
        mClient.connect(user.isEmpty() ? "Player" : user);
        debugLog("Signed in as " + mClient.getAccountName());
        if (mListener != null) {
            mListener.onSignInSucceeded();
        }
    }

    private SharedPreferences prefs() {
        return mActivity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void debugLog(String message) {
        if (mDebugLog) {
            Log.d(TAG, message);
        }
    }
}
