/*
 * Delivers a Status fixed at construction to a Status callback through the client's inner base
 * class b. d forwards its argument to notifyListener, which calls the callback only when it is not
 * null; fu does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;

public final class SignOutResult
        extends com.google.android.gms.internal.hb<com.google.android.gms.plus.internal.d>.b<a.d<Status>> {
    final com.google.android.gms.plus.internal.e client;
    private final Status status;

    public SignOutResult(com.google.android.gms.plus.internal.e client, a.d callback, Status status) {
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
        if (callback != null) {
            callback.a(status);
        }
    }
}
