/*
 * Stand-in for Tapjoy's TJPlacement: a named spot for Tapjoy content (offerwall, video ad, news).
 * The stand-in has no ads or offers, so every request reports that no content is available, and
 * there is never content to show.
 */
package com.tapjoy;

import android.content.Context;

public class TJPlacement {
    private final String mName;
    private final TJPlacementListener mListener;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        mName = name;
        mListener = listener;
    }

    public String getName() {
        return mName;
    }

    public void requestContent() {
        if (mListener != null) {
            mListener.onRequestFailure(this, new TJError(0, "No content available for placement " + mName));
        }
    }

    public boolean isContentReady() {
        return false;
    }

    public boolean isContentAvailable() {
        return false;
    }

    public void showContent() {
    }
}
