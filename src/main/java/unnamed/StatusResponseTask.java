/*
 * Delivers a Status fixed at construction to a Status callback through the client's inner base
 * class b. Unlike SignOutResult, it calls client.disconnect before notifying.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;

public final class StatusResponseTask
        extends com.google.android.gms.internal.hb<com.google.android.gms.plus.internal.d>.b<a.d<Status>> {
    final com.google.android.gms.plus.internal.e client;
    private final Status status;

    public StatusResponseTask(com.google.android.gms.plus.internal.e client, a.d callback, Status status) {
        client.super(callback);

        this.client = client;
        this.status = status;
    }

    @Override
    protected void d(Object o) {
        notifyListener((a.d<Status>) o);
    }

    @Override
    protected void fu() {
    }

    protected void notifyListener(a.d<Status> callback) {
        // The client is disconnected even when the callback is null, and always before the
        // callback sees the status.
        client.disconnect();
        if (callback != null) {
            callback.a(this.status);
        }
    }
}
