/*
 * Holds the outcome of a people load as a People.LoadPeopleResult. Callback and holder go to the
 * client's inner base class. When a(callback, holder) runs, the holder is wrapped in a
 * PersonBuffer and this object is handed to the callback, so getPersonBuffer returns null until
 * that call.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.model.people.PersonBuffer;

public final class PeopleResult
        extends com.google.android.gms.internal.hb<com.google.android.gms.plus.internal.d>.d<a.d<People.LoadPeopleResult>>
        implements People.LoadPeopleResult {
    final com.google.android.gms.plus.internal.e client;
    private PersonBuffer personBuffer;
    private final Status status;
    private final String nextPageToken;

    public PeopleResult(com.google.android.gms.plus.internal.e client, a.d callback, Status status,
                        DataHolder holder, String nextPageToken) {
        client.super(callback, holder);


        this.client = client;
        this.status = status;
        this.nextPageToken = nextPageToken;
    }

    @Override
    protected void a(a.d<People.LoadPeopleResult> callback, DataHolder holder) {
        // A null holder, as passed after a failed load, leaves personBuffer null.
        personBuffer = (holder != null ? new PersonBuffer(holder) : null);
        callback.a(this);
    }

    @Override
    public String getNextPageToken() {
        return nextPageToken;
    }

    @Override
    public PersonBuffer getPersonBuffer() {
        return personBuffer;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void release() {
        // Only a buffer that was built is closed; release before a or after a failure does
        // nothing.
        if (personBuffer != null) {
            personBuffer.close();
        }
    }
}
