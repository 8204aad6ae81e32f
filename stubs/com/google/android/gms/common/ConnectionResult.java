/*
 * Stand-in for Google Play services' ConnectionResult (why a GoogleApiClient failed to connect).
 * The stand-in client never fails to connect, so this only carries the type.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
