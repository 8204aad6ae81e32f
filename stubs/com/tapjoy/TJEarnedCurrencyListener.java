/*
 * Stand-in for Tapjoy's TJEarnedCurrencyListener: the callback for currency earned from offers.
 */
package com.tapjoy;

public interface TJEarnedCurrencyListener {
    void onEarnedCurrency(String currencyName, int amount);
}
