/*
 * Read-through cache: get returns the subclass's cached value, otherwise asks the delegate cache
 * or, if there is none, the loader, and stores what it gets. get and invalidate are synchronized
 * on the instance.
 */
package io.fabric.sdk.android.services.cache;

import android.content.Context;

public abstract class AbstractValueCache<T> implements ValueCache<T> {
  private final ValueCache<T> delegate;

  public AbstractValueCache() {
    this(null);
  }

  public AbstractValueCache(ValueCache<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final synchronized T get(Context context, ValueLoader<T> valueLoader) {
    T value = getCached(context);
    if (value == null) {
      if (delegate != null) {
        value = delegate.get(context, valueLoader);
      } else {
        value = valueLoader.load(context);
      }
      // A null from the delegate or the loader throws NullPointerException here, so nothing is
      // returned and no null is ever cached.
      storeValue(context, value);
    }
    return value;
  }

  @Override
  public final synchronized void invalidate(Context context) {
    // Only this layer is cleared; the private delegate is never invalidated here.
    doInvalidate(context);
  }

  private void storeValue(Context context, T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    cacheValue(context, value);
  }

  protected abstract T getCached(Context context);

  protected abstract void cacheValue(Context context, T value);

  protected abstract void doInvalidate(Context context);
}
