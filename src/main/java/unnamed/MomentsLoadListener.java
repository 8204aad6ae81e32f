/*
 * Converts a moments load reply into a MomentsResult and passes it to client.a with the stored
 * callback. The Status carries the holder's status code and any PendingIntent kept under
 * "pendingIntent" in the holder's eU() bundle.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.Moments;

public final class MomentsLoadListener extends com.google.android.gms.plus.internal.a {
    final com.google.android.gms.plus.internal.e client;
    private final a.d<Moments.LoadMomentsResult> callback;

    public MomentsLoadListener(com.google.android.gms.plus.internal.e client, a.d callback) {

        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(DataHolder holder, String nextPageToken, String updated) {
        PendingIntent intent = null;

        if (holder.eU() != null) {
            intent = (PendingIntent) holder.eU().getParcelable("pendingIntent");
        }
        Status status = new Status(holder.getStatusCode(), null, intent);
        // A failed load hands on a null holder, so MomentsResult builds no buffer; the holder is
        // closed here first, unless already closed, because nothing downstream will close it.
        if (!status.isSuccess() && holder != null) {
            if (!holder.isClosed()) {
                holder.close();
            }

            holder = null;
        }
        client.a(new MomentsResult(client, this.callback, status, holder, nextPageToken, updated));
    }
}
