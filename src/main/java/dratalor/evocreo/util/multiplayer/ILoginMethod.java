/*
 * A menu that changes when the player signs in or out of Google.
 */
package dratalor.evocreo.util.multiplayer;

public interface ILoginMethod {

    void loginMethod();

    void logoutMethod();
}
