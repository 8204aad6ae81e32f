/*
 * Stand-in for Tapjoy's TJConnectListener: the callback of Tapjoy.connect.
 */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();
    void onConnectFailure();
}
