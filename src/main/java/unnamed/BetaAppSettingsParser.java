/*
 * Maps a JSON object's fields onto a BetaAppSettings, returning null when no object is given.
 */
package unnamed;

import org.json.JSONObject;

class BetaAppSettingsParser {

    public BetaAppSettings fromJson(final JSONObject jsonObject) {
        BetaAppSettings betaAppSettings = null;
        if (jsonObject != null) {
            // optString with a null fallback leaves absent keys as null instead of an empty
            // string.
            final String url = jsonObject.optString("url", null);
            final String versionString = jsonObject.optString("version_string", null);
            final String buildVersion = jsonObject.optString("build_version", null);
            final String displayVersion = jsonObject.optString("display_version", null);
            final String packageName = jsonObject.optString("identifier", null);
            final String instanceId = jsonObject.optString("instance_identifier", null);
            // Display version is passed before build version, matching the constructor's parameter
            // order.
            betaAppSettings = new BetaAppSettings(url, versionString, displayVersion, buildVersion, packageName, instanceId);
        }
        return betaAppSettings;
    }
}
