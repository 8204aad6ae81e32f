/*
 * Stand-in for Fabric's IdManager, which gives kits the device and app identifiers. The stand-in
 * kits send nothing anywhere, so they need no identifiers and it offers none.
 */
package io.fabric.sdk.android.services.common;

public class IdManager {
}
