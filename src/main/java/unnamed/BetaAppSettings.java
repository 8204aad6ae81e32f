/*
 * Immutable holder for beta app settings built by BetaAppSettingsParser, where any field is null
 * if its JSON key was missing.
 */
package unnamed;

class BetaAppSettings {

    public final String url;
    public final String versionString;
    public final String displayVersion;
    public final String buildVersion;
    public final String packageName;
    /**
     * Filled from the instance_identifier JSON key, while packageName comes from identifier.
     */
    public final String instanceId;

    public BetaAppSettings(final String url, final String versionString, final String displayVersion, final String buildVersion, final String packageName, final String instanceId) {
        this.url = url;
        this.versionString = versionString;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.packageName = packageName;
        this.instanceId = instanceId;
    }
}
