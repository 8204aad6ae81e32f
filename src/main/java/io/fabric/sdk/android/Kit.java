/*
 * Base class for a component that initializes itself in the background. setUp must run first to
 * store the owning Fabric, a wrapped context, the callback and the id manager. initialize then
 * hands initTask, which is built with this kit, to Fabric's executor. Subclasses supply
 * doInBackground, getIdentifier and getVersion. A DependsOn annotation read at construction drives
 * the dependency ordering in compareTo.
 */
package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;
import io.fabric.sdk.android.services.concurrency.Task;

import java.io.File;
import java.util.Collection;

public abstract class Kit<Result> implements Comparable<Kit> {
  Context context;

  Fabric fabric;

  protected IdManager idManager;

  public InitializationCallback<Result> callback;

  final DependsOn dependsOnAnnotation;

  InitializationTask<Result> initTask;

  public Kit() {
    initTask = new InitializationTask<Result>(this);
    // This is null when the subclass has no DependsOn annotation, and hasDependsOnAnnotation
    // checks it before isDependency reads value().
    dependsOnAnnotation = getClass().getAnnotation(DependsOn.class);
  }

  void setUp(Context context, Fabric fabric, InitializationCallback<Result> callback, IdManager idManager) {
    this.fabric = fabric;
    // The passed context is not kept directly; it is wrapped in a FabricContext together with this
    // kit's identifier and path.
    this.context = new FabricContext(context, getIdentifier(), getPath());
    this.callback = callback;
    this.idManager = idManager;
  }

  final void initialize() {
    // setUp must be called first, because fabric is null until then and an earlier call throws
    // NullPointerException.
    initTask.executeOnExecutor(fabric.getExecutorService(), (Void) null);
  }

  public boolean onPreExecute() {
    return true;
  }

  public abstract Result doInBackground();

  public void onPostExecute(Result result) {
  }

  public void onCancelled(Result result) {
  }

  protected IdManager getIdManager() {
    return idManager;
  }

  public Context getContext() {
    return context;
  }

  public Fabric getFabric() {
    return fabric;
  }

  public abstract String getIdentifier();

  public abstract String getVersion();

  /**
   * For identifier "beta" and separator "/", this returns ".Fabric/beta".
   */
  public String getPath() {
    StringBuilder stringBuilder = new StringBuilder(".Fabric");
    stringBuilder.append(File.separator);
    stringBuilder.append(getIdentifier());
    return stringBuilder.toString();
  }

  // A kit that depends on another sorts after it; kits with dependencies sort after those without.
  @Override
  public int compareTo(Kit another) {
    if (isDependency(another)) {
      return 1;
    } else if (another.isDependency(this)) {
      return -1;
    } else if (hasDependsOnAnnotation() && !another.hasDependsOnAnnotation()) {
      return 1;
    } else if (!hasDependsOnAnnotation() && another.hasDependsOnAnnotation()) {
      return -1;
    }
    return 0;
  }

  /**
   * This is true when a class listed in this kit's DependsOn is the other kit's class or one of
   * its supertypes, and always false without the annotation.
   */
  boolean isDependency(Kit kit) {
    if (hasDependsOnAnnotation()) {
      for (Class<?> dependencyClass : dependsOnAnnotation.value()) {
        if (dependencyClass.isAssignableFrom(kit.getClass())) {
          return true;
        }
      }
    }
    return false;
  }

  boolean hasDependsOnAnnotation() {
    return dependsOnAnnotation != null;
  }

  protected Collection<Task> getDependencies() {
    return initTask.getDependencies();
  }
}
