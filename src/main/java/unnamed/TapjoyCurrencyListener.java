/*
 * Earned-currency listener installed after a successful Tapjoy connection; its callback ignores
 * the currency name and amount it receives.
 */
package unnamed;

import com.tapjoy.TJEarnedCurrencyListener;

class TapjoyCurrencyListener implements TJEarnedCurrencyListener {
    final TapjoyConnectListener outer;

    TapjoyCurrencyListener(final TapjoyConnectListener tapjoyConnectListener) {
        this.outer = tapjoyConnectListener;
    }

    @Override
    public void onEarnedCurrency(String s, int i) {
    }
}
