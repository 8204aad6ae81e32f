/*
 * Stand-in for Google Play services' Status: the status code of a call (GamesStatusCodes).
 */
package com.google.android.gms.common.api;

public class Status implements Result {
    private final int mStatusCode;

    public Status(int statusCode) {
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
