/*
 * Outcome of a Google sign-in or sign-out request.
 */
package dratalor.evocreo.util.multiplayer;

public interface ILoginStatus {

    void onSuccess();

    void onFailure();
}
