/*
 * Stand-in for Tapjoy's TJSpendCurrencyListener: the callback of Tapjoy.spendCurrency.
 */
package com.tapjoy;

public interface TJSpendCurrencyListener {
    void onSpendCurrencyResponse(String currencyName, int balance);
    void onSpendCurrencyResponseFailure(String error);
}
