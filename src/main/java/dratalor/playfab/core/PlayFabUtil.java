/*
 * Declares a public class that has no fields or methods.
 */
package dratalor.playfab.core;

public class PlayFabUtil {
}
