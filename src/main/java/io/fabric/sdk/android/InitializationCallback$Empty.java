/*
 * Ignores both outcomes; the package-private constructor leaves outside code using
 * InitializationCallback.EMPTY.
 */
package io.fabric.sdk.android;

public class InitializationCallback$Empty implements InitializationCallback<Object> {
  InitializationCallback$Empty() {}

  @Override
  public void success(Object result) {}

  @Override
  public void failure(Exception ex) {}
}
