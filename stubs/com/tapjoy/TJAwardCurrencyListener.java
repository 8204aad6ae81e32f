/*
 * Stand-in for Tapjoy's TJAwardCurrencyListener: the callback of Tapjoy.awardCurrency.
 */
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);
    void onAwardCurrencyResponseFailure(String error);
}
