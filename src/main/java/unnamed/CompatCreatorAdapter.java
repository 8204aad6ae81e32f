/*
 * Wraps ParcelableCompatCreatorCallbacks as a standard Parcelable.Creator by forwarding both
 * creator methods to the callbacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

public class CompatCreatorAdapter<T> implements Parcelable.Creator<T> {

    final ParcelableCompatCreatorCallbacks<T> callbacks;

    public CompatCreatorAdapter(ParcelableCompatCreatorCallbacks<T> c) {
        callbacks = c;
    }

    @Override
    public T createFromParcel(Parcel p) {
        // The second argument passed to the callbacks is always null.
        return callbacks.createFromParcel(p, null);
    }

    @Override
    public T[] newArray(int size) {
        return callbacks.newArray(size);
    }
}
