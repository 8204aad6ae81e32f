/*
 * Callback for a typed success or failure result, with a shared no-op EMPTY instance.
 */
package io.fabric.sdk.android;

public interface InitializationCallback<T> {
  InitializationCallback EMPTY = new InitializationCallback$Empty();

  void success(T object);

  void failure(Exception exception);
}
