/*
 * Outcome of a shop purchase, paid with gems or through the store.
 */
package dratalor.evocreo.util.multiplayer;

public interface IStorePurchase {

    void purchaseSuccess();

    void purchaseError();
}
