/*
 * Stand-in for Fabric's Task: a background job another job can wait for.
 */
package io.fabric.sdk.android.services.concurrency;

public interface Task {
}
