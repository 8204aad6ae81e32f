/*
 * Holds the outcome of a moments load and serves it as a Moments.LoadMomentsResult. The
 * constructor hands the callback and holder to the client's inner base class. When a(callback,
 * holder) is later invoked, it wraps the holder in a MomentBuffer and gives this object to the
 * callback; the status, paging token and update string are fixed at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.Moments;
import com.google.android.gms.plus.model.moments.MomentBuffer;

public final class MomentsResult
        extends com.google.android.gms.internal.hb<com.google.android.gms.plus.internal.d>.d<a.d<Moments.LoadMomentsResult>>
        implements Moments.LoadMomentsResult {
    final com.google.android.gms.plus.internal.e client;
    private MomentBuffer momentBuffer;
    private final Status status;
    private final String nextPageToken;
    private final String updated;

    public MomentsResult(com.google.android.gms.plus.internal.e client, a.d callback, Status status, DataHolder holder,
                         String nextPageToken, String updated) {
        client.super(callback, holder);

        this.client = client;
        this.status = status;
        this.nextPageToken = nextPageToken;
        this.updated = updated;
    }

    @Override
    protected void a(a.d<Moments.LoadMomentsResult> callback, DataHolder holder) {
        // A null holder, which the listener passes after a failed load, leaves momentBuffer null,
        // so getMomentBuffer returns null.
        this.momentBuffer = (holder != null ? new MomentBuffer(holder) : null);
        callback.a(this);
    }

    @Override
    public MomentBuffer getMomentBuffer() {
        return momentBuffer;
    }

    @Override
    public String getNextPageToken() {
        return nextPageToken;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String getUpdated() {
        return updated;
    }

    @Override
    public void release() {
        // No buffer exists before a runs or after a failed load, and release then does nothing.
        if (momentBuffer != null) {
            momentBuffer.close();
        }
    }
}
