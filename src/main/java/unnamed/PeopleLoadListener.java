/*
 * Converts a people load reply into a PeopleResult and passes it to client.a with the stored
 * callback and next page token. The Status holds the holder's status code and any PendingIntent
 * kept under "pendingIntent" in the holder's eU() bundle.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.People;

public final class PeopleLoadListener extends com.google.android.gms.plus.internal.a {
    final com.google.android.gms.plus.internal.e client;
    private final a.d<People.LoadPeopleResult> callback;

    public PeopleLoadListener(com.google.android.gms.plus.internal.e client, a.d callback) {


        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(DataHolder holder, String nextPageToken) {
        PendingIntent intent = null;

        if (holder.eU() != null) {
            intent = (PendingIntent) holder.eU().getParcelable("pendingIntent");
        }
        Status status = new Status(holder.getStatusCode(), null, intent);
        // On failure the holder is closed, unless already closed, and replaced with null, so
        // PeopleResult builds no PersonBuffer.
        if (!status.isSuccess() && holder != null) {
            if (!holder.isClosed()) {
                holder.close();
            }
            holder = null;
        }

        client.a(new PeopleResult(client, this.callback, status, holder, nextPageToken));
    }
}
