/*
 * Receives a status code and an optional bundle and builds a Status from that code plus any
 * PendingIntent stored in the bundle under "pendingIntent". It then passes a StatusResponseTask
 * holding that Status and the stored callback to client.a.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;

public final class StatusResponseListener extends com.google.android.gms.plus.internal.a {
    final com.google.android.gms.plus.internal.e client;
    private final a.d<Status> callback;

    public StatusResponseListener(com.google.android.gms.plus.internal.e client, a.d callback) {

        this.client = client;
        this.callback = callback;
    }

    @Override
    public void h(int statusCode, Bundle bundle) {
        PendingIntent intent = null;
        // A null bundle leaves the Status without a PendingIntent.
        if (bundle != null) {
            intent = (PendingIntent) bundle.getParcelable("pendingIntent");
        }
        Status status = new Status(statusCode, null, intent);
        client.a(new StatusResponseTask(client, this.callback, status));
    }
}
