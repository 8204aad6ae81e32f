/*
 * Answer to a gem balance query: the currency name and the balance, or the error text.
 */
package dratalor.evocreo.util.multiplayer;

public interface ITapjoyPointNotifier {

    void getUpdatePoints(String currencyName, int pointTotal);

    void getUpdatePointsFailed(String error);
}
