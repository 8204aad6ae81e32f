/*
 * Immutable holder for a kit's identifier, version and build type, set once in the constructor
 * without validation, so nulls pass straight through to the getters.
 */
package io.fabric.sdk.android;

public class KitInfo {
  private final String identifier;

  private final String version;

  private final String buildType;

  public KitInfo(String identifier, String version, String buildType) {
    this.identifier = identifier;
    this.version = version;
    this.buildType = buildType;
  }

  public String getIdentifier() {
    return identifier;
  }

  public String getVersion() {
    return version;
  }

  public String getBuildType() {
    return buildType;
  }
}
