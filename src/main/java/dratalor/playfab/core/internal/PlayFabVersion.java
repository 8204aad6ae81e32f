/*
 * Builds the SDK version string by prefixing the public, reassignable static revision.
 */
package dratalor.playfab.core.internal;

public class PlayFabVersion {
    public static String SdkRevision = "0.24.160502";

    public static String getVersionString() {
        return "JavaSDK-" + PlayFabVersion.SdkRevision;
    }
}
