/*
 * Adapter that exposes ParcelableCompatCreatorCallbacks as a Parcelable.ClassLoaderCreator. Both
 * createFromParcel overloads and newArray forward to the callbacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class ParcelableCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {
    private final ParcelableCompatCreatorCallbacks<T> callbacks;

    public ParcelableCreatorAdapter(ParcelableCompatCreatorCallbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Without a loader, null is passed on as the class loader.
        return this.callbacks.createFromParcel(source, null);
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader classLoader) {
        return this.callbacks.createFromParcel(source, classLoader);
    }

    @Override
    public T[] newArray(int size) {
        return this.callbacks.newArray(size);
    }
}
