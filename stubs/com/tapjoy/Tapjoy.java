/*
 * Stand-in for the Tapjoy SDK: the virtual currency (gems) account of the player, kept on this
 * machine in the app's shared preferences once connected. Spending more than the balance fails.
 * There are no offers, so no currency is ever earned from them; purchases and the privacy consent
 * are only logged to the console.
 */
package com.tapjoy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Hashtable;

public class Tapjoy {
    private static final String CURRENCY_NAME = "Prime Gemma";
    private static final String PREFS = "tapjoy";
    private static final String KEY_BALANCE = "balance";

    private static SharedPreferences sAccount;

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        synchronized (Tapjoy.class) {
            sAccount = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        if (listener != null) {
            listener.onConnectSuccess();
        }
    }

    /** No push messages reach this machine, so the sender is not needed. */
    public static void setGcmSender(String senderId) {
    }

    /** There are no offers to earn currency from, so the listener is never called. */
    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
    }

    public static void setUserConsent(String consent) {
        System.out.println("Tapjoy: user consent " + consent);
    }

    public static void trackPurchase(String skuDetails, String purchaseData, String dataSignature, String campaignId) {
        System.out.println("Tapjoy: purchase " + purchaseData);
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        int balance;
        synchronized (Tapjoy.class) {
            if (sAccount == null) {
                listener.onGetCurrencyBalanceResponseFailure("Tapjoy is not connected");
                return;
            }
            balance = sAccount.getInt(KEY_BALANCE, 0);
        }
        listener.onGetCurrencyBalanceResponse(CURRENCY_NAME, balance);
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        int balance;
        synchronized (Tapjoy.class) {
            if (sAccount == null) {
                listener.onSpendCurrencyResponseFailure("Tapjoy is not connected");
                return;
            }
            balance = sAccount.getInt(KEY_BALANCE, 0);
            if (amount > balance) {
                listener.onSpendCurrencyResponseFailure("Balance too low");
                return;
            }
            balance -= amount;
            sAccount.edit().putInt(KEY_BALANCE, balance).commit();
        }
        listener.onSpendCurrencyResponse(CURRENCY_NAME, balance);
    }

    public static void awardCurrency(int amount, TJAwardCurrencyListener listener) {
        int balance;
        synchronized (Tapjoy.class) {
            if (sAccount == null) {
                listener.onAwardCurrencyResponseFailure("Tapjoy is not connected");
                return;
            }
            balance = sAccount.getInt(KEY_BALANCE, 0) + amount;
            sAccount.edit().putInt(KEY_BALANCE, balance).commit();
        }
        listener.onAwardCurrencyResponse(CURRENCY_NAME, balance);
    }
}
